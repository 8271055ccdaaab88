// Stand-in server (see StubServer): layered learning - layered-learn/level-info-app,
// layered-learn/set-level-app, layered-learn/textbooks, layered-learn/e-study, layered-learn/download.
// The student's levels (math, physics, English; 0 = not set) are stored; a download gives, for each
// chosen textbook, a topic and an answer file of the student's level under files/. Subjects: 3 math,
// 6 physics, 8 English. Data: server/data/layered.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

import static server.StubServer.fail;
import static server.StubServer.ok;

public class LayeredRoutes implements StubServer.Area {

    private static final String[] LEVELS = {"mathLevel", "physicalLevel", "englishLevel"};

    @Override
    public void register(StubServer s) {
        JsonObject d = s.data("layered");
        s.onUser("layered-learn/level-info-app", r -> ok(info(Topics.mine(d, r))));
        s.onUser("layered-learn/set-level-app", r -> {
            JsonObject mine = Topics.mine(d, r);
            for (String k : LEVELS) {
                int level = r.num(k, -1);
                if (level < 0 || level > 3) {
                    return fail("请设置各学科的分层等级");
                }
            }
            for (String k : LEVELS) {
                mine.addProperty(k, r.num(k, 0));
            }
            return ok(info(mine));
        });
        s.onUser("layered-learn/textbooks", r -> {
            JsonElement books = d.getAsJsonObject("textbooks").get(r.str("subjectId"));
            return books == null || books.getAsJsonArray().size() == 0 ? StubServer.empty("暂无教材") : ok(books);
        });
        s.onUser("layered-learn/e-study", r -> {
            JsonElement list = d.getAsJsonObject("e_study").get(r.str("subjectId"));
            if (list == null || list.getAsJsonArray().size() == 0) {
                return StubServer.empty("暂无资源");
            }
            JsonArray out = list.getAsJsonArray().deepCopy();
            absolute(s, out);
            return ok(out);
        });
        s.onUser("layered-learn/download", r -> {
            String subject = r.str("subjectId");
            int at = Arrays.asList("3", "6", "8").indexOf(subject);
            if (at < 0) {
                return fail("暂无该学科资源");
            }
            int level = Topics.mine(d, r).get(LEVELS[at]).getAsInt();
            if (level == 0) {
                return fail("请先设置分层等级");
            }
            JsonElement books = r.params.get("textbooks");
            if (books != null && books.isJsonPrimitive()) {
                books = com.google.gson.JsonParser.parseString(books.getAsString());
            }
            if (books == null || !books.isJsonArray() || books.getAsJsonArray().size() == 0) {
                return fail("请选择教材");
            }
            JsonArray lists = new JsonArray();
            for (JsonElement b : books.getAsJsonArray()) {
                JsonObject book = b.getAsJsonObject();
                String id = Topics.str(book, "textbook_id");
                JsonObject row = new JsonObject();
                row.addProperty("textbook_id", id);
                row.addProperty("textbook_name", Topics.str(book, "textbook_name"));
                for (String part : new String[]{"topic", "answer"}) {
                    String name = "layered-" + subject + "-L" + level + "-" + id + "-" + part + ".pdf";
                    FileRoutes.put(s, name, Arrays.asList("Layered learning " + part + " - subject " + subject + ", level " + level + ", textbook " + id,
                            "download type " + r.str("downloadType") + (r.str("isNew").equals("1") ? ", new edition" : "")));
                    row.addProperty(part, s.baseUrl() + "files/" + name);
                }
                lists.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("lists", lists);
            return ok(out);
        });
    }

    /** HomeLayeredEntity: the levels, new-edition flags, whether all are set, and when the app should ask again (seconds). */
    private static JsonObject info(JsonObject mine) {
        JsonObject o = mine.deepCopy();
        boolean all = true;
        for (String k : LEVELS) {
            all &= mine.get(k).getAsInt() > 0;
        }
        o.addProperty("isAllLevel", all);
        o.addProperty("expirationTime", System.currentTimeMillis() / 1000 + 7 * 24 * 3600);
        return o;
    }

    /** Makes the file URLs of an e-study tree absolute. */
    private static void absolute(StubServer s, JsonArray nodes) {
        for (JsonElement n : nodes) {
            JsonObject node = n.getAsJsonObject();
            node.addProperty("fileUrl", Topics.url(s, node.get("fileUrl").getAsString()));
            for (JsonElement u : node.getAsJsonArray("urls")) {
                u.getAsJsonObject().addProperty("file_url", Topics.url(s, u.getAsJsonObject().get("file_url").getAsString()));
            }
            absolute(s, node.getAsJsonArray("child"));
        }
    }
}
