// API stand-in (the real server can't be had): the HTTP plumbing - routing, request parsing, JSON replies.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Http {

    public interface Handler {
        /** Returns the body of the 200 reply, serialised with Gson; throws Fail for an error reply. */
        Object handle(Request request) throws Exception;
    }

    /** Thrown by a handler to answer with an error status and {"message": ...}, plus any other keys and values given. */
    public static class Fail extends RuntimeException {
        final int code;
        final Object[] keysAndValues;

        public Fail(int code, String message, Object... keysAndValues) {
            super(message);
            this.code = code;
            this.keysAndValues = keysAndValues;
        }
    }

    public static class Request {
        public final String method;
        public final String path;
        final Map<String, String> pathParams = new HashMap<>();
        final Map<String, String> query;
        final Map<String, String> form;
        private final String formBody;
        /** The body when it was sent as JSON (a Retrofit @Body), else null. */
        public final JsonElement json;
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = parseForm(exchange.getRequestURI().getRawQuery());
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            formBody = type.startsWith("application/x-www-form-urlencoded") ? body : "";
            form = parseForm(formBody);
            json = type.startsWith("application/json") && !body.trim().isEmpty() ? new JsonParser().parse(body) : null;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The access token of an Authorization header "<token_type> <access_token>"; null when none is sent. */
        public String accessToken() {
            String value = header("Authorization");
            if (value == null || value.trim().isEmpty()) {
                return null;
            }
            value = value.trim();
            return value.substring(value.indexOf(' ') + 1).trim();
        }

        /** A {name} segment of the route's path. */
        public String path(String name) {
            return pathParams.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        /** A field of a form-urlencoded body; null when the app left it out. */
        public String form(String name) {
            return form.get(name);
        }

        /** Every value of a field that the form repeats (e.g. "notification_id[]"), in order. */
        public List<String> forms(String name) {
            List<String> values = new ArrayList<>();
            for (String pair : formBody.isEmpty() ? new String[0] : formBody.split("&")) {
                int eq = pair.indexOf('=');
                if (decode(eq < 0 ? pair : pair.substring(0, eq)).equals(name)) {
                    values.add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            return values;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Object lock;

    /** Binds 127.0.0.1:port (0 = a free port); handlers run one at a time, holding lock. */
    public Http(int port, Object lock) throws IOException {
        this.lock = lock;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
    }

    /** Adds a route; path segments written as {name} match any value, read with Request.path(name). */
    public void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    public void start() {
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        Object body;
        try {
            Request request = new Request(exchange);
            Route route = match(request);
            if (route == null) {
                throw new Fail(404, "Not found: " + request.method + " " + request.path);
            }
            synchronized (lock) {
                body = route.handler.handle(request);
            }
        } catch (Fail e) {
            code = e.code;
            Map<String, Object> error = map(e.keysAndValues);
            error.put("message", e.getMessage());
            body = error;
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            body = map("message", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private Route match(Request request) {
        String[] parts = request.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(request.method) || route.segments.length != parts.length) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                String segment = route.segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), decode(parts[i]));
                } else {
                    same = segment.equals(parts[i]);
                }
            }
            if (same) {
                request.pathParams.putAll(params);
                return route;
            }
        }
        return null;
    }

    /** A JSON object from key, value, key, value ... (keeps the order). */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                map.put(decode(pair), "");
            } else {
                map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
