package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (http://203.0.113.10:8772/tyjrjypx and the other 203.0.113.x hosts),
 * which cannot be reached here. The JVM proxy settings send the app's requests to it unchanged
 * (absolute-form targets); it routes by path alone, whatever the host.
 * Regular routes go to one generic {@link Store}: POST .../listing (or legacy .../list), POST add
 * (.../addentity, .../ or the entity path), PUT/GET/DELETE .../{id}. Special routes: sign-in stand-in,
 * session and user calls. Every answer is the envelope {success, status, msg, timestamp, obj}.
 * Data: in memory, seeded from stubs/server/seed.json (or -Dbackend.seed=<file>). Static files (pages under
 * pub/html/, seeded pictures under upload/) are served at their path from stubs/server/seed/files/.
 */
public class BackendServer {

    /** Handles one special route. */
    public interface Route {
        Answer handle(Request request) throws IOException;
    }

    private static final Gson GSON = new Gson();
    private static final String USERS = "member/user";
    private static final String TOKENS = "zenggu/savetoken";
    private static final long TOKEN_LIFE = 2 * 60 * 60 * 1000L;

    private final Store store = new Store();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** session id (JSESSIONID) → user id */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> verifyCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private Path staticFiles;
    private HttpServer http;
    private ExecutorService executor;

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8772);
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.port()
                + " (point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.port() + ")");
    }

    /** Starts the stand-in on 127.0.0.1:{@code port} (0 = a free port), seeded from the seed file. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        String seed = System.getProperty("backend.seed", "stubs/server/seed.json");
        List<Path> seeds = new ArrayList<>();
        seeds.add(Paths.get(seed));
        // each area's records beside it: stubs/server/seed/*.json
        try (DirectoryStream<Path> more = Files.newDirectoryStream(Paths.get(seed).resolveSibling("seed"), "*.json")) {
            more.forEach(seeds::add);
        } catch (NoSuchFileException e) {
            // no area seed files
        }
        server.staticFiles = Paths.get(seed).resolveSibling("seed").resolve("files").toAbsolutePath().normalize();
        for (Path file : seeds) {
            server.store.seed(JsonParser.parseString(
                    new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject());
        }
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.executor = Executors.newCachedThreadPool();
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Points this JVM's HTTP traffic at the stand-in (HTTPS too, so none leaves the machine). */
    public void pointJvmHere() {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port()));
        }
        System.clearProperty("http.nonProxyHosts");
    }

    /** Stops serving. The proxy settings stay on this closed local port: a request still made fails at once and
     *  nothing leaves the machine. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** An uploaded file by the path it is served at (without /tyjrjypx/), or null. */
    public byte[] file(String path) {
        return files.get(path);
    }

    /** The SMS code last sent to {@code mobile} (the stand-in prints it instead of sending it). */
    public String verifyCode(String mobile) {
        return verifyCodes.get(mobile);
    }

    /** Adds a special route: "METHOD path", the path without /tyjrjypx, e.g. "POST zenggu/xueyuandaka/signarea";
     *  a path ending in "/*" takes every path under it (static feeds with page numbers in the file name);
     *  "tyjrjypx*" takes the base address with an id glued on (calls whose path the app lost). Returns the route it replaces. */
    public Route route(String methodAndPath, Route route) {
        return routes.put(methodAndPath, route);
    }

    private BackendServer() {
        route("GET stub/signin", this::signIn);
        route("GET member/user/callbackLogin", this::signIn);
        route("GET member/user/getLoginUser", this::loginUser);
        route("GET member/user/ifVeterans", this::ifVeterans);
        route("POST member/user/getBaseToken", this::baseToken);
        route("POST member/home/getSessionId", this::sessionId);
        route("POST member/home/ajaxLeave", this::leave);
        route("POST member/user/importHead", this::upload);
        route("POST member/user/verificationPassword", this::verifyPassword);
        route("GET member/user/ediPassWD", this::editPassword);
        route("POST message/phoneMessage/sendPhoneVerifyCode", this::sendCode);
        route("POST member/home/loginByPhone", this::loginByPhone);
        route("POST member/home/registByPhone", this::register);
        route("POST member/home/wxbackAjaxLogin", this::loginByPassword);
        NewsRoutes.install(this);
        NoticesRoutes.install(this);
        ConsultationRoutes.install(this);
        LearnRoutes.install(this);
        AddressBookRoutes.install(this);
        ServiceRoutes.install(this);
        TaskRoutes.install(this);
        RecordsRoutes.install(this);
        EmploymentRoutes.install(this);
        LoginRoutes.install(this);
        MeetingRoutes.install(this);
        PeixunRoutes.install(this);
        TrainingClockInRoutes.install(this);
        ApprovalRoutes.install(this);
        RecordingRoutes.install(this);
        ScanRoutes.install(this);
        OfficeSignInRoutes.install(this);
        OcrRoutes.install(this);
    }

    // ---- sign-in, session and user routes ----

    /** The sign-in stand-in: ?user=<id, name, trueName or mobile> (or ?code=) → session + jnet:// redirect. */
    private Answer signIn(Request r) {
        String who = r.query.containsKey("user") ? r.query.get("user") : r.query.getOrDefault("code", "");
        JsonObject user = findUser("id", who);
        for (String key : new String[]{"name", "trueName", "mobile"}) {
            user = user != null ? user : findUser(key, who);
        }
        if (user == null) {
            return Answer.fail("404", "用户不存在: " + who);
        }
        String session = openSession(Store.text(user, "id"));
        return new Answer(302, "text/plain", new byte[0])
                .header("Location", "jnet://tuiyijunren?sessionid=" + session)
                .header("Set-Cookie", "JSESSIONID=" + session + "; Path=/");
    }

    private Answer loginUser(Request r) {
        JsonObject user = sessionUser(r);
        if (user == null) {
            return Answer.fail("500", "未登录");
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("userid", Store.text(user, "id"));
        obj.add("user", user);
        obj.add("group", new com.google.gson.JsonArray());
        obj.add("role", new com.google.gson.JsonArray());
        obj.addProperty("status", true);
        return Answer.ok(obj);
    }

    /** Whether the person (realName + idCardNum) is a registered veteran. */
    private Answer ifVeterans(Request r) {
        String card = r.query.getOrDefault("idCardNum", "");
        JsonObject user = card.isEmpty() ? null : findUser("cardId", card);
        boolean veteran = user != null && Store.text(user, "trueName").equals(r.query.get("realName"))
                && "true".equals(Store.text(user, "veterans"));
        return Answer.ok(new com.google.gson.JsonPrimitive(veteran));
    }

    private Answer baseToken(Request r) {
        String session = r.session();
        if (session == null) {
            return Answer.fail("500", "登录超时，请重新登录");
        }
        JsonObject token = tokenOf(sessions.get(session));
        return Answer.ok(token == null ? JsonNull.INSTANCE : token.get("token"));
    }

    /** The session id goes back in msg (the H5 pages take it as JSESSIONID/token). */
    private Answer sessionId(Request r) {
        String session = r.session();
        if (session == null) {
            return Answer.fail("500", "未登录");
        }
        return Answer.ok(JsonNull.INSTANCE).msg(session);
    }

    private Answer leave(Request r) {
        String session = r.session();
        if (session != null) {
            JsonObject token = tokenOf(sessions.remove(session));
            if (token != null) {
                JsonObject expired = new JsonObject();
                expired.addProperty("utiltime", String.valueOf(System.currentTimeMillis()));
                store.update(TOKENS, Store.text(token, "id"), expired);
            }
        }
        return Answer.ok(JsonNull.INSTANCE).msg("退出成功").header("Set-Cookie", "JSESSIONID=; Max-Age=0; Path=/");
    }

    /** Keeps the uploaded file and answers obj.url, a path the stand-in then serves under /tyjrjypx. */
    private Answer upload(Request r) {
        if (r.session() == null) {
            return Answer.fail("500", "登录超时，请重新登录");
        }
        Multipart.Part file = Multipart.firstFile(r.header("Content-Type"), r.body);
        if (file == null) {
            return Answer.fail("400", "没有上传文件");
        }
        String url = "/upload/" + store.newId() + "/" + file.filename.replaceAll("[^\\p{L}\\p{N}._-]", "_");
        files.put(url.substring(1), file.data);
        JsonObject obj = new JsonObject();
        obj.addProperty("url", url);
        return Answer.ok(obj).msg("上传成功");
    }

    private Answer verifyPassword(Request r) {
        JsonObject user = findUser("trueName", r.query.getOrDefault("name", ""));
        user = user != null ? user : findUser("name", r.query.getOrDefault("name", ""));
        if (user == null || !Store.text(user, "password").equals(r.query.get("password"))) {
            return Answer.fail("400", "密码错误");
        }
        return Answer.ok(JsonNull.INSTANCE).msg("验证通过");
    }

    private Answer editPassword(Request r) {
        JsonObject user = sessionUser(r);
        if (user == null) {
            return Answer.fail("500", "登录超时，请重新登录");
        }
        if (!Store.text(user, "password").equals(r.query.get("nowPassWD"))) {
            return Answer.fail("400", "原密码错误");
        }
        String newPassword = r.query.getOrDefault("newPassWD", "");
        if (newPassword.isEmpty()) {
            return Answer.fail("400", "新密码不能为空");
        }
        JsonObject change = new JsonObject();
        change.addProperty("password", newPassword);
        store.update(USERS, Store.text(user, "id"), change);
        return Answer.ok(JsonNull.INSTANCE).msg("修改成功");
    }

    private Answer sendCode(Request r) {
        String mobile = Store.text(r.json(), "mobile");
        if (!mobile.matches("1\\d{10}")) {
            return Answer.fail("400", "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        verifyCodes.put(mobile, code);
        System.out.println("[backend stand-in] SMS code for " + mobile + ": " + code);
        return Answer.ok(JsonNull.INSTANCE).msg("验证码已发送");
    }

    private Answer loginByPhone(Request r) {
        JsonObject body = r.json();
        String mobile = Store.text(body, "mobile");
        JsonObject user = mobile.isEmpty() ? null : findUser("mobile", mobile);
        if (user == null) {
            return Answer.fail("400", "该手机号未注册");
        }
        if (!takeCode(mobile, Store.text(body, "verifyCode"))) {
            return Answer.fail("400", "验证码错误");
        }
        return loggedIn(user);
    }

    private Answer loginByPassword(Request r) {
        JsonObject body = r.json();
        String name = Store.text(body, "name");
        JsonObject user = name.isEmpty() ? null : findUser("name", name);
        user = user != null || name.isEmpty() ? user : findUser("mobile", name);
        if (user == null || !Store.text(user, "password").equals(Store.text(body, "passWord"))) {
            return Answer.fail("400", "用户名或密码错误");
        }
        return loggedIn(user);
    }

    private Answer register(Request r) {
        JsonObject body = r.json();
        String mobile = Store.text(body, "mobile");
        if (mobile.isEmpty() || Store.text(body, "name").isEmpty() || Store.text(body, "idcard").isEmpty()) {
            return Answer.fail("400", "请填写完整的注册信息");
        }
        if (findUser("mobile", mobile) != null) {
            return Answer.fail("400", "该手机号已注册");
        }
        if (!takeCode(mobile, Store.text(body, "verifyCode"))) {
            return Answer.fail("400", "验证码错误");
        }
        JsonObject user = new JsonObject();
        user.addProperty("name", mobile);
        user.addProperty("mobile", mobile);
        user.addProperty("trueName", Store.text(body, "name"));
        user.addProperty("nickName", Store.text(body, "name"));
        user.addProperty("cardId", Store.text(body, "idcard"));
        user.addProperty("password", Store.text(body, "password"));
        user.addProperty("regTime", Store.now());
        store.put(USERS, user);
        return Answer.ok(JsonNull.INSTANCE).msg("注册成功");
    }

    private Answer loggedIn(JsonObject user) {
        String session = openSession(Store.text(user, "id"));
        JsonObject obj = new JsonObject();
        obj.addProperty("userid", Store.text(user, "id"));
        return Answer.ok(obj).msg("登录成功").header("Set-Cookie", "JSESSIONID=" + session + "; Path=/");
    }

    boolean takeCode(String mobile, String code) {
        return !code.isEmpty() && verifyCodes.remove(mobile, code);
    }

    /** Opens a session and renews the user's token record (savetoken: token, userid, utiltime = expiry). */
    private String openSession(String userId) {
        String session = hex();
        sessions.put(session, userId);
        JsonObject token = tokenOf(userId);
        JsonObject fields = new JsonObject();
        fields.addProperty("token", hex());
        fields.addProperty("userid", userId);
        fields.addProperty("utiltime", String.valueOf(System.currentTimeMillis() + TOKEN_LIFE));
        if (token == null) {
            store.put(TOKENS, fields);
        } else {
            store.update(TOKENS, Store.text(token, "id"), fields);
        }
        return session;
    }

    private String hex() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    private JsonObject tokenOf(String userId) {
        if (userId == null) {
            return null;
        }
        JsonObject filter = new JsonObject();
        filter.addProperty("userid", userId);
        List<JsonObject> tokens = store.find(TOKENS, filter);
        return tokens.isEmpty() ? null : tokens.get(0);
    }

    private JsonObject findUser(String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        JsonObject filter = new JsonObject();
        filter.addProperty(key, value);
        List<JsonObject> users = store.find(USERS, filter);
        return users.isEmpty() ? null : users.get(0);
    }

    /** The user of the request's session (JSESSIONID cookie), or null: for routes that need a signed-in user. */
    public JsonObject sessionUser(Request r) {
        String session = r.session();
        return session == null ? null : store.get(USERS, sessions.get(session));
    }

    // ---- the generic store routes ----

    private Answer generic(Request r) throws IOException {
        String path = r.path;
        int slash = path.lastIndexOf('/');
        String last = path.substring(slash + 1);
        String parent = slash < 0 ? "" : path.substring(0, slash);
        if ("POST".equals(r.method) && (last.equals("listing") || last.equals("list"))) {
            return listing(r, parent);
        }
        if ("GET".equals(r.method) && files.containsKey(path)) {
            return new Answer(200, "application/octet-stream", files.get(path));
        }
        Path served = staticFiles.resolve(path).normalize();
        if ("GET".equals(r.method) && served.startsWith(staticFiles) && Files.isRegularFile(served)) {
            String type = URLConnection.guessContentTypeFromName(served.toString());
            return new Answer(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(served));
        }
        if ("GET".equals(r.method)) {
            JsonObject record = store.get(parent, last);
            return record == null ? Answer.fail("404", "记录不存在") : Answer.ok(record);
        }
        JsonObject user = sessionUser(r);
        if (user == null) {
            return Answer.fail("500", "登录超时，请重新登录");
        }
        switch (r.method) {
            case "POST":
                String collection = last.equals("addentity") ? parent : path;
                JsonObject record = r.json();
                String id = Store.text(record, "id");
                return Answer.ok(id.isEmpty() || store.get(collection, id) == null
                        ? store.put(collection, owned(record, user)) : store.update(collection, id, record));
            case "PUT":
                if (USERS.equals(parent) && !last.equals(Store.text(user, "id"))) {
                    return Answer.fail("403", "只能修改自己的信息");
                }
                JsonObject fields = r.json();
                fields.remove("password");
                // an unknown id (even "null") creates the record: some forms only ever PUT
                return store.get(parent, last) != null ? Answer.ok(store.update(parent, last, fields))
                        : Answer.ok(store.update(parent, "null".equals(last) ? store.newId() : last, owned(fields, user)));
            case "DELETE":
                return store.delete(parent, last) ? Answer.ok(new com.google.gson.JsonPrimitive(true))
                        : Answer.fail("404", "记录不存在");
            default:
                return Answer.fail("405", "不支持的请求方法");
        }
    }

    /** A new record belongs to the signed-in user: the listings filter by flowUser = the owner's ID card. */
    private static JsonObject owned(JsonObject record, JsonObject user) {
        if (Store.text(record, "flowUser").isEmpty()) {
            record.addProperty("flowUser", Store.text(user, "cardId"));
        }
        return record;
    }

    /** {entity: filters, pager: {current, size, sortProps}}; legacy lists: filters in the query, paging in the body. */
    private Answer listing(Request r, String collection) {
        JsonObject body = r.json();
        JsonObject filters = body.has("entity") && body.get("entity").isJsonObject()
                ? body.getAsJsonObject("entity") : new JsonObject();
        for (Map.Entry<String, String> q : r.query.entrySet()) {
            if (!filters.has(q.getKey())) {
                filters.addProperty(q.getKey(), q.getValue());
            }
        }
        JsonObject pager = body.has("pager") && body.get("pager").isJsonObject() ? body.getAsJsonObject("pager") : body;
        return Answer.ok(store.page(collection, filters, pager.get("sortProps"),
                number(pager.get("current"), 1), number(pager.get("size"), 10)));
    }

    private static int number(JsonElement value, int otherwise) {
        try {
            return value == null || !value.isJsonPrimitive() ? otherwise : (int) Double.parseDouble(value.getAsString());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            Request request = new Request(exchange, sessions);
            Route route = routes.get(request.method + " " + request.path);
            for (int slash = request.path.lastIndexOf('/'); route == null && slash > 0; slash = request.path.lastIndexOf('/', slash - 1)) {
                route = routes.get(request.method + " " + request.path.substring(0, slash) + "/*");
            }
            if (route == null && request.path.startsWith("tyjrjypx")) {
                route = routes.get(request.method + " tyjrjypx*");
            }
            answer = route != null ? route.handle(request) : generic(request);
        } catch (RuntimeException e) {
            answer = Answer.fail("500", "服务器错误: " + e);
        }
        answer.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.code, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    /** One request: method, path without host and /tyjrjypx, query, body, session cookie. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final byte[] body;
        private final HttpExchange exchange;
        private final Map<String, String> sessions;

        Request(HttpExchange exchange, Map<String, String> sessions) throws IOException {
            this.exchange = exchange;
            this.sessions = sessions;
            method = exchange.getRequestMethod();
            String p = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            p = p.startsWith("/tyjrjypx/") ? p.substring("/tyjrjypx".length()) : p;
            path = p.replaceAll("^/|/$", "");
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            body = exchange.getRequestBody().readAllBytes();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The body as a JSON object ({} when empty or not an object). */
        public JsonObject json() {
            try {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** The JSESSIONID of the request when it names an open session, else null. */
        public String session() {
            List<String> cookies = exchange.getRequestHeaders().get("Cookie");
            if (cookies != null) {
                for (String header : cookies) {
                    for (String cookie : header.split(";")) {
                        String[] kv = cookie.trim().split("=", 2);
                        if (kv.length == 2 && kv[0].equals("JSESSIONID") && sessions.containsKey(kv[1])) {
                            return kv[1];
                        }
                    }
                }
            }
            return null;
        }
    }

    /** One answer; JSON answers are the envelope {success, status, msg, timestamp, obj}. */
    public static class Answer {
        final int code;
        final String contentType;
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();
        private JsonObject envelope;

        public Answer(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        public static Answer ok(JsonElement obj) {
            return envelope(true, "200", "ok", obj);
        }

        /** A refusal the app reads from the body: success false, status (e.g. "500" = no session), msg. */
        public static Answer fail(String status, String msg) {
            return envelope(false, status, msg, JsonNull.INSTANCE);
        }

        private static Answer envelope(boolean success, String status, String msg, JsonElement obj) {
            JsonObject json = new JsonObject();
            json.addProperty("success", success);
            json.addProperty("status", status);
            json.addProperty("msg", msg);
            json.addProperty("timestamp", System.currentTimeMillis());
            json.add("obj", hidePasswords(obj));
            Answer answer = new Answer(200, "application/json;charset=UTF-8", null);
            answer.envelope = json;
            answer.body = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
            return answer;
        }

        public Answer msg(String msg) {
            envelope.addProperty("msg", msg);
            body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            return this;
        }

        public Answer header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        private static JsonElement hidePasswords(JsonElement obj) {
            if (obj != null && obj.isJsonObject()) {
                obj.getAsJsonObject().remove("password");
                obj.getAsJsonObject().entrySet().forEach(e -> hidePasswords(e.getValue()));
            } else if (obj != null && obj.isJsonArray()) {
                obj.getAsJsonArray().forEach(Answer::hidePasswords);
            }
            return obj;
        }
    }
}
