// Stand-in server (see StubServer): one received request, its parameters from the query string and
// the body (urlencoded form, multipart or JSON, merged), its files and its session. Kept in the log.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {

    /** An uploaded multipart file part. */
    public static class Part {
        public final String filename;
        public final String type;
        public final byte[] bytes;

        Part(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** The path without leading slash, e.g. "student/login". */
    public final String path;
    /** Query, form and JSON-body parameters in one object; a repeated name holds an array. */
    public final JsonObject params = new JsonObject();
    /** The body as text (empty for multipart). */
    public final String body;
    public final Map<String, Part> files = new LinkedHashMap<>();
    /** The session token (header "token", else parameter "token"), or null. */
    public final String token;
    /** The logged-in student's stored account, or null. */
    public final JsonObject user;

    Req(StubServer server, HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        addForm(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            body = "";
            readMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            body = new String(raw, StandardCharsets.UTF_8);
            String t = body.trim();
            if (t.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(t).getAsJsonObject().entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            } else if (!t.startsWith("[")) {
                addForm(body);
            }
        }
        String header = ex.getRequestHeaders().getFirst("token");
        token = header != null && !header.isEmpty() ? header : str("token", null);
        user = server.accountOf(token);
    }

    /** A parameter as text (an array's first element), or def when absent or null. */
    public String str(String name, String def) {
        JsonElement e = params.get(name);
        if (e != null && e.isJsonArray()) {
            e = e.getAsJsonArray().size() > 0 ? e.getAsJsonArray().get(0) : null;
        }
        return e == null || e.isJsonNull() ? def : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A parameter as text, "" when absent. */
    public String str(String name) {
        return str(name, "");
    }

    public int num(String name, int def) {
        try {
            return Integer.parseInt(str(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A parameter as a list of texts (an array, repeated name or one value). */
    public List<String> list(String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = params.get(name);
        if (e != null && !e.isJsonNull()) {
            for (JsonElement v : e.isJsonArray() ? e.getAsJsonArray() : single(e)) {
                out.add(v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return out;
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params + (files.isEmpty() ? "" : " files " + files.keySet());
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private void add(String name, String value) {
        JsonElement old = params.get(name);
        if (old == null) {
            params.addProperty(name, value);
        } else {
            JsonArray a = old.isJsonArray() ? old.getAsJsonArray() : single(old);
            a.add(value);
            params.add(name, a);
        }
    }

    private void addForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body at its boundary; text parts become parameters, file parts files. */
    private void readMultipart(byte[] raw, String boundary) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int at = text.indexOf(delim);
        while (at >= 0) {
            int start = at + delim.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int headEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delim, headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = text.substring(start, headEnd);
            byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, next);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename == null) {
                add(name, new String(content, StandardCharsets.UTF_8));
            } else {
                int ct = head.toLowerCase().indexOf("content-type:");
                String type = ct < 0 ? "application/octet-stream" : head.substring(ct + 13).split("\r\n")[0].trim();
                files.put(name, new Part(new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), type, content));
            }
            at = next + 2;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }
}
