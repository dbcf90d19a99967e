// Stand-in for NoHttp 1.1 (com.yanzhenjie.nohttp.rest.RequestQueue), which no registry serves. Each request
// runs on a worker; onStart, then onSucceed (any answered exchange, whatever its status) or onFailed (an
// exception), then onFinish are posted to the main thread with the caller's `what`. A cancelled request
// gets no further callback.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.TaskQueue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class RequestQueue extends TaskQueue {

    public RequestQueue(int threadPoolSize) {
        super(threadPoolSize);
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        enqueue(new Task(request) {
            @Override
            protected void run() {
                post(() -> {
                    if (!request.isCanceled() && listener != null) listener.onStart(what);
                });
                final Response<T> response = execute(request);
                post(() -> {
                    if (request.isCanceled() || listener == null) return;
                    if (response.isSucceed()) listener.onSucceed(what, response);
                    else listener.onFailed(what, response);
                    listener.onFinish(what);
                });
            }
        });
    }

    private static <T> Response<T> execute(Request<T> request) {
        HttpURLConnection conn = null;
        try {
            // This stub always opens a connection, whereas the library may answer from its cache
            // first, depending on the request's cache mode.
            conn = request.connect(null);
            Headers headers = BasicRequest.headersOf(conn);
            byte[] body = readBody(conn);
            return new Response<>(request, request.parseResponse(headers, body), headers, null);
        } catch (Exception e) {
            return new Response<>(request, null, null, BasicRequest.mapError(e));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static byte[] readBody(HttpURLConnection conn) throws IOException {
        InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in == null) return out.toByteArray();
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}
