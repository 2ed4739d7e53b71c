// Stand-in for the app's backend and its version server, which can't be had.
// Serves login, resource counts, password change and the latest release
// from the small JSON files beside it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {
    public JsonArray users;
    public JsonArray resources;
    public JsonArray releases;

    private final Map<String, String> keys = new ConcurrentHashMap<>();
    private final HttpServer server;

    public StandInServer(int port) throws IOException {
        users = load("/backend/users.json");
        resources = load("/backend/resources.json");
        releases = load("/backend/releases.json");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server on http://127.0.0.1:" + s.getPort() + "/");
    }

    private static JsonArray load(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("missing " + name);
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            if (path.endsWith("version")) {
                send(ex, 200, latest().toString());
            } else if (path.endsWith("app/login")) {
                send(ex, 200, login(params(body(ex))));
            } else if (path.endsWith("app/resource/count")) {
                send(ex, 200, keys.containsKey(key(q)) ? count(q.get("region")) : refused());
            } else if (path.endsWith("app/user/password")) {
                send(ex, 200, password(key(q), params(body(ex))));
            } else {
                send(ex, 404, "");
            }
        } finally {
            ex.close();
        }
    }

    private synchronized String login(Map<String, String> f) {
        JsonObject u = user(f.get("phone"));
        if (u == null || !u.get("pwd").getAsString().equals(f.get("pwd"))) {
            return answer(1, "手机号或密码错误", new JsonArray());
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        keys.put(key, f.get("phone"));
        JsonObject d = u.deepCopy();
        d.remove("pwd");
        d.addProperty("appKey", key);
        JsonArray a = new JsonArray();
        a.add(d);
        return answer(0, "登录成功", a);
    }

    private String count(String region) {
        Map<String, Integer> n = new LinkedHashMap<>();
        for (JsonElement e : resources) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("region").getAsString().equals(region)) {
                n.merge(r.get("type").getAsString(), 1, Integer::sum);
            }
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Integer> t : n.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("type", t.getKey());
            o.addProperty("total", t.getValue());
            a.add(o);
        }
        return answer(0, "成功", a);
    }

    private synchronized String password(String key, Map<String, String> f) {
        String phone = f.get("phone");
        JsonObject u = user(phone);
        if (phone == null || !phone.equals(keys.get(key)) || u == null) {
            return refused();
        }
        if (!u.get("pwd").getAsString().equals(f.get("oldPwd"))) {
            return answer(1, "原密码错误", new JsonArray());
        }
        u.addProperty("pwd", f.get("newPwd"));
        return answer(0, "密码修改成功", new JsonArray());
    }

    private JsonObject latest() {
        JsonObject best = null;
        for (JsonElement e : releases) {
            JsonObject r = e.getAsJsonObject();
            if (best == null || r.get("code").getAsInt() > best.get("code").getAsInt()) {
                best = r;
            }
        }
        return best == null ? new JsonObject() : best;
    }

    private JsonObject user(String phone) {
        for (JsonElement e : users) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String key(Map<String, String> q) {
        String k = q.get("appKey");
        return k == null ? "" : k;
    }

    private static String refused() {
        return answer(401, "appKey无效", new JsonArray());
    }

    private static String answer(int code, String message, JsonArray datas) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("datas", datas);
        return o.toString();
    }

    // Parses a query string or form body.
    private static Map<String, String> params(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String p : s.split("&")) {
            int i = p.indexOf('=');
            String k = i < 0 ? p : p.substring(0, i);
            String v = i < 0 ? "" : p.substring(i + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    private static String body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            try (OutputStream o = ex.getResponseBody()) {
                o.write(b);
            }
        }
    }
}
