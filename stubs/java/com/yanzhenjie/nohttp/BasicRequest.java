// Stand-in for NoHttp 1.1 (com.yanzhenjie.nohttp.BasicRequest), which no registry serves: what every request
// carries (url, method, form parameters, headers, cancel sign) and the HTTP exchange over HttpURLConnection.
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Only form parameters are carried here. NoHttp's request can also take files and other bodies and
 * send them as multipart, and its exchange is run by a separate network executor. Here there is no
 * upload body, and the exchange is run by this request's own connect.
 */
public abstract class BasicRequest<Self extends BasicRequest<Self>> {
    private final String url;
    private final RequestMethod method;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Headers headers = new Headers();
    private Object cancelSign;
    private volatile boolean canceled;
    private int connectTimeout = 10000;
    private int readTimeout = 10000;

    public BasicRequest(String url, RequestMethod method) {
        this.url = url;
        this.method = method == null ? RequestMethod.GET : method;
    }

    @SuppressWarnings("unchecked")
    private Self self() {
        return (Self) this;
    }

    public String url() {
        return url;
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    public Self add(String key, String value) {
        List<String> list = params.get(key);
        if (list == null) params.put(key, list = new ArrayList<>());
        list.add(value == null ? "" : value);
        return self();
    }

    public Self add(String key, int value) {
        return add(key, String.valueOf(value));
    }

    public Self add(String key, long value) {
        return add(key, String.valueOf(value));
    }

    public Self add(String key, double value) {
        return add(key, String.valueOf(value));
    }

    public Self add(String key, float value) {
        return add(key, String.valueOf(value));
    }

    public Self add(String key, boolean value) {
        return add(key, String.valueOf(value));
    }

    public Self add(String key, char value) {
        return add(key, String.valueOf(value));
    }

    public Self add(String key, short value) {
        return add(key, String.valueOf(value));
    }

    public Self add(String key, byte value) {
        return add(key, String.valueOf(value));
    }

    public Self addHeader(String name, String value) {
        headers.add(name, value == null ? "" : value);
        return self();
    }

    public Self setConnectTimeout(int millis) {
        connectTimeout = millis;
        return self();
    }

    public Self setReadTimeout(int millis) {
        readTimeout = millis;
        return self();
    }

    public Self setCancelSign(Object sign) {
        cancelSign = sign;
        return self();
    }

    public Object getCancelSign() {
        return cancelSign;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** The parameters as application/x-www-form-urlencoded UTF-8 text. */
    public String encodeParams() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, List<String>> e : params.entrySet())
                for (String v : e.getValue()) {
                    if (sb.length() > 0) sb.append('&');
                    sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(v, "UTF-8"));
                }
        } catch (IOException impossible) {
            throw new IllegalStateException(impossible);
        }
        return sb.toString();
    }

    /**
     * Opens the connection and sends the request (GET-like methods carry the parameters in the query,
     * the others as a form body). The caller reads the reply and disconnects.
     */
    public HttpURLConnection connect(Map<String, String> extraHeaders) throws Exception {
        String query = encodeParams();
        String target = url;
        boolean body = method.allowRequestBody();
        if (!body && query.length() > 0) target += (url.contains("?") ? "&" : "?") + query;
        URLConnection c;
        try {
            c = new URL(target).openConnection();
        } catch (MalformedURLException | IllegalArgumentException e) {
            throw new URLError("bad url: " + target, e);
        }
        if (!(c instanceof HttpURLConnection)) throw new URLError("not an http url: " + target, null);
        HttpURLConnection conn = (HttpURLConnection) c;
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);
        conn.setInstanceFollowRedirects(true);
        // NoHttp's request also offers cache modes. Here every exchange goes to the network with
        // HTTP caching turned off, and no cache mode can change that.
        conn.setUseCaches(false);
        conn.setRequestMethod(method.name());
        for (Map.Entry<String, List<String>> e : headers.toMap().entrySet())
            for (String v : e.getValue()) conn.addRequestProperty(e.getKey(), v);
        if (extraHeaders != null)
            for (Map.Entry<String, String> e : extraHeaders.entrySet()) conn.setRequestProperty(e.getKey(), e.getValue());
        if (body) {
            byte[] bytes = query.getBytes("UTF-8");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            conn.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
        }
        conn.getResponseCode();
        return conn;
    }

    /** Response headers of an answered connection. */
    public static Headers headersOf(HttpURLConnection conn) throws IOException {
        return new Headers(conn.getResponseCode(), conn.getHeaderFields());
    }

    /** Maps an exception of the exchange to the error classes callers test with instanceof. */
    public static Exception mapError(Exception e) {
        if (e instanceof URLError || e instanceof UnKnownHostError || e instanceof TimeoutError || e instanceof NetworkError)
            return e;
        if (e instanceof UnknownHostException) return new UnKnownHostError(e.getMessage(), e);
        if (e instanceof SocketTimeoutException) return new TimeoutError(e.getMessage(), e);
        if (e instanceof MalformedURLException) return new URLError(e.getMessage(), e);
        if (e instanceof IOException) return new NetworkError(e.getMessage(), e);
        return e;
    }
}
