package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend, not the real server: a small HTTP server on the
 * JDK's com.sun.net.httpserver, bound to 127.0.0.1. It answers the POST paths of the Retrofit
 * interfaces in the framework's envelope {code, msg, data} (code 1000 = success). Its content is
 * read from the JSON files in stubs/server/data (every *.json there, each holding named tables, read
 * from the file system relative to the project folder, the working folder of Maven runs; the system
 * property "server.data" names another folder). Handlers (MainHandlers, UserHandlers, GoodsHandlers, SearchHandlers; OldHandlers for the older rebate screens' "?act=api&ctrl=" requests)
 * compute each answer from the request and that store; records they add or remove live only as long
 * as the running server.
 *
 * In a test: {@code StubServer server = StubServer.start(0);} then write server.getBaseUrl() to the
 * SharedPreferences "server_setting" key "server_url", and {@code server.stop()} at the end.
 */
public final class StubServer {

    public static final int OK = 1000;
    public static final int FAIL = 1001;
    public static final int NOT_LOGIN = 1002;

    /** One endpoint: returns what goes into "data", or throws a Refusal. */
    public interface Handler {
        Object handle(Request request);
    }

    /** A refused request: its code and message go into the envelope. */
    public static final class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One received call: its path, JSON body and login token, and the server it reached. */
    public static final class Request {
        public final String path;
        public final JSONObject body;
        public final String token;
        public final StubServer server;

        Request(String path, JSONObject body, String token, StubServer server) {
            this.path = path;
            this.body = body;
            this.token = token;
            this.server = server;
        }

        /** The logged-in user of the "token" header, or null. */
        public JSONObject user() {
            String mobile = token == null ? null : server.sessions.get(token);
            return mobile == null ? null : server.find("users", "mobile", mobile);
        }

        public JSONObject needUser() {
            JSONObject user = user();
            if (user == null) throw new Refusal(NOT_LOGIN, "请先登录");
            return user;
        }

        public String need(String key) {
            String value = body.getString(key);
            if (value == null || value.trim().isEmpty()) throw new Refusal(FAIL, "参数错误: " + key);
            return value.trim();
        }
    }

    private static final Map<String, Handler> HANDLERS = new HashMap<>();

    static {
        MainHandlers.register(HANDLERS);
        UserHandlers.register(HANDLERS);
        BankHandlers.register(HANDLERS);
        MineHandlers.register(HANDLERS);
        GoodsHandlers.register(HANDLERS);
        MallHandlers.register(HANDLERS);
        SearchHandlers.register(HANDLERS);
        WebHandlers.register(HANDLERS);
        AuthHandlers.register(HANDLERS);
        CreditHandlers.register(HANDLERS);
        PayHandlers.register(HANDLERS);
        OrderHandlers.register(HANDLERS);
        LoanHandlers.register(HANDLERS);
    }

    private final HttpServer http;
    private final JSONObject store = new JSONObject();
    /** token -> mobile of the logged-in user. */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** mobile -> last SMS code issued. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** mobiles whose pay-password reset code passed, until the reset uses it. */
    final Set<String> payPwdCodesPassed = ConcurrentHashMap.newKeySet();
    private final Map<String, JSONObject> received = new ConcurrentHashMap<>();
    /** path -> content of the files uploaded to this server. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private StubServer(int port, File dataDir) throws IOException {
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null || files.length == 0) throw new IOException("no data files in " + dataDir.getAbsolutePath());
        Arrays.sort(files);
        for (File file : files) {
            store.putAll(JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on 127.0.0.1 at the port (0 = a free one) with the data of stubs/server/data. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, new File(System.getProperty("server.data", "stubs/server/data")));
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL for the app's server setting, e.g. http://127.0.0.1:41234/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to a mobile number, or null. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The body of the last request on a path, or null. */
    public JSONObject received(String path) {
        return received.get(path);
    }

    /** A table of the store (a JSON array of records); tests may read or change it. */
    public synchronized JSONArray table(String name) {
        JSONArray table = store.getJSONArray(name);
        if (table == null) store.put(name, table = new JSONArray());
        return table;
    }

    /** A single record of the store (a JSON object), e.g. the tab bar. */
    public JSONObject object(String name) {
        return store.getJSONObject(name);
    }

    /** The records of a table whose key equals the value (compared as text). */
    public synchronized List<JSONObject> where(String table, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < table(table).size(); i++) {
            JSONObject row = table(table).getJSONObject(i);
            if (String.valueOf(value).equals(String.valueOf(row.get(key)))) out.add(row);
        }
        return out;
    }

    public JSONObject find(String table, String key, Object value) {
        List<JSONObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public JSONObject need(String table, String key, Object value) {
        JSONObject row = find(table, key, value);
        if (row == null) throw new Refusal(FAIL, "记录不存在");
        return row;
    }

    /**
     * One page of items by the body's pageNo (from 1) and pageSize (default 10): the list under
     * listKey, with pageNo, total and nextPageNo (-1 on the last page).
     */
    public static JSONObject page(List<?> items, JSONObject body, String listKey) {
        int pageNo = Math.max(1, body.getIntValue("pageNo"));
        int pageSize = body.getIntValue("pageSize") > 0 ? body.getIntValue("pageSize") : 10;
        int from = Math.min(items.size(), (pageNo - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        JSONObject out = new JSONObject();
        out.put(listKey, new ArrayList<>(items.subList(from, to)));
        out.put("pageNo", pageNo);
        out.put("total", items.size());
        out.put("nextPageNo", to < items.size() ? pageNo + 1 : -1);
        return out;
    }

    /** An image path of the data as a URL on this server. */
    public String url(String path) {
        return path == null || path.contains("://") ? path : getBaseUrl() + path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod()) && WebHandlers.serveFile(exchange)) return;
        byte[] upload = "GET".equals(exchange.getRequestMethod()) ? files.get(exchange.getRequestURI().getPath()) : null;
        if (upload != null) {
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, upload.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(upload);
            }
            return;
        }
        if (OldHandlers.serve(exchange, this)) return;
        String path = exchange.getRequestURI().getPath();
        JSONObject envelope = new JSONObject();
        try {
            byte[] raw = readAll(exchange.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JSONObject body = type != null && type.startsWith("multipart/") ? AuthHandlers.multipart(raw, type)
                    : text.startsWith("{") ? JSON.parseObject(text) : new JSONObject();
            received.put(path, body);
            Handler handler = HANDLERS.get(path);
            if (handler == null) throw new Refusal(FAIL, "未知接口 " + path);
            Object data;
            synchronized (this) {
                data = handler.handle(new Request(path, body, exchange.getRequestHeaders().getFirst("token"), this));
            }
            envelope.put("code", OK);
            envelope.put("msg", "成功");
            envelope.put("data", data);
        } catch (Refusal refusal) {
            envelope.put("code", refusal.code);
            envelope.put("msg", refusal.getMessage());
        } catch (RuntimeException e) {
            envelope.put("code", FAIL);
            envelope.put("msg", "服务器错误: " + e);
        }
        byte[] out = JSON.toJSONString(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Records of a list sorted by a numeric key, largest first. */
    public static List<JSONObject> sortDesc(List<JSONObject> rows, final String key) {
        List<JSONObject> out = new ArrayList<>(rows);
        Collections.sort(out, (a, b) -> Double.compare(b.getDoubleValue(key), a.getDoubleValue(key)));
        return out;
    }
}
