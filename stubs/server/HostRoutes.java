// Stand-in server (see StubServer): the other hosts on the same origin - H5 pages under web/, uploads
// under upload/, captcha images, the bug log, the upgrade check - and the legacy student upload paths.
// Data: server/data/hosts.json.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static server.StubServer.done;
import static server.StubServer.empty;
import static server.StubServer.fail;
import static server.StubServer.ok;

public class HostRoutes implements StubServer.Area {

    /** Uploaded files by name below upload/. */
    private final Map<String, StubServer.Raw> files = new HashMap<>();

    @Override
    public void register(StubServer s) {
        JsonObject d = s.data("hosts");
        // H5 pages: under web/ (UrlHelper.getWebBaseUrl()) and at the root, which some pages use
        StubServer.Route page = r -> {
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(esc(r.path)).append("</title></head><body><h1>").append(esc(r.path)).append("</h1><ul>");
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
                html.append("<li>").append(esc(e.getKey())).append(" = ").append(esc(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString())).append("</li>");
            }
            html.append("</ul><p id=\"route\"></p><script>document.getElementById('route').textContent = location.hash;</script></body></html>");
            return new StubServer.Raw(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
        };
        s.on("web/", page);
        s.on("", page);
        s.on("upload/", r -> {
            if (r.method.equals("GET")) {
                StubServer.Raw f = files.get(r.path.substring("upload/".length()));
                return f != null ? f : new StubServer.Raw(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            }
            List<String> urls = store(s, d, r);
            return urls.isEmpty() ? fail("没有文件") : ok(urls.get(0));
        });
        s.onUser("student/upload-img", r -> ok(store(s, d, r).get(0)));
        s.onUser("student/upload-feedback", r -> ok(store(s, d, r)));
        s.on("captcha/", r -> new StubServer.Raw(200, "image/png", captcha(r.path.replaceAll(".*/|\\.png$", ""))));
        s.on("bug_log/write", r -> {
            d.getAsJsonArray("bug_logs").add(r.params.deepCopy());
            return done();
        });
        s.on("coachio/iointerface_v2/getversion", r -> {
            JsonElement v = d.getAsJsonObject("versions").get(r.str("softwareId"));
            if (v == null) {
                return fail("未知软件");
            }
            JsonObject latest = v.getAsJsonObject().deepCopy();
            // versionNum is the installed version code, or its name without dots ("1.7.2" -> 172)
            String have = r.str("versionNum").replace(".", "");
            if (have.matches("\\d+") && Integer.parseInt(have) >= latest.get("version_num").getAsInt()) {
                return empty("已是最新版本");
            }
            if (!latest.get("download_url").getAsString().startsWith("http")) {
                latest.addProperty("download_url", s.baseUrl() + latest.get("download_url").getAsString());
            }
            return ok(latest);
        });
    }

    /** Keeps every file part of a request (or a plain body named by ?name=) and answers their URLs. */
    private List<String> store(StubServer s, JsonObject d, Req r) {
        Map<String, Req.Part> parts = new HashMap<>(r.files);
        if (parts.isEmpty() && !r.body.isEmpty()) {
            parts.put("file", new Req.Part(r.str("name", "file"), "application/octet-stream", r.body.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts.values().stream().map(p -> {
            String name = (files.size() + 1) + "_" + p.filename.replaceAll("[^\\w.-]", "_");
            files.put(name, new StubServer.Raw(200, p.type, p.bytes));
            JsonObject row = new JsonObject();
            row.addProperty("url", s.baseUrl() + "upload/" + name);
            row.addProperty("type", p.type);
            row.addProperty("size", p.bytes.length);
            d.getAsJsonArray("uploads").add(row);
            return row.get("url").getAsString();
        }).collect(Collectors.toList());
    }

    /** A PNG showing the captcha code. */
    private static byte[] captcha(String code) throws java.io.IOException {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 44);
        g.setColor(new Color(0x1565C0));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(code, 14, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
