// Stand-in for NoHttp 1.1 (com.yanzhenjie.nohttp.download.DownloadQueue), which no registry serves. Streams the
// reply into "<name>.nohttp" and renames it when complete; callbacks go to the main thread.
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.TaskQueue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.Map;

public class DownloadQueue extends TaskQueue {

    public DownloadQueue(int threadPoolSize) {
        super(threadPoolSize);
    }

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        enqueue(new Task(request) {
            @Override
            protected void run() {
                download(what, request, listener);
            }

            @Override
            protected void dropped() {
                listener.onCancel(what);
            }
        });
    }

    private static void download(final int what, final DownloadRequest request, final DownloadListener listener) {
        File folder = new File(request.getFileDir());
        final File file = new File(folder, request.getFileName());
        File temp = new File(folder, request.getFileName() + ".nohttp");
        HttpURLConnection conn = null;
        try {
            if (file.exists()) {
                if (!request.isDeleteOld()) {
                    post(() -> listener.onFinish(what, file.getAbsolutePath()));
                    return;
                }
                file.delete();
            }
            if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("cannot create " + folder);
            if (!request.isRange()) temp.delete();
            long rangeSize = temp.length();
            Map<String, String> extra = rangeSize > 0
                    ? Collections.singletonMap("Range", "bytes=" + rangeSize + "-") : null;
            conn = request.connect(extra);
            int code = conn.getResponseCode();
            // This stub raises a plain Exception for a status of 400 or above, where the library
            // reports a ServerError to onDownloadError.
            if (code >= 400) throw new Exception("server answered HTTP " + code + " for " + request.url());
            final boolean resume = rangeSize > 0 && code == 206;
            if (!resume) rangeSize = 0;
            final Headers headers = BasicRequest.headersOf(conn);
            long length = conn.getContentLengthLong();
            final long allCount = length > 0 ? length + rangeSize : 0;
            final long range = rangeSize;
            post(() -> {
                if (!request.isCanceled()) listener.onStart(what, resume, range, headers, allCount);
            });
            long count = rangeSize;
            long started = System.currentTimeMillis();
            int lastProgress = -1;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp, resume)) {
                byte[] buf = new byte[8192];
                for (int n; !request.isCanceled() && (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    count += n;
                    final int progress = allCount > 0 ? (int) (count * 100 / allCount) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        final long fileCount = count;
                        final long speed = (count - range) * 1000 / Math.max(1, System.currentTimeMillis() - started);
                        post(() -> {
                            if (!request.isCanceled()) listener.onProgress(what, progress, fileCount, speed);
                        });
                    }
                }
            }
            if (request.isCanceled()) {
                if (!request.isRange()) temp.delete();
                post(() -> listener.onCancel(what));
                return;
            }
            if (!temp.renameTo(file)) throw new IOException("cannot move " + temp + " to " + file);
            post(() -> listener.onFinish(what, file.getAbsolutePath()));
        } catch (final Exception e) {
            if (request.isCanceled()) {
                post(() -> listener.onCancel(what));
                return;
            }
            if (!request.isRange()) temp.delete();
            final Exception error = BasicRequest.mapError(e);
            post(() -> listener.onDownloadError(what, error));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
