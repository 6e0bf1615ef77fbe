// Stand-in for the app's backend (nice-finevideo-service) and for the Tencent Cloud and Volcano AI
// services: a small HTTP server on 127.0.0.1 that answers from its own in-memory store and the data
// file backend-data.json beside this file. Point the app at it with -Dfinevideo.api=http://127.0.0.1:PORT.
//
// Routing: most routes are hidden (empty) in the client, so API calls are told apart by what the
// client sends with every request: X-Api-Type (the data type the caller expects inside HttpResult,
// e.g. "LoginResponse", "List<SpecialEffectTopBannerConfig>") and X-Api-Body (the request bean's
// class); the path is not needed. Other calls redirected from the AI hosts (X-Forwarded-Host set by
// NetConfig) are answered by AiServices. GET /files/NAME serves what the AI stand-in stored, or else a
// file the data file links ("{base}" in it is this server's base URL): a one-colour PNG for .png/.jpg, an
// MP4 header for .mp4 (the ExoPlayer stand-in decodes nothing), a few placeholder bytes otherwise.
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
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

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
    /** The SMS code last sent to each phone. */
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    private BackendServer() {
    }

    /** Starts on 127.0.0.1:port (0 = any free port) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        data = loadData(baseUrl());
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
        smsCodes.clear();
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

    /** How many accounts the server holds (tests count the guests a start makes). */
    public static int userCount() {
        return usersById.size();
    }

    /** The code the server sent to a phone by SMS (what its owner reads there), or null. */
    public static String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The push token the device uploaded for a vendor channel, or null. */
    public static String pushToken(int pushType) {
        return pushTokens.get(pushType);
    }

    static JsonObject loadData(String base) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("backend-data.json");
        if (in == null) {
            File file = new File(System.getProperty("finevideo.backend.data",
                    "stubs/com/quaronia/stub/server/backend-data.json"));
            in = Files.newInputStream(file.toPath());
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        }
    }

    /** A placeholder for a file the data file links, by its name's extension. */
    private static byte[] hosted(String name) throws IOException {
        if (name.endsWith(".png") || name.endsWith(".jpg")) {
            BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
            Graphics g = image.getGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
            g.fillRect(0, 0, 90, 160);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", out);
            return out.toByteArray();
        }
        if (name.endsWith(".mp4")) {
            // an ISO media file's first box: ftyp, brand isom
            return new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        }
        return ("placeholder " + name).getBytes(StandardCharsets.UTF_8);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String forwarded = ex.getRequestHeaders().getFirst("X-Forwarded-Host");
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod())) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                byte[] file = files.get(name);
                if (file == null && path.startsWith("/files/") && data.toString().contains("/files/" + name + "\"")) {
                    file = hosted(name);
                }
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
                        header(ex, "X-Token"), header(ex, "X-App-Version"), request);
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
        if ("HEAD".equals(ex.getRequestMethod())) {
            // the length of the body a GET would get, and no body
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(code, -1);
            ex.close();
            return;
        }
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
