// Stand-in for the app's REST backend (Interface/RetrofitClient's base URL), which can't be had here:
// a small HTTP server on the loopback address that serves ApiInterface's paths from one Store.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Starts and stops the server, routes paths to the handlers, parses bodies, checks the auth headers. */
public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** What a handler does with one request: returns the reply body, or a Reply for another status. */
    interface Handler {
        Object handle(Request request);
    }

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> openRoutes = new HashMap<>();
    /** The path names called, in order (tests read it to see what the app sent). */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;

    public BackendServer(Store store) {
        this.store = store;
        new AuthHandler(store).register(this);
        new WalletHandler(store).register(this);
        new TeamHandler(store).register(this);
        new MicrojobHandler(store).register(this);
        new ShopHandler(store).register(this);
        new RechargeHandler(store).register(this);
        new CourseHandler(store).register(this);
        new RewardHandler(store).register(this);
        new ContentHandler(store).register(this);
    }

    /** A path that needs the Auth-User-Id / Auth-Password of a user. */
    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A path a logged-out user calls: no auth check. */
    void open(String path, Handler handler) {
        routes.put(path, handler);
        openRoutes.put(path, true);
    }

    public Store store() {
        return store;
    }

    public BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit client is pointed at (ends with "/"). */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port() + "/public/api/";
    }

    public static void main(String[] args) throws IOException {
        String data = args.length > 0 ? args[0] : Store.DATA_FILE;
        BackendServer server = new BackendServer(new Store(Paths.get(data))).start();
        System.out.println(server.url());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            int uploads = path.indexOf("/uploads/");
            if (uploads >= 0) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path.substring(uploads + "/uploads/".length()));
                }
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/jpeg");
                return;
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            calls.add(name);
            Handler handler = routes.get(name);
            if (handler == null) {
                sendJson(exchange, 404, json("error", true, "message", "Unknown path " + name));
                return;
            }
            Request request = new Request(exchange);
            Object reply;
            synchronized (store) {
                request.user = authenticate(exchange);
                if (request.user == null && !openRoutes.containsKey(name)) {
                    reply = new Reply(401, json("error", true, "message", "Unauthorized"));
                } else {
                    try {
                        reply = handler.handle(request);
                    } catch (BadRequest e) {
                        reply = new Reply(400, json("error", true, "success", false, "message", e.getMessage()));
                    }
                }
            }
            if (reply instanceof Reply) {
                sendJson(exchange, ((Reply) reply).status, ((Reply) reply).body);
            } else {
                sendJson(exchange, 200, reply);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, json("error", true, "message", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private Store.User authenticate(HttpExchange exchange) {
        String id = exchange.getRequestHeaders().getFirst("Auth-User-Id");
        String password = exchange.getRequestHeaders().getFirst("Auth-Password");
        if (id == null || password == null) return null;
        try {
            Store.User user = store.user(Integer.parseInt(id.trim()));
            return user != null && user.password.equals(password) ? user : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** A JSON object from key, value pairs, in order. */
    static Map<String, Object> json(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A reply with a status other than 200. */
    static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Thrown by a handler for a request it can't serve; answered with 400 and the message. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    /** An uploaded file part. */
    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** One request: query parameters, form fields and multipart parts in one map, plus the files. */
    static final class Request {
        final String method;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        /** The user the auth headers name, or null. */
        Store.User user;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            parseUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || body.length == 0) return;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/form-data")) {
                String boundary = headerParam(type, "boundary");
                if (boundary != null) parseMultipart(body, boundary, params, files);
            }
        }

        /** The value, or null when absent. */
        String param(String name) {
            return params.get(name);
        }

        /** The trimmed value, or "" when absent. */
        String text(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(text(name));
            } catch (NumberFormatException e) {
                throw new BadRequest("Invalid or missing " + name);
            }
        }

        double doubleParam(String name) {
            try {
                return Double.parseDouble(text(name));
            } catch (NumberFormatException e) {
                throw new BadRequest("Invalid or missing " + name);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The value of name="value" (or name=value) inside a header such as Content-Type or Content-Disposition. */
    static String headerParam(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.regionMatches(true, 0, name + "=", 0, name.length() + 1)) {
                String value = p.substring(name.length() + 1);
                return value.startsWith("\"") && value.endsWith("\"") && value.length() > 1
                        ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    /** multipart/form-data: text parts go to fields, parts with a filename to files. */
    static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int split = indexOf(body, headerEnd, start);
            if (split < 0 || split > end) break;
            String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, split + headerEnd.length, Math.max(end, split + headerEnd.length));
            String name = null;
            String fileName = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    name = headerParam(line.substring(line.indexOf(':') + 1), "name");
                    fileName = headerParam(line.substring(line.indexOf(':') + 1), "filename");
                }
            }
            if (name != null) {
                if (fileName != null) files.put(name, new Upload(fileName, content));
                else fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
