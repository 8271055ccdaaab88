// Stand-in server (see StubServer): downloadable files under files/ - homework papers, holiday PDFs,
// layered-learning documents, basket papers. A file is made on request from its name: a small PDF
// (or plain text for other endings) with the lines another area stored for that name in
// server/data/files.json "docs", else with the name itself; a name listed in "gone" (a file taken off
// the host) answers 404 as a file host does.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FileRoutes implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        s.on("files/", r -> {
            String name = r.path.substring("files/".length());
            if (s.data("files").getAsJsonArray("gone").contains(new JsonPrimitive(name))) {
                return new StubServer.Raw(404, "text/plain", "404 Not Found".getBytes(StandardCharsets.UTF_8));
            }
            List<String> lines = new ArrayList<>();
            JsonElement doc = s.data("files").getAsJsonObject("docs").get(name);
            if (doc != null) {
                for (JsonElement e : doc.getAsJsonArray()) {
                    lines.add(e.getAsString());
                }
            } else {
                lines.add(name);
            }
            if (name.endsWith(".png") || name.endsWith(".jpg")) {
                return new StubServer.Raw(200, "image/png", png(name));
            }
            if (name.endsWith(".pdf")) {
                return new StubServer.Raw(200, "application/pdf", pdf(lines));
            }
            return new StubServer.Raw(200, "application/octet-stream", String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        });
    }

    /** Stores the lines of a generated file under its name (below files/). */
    static void put(StubServer s, String name, List<String> lines) {
        JsonArray a = new JsonArray();
        lines.forEach(a::add);
        s.data("files").getAsJsonObject("docs").add(name, a);
    }

    /** A 320x180 picture in a colour taken from the name, with the name written on it. */
    static byte[] png(String name) throws java.io.IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 320, 180);
        g.setColor(java.awt.Color.BLACK);
        g.drawString(name, 16, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF showing the lines (characters outside Latin-1 as '?'). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") ' ");
        }
        text.append(" ET");
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            pdf.append(String.format("%010d 00000 n \n", o));
        }
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.writeBytes(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }
}
