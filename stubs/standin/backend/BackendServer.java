/*
 * Stand-in for the app's back end, which can't be had here: a small HTTP server on 127.0.0.1 (a free
 * port) that serves the identity provider and sign-in page, the auth tokens, the mobile API, the
 * uploads, the log and event sinks and the recovery bucket from a JSON data file given at start
 * (see BackendApi for the endpoints). It keeps every request it gets, so a run can see what the app
 * sent, and a run can make it answer a status for a path, flag the answers with a force-logout, or
 * cut it off as a phone without network is (it answers nothing).
 * The app reaches it through the "server_url" preference (RetroUtils.getDefaultServerUrl), and each
 * project's server_url in my-user points back at it.
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One request as the server got it. Header names are lower case. */
    public static final class Request {
        public final String method;
        public final String path;
        /** The raw (still encoded) query, or "" */
        public final String query;
        public final Map<String, List<String>> headers;
        public final byte[] body;
        /** The status answered: -1 while unanswered, 0 when cut off (offline) */
        public volatile int status = -1;

        Request(String method, String path, String query, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query == null ? "" : query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            List<String> values = headers.get(name.toLowerCase());
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query);
        }
    }

    private final HttpServer http;
    private final BackendApi api;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    private volatile boolean forceLogout;
    private volatile boolean offline;

    private BackendServer(Reader data) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        api = new BackendApi(data, this::url);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-standin");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    public static BackendServer start(File dataFile) throws IOException {
        try (InputStream in = new FileInputStream(dataFile)) {
            return start(in);
        }
    }

    public static BackendServer start(InputStream data) throws IOException {
        return new BackendServer(new InputStreamReader(data, StandardCharsets.UTF_8));
    }

    /** http://127.0.0.1:PORT, without a trailing slash */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The requests got so far whose path contains pathPart, oldest first. */
    public List<Request> received(String pathPart) {
        List<Request> found = new ArrayList<>();
        synchronized (requests) {
            for (Request request : requests) {
                if (request.path.contains(pathPart)) found.add(request);
            }
        }
        return found;
    }

    /** While on, every answer but the sign-in ones carries "Warning: Force-Logout". */
    public void setForceLogout(boolean on) {
        forceLogout = on;
    }

    /** While on, the server is out of reach: each request's connection closes unanswered. */
    public void setOffline(boolean on) {
        offline = on;
    }

    /** Requests whose path contains pathPart are answered with this status (0 removes the rule). */
    public void answerStatus(String pathPart, int status) {
        if (status == 0) statuses.remove(pathPart);
        else statuses.put(pathPart, status);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, List<String>> headers = new TreeMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values));
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                    exchange.getRequestURI().getRawQuery(), headers, readAll(exchange.getRequestBody()));
            requests.add(request);
            if (offline) {
                request.status = 0;
                return;
            }
            BackendApi.Answer answer = null;
            for (Map.Entry<String, Integer> rule : statuses.entrySet()) {
                if (request.path.contains(rule.getKey())) {
                    answer = BackendApi.Answer.error(rule.getValue(), "status set by the run");
                }
            }
            if (answer == null) answer = api.handle(request);
            Map<String, String> out = new LinkedHashMap<>(answer.headers);
            if (forceLogout && !request.path.startsWith("/auth/")) out.put("Warning", "199 - Force-Logout");
            out.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
            request.status = answer.status;
            exchange.getResponseHeaders().add("Content-Type", answer.contentType);
            exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
            if (answer.body.length > 0) {
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(answer.body);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] message = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, message.length);
            exchange.getResponseBody().write(message);
        } finally {
            exchange.close();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
