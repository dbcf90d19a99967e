/*
 * Stand-in for the app's backend server (the HTTP API behind com.e.yxyt.api.Api, which can't be had).
 * A plain local server on 127.0.0.1: each request is answered with the JSON document <data>/<request path>.json
 * (the first of the data folders that has it), or HTTP 404 where none has; every request is recorded
 * (method, path, query and form parameters, Authorization header) and logged as one line.
 * Only JDK classes: start it with `java stubs/backend/java/stubs/backend/BackendServer.java DATA [PORT]`.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class BackendServer {

    /** One recorded request. */
    public static final class Request {
        public final String method;
        public final String path;
        /** Query and form parameters, in the order sent (a repeated name keeps its last value). */
        public final Map<String, String> params;
        /** The Authorization header, or null when none was sent. */
        public final String authorization;
        /** The status it was answered with (200 or 404). */
        public final int status;

        @SuppressWarnings("unchecked")
        Request(Map<String, Object> r) {
            method = (String) r.get("method");
            path = (String) r.get("path");
            params = Collections.unmodifiableMap((Map<String, String>) r.get("params"));
            authorization = (String) r.get("authorization");
            status = (Integer) r.get("status");
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params + " auth=" + authorization + " -> " + status;
        }
    }

    /* The state is held in JDK types only, so that one server per JVM can be shared by instances of this class
       loaded by different class loaders (Robolectric loads test classes once per sandbox). */
    private final AtomicReference<List<File>> data;
    private final List<Map<String, Object>> log;
    private final AtomicInteger inFlight;
    private final AtomicLong lastActivity;
    private HttpServer http;
    private int port;
    private final AtomicBoolean quiet;

    public BackendServer(File... data) {
        this(new AtomicReference<List<File>>(Arrays.asList(data)),
                Collections.synchronizedList(new ArrayList<Map<String, Object>>()),
                new AtomicInteger(), new AtomicLong(), new AtomicBoolean(), 0);
    }

    private BackendServer(AtomicReference<List<File>> data, List<Map<String, Object>> log, AtomicInteger inFlight,
                          AtomicLong lastActivity, AtomicBoolean quiet, int port) {
        this.data = data;
        this.log = log;
        this.inFlight = inFlight;
        this.lastActivity = lastActivity;
        this.quiet = quiet;
        this.port = port;
    }

    /** Starts listening on 127.0.0.1:port (0: a free port, see {@link #port()}). */
    public synchronized BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        this.port = http.getAddress().getPort();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int port() {
        return port;
    }

    /** What the system property yxyt.api is set to so that Api's addresses lead here. */
    public String apiUrl() {
        return "http://127.0.0.1:" + port + "/api";
    }

    /** Replaces the data folders (searched in order). */
    public void setData(File... folders) {
        data.set(Arrays.asList(folders));
    }

    /** Turns the log line per request off (tests) or on. */
    public void setQuiet(boolean quiet) {
        this.quiet.set(quiet);
    }

    public List<Request> requests() {
        List<Request> out = new ArrayList<>();
        synchronized (log) {
            for (Map<String, Object> r : log) out.add(new Request(r));
        }
        return out;
    }

    public void clearRequests() {
        log.clear();
    }

    /** Requests being answered right now. */
    public int inFlight() {
        return inFlight.get();
    }

    /** System.nanoTime() of the last request that arrived or was answered. */
    public long lastActivity() {
        return lastActivity.get();
    }

    private static final String SHARED = "stubs.backend.shared";

    /**
     * The one server of this JVM, started on a free port at first use; sets the system property yxyt.api to it
     * (Api reads it once, when it is first loaded).
     */
    public static BackendServer shared() throws IOException {
        synchronized (System.getProperties()) {
            Object[] s = (Object[]) System.getProperties().get(SHARED);
            if (s == null) {
                BackendServer b = new BackendServer().start(0);
                b.setQuiet(true);
                System.getProperties().put(SHARED, new Object[]{b.data, b.log, b.inFlight, b.lastActivity, b.quiet, b.port});
                System.setProperty("yxyt.api", b.apiUrl());
                return b;
            }
            @SuppressWarnings("unchecked")
            BackendServer view = new BackendServer((AtomicReference<List<File>>) s[0],
                    (List<Map<String, Object>>) s[1], (AtomicInteger) s[2], (AtomicLong) s[3], (AtomicBoolean) s[4],
                    (Integer) s[5]);
            return view;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        lastActivity.set(System.nanoTime());
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, params);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            File doc = find(path);
            byte[] out = doc == null ? ("{\"stand-in\":\"no document for " + path + "\"}").getBytes(StandardCharsets.UTF_8)
                    : Files.readAllBytes(doc.toPath());
            int status = doc == null ? 404 : 200;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("method", ex.getRequestMethod());
            r.put("path", path);
            r.put("params", params);
            r.put("authorization", ex.getRequestHeaders().getFirst("Authorization"));
            r.put("status", status);
            log.add(r);
            if (!quiet.get()) System.out.println("[backend] " + new Request(r));
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            lastActivity.set(System.nanoTime());
            inFlight.decrementAndGet();
        }
    }

    /** The document for a request path: <folder>/<path>.json in the first folder that has it. */
    private File find(String path) throws IOException {
        if (path.contains("..") || path.endsWith("/")) return null;
        for (File folder : data.get()) {
            File f = new File(folder, path + ".json");
            if (f.isFile()) return f;
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Text parts by name; a file part is recorded as "file:" + its file name. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> into) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            into.put(name.group(1), file.find() ? "file:" + file.group(1)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** DATA [PORT]: serves the folder DATA on 127.0.0.1:PORT (default 8080; 0 = a free one) until stopped. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: BackendServer DATA_FOLDER [PORT]");
            System.exit(2);
        }
        File data = new File(args[0]);
        BackendServer b = new BackendServer(data).start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("[backend] serving " + data.getAbsolutePath() + " at " + b.apiUrl()
                + "  (start the app with -Dyxyt.api=" + b.apiUrl() + ")");
    }
}
