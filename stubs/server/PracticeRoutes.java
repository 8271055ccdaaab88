// Stand-in server (see StubServer): practice papers and chapters, and the snatch-points moves -
// practice/practice-holiday-list, practice/practice-holiday-detail, practice/practice-holiday-answer,
// practice/practice-intel-list, practice/practice-intel-detail, practice/practice-intel-answer,
// snatch-points/index, snatch-points/detail, snatch-points/like, snatch-points/submit. Answers are
// stored and graded against the keys: a paper's answerStatus is 0 until every topic is answered, then
// 100 when all are right, else the number of wrong ones; a move is 1 open, 2 done (every topic answered), 3 closed
// (end time passed before it was done). Data: server/data/practice.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.StubServer.done;
import static server.StubServer.fail;
import static server.StubServer.ok;

public class PracticeRoutes implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        JsonObject d = s.data("practice");
        s.onUser("practice/practice-holiday-list", r -> list(s, r, "papers", "paper_id"));
        s.onUser("practice/practice-intel-list", r -> list(s, r, "chapters", "chapter_id"));
        s.onUser("practice/practice-holiday-detail", r -> detail(s, r, Topics.find(d.getAsJsonArray("papers"), "paper_id", r.str("paperId")), "paper_id"));
        s.onUser("practice/practice-intel-detail", r -> detail(s, r, Topics.find(d.getAsJsonArray("chapters"), "chapter_id", r.str("chapterId")), "chapter_id"));
        s.onUser("practice/practice-holiday-answer", r -> answer(s, r, Topics.find(d.getAsJsonArray("papers"), "paper_id", r.str("paperId")), "paper_id", r.str("stuAnswer")));
        s.onUser("practice/practice-intel-answer", r -> answer(s, r, Topics.find(d.getAsJsonArray("chapters"), "chapter_id", r.str("chapterId")), "chapter_id", r.str("stuAnswer")));
        s.onUser("snatch-points/index", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : d.getAsJsonArray("snatch")) {
                JsonObject cat = c.getAsJsonObject().deepCopy();
                JsonArray items = new JsonArray();
                for (JsonElement i : c.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject item = new JsonObject();
                    for (String k : new String[]{"pcId", "pcName", "level", "parentId", "postTime", "endTime", "isTeacherSend"}) {
                        item.add(k, i.getAsJsonObject().get(k));
                    }
                    item.addProperty("status", snatchStatus(s, r, i.getAsJsonObject()));
                    items.add(item);
                }
                cat.add("list", items);
                out.add(cat);
            }
            return ok(out);
        });
        s.onUser("snatch-points/detail", r -> {
            JsonObject move = move(s, r.str("productId"));
            if (move == null) {
                return fail("没有该招式");
            }
            JsonObject mine = snatch(s, r, move);
            boolean posted = snatchStatus(s, r, move) == 2;
            JsonObject out = new JsonObject();
            out.add("pcId", move.get("pcId"));
            out.add("pcName", move.get("pcName"));
            out.addProperty("likes", move.get("likes").getAsInt() + (Topics.str(mine, "liked").equals("1") ? 1 : 0));
            out.addProperty("isLike", Topics.str(mine, "liked").equals("1") ? 1 : 0);
            out.add("isTeacherSend", move.get("isTeacherSend"));
            int post = move.get("posts").getAsInt() + (posted ? 1 : 0);
            int all = move.get("students").getAsInt() + 1;
            out.addProperty("postCount", post);
            out.addProperty("unPostCount", all - post);
            out.addProperty("postRate", Math.round(post * 100f / all) + "%");
            out.add("text", move.get("text"));
            JsonArray topics = new JsonArray();
            JsonObject ans = Topics.obj(mine, "answers");
            int no = 0;
            for (JsonElement id : move.getAsJsonArray("topics")) {
                topics.add(practiceTopic(Topics.render(ExamRoutes.topic(s, id.getAsString()), ans.has(id.getAsString()) ? ans.getAsJsonObject(id.getAsString()) : null, ++no)));
            }
            out.add("topicInfos", topics);
            return ok(out);
        });
        s.onUser("snatch-points/like", r -> {
            JsonObject move = move(s, r.str("productId"));
            if (move == null) {
                return fail("没有该招式");
            }
            snatch(s, r, move).addProperty("liked", r.num("type", 1) == 1 ? 1 : 0);
            return done();
        });
        s.onUser("snatch-points/submit", r -> {
            JsonObject move = move(s, r.str("productId"));
            if (move == null || !Topics.has(move.getAsJsonArray("topics"), r.str("topicId"))) {
                return fail("没有该题目");
            }
            if (snatchStatus(s, r, move) == 3) {
                return fail("该招式已结束");
            }
            if (r.str("answer").trim().isEmpty()) {
                return fail("请先作答");
            }
            Topics.obj(snatch(s, r, move), "answers").add(r.str("topicId"), stored(r.str("answer")));
            return ok("提交成功");
        });
    }

    private static JsonObject list(StubServer s, Req r, String kind, String idKey) {
        JsonArray rows = new JsonArray();
        for (JsonElement p : s.data("practice").getAsJsonArray(kind)) {
            JsonObject paper = p.getAsJsonObject();
            JsonObject row = paper.deepCopy();
            row.remove("topics");
            row.addProperty("type", paper.has("type") ? paper.get("type").getAsInt() : 1);
            row.addProperty("topic_count", String.valueOf(paper.getAsJsonArray("topics").size()));
            row.add("topic_ids", paper.get("topics"));
            JsonObject ans = answers(s, r, paper, idKey);
            int wrong = 0;
            boolean all = true;
            for (JsonElement id : paper.getAsJsonArray("topics")) {
                all &= ans.has(id.getAsString());
                if (ans.has(id.getAsString()) && !Topics.right(ExamRoutes.topic(s, id.getAsString()), ans.getAsJsonObject(id.getAsString()))) {
                    wrong++;
                }
            }
            row.addProperty("answerStatus", !all ? 0 : wrong == 0 ? 100 : wrong);
            rows.add(row);
        }
        return StubServer.page(r, rows, "data_list");
    }

    private static JsonObject detail(StubServer s, Req r, JsonObject paper, String idKey) {
        if (paper == null) {
            return fail("没有该练习");
        }
        JsonObject ans = answers(s, r, paper, idKey);
        JsonArray rows = new JsonArray();
        int no = 0;
        for (JsonElement id : paper.getAsJsonArray("topics")) {
            JsonObject t = practiceTopic(Topics.render(ExamRoutes.topic(s, id.getAsString()), ans.has(id.getAsString()) ? ans.getAsJsonObject(id.getAsString()) : null, ++no));
            t.addProperty("paper_id", paper.get(idKey).getAsString());
            rows.add(t);
        }
        if (r.num("limit", 0) <= 0) {
            r.params.addProperty("limit", 100);
        }
        JsonObject reply = StubServer.page(r, rows, "data");
        if (reply.get("data").isJsonObject()) {
            reply.getAsJsonObject("data").addProperty("paper_id", paper.get(idKey).getAsString());
            reply.getAsJsonObject("data").add("paper_name", paper.get("paper_name"));
        }
        return reply;
    }

    private static JsonObject answer(StubServer s, Req r, JsonObject paper, String idKey, String answer) {
        if (paper == null || !Topics.has(paper.getAsJsonArray("topics"), r.str("topicId"))) {
            return fail("没有该题目");
        }
        if (answer.trim().isEmpty()) {
            return fail("请先作答");
        }
        answers(s, r, paper, idKey).add(r.str("topicId"), stored(answer));
        return done();
    }

    /**
     * A topic as the practice answering screen reads it: a multiple-choice key comma-joined as the screen
     * saves an answer ("AB" -> "A,B"), and the difficulty as a 0-1 share of five stars (diff_star / 5).
     */
    private static JsonObject practiceTopic(JsonObject t) {
        Topics.joinKey(t, ",");
        t.addProperty("method_difficulty", Topics.num(t.get("diff_star").getAsInt() / 5.0));
        return t;
    }

    /** An answer row: a picture URL (or several, comma-separated) goes to images, text to answer. */
    private static JsonObject stored(String answer) {
        JsonObject a = new JsonObject();
        JsonArray images = new JsonArray();
        if (answer.startsWith("http")) {
            for (String u : answer.split(",")) {
                images.add(u.trim());
            }
            a.addProperty("answer", "");
        } else {
            a.addProperty("answer", answer);
        }
        a.add("images", images);
        return a;
    }

    private static JsonObject answers(StubServer s, Req r, JsonObject paper, String idKey) {
        return Topics.obj(Topics.obj(Topics.mine(s.data("practice"), r), "answers"), paper.get(idKey).getAsString());
    }

    private static JsonObject move(StubServer s, String id) {
        for (JsonElement c : s.data("practice").getAsJsonArray("snatch")) {
            JsonObject m = Topics.find(c.getAsJsonObject().getAsJsonArray("list"), "pcId", id);
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject snatch(StubServer s, Req r, JsonObject move) {
        return Topics.obj(Topics.obj(Topics.mine(s.data("practice"), r), "snatch"), move.get("pcId").getAsString());
    }

    private static int snatchStatus(StubServer s, Req r, JsonObject move) {
        JsonObject ans = Topics.obj(snatch(s, r, move), "answers");
        boolean all = true;
        for (JsonElement id : move.getAsJsonArray("topics")) {
            all &= ans.has(id.getAsString());
        }
        if (all) {
            return 2;
        }
        return HomeRoutes.now().compareTo(move.get("endTime").getAsString()) > 0 ? 3 : 1;
    }
}
