// Stand-in for the platform's server: a small working replacement on 127.0.0.1 (JDK HttpServer and
// Gson), started once per test JVM on the port of the uca.server setting. Its state lives in memory,
// seeded from stubs/server/data.json; files under stubs/server/files, and the pictures it was sent, are
// served at uploadFile/.
// Each area of the app registers its endpoints, on the paths the app calls, from its own class.
package com.braterix.ucaplatform.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {
    public interface Endpoint {
        JsonElement handle(JsonObject body);
    }

    static final Path ROOT = Paths.get("stubs/server");
    private static final Map<String, Endpoint> ROUTES = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();
    private static JsonObject data;

    /** Starts the server unless this JVM runs it already, then seeds its state afresh. */
    public static void start() {
        // not under the class lock: the reset below is answered under it, on the server's thread
        synchronized (StubServer.class) {
            startOnce();
        }
        call("stub/reset", new JsonObject());
    }

    private static void startOnce() {
        // Robolectric loads this class once per sandbox: the one server answers from the copy
        // that started last (a JDK-typed handler, kept where every copy finds it).
        System.getProperties().put("uca.stub.handler", (HttpHandler) StubServer::serve);
        if (System.getProperty("uca.stub.started") == null) {
            try {
                URI uri = URI.create(System.getProperty("uca.server"));
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
                server.createContext("/", exchange -> ((HttpHandler) System.getProperties().get("uca.stub.handler")).handle(exchange));
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                System.setProperty("uca.stub.started", "true");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A request to the running server, as the app makes it: POST with a JSON body. */
    public static JsonObject call(String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("uca.server") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new JsonParser().parse(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized void seed() {
        try {
            data = new JsonParser().parse(new String(Files.readAllBytes(ROOT.resolve("data.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ROUTES.clear();
        UPLOADS.clear();
        route("stub/reset", body -> ok(null));
        AppEndpoints.register();
        DemandEndpoints.register();
        CollectEndpoints.register();
        LoginEndpoints.register();
        PersonEndpoints.register();
        ProductEndpoints.register();
        TradeEndpoints.register();
        CertificationEndpoints.register();
        OrderEndpoints.register();
    }

    public static void route(String path, Endpoint endpoint) {
        ROUTES.put(path, endpoint);
    }

    public static synchronized JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first row of a table whose field equals the value, or null. */
    public static JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonObject o = row.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The user whose token the request carries, or null. */
    public static JsonObject user(JsonObject body) {
        String token = str(body, "token");
        return token.isEmpty() ? null : find("users", "token", token);
    }

    public static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** Keeps a sent picture (Base64, or a data URI) as the file it was sent; its path under uploadFile/. */
    static String upload(String name, String sent) {
        String path = "upload/" + (UPLOADS.size() + 1) + "-" + name;
        UPLOADS.put(path, Base64.getDecoder().decode(sent.substring(sent.indexOf(',') + 1)));
        return path;
    }

    public static JsonObject ok(JsonElement payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "200");
        reply.addProperty("msg", "成功");
        reply.addProperty("status", "ok");
        if (payload != null) {
            reply.add("data", payload);
        }
        return reply;
    }

    public static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "500");
        reply.addProperty("msg", message);
        reply.addProperty("status", "error");
        return reply;
    }

    public static JsonElement toJson(Object value) {
        return new Gson().toJsonTree(value);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] reply;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (path.startsWith("uploadFile/")) {
            byte[] upload = UPLOADS.get(path.substring("uploadFile/".length()));
            Path file = ROOT.resolve("files").resolve(path.substring("uploadFile/".length())).normalize();
            if (upload != null || file.startsWith(ROOT.resolve("files")) && Files.isRegularFile(file)) {
                reply = upload != null ? upload : Files.readAllBytes(file);
                type = "application/octet-stream";
            } else {
                reply = new byte[0];
                status = 404;
            }
        } else {
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject body = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
            JsonElement answer;
            synchronized (StubServer.class) {
                if ("stub/reset".equals(path) || data == null) {
                    seed();
                }
                Endpoint endpoint = ROUTES.get(path);
                answer = endpoint == null ? null : endpoint.handle(body);
            }
            if (answer == null) {
                status = 404;
                answer = fail("no such path: " + path);
            }
            reply = answer.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
