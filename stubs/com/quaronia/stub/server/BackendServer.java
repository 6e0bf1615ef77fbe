// Stand-in for the app's backend (nice-finevideo-service) and for the Tencent Cloud and Volcano AI
// services: a small HTTP server on 127.0.0.1 that answers from its own in-memory store and the data
// file backend-data.json beside this file. Point the app at it with -Dfinevideo.api=http://127.0.0.1:PORT.
//
// Routing: most routes are hidden (empty) in the client, so API calls are told apart by what the
// client sends with every request: X-Api-Type (the data type the caller expects inside HttpResult,
// e.g. "LoginResponse", "List<SpecialEffectTopBannerConfig>") and X-Api-Body (the request bean's
// class); the path is not needed. Other calls redirected from the AI hosts (X-Forwarded-Host set by
// NetConfig) are answered by AiServices. GET /files/NAME serves what the AI stand-in stored.
package com.quaronia.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static HttpServer server;
    static JsonObject data;
    /** Users by token and by id; each user is the LoginResponse the client gets. */
    static final Map<String, JsonObject> usersByToken = new ConcurrentHashMap<>();
    static final Map<String, JsonObject> usersById = new ConcurrentHashMap<>();
    /** Files made by the AI stand-in, served under /files/. */
    static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The push token each vendor channel (pushType) of this device last uploaded. */
    static final Map<Integer, String> pushTokens = new ConcurrentHashMap<>();
    static volatile JsonObject lastUser;

    private BackendServer() {
    }

    /** Starts on 127.0.0.1:port (0 = any free port) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        data = loadData();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", BackendServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        usersByToken.clear();
        usersById.clear();
        files.clear();
        pushTokens.clear();
        lastUser = null;
    }

    /** http://127.0.0.1:PORT of the running server. */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Records a paid VIP order for a user: the only way anyone becomes VIP (tests call it). */
    public static void payVipOrder(String userId, String expireTime) {
        JsonObject user = usersById.get(userId);
        if (user == null) throw new IllegalArgumentException("no user " + userId);
        user.addProperty("vip", 1);
        user.addProperty("vipExpireTime", expireTime);
        user.addProperty("vipExpireTimeStr", expireTime);
    }

    /** The push token the device uploaded for a vendor channel, or null. */
    public static String pushToken(int pushType) {
        return pushTokens.get(pushType);
    }

    static JsonObject loadData() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("backend-data.json");
        if (in == null) {
            File file = new File(System.getProperty("finevideo.backend.data",
                    "stubs/com/quaronia/stub/server/backend-data.json"));
            in = Files.newInputStream(file.toPath());
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String forwarded = ex.getRequestHeaders().getFirst("X-Forwarded-Host");
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] file = files.get(path.substring(path.lastIndexOf('/') + 1));
                if (file == null) {
                    send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
                } else {
                    send(ex, 200, file, "application/octet-stream");
                }
                return;
            }
            String text = new String(body, StandardCharsets.UTF_8);
            JsonObject request = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            JsonElement answer;
            if (ex.getRequestHeaders().getFirst("X-Api-Body") == null && forwarded != null) {
                answer = AiServices.answer(forwarded, ex.getRequestHeaders().getFirst("X-TC-Action"), request);
            } else {
                answer = Api.answer(header(ex, "X-Api-Type"), header(ex, "X-Api-Body"),
                        header(ex, "X-Token"), request);
            }
            send(ex, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static String header(HttpExchange ex, String name) {
        String value = ex.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static void send(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject result(int code, String message, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", payload == null ? JsonNull.INSTANCE : payload);
        return o;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    static JsonArray array(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    static JsonObject object(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }
}
