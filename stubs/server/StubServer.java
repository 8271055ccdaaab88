// Stand-in for the app's HTTP back end (API host, textbook-resource host, bug log, upgrade check,
// uploads, H5 pages) on one origin http://127.0.0.1:<port>/, run in-process by tests and the start
// command. Data comes from server/data/<area>.json on the class path and changes with the requests.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {

    /** One area's endpoints; each area registers its paths with {@link #on}/{@link #onUser}. */
    public interface Area {
        void register(StubServer s);
    }

    /** Answers a request with a JSON value (usually an envelope) or a {@link Raw} body. */
    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer: bytes with a content type and an HTTP code. */
    public static class Raw {
        public final int code;
        public final String type;
        public final byte[] bytes;

        public Raw(int code, String type, byte[] bytes) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Every area, registered in this order at start. */
    static final Area[] AREAS = {new AccountRoutes(), new HostRoutes(), new FileRoutes(), new HomeRoutes(), new ExamRoutes(),
            new HomeWorkRoutes(), new WrongRoutes(), new ImproveRoutes(), new StageRoutes(),
            new PracticeRoutes(), new LayeredRoutes(), new CourseRoutes(), new LiveRoutes()};

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, JsonObject> data = new HashMap<>();
    private final List<Req> requests = new ArrayList<>();
    private HttpServer http;

    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        for (Area area : AREAS) {
            area.register(s);
        }
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + s.baseUrl());
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---- for areas and tests ----

    /** Serves a path (no leading slash) without a session; a path ending in "/" serves all below it. */
    public void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Serves a path for a logged-in student only (r.user set); no or unknown token answers "4". */
    public void onUser(String path, Route route) {
        on(path, r -> r.user == null ? status("4", "身份验证失败,请重新登录", null) : route.handle(r));
    }

    /** The data of one area, loaded from server/data/<area>.json on first use, then changed in place. */
    public synchronized JsonObject data(String area) {
        return data.computeIfAbsent(area, a -> {
            InputStream in = StubServer.class.getResourceAsStream("/server/data/" + a + ".json");
            if (in == null) {
                throw new IllegalArgumentException("no data file server/data/" + a + ".json");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        });
    }

    /** The requests received so far, oldest first. */
    public synchronized List<Req> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request received on a path (no leading slash), or null. */
    public synchronized Req lastRequest(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** A session token for a stored account, as a login would give it. */
    public synchronized String login(String username) {
        String token = UUID.randomUUID().toString().replace("-", "");
        data("accounts").getAsJsonObject("sessions").addProperty(token, username);
        return token;
    }

    /** The stored account of a token, or null. */
    public synchronized JsonObject accountOf(String token) {
        JsonElement name = token == null ? null : data("accounts").getAsJsonObject("sessions").get(token);
        return name == null ? null : account(name.getAsString());
    }

    /** The stored account {password, info{...}, ...} of a username, or null. */
    public synchronized JsonObject account(String username) {
        for (JsonElement a : data("accounts").getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().getAsJsonObject("info").get("username").getAsString().equals(username)) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- envelope and paging ----

    public static JsonObject status(String status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject ok(Object data) {
        return status("1", "success", data);
    }

    /** An Object-typed success: data is an empty object. */
    public static JsonObject done() {
        return ok(new JsonObject());
    }

    public static JsonObject empty(String message) {
        return status("3", message, null);
    }

    public static JsonObject fail(String message) {
        return status("0", message, null);
    }

    /**
     * One page of rows (page from 1, limit rows, default 20) as
     * data {current_page, last_page, next_page, pre_page, list_total, listKey: [...]}; no rows at all
     * answers "3". Add extra summary keys to the returned envelope's data.
     */
    public static JsonObject page(Req r, JsonArray rows, String listKey) {
        if (rows.size() == 0) {
            return empty("暂无数据");
        }
        int limit = Math.max(1, r.num("limit", 20));
        int page = Math.max(1, r.num("page", 1));
        int last = (rows.size() + limit - 1) / limit;
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            slice.add(rows.get(i));
        }
        JsonObject d = new JsonObject();
        d.addProperty("current_page", page);
        d.addProperty("last_page", last);
        d.addProperty("next_page", Math.min(page + 1, last));
        d.addProperty("pre_page", page - 1);
        d.addProperty("list_total", rows.size());
        d.add(listKey, slice);
        return ok(d);
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        int code = 200;
        try {
            synchronized (this) {
                Req r = new Req(this, ex);
                requests.add(r);
                Route route = routes.get(r.path);
                for (String p = r.path; route == null && p.lastIndexOf('/', p.length() - 2) >= 0; ) {
                    p = p.substring(0, p.lastIndexOf('/', p.length() - 2) + 1);
                    route = routes.get(p);
                }
                if (route == null) {
                    code = 404;
                    answer = fail("no such path: " + r.path);
                } else {
                    answer = route.handle(r);
                }
            }
        } catch (Exception e) {
            code = 500;
            answer = fail(String.valueOf(e));
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (answer instanceof Raw) {
            Raw raw = (Raw) answer;
            code = raw.code;
            type = raw.type;
            bytes = raw.bytes;
        } else {
            bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // each test starts the server afresh: no client keeps a connection to an earlier one
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
