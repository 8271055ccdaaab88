// Stand-in server (see StubServer): online homework - work/work-list, work/work-type-list,
// work/work-notify, work/get-topic, work/submit-answer, work/submit-work-review, work/submit-work.
// A homework's status for the student: 0 not started (before start_time), 1 to do, 2 handed in,
// 3 marked, 4 overdue (end_time passed, not handed in); workStatus asks for one of them. Answers are
// stored and graded against the keys; handing in moves 1 or 4 to 2 (3 when every topic grades itself).
// Keys and analysis stay hidden until the homework is handed in. Data: server/data/homework.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static server.StubServer.done;
import static server.StubServer.empty;
import static server.StubServer.fail;
import static server.StubServer.ok;

public class HomeWorkRoutes implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        JsonObject d = s.data("homework");
        s.onUser("work/work-list", r -> {
            JsonArray rows = new JsonArray();
            int workType = r.num("workType", 0);
            for (JsonObject w : works(s, r)) {
                if (status(s, r, w) == r.num("workStatus", 0) && (workType == 0 || w.get("work_type").getAsInt() == workType)) {
                    rows.add(row(s, r, w));
                }
            }
            return StubServer.page(r, rows, "data_list");
        });
        s.onUser("work/work-type-list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement t : d.getAsJsonArray("types")) {
                JsonObject type = t.getAsJsonObject().deepCopy();
                boolean fresh = false;
                for (JsonObject w : works(s, r)) {
                    fresh |= w.get("work_type").equals(type.get("work_type")) && status(s, r, w) == 1;
                }
                type.addProperty("is_show_new", fresh);
                out.add(type);
            }
            return ok(out);
        });
        s.onUser("work/work-notify", r -> {
            JsonObject n = notify(s, r);
            return n == null ? empty("暂无作业") : ok(n);
        });
        s.onUser("work/get-topic", r -> {
            JsonObject w = work(s, r, r.str("paperId"));
            if (w == null) {
                return fail("没有该作业");
            }
            int status = status(s, r, w);
            JsonObject ans = answers(s, r, w);
            JsonArray list = new JsonArray();
            int no = 0;
            for (JsonElement id : w.getAsJsonArray("topics")) {
                JsonObject a = ans.has(id.getAsString()) ? ans.getAsJsonObject(id.getAsString()) : null;
                JsonObject t = Topics.render(ExamRoutes.topic(s, id.getAsString()), a, ++no);
                t.add("paper_id", w.get("paper_id"));
                t.add("exam_id", w.get("exam_id"));
                if (status < 2) {
                    t.addProperty("correct_answer", "");
                    t.addProperty("parse_content", "");
                    t.addProperty("scoring", "");
                    t.addProperty("is_right", "0");
                    for (JsonElement op : t.getAsJsonArray("topic_option")) {
                        op.getAsJsonObject().addProperty("option_correct", 0);
                        op.getAsJsonObject().addProperty("option_score", "");
                    }
                }
                list.add(t);
            }
            JsonObject out = new JsonObject();
            out.add("paper_id", w.get("paper_id"));
            out.add("exam_id", w.get("exam_id"));
            out.add("data_list", list);
            out.addProperty("list_total", list.size());
            return ok(out);
        });
        s.onUser("work/submit-answer", r -> {
            JsonObject w = work(s, r, r.str("paperId"));
            if (w == null || !Topics.has(w.getAsJsonArray("topics"), r.str("topicId"))) {
                return fail("没有该题目");
            }
            int status = status(s, r, w);
            if (status != 1 && status != 4) {
                return fail(status == 0 ? "作业还未开始" : "作业已提交，不能再作答");
            }
            JsonObject a = new JsonObject();
            a.addProperty("answer", r.str("student_answer"));
            JsonArray images = new JsonArray();
            Topics.ids(r.list("imageArr").isEmpty() ? r.list("image") : r.list("imageArr")).forEach(images::add);
            a.add("images", images);
            answers(s, r, w).add(r.str("topicId"), a);
            return done();
        });
        s.onUser("work/submit-work-review", r -> {
            JsonObject w = work(s, r, r.str("paperId"));
            if (w == null) {
                return fail("没有该作业");
            }
            JsonObject ans = answers(s, r, w);
            Map<Integer, JsonObject> byType = new TreeMap<>();
            int no = 0;
            for (JsonElement id : w.getAsJsonArray("topics")) {
                JsonObject t = ExamRoutes.topic(s, id.getAsString());
                JsonObject bean = byType.computeIfAbsent(t.get("topic_type").getAsInt(), k -> {
                    JsonObject b = new JsonObject();
                    b.addProperty("topic_type", String.valueOf(k));
                    b.add("type_name", t.get("type_name"));
                    b.addProperty("topic_num", "0");
                    b.addProperty("score_sum", "0");
                    b.add("no_arr", new JsonArray());
                    return b;
                });
                bean.addProperty("topic_num", String.valueOf(bean.get("topic_num").getAsInt() + 1));
                bean.addProperty("score_sum", Topics.num(bean.get("score_sum").getAsDouble() + t.get("score").getAsDouble()));
                JsonObject n = new JsonObject();
                n.add("topic_id", id);
                n.addProperty("no", String.valueOf(++no));
                JsonObject a = ans.has(id.getAsString()) ? ans.getAsJsonObject(id.getAsString()) : null;
                n.addProperty("is_complete", a != null && (!Topics.str(a, "answer").isEmpty() || Topics.arr(a, "images").size() > 0) ? 1 : 0);
                bean.getAsJsonArray("no_arr").add(n);
            }
            JsonObject data = new JsonObject();
            byType.forEach((k, v) -> data.add(String.valueOf(k), v));
            JsonObject out = new JsonObject();
            out.add("data", data);
            return ok(out);
        });
        s.onUser("work/submit-work", r -> {
            JsonObject w = work(s, r, r.str("paperId"));
            if (w == null) {
                return fail("没有该作业");
            }
            int status = status(s, r, w);
            if (status == 0) {
                return fail("作业还未开始");
            }
            if (status == 2 || status == 3) {
                return fail("作业已提交");
            }
            if (status == 4 && !r.str("isExpireSubmit").equals("1")) {
                return fail("作业已过期，请补交");
            }
            boolean selfMarked = true;
            for (JsonElement id : w.getAsJsonArray("topics")) {
                selfMarked &= ExamRoutes.topic(s, id.getAsString()).get("topic_type").getAsInt() != 7;
            }
            Topics.obj(Topics.mine(d, r), "status").addProperty(w.get("paper_id").getAsString(), selfMarked ? 3 : 2);
            return done();
        });
    }

    // ---- shared with the other areas ----

    /** How many homeworks the student has to do. */
    static int todo(StubServer s, Req r) {
        int n = 0;
        for (JsonObject w : works(s, r)) {
            n += status(s, r, w) == 1 ? 1 : 0;
        }
        return n;
    }

    /** The latest homework to do (else the latest of any status) as a work-list row, or null. */
    static JsonObject notify(StubServer s, Req r) {
        JsonObject best = null;
        for (JsonObject w : works(s, r)) {
            if (best == null || status(s, r, w) == 1 && (status(s, r, best) != 1
                    || w.get("start_time").getAsString().compareTo(best.get("start_time").getAsString()) > 0)) {
                best = w;
            }
        }
        return best == null ? null : row(s, r, best);
    }

    private static List<JsonObject> works(StubServer s, Req r) {
        JsonObject mine = Topics.obj(Topics.mine(s.data("homework"), r), "status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement w : s.data("homework").getAsJsonArray("works")) {
            if (mine.has(w.getAsJsonObject().get("paper_id").getAsString())) {
                out.add(w.getAsJsonObject());
            }
        }
        out.sort((a, b) -> b.get("start_time").getAsString().compareTo(a.get("start_time").getAsString()));
        return out;
    }

    private static JsonObject work(StubServer s, Req r, String paperId) {
        for (JsonObject w : works(s, r)) {
            if (w.get("paper_id").getAsString().equals(paperId)) {
                return w;
            }
        }
        return null;
    }

    private static int status(StubServer s, Req r, JsonObject w) {
        int stored = Topics.obj(Topics.mine(s.data("homework"), r), "status").get(w.get("paper_id").getAsString()).getAsInt();
        if (stored != 1) {
            return stored;
        }
        long now = System.currentTimeMillis();
        return now < time(w, "start_time") ? 0 : now > time(w, "end_time") ? 4 : 1;
    }

    private static long time(JsonObject w, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(w.get(key).getAsString()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static JsonObject answers(StubServer s, Req r, JsonObject w) {
        return Topics.obj(Topics.obj(Topics.mine(s.data("homework"), r), "answers"), w.get("paper_id").getAsString());
    }

    private static JsonObject row(StubServer s, Req r, JsonObject w) {
        JsonObject row = w.deepCopy();
        row.remove("topics");
        row.addProperty("paper_doc", Topics.url(s, w.get("paper_doc").getAsString()));
        row.addProperty("subject_name", HomeRoutes.subjectName(s, w.get("subject_id").getAsString()));
        row.addProperty("status", status(s, r, w));
        return row;
    }
}
