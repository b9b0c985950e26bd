/*
 * Stand-in for the app's web API (the real server can't be had here): a small HTTP server on
 * 127.0.0.1 that keeps its state in memory, seeded from the JSON files in stubs/server/seed, and
 * answers the endpoints the app calls. Signed requests must carry time and sign = MD5(key + time);
 * member requests carry the token from the login as the U-TOKEN header.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    /** Answers one request; returns the JSON to send. */
    public interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    private final File seedDir;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private String base;
    /** The seed tables (members, albums, ...), each a list of JSON records. */
    public Map<String, List<JsonObject>> tables;
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** The picture keys the seed data names; they are served as small one-colour PNGs. */
    private final Set<String> seeded = new HashSet<>();
    /** Upload token to the kind of picture it was given for. */
    public final Map<String, String> uptokens = new HashMap<>();
    public String signKey;

    public ApiServer(File seedDir) {
        this.seedDir = seedDir;
        LoginApi.install(this);
        UploadApi.install(this);
        HomeApi.install(this);
        DetailApi.install(this);
        MemberApi.install(this);
        AlbumFormApi.install(this);
        reset();
    }

    public interface MemberHandler {
        JsonObject handle(Req r, JsonObject member) throws Exception;
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A member endpoint: refused without a valid sign or a current login. */
    public void member(String path, MemberHandler h) {
        on(path, r -> {
            if (!r.signed()) {
                return fail("签名错误");
            }
            JsonObject m = r.member();
            return m == null ? fail("登录已失效，请重新登录") : h.handle(r, m);
        });
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the base URL. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    public String base() {
        return base;
    }

    /** Back to the seed data: logins, uploads and changes are forgotten. */
    public synchronized void reset() {
        tables = new LinkedHashMap<>();
        tokens.clear();
        files.clear();
        seeded.clear();
        uptokens.clear();
        long now = System.currentTimeMillis() / 1000;
        for (File f : seedDir.listFiles()) {
            if (!f.getName().endsWith(".json")) {
                continue;
            }
            try {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                for (Matcher m = PICTURE.matcher(text); m.find(); ) {
                    seeded.add(m.group(1));
                }
                JsonElement root = JsonParser.parseString(text);
                String name = f.getName().replace(".json", "");
                if (root.isJsonObject()) {
                    signKey = name.equals("settings") ? root.getAsJsonObject().get("sign_key").getAsString() : signKey;
                    continue;
                }
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : root.getAsJsonArray()) {
                    rows.add(resolveTimes(e.getAsJsonObject(), now));
                }
                tables.put(name, rows);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final Pattern PICTURE = Pattern.compile("\"([^\"]+\\.(?:png|jpg))\"");
    private static final Pattern RELATIVE = Pattern.compile("now([+-]\\d+)([dhm])");

    /** Values such as "now+2d" or "now-3h" become epoch seconds, so seeded dates stay current. */
    private static JsonObject resolveTimes(JsonObject o, long now) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                Matcher m = RELATIVE.matcher(v.getAsString());
                if (m.matches()) {
                    long unit = m.group(2).equals("d") ? 86400 : m.group(2).equals("h") ? 3600 : 60;
                    e.setValue(new JsonPrimitive(String.valueOf(now + Long.parseLong(m.group(1)) * unit)));
                }
            } else if (v.isJsonObject()) {
                resolveTimes(v.getAsJsonObject(), now);
            } else if (v.isJsonArray()) {
                for (JsonElement item : v.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        resolveTimes(item.getAsJsonObject(), now);
                    }
                }
            }
        }
        return o;
    }

    public List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first record of the table whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject o : table(table)) {
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** A new id for the table: one more than the largest. */
    public String nextId(String table) {
        int max = 0;
        for (JsonObject o : table(table)) {
            max = Math.max(max, o.get("id").getAsInt());
        }
        return String.valueOf(max + 1);
    }

    /** The full URL of a stored picture key. */
    public String imgUrl(String key) {
        return base + "/img/" + key;
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = ok(msg);
        o.add("data", data);
        return o;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            a.add(o);
        }
        return a;
    }

    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            if (path.startsWith("/img/")) {
                out = picture(path.substring(5));
                if (out == null) {
                    code = 404;
                    out = fail("no such picture").toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    type = "image/png";
                }
            } else {
                Handler h = routes.get(path);
                if (h == null) {
                    code = 404;
                    out = fail("no such endpoint").toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    Req r = new Req(this, ex);
                    JsonObject answer;
                    synchronized (this) {
                        answer = h.handle(r);
                    }
                    out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            code = 500;
            out = fail(String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** An uploaded picture, for seeded keys a small one-colour PNG made from the key, else null. */
    private byte[] picture(String key) {
        byte[] stored = files.get(key);
        return stored != null || !seeded.contains(key) ? stored : Png.solid(32, 32, key.hashCode());
    }

    /** One request: its params (query, form or multipart fields), uploaded files and token. */
    public static class Req {
        public final ApiServer server;
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final String token;

        Req(ApiServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.token = ex.getRequestHeaders().getFirst("U-TOKEN");
            parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/form-data")) {
                Multipart.parse(body, ct.substring(ct.indexOf("boundary=") + 9), params, files);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseQuery(String q) throws IOException {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                add(params, k, v);
            }
        }

        public String p(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public List<String> all(String name) {
            List<String> v = params.get(name);
            return v == null ? new ArrayList<String>() : v;
        }

        public int page() {
            String p = p("page");
            return p == null ? 1 : Integer.parseInt(p);
        }

        /** True when time and sign are present and sign = MD5(key + time). */
        public boolean signed() {
            return p("time") != null && md5(server.signKey + p("time")).equals(p("sign"));
        }

        /** The member whose login token came with the request, or null. */
        public JsonObject member() {
            String id = token == null ? null : server.tokens.get(token);
            return id == null ? null : server.find("members", "id", id);
        }
    }

    static void add(Map<String, List<String>> map, String k, String v) {
        List<String> list = map.get(k);
        if (list == null) {
            list = new ArrayList<>();
            map.put(k, list);
        }
        list.add(v);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
