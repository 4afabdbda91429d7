package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's back-end, which can't be had here: one small HTTP server on 127.0.0.1 that
 * answers the paths of both ApiInterface files (the grievance one and the officers' one). Its state is
 * in memory, seeded from the JSON files in stubs/server/data; every reply is computed from that state
 * and the request. Each area of the app registers its paths from its own class (LoginApi, ...).
 *
 * Run alone: {@code java stubserver.StubServer [port]} (README); the app reaches it when the system
 * properties tsbie.officer.url and tsbie.grievance.url point at it (see {@link #pointAppHere()}).
 */
public class StubServer {

    /** One path's handler: the reply is turned into JSON. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** What a handler gets: method, query, JSON body and headers. */
    public static class Request {
        public final String method;
        public final Map<String, String> query = new HashMap<>();
        public final JsonObject body;
        public final Map<String, String> headers = new HashMap<>();

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = text.isBlank() ? null : JsonParser.parseString(text);
            body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        /** A body field, else a query parameter, else "". */
        public String param(String name) {
            if (body.has(name) && !body.get(name).isJsonNull()) return body.get(name).getAsString();
            return query.getOrDefault(name, "");
        }

        public String header(String name) {
            return headers.getOrDefault(name.toLowerCase(), "");
        }
    }

    /** A field of a JSON object as text, "" when the object, the field or its value is missing. */
    public static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, JsonObject> data = new HashMap<>();
    private final HttpServer http;

    public StubServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Reloads every data file: the state is as the files seed it. */
    public synchronized void reset() throws IOException {
        data.clear();
        routes.clear();
        new LoginApi(this);
        new CitizenApi(this);
        new GrievanceApi(this);
        new OfficerApi(this);
        new MappingApi(this);
        new InspectionApi(this);
        new AccommodationApi(this);
        new CentreApi(this);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Sets the system properties through which both ApiClient classes reach this server. */
    public void pointAppHere() {
        System.setProperty("tsbie.officer.url", url());
        System.setProperty("tsbie.grievance.url", url());
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a path, as the ApiInterface files name it (without the base URL). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Serves a file of the data folder (stubs/server/data) at its own path, as it is. */
    void routeFile(String path) {
        route(path, r -> {
            try (InputStream in = open(path)) {
                return in.readAllBytes();
            }
        });
    }

    /** The in-memory state of one data file (stubs/server/data/NAME.json), loaded once per reset. */
    public synchronized JsonObject data(String name) {
        return data.computeIfAbsent(name, n -> {
            try (Reader reader = new InputStreamReader(open(n + ".json"), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("data file " + n + ".json", e);
            }
        });
    }

    private static InputStream open(String file) throws IOException {
        Path path = Paths.get(System.getProperty("stubserver.data", "stubs/server/data"), file);
        if (!Files.exists(path)) path = Paths.get("../stubs/server/data", file);
        return Files.newInputStream(path);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        int status = 200;
        String json;
        byte[] raw = null;
        try {
            Handler handler;
            synchronized (this) {
                handler = routes.get(path);
            }
            if (handler == null) {
                status = 404;
                json = "{\"Status_code\":\"404\",\"Status_message\":\"No such path: " + path + "\"}";
            } else {
                Object reply;
                Request request = new Request(exchange);
                synchronized (this) {
                    reply = handler.handle(request);
                }
                raw = reply instanceof byte[] ? (byte[]) reply : null;
                json = raw != null ? "" : reply instanceof String ? (String) reply : GSON.toJson(reply);
            }
        } catch (Exception e) {
            status = 500;
            json = "{\"Status_code\":\"500\",\"Status_message\":" + GSON.toJson(String.valueOf(e)) + "}";
        }
        // A byte[] reply is a file (e.g. an uploaded attachment) and goes out as it is.
        byte[] bytes = raw != null ? raw : json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", raw != null ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in server on " + server.url() + " (data: stubs/server/data)");
    }
}
