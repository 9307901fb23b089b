// Stand-in for the app's backend: an in-memory HTTP server (JDK HttpServer + Gson) answering the app's
// Retrofit APIs under http://127.0.0.1:PORT/api/, starting each run from the seed file /backend/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every API answer is HTTP 200 with the envelope {code, message, data}: 200 ok, 401 when the
 * endpoint needs a member and the "access-token" header is missing or not valid, 422 with a
 * message when the input is refused. Uploaded and seed files are served under /uploads/.
 */
public class BackendServer {
    /** Request header carrying the member's access token (RetroClient sends it). */
    public static final String TOKEN_HEADER = "access-token";
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static volatile BackendServer current;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService executor;
    private String root;
    private Clock clock = Clock.systemUTC();

    // State for the run, filled from the seed.
    JsonObject config;
    JsonObject operators;
    JsonArray levels;
    JsonArray categories;
    final List<JsonObject> articles = new ArrayList<>();
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    final JsonArray activities = new JsonArray();
    final Map<String, JsonObject> cards = new LinkedHashMap<>();
    final List<Member> members = new ArrayList<>();
    final List<JsonObject> rewards = new ArrayList<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Upload> files = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> memberOnly = new HashSet<>();
    private long nextId = 1000;

    /** Runs the server alone: java -cp target/classes:GSON_JAR backend.BackendServer [port]. */
    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening, base URL " + server.baseUrl());
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port) with a fresh copy of the seed. */
    public static BackendServer start(int port) {
        BackendServer server = new BackendServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.root = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
        server.load(readSeed());
        new SiteApi(server);
        new ArticleApi(server);
        new SimCardApi(server);
        new FileConfigApi(server);
        server.http.createContext("/api/", server::serveApi);
        server.http.createContext("/uploads/", server::serveFile);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.start();
        current = server;
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (current == this) {
            current = null;
        }
    }

    /** The URL the app's Retrofit paths are relative to, e.g. http://127.0.0.1:8080/api/. */
    public String baseUrl() {
        return root + "api/";
    }

    /** Test hook: the SMS code last sent by the most recently started server, or null. */
    public static String lastSmsCode(String mobile, String usage) {
        BackendServer server = current;
        if (server == null) {
            return null;
        }
        synchronized (server) {
            String[] sent = server.smsCodes.get(mobile + "|" + usage);
            return sent == null ? null : sent[0];
        }
    }

    /** Test hook: replaces a top-level config value (e.g. "open_adv" → "0"). */
    public synchronized void setConfig(String key, String value) {
        config.addProperty(key, value);
    }

    /** Test hook: the clock that decides "now" and "today" (Asia/Shanghai), e.g. to reach the next day. */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    // ----------------------------------------------------------------------------------------
    // Routing

    interface Handler {
        Object handle(Req req) throws Refused;
    }

    /** A refused request: answered with this code and message. */
    static final class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }

        Refused(String message) {
            this(422, message);
        }
    }

    /** An answer that is an HTML page instead of the JSON envelope. */
    static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    static final class Upload {
        final byte[] data;
        final String fileName;
        final String contentType;

        Upload(byte[] data, String fileName, String contentType) {
            this.data = data;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }

    static final class Member {
        final long id;
        String password;
        final JsonObject info;
        String masterIccid;
        String relationId;

        Member(long id, String password, JsonObject info) {
            this.id = id;
            this.password = password;
            this.info = info;
        }

        String get(String key) {
            return text(info, key);
        }
    }

    private static final class Session {
        final Member member;
        final long expiresAt;

        Session(Member member, long expiresAt) {
            this.member = member;
            this.expiresAt = expiresAt;
        }
    }

    /** One request: query, form and multipart values, and the member its token names (or null). */
    static final class Req {
        final String method;
        final Map<String, String> query;
        final Map<String, String> form = new HashMap<>();
        final Map<String, Upload> parts = new HashMap<>();
        Member member;

        Req(String method, Map<String, String> query) {
            this.method = method;
            this.query = query;
        }

        /** A form or query value, trimmed; "" when absent. */
        String param(String name) {
            String v = form.containsKey(name) ? form.get(name) : query.get(name);
            return v == null ? "" : v.trim();
        }
    }

    void route(String method, String path, boolean needsMember, Handler handler) {
        routes.put(method + " " + path, handler);
        if (needsMember) {
            memberOnly.add(method + " " + path);
        }
    }

    private void serveApi(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            String key = ex.getRequestMethod() + " " + path;
            Req req = new Req(ex.getRequestMethod(), parseQuery(ex.getRequestURI().getRawQuery()));
            readBody(ex, req);
            JsonObject envelope = new JsonObject();
            Object answer = null;
            synchronized (this) {
                Handler handler = routes.get(key);
                if (handler == null) {
                    envelope.addProperty("code", 404);
                    envelope.addProperty("message", "接口不存在");
                } else {
                    req.member = memberFor(ex.getRequestHeaders().getFirst(TOKEN_HEADER));
                    if (req.member == null && memberOnly.contains(key)) {
                        envelope.addProperty("code", 401);
                        envelope.addProperty("message", "请先登录");
                    } else {
                        try {
                            answer = handler.handle(req);
                            envelope.addProperty("code", 200);
                            envelope.addProperty("message", "ok");
                            envelope.add("data", gson.toJsonTree(answer));
                        } catch (Refused r) {
                            envelope.addProperty("code", r.code);
                            envelope.addProperty("message", r.getMessage());
                        }
                    }
                }
            }
            System.out.println("[backend] " + key + " -> " + envelope.get("code"));
            if (answer instanceof Page) {
                send(ex, 200, "text/html; charset=utf-8", ((Page) answer).html.getBytes(StandardCharsets.UTF_8));
            } else {
                int status = envelope.get("code").getAsInt() == 404 ? 404 : 200;
                send(ex, status, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    "{\"code\":500,\"message\":\"服务器内部错误\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/uploads/".length());
        Upload upload;
        synchronized (this) {
            upload = files.get(name);
        }
        if (upload == null || !"GET".equals(ex.getRequestMethod())) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, upload.contentType, upload.data);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return map;
    }

    /** Reads a url-encoded form or a multipart body into the request. */
    private static void readBody(HttpExchange ex, Req req) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            req.form.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
        } else if (type.startsWith("multipart/")) {
            int b = type.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            String boundary = type.substring(b + "boundary=".length()).replace("\"", "");
            // ISO-8859-1 maps each byte to one char, so file bytes survive the string split.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String chunk : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int headEnd = chunk.indexOf("\r\n\r\n");
                if (headEnd < 0) {
                    continue;
                }
                String head = chunk.substring(0, headEnd);
                String content = chunk.substring(headEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = headerParam(head, "name");
                String fileName = headerParam(head, "filename");
                String partType = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        partType = line.substring("content-type:".length()).trim();
                    }
                }
                if (name == null) {
                    continue;
                }
                if (fileName == null) {
                    req.form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                } else {
                    fileName = new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    req.parts.put(name, new Upload(content.getBytes(StandardCharsets.ISO_8859_1), fileName, partType));
                }
            }
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ----------------------------------------------------------------------------------------
    // Seed

    private static JsonObject readSeed() {
        try {
            InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
            if (in == null) {
                in = Files.newInputStream(Paths.get("stubs/backend/seed.json"));
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new JsonParser().parse(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
            files.put(f.getKey(), new Upload(Base64.getDecoder().decode(f.getValue().getAsString()), f.getKey(), "image/png"));
        }
        // "{files}" in any seed text stands for where this server serves its files.
        seed = resolveFiles(seed).getAsJsonObject();
        config = seed.getAsJsonObject("config");
        operators = seed.getAsJsonObject("operators");
        levels = seed.getAsJsonArray("levels");
        categories = seed.getAsJsonArray("categories");
        for (JsonElement a : seed.getAsJsonArray("articles")) {
            articles.add(a.getAsJsonObject());
        }
        activities.addAll(seed.getAsJsonArray("activities"));
        for (JsonElement c : seed.getAsJsonArray("sim_cards")) {
            cards.put(text(c.getAsJsonObject(), "iccid"), c.getAsJsonObject());
        }
        for (JsonElement m : seed.getAsJsonArray("members")) {
            JsonObject info = m.getAsJsonObject().getAsJsonObject("member");
            attachLevel(info);
            members.add(new Member(info.get("id").getAsLong(), text(m.getAsJsonObject(), "password"), info));
            nextId = Math.max(nextId, info.get("id").getAsLong() + 1);
        }
    }

    private JsonElement resolveFiles(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), resolveFiles(entry.getValue()));
            }
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(resolveFiles(item));
            }
            return copy;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(e.getAsString().replace("{files}", root + "uploads/"));
        }
        return e;
    }

    /** Sets the member's memberLevel object from the level table by its "level" number. */
    void attachLevel(JsonObject info) {
        for (JsonElement l : levels) {
            if (l.getAsJsonObject().get("level").getAsInt() == info.get("level").getAsInt()) {
                info.add("memberLevel", l.getAsJsonObject().deepCopy());
            }
        }
    }

    // ----------------------------------------------------------------------------------------
    // Shared helpers for the API classes (called with the server lock held)

    long newId() {
        return nextId++;
    }

    long now() {
        return clock.millis() / 1000;
    }

    long nowMillis() {
        return clock.millis();
    }

    String today() {
        return LocalDate.now(clock.withZone(ZONE)).toString();
    }

    /** Stores a file and answers the URL it is served under. */
    String storeFile(Upload upload) {
        String ext = "";
        int dot = upload.fileName.lastIndexOf('.');
        if (dot >= 0 && upload.fileName.length() - dot <= 6) {
            ext = upload.fileName.substring(dot).toLowerCase().replaceAll("[^.a-z0-9]", "");
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(name, upload);
        return root + "uploads/" + name;
    }

    String issueToken(Member member, long seconds) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(member, nowMillis() + seconds * 1000));
        return token;
    }

    private Member memberFor(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expiresAt < nowMillis()) {
            return null;
        }
        return s.member;
    }

    Member memberById(long id) {
        for (Member m : members) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    /** A card by full ICCID or its short form, or null. */
    JsonObject card(String iccid) {
        if (cards.containsKey(iccid)) {
            return cards.get(iccid);
        }
        for (JsonObject c : cards.values()) {
            if (iccid.equals(text(c, "iccid_short"))) {
                return c;
            }
        }
        return null;
    }

    int configInt(String section, String key) {
        return Integer.parseInt(text(config.getAsJsonObject(section), key));
    }

    /** Rewarded-ad views the member has been credited today. */
    int adsToday(Member m) {
        int n = 0;
        for (JsonObject r : rewards) {
            if (r.get("member_id").getAsLong() == m.id && "adv".equals(text(r, "kind")) && today().equals(text(r, "day"))) {
                n++;
            }
        }
        return n;
    }

    int adsLeftToday(Member m) {
        return Math.max(0, configInt("normal", "stimulate_adv_finish_num_everyday") - adsToday(m));
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int pageNumber(String value, int fallback) throws Refused {
        if (value.isEmpty()) {
            return fallback;
        }
        try {
            int n = Integer.parseInt(value);
            if (n >= 1) {
                return n;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new Refused("分页参数错误");
    }

    /** The page-th slice (1-based) of pageSize items. */
    static <T> List<T> slice(List<T> all, int page, int pageSize) {
        int from = (int) Math.min(all.size(), (long) (page - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }
}
