// Stand-in server (see StubServer): the wrong-question book and notes - wrong/wrong-note,
// wrong/wrong-note-app, wrong/topic-detail, wrong/analys-mester, note/new-add-note, note/add-note,
// note/del-note, note/del-note-by-topic. The wrong topics are the topics of the student's bought
// exams whose stored answer does not earn full marks; each carries the student's error reason,
// mastered flag and note, and so does each sub-question of a passage topic (stored by its own id).
// isMester in a list request is the half-term filter (0 all, 1 first, 2 second semester); an exam
// filter on an exam not bought answers "5". Data: server/data/wrong.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static server.StubServer.done;
import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.status;

public class WrongRoutes implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        JsonObject d = s.data("wrong");
        s.onUser("wrong/wrong-note", r -> {
            JsonObject exam = ExamRoutes.satExam(s, r, Topics.opt(r, "examId"));
            if (exam != null && !ExamRoutes.bought(s, r, exam)) {
                return status("5", "没有购买权限", null);
            }
            JsonArray rows = new JsonArray();
            filtered(s, keep(Topics.mine(d, r), r), wrongTopics(s, r)).forEach(rows::add);
            JsonObject reply = StubServer.page(r, rows, "data");
            if (reply.get("data").isJsonObject()) {
                reply.getAsJsonObject("data").add("choose", choose(s, r, rows.size()));
                reply.getAsJsonObject("data").addProperty("current_semester", HomeRoutes.currentSemester(s));
            }
            return reply;
        });
        s.onUser("wrong/wrong-note-app", r -> filters(s, r));
        s.onUser("wrong/topic-detail", r -> {
            List<JsonObject> list = filtered(s, kept(Topics.mine(d, r), r), wrongTopics(s, r));
            int i = index(list, r.str("topicNo"));
            if (i < 0) {
                return fail("没有该错题");
            }
            JsonObject out = new JsonObject();
            out.addProperty("pre_topic_id", i > 0 ? list.get(i - 1).get("topic_id").getAsString() : "");
            out.addProperty("next_topic_id", i < list.size() - 1 ? list.get(i + 1).get("topic_id").getAsString() : "");
            out.addProperty("topic_total", String.valueOf(list.size()));
            out.addProperty("current_topic_no", String.valueOf(i + 1));
            out.add("topic_content", list.get(i));
            out.add("wrong_analysis", d.getAsJsonArray("error_types").deepCopy());
            return ok(out);
        });
        s.onUser("wrong/analys-mester", r -> {
            List<JsonObject> wrong = wrongTopics(s, r);
            if (find(wrong, r.str("topicId")) == null && wrong.stream().noneMatch(t -> Topics.find(t.getAsJsonArray("slave"), "topic_slave_id", r.str("topicId")) != null)) {
                return fail("没有该错题");
            }
            JsonObject st = Topics.obj(Topics.obj(Topics.mine(d, r), "state"), r.str("topicId"));
            if (!r.str("wrongAnalys").isEmpty()) {
                st.addProperty("wrong_analys", r.num("wrongAnalys", 0));
            }
            if (!r.str("isMester").isEmpty()) {
                st.addProperty("is_mester", r.num("isMester", 0));
            }
            return ok("操作成功");
        });
        StubServer.Route addNote = r -> {
            if (r.str("note").trim().isEmpty() && r.str("imgUrl").isEmpty()) {
                return fail("请输入笔记内容");
            }
            JsonArray notes = Topics.arr(Topics.mine(d, r), "notes");
            removeNotes(notes, r.str("noteIdentity"), r.str("topicId"), r.str("type"));
            JsonObject n = new JsonObject();
            n.addProperty("note_id", "n" + d.get("next_note").getAsInt());
            d.addProperty("next_note", d.get("next_note").getAsInt() + 1);
            n.addProperty("note_identity", r.str("noteIdentity"));
            n.addProperty("topic_id", r.str("topicId"));
            n.addProperty("type", r.num("type", 1));
            n.addProperty("note", r.str("note"));
            n.addProperty("img_url", String.join(",", r.list("imgUrl")));
            n.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            notes.add(n);
            return done();
        };
        s.onUser("note/new-add-note", addNote);
        s.onUser("note/add-note", addNote);
        s.onUser("note/del-note", r -> {
            JsonArray notes = Topics.arr(Topics.mine(d, r), "notes");
            JsonObject n = Topics.find(notes, "note_id", r.str("noteId"));
            if (n == null) {
                return fail("笔记不存在");
            }
            notes.remove(n);
            return ok("删除成功");
        });
        s.onUser("note/del-note-by-topic", r ->
                removeNotes(Topics.arr(Topics.mine(d, r), "notes"), r.str("noteIdentity"), r.str("topicId"), r.str("type")) ? done() : fail("笔记不存在"));
    }

    // ---- shared with the other areas ----

    /** The student's wrong topics (bought exams, not full marks), newest exam first, with reason, mastered flag, note and basket flag. */
    static List<JsonObject> wrongTopics(StubServer s, Req r) {
        JsonObject mine = Topics.mine(s.data("wrong"), r);
        JsonObject state = Topics.obj(mine, "state");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : ExamRoutes.sat(s, r)) {
            if (!ExamRoutes.bought(s, r, e)) {
                continue;
            }
            int no = 0;
            for (JsonElement id : e.getAsJsonArray("topics")) {
                JsonObject t = ExamRoutes.renderIn(s, r, e, id.getAsString(), ++no);
                if (t.get("is_right").getAsString().equals("1")) {
                    continue;
                }
                t.add("semester_id", e.get("semester_id"));
                mark(s, r, state, t);
                t.getAsJsonArray("slave").forEach(sub -> mark(s, r, state, sub.getAsJsonObject()));
                t.addProperty("is_basket", StageRoutes.inBasket(s, r, t) ? 1 : 0);
                out.add(t);
            }
        }
        return out;
    }

    /** Puts the student's error reason, mastered flag and note on a topic (or sub-question) into it. */
    private static void mark(StubServer s, Req r, JsonObject state, JsonObject t) {
        String id = t.get("topic_id").getAsString();
        JsonObject st = state.has(id) ? state.getAsJsonObject(id) : new JsonObject();
        t.addProperty("wrong_analys", st.has("wrong_analys") ? st.get("wrong_analys").getAsInt() : 0);
        t.addProperty("is_mester", st.has("is_mester") ? st.get("is_mester").getAsInt() : 0);
        note(s, r, t);
    }

    /** Puts the student's note on a topic into its have_note, note_detail, note_image, note_id. */
    static void note(StubServer s, Req r, JsonObject t) {
        for (JsonElement n : Topics.arr(Topics.mine(s.data("wrong"), r), "notes")) {
            JsonObject note = n.getAsJsonObject();
            if (note.get("topic_id").getAsString().equals(t.get("topic_id").getAsString())) {
                t.addProperty("have_note", "1");
                t.add("note_detail", note.get("note"));
                t.add("note_image", note.get("img_url"));
                t.add("note_id", note.get("note_id"));
            }
        }
    }

    /**
     * Topics kept by a list request's filters (semesterId, examId, subjectId, wrongAnalys, isMester =
     * half term), numbered 1.. in topic_no as the app counts them.
     */
    static List<JsonObject> filtered(StubServer s, JsonObject p, List<JsonObject> topics) {
        String half = "";
        JsonArray semesters = s.data("home").getAsJsonArray("semesters");
        int h = Topics.opt(p, "isMester").matches("\\d+") ? Integer.parseInt(Topics.opt(p, "isMester")) : 0;
        if (h > 0 && h <= semesters.size() && Topics.opt(p, "semesterId").isEmpty()) {
            half = semesters.get(h - 1).getAsJsonObject().get("semester_id").getAsString();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : topics) {
            if (ExamRoutes.match(p, "semesterId", t, "semester_id") && ExamRoutes.match(p, "examId", t, "exam_id") && ExamRoutes.match(p, "subjectId", t, "subject_id")
                    && ExamRoutes.match(p, "wrongAnalys", t, "wrong_analys") && (half.isEmpty() || half.equals(Topics.str(t, "semester_id")))) {
                String no = String.valueOf(out.size() + 1);
                t.addProperty("topic_no", no);
                t.addProperty("topicNo", no);
                t.addProperty("no", no);
                out.add(t);
            }
        }
        return out;
    }

    /** The filters of a list request, kept as the student's last list so that a detail request by number finds the same topic. */
    static JsonObject keep(JsonObject mine, Req r) {
        JsonObject f = new JsonObject();
        for (String k : new String[]{"semesterId", "examId", "subjectId", "wrongAnalys", "isMester"}) {
            f.addProperty(k, r.str(k));
        }
        mine.add("filter", f);
        return f;
    }

    /** The student's last list filters with the detail request's own subjectId (and examId as topicParams). */
    static JsonObject kept(JsonObject mine, Req r) {
        JsonObject f = Topics.obj(mine, "filter").deepCopy();
        if (!Topics.opt(r.params, "subjectId").isEmpty()) {
            f.addProperty("subjectId", r.str("subjectId"));
        }
        if (!Topics.opt(r.params, "topicParams").isEmpty()) {
            f.addProperty("examId", r.str("topicParams"));
        }
        return f;
    }

    /** A filter list for the wrong book or improve plans: type 1 semesters, 2 exams (with is_buy), 3 error reasons. */
    static JsonObject filters(StubServer s, Req r) {
        JsonArray rows = new JsonArray();
        JsonArray semesters = s.data("home").getAsJsonArray("semesters");
        switch (r.num("type", 1)) {
            case 1:
                for (JsonElement sem : semesters) {
                    JsonObject row = sem.getAsJsonObject().deepCopy();
                    row.remove("status");
                    row.addProperty("is_buy", 1);
                    rows.add(row);
                }
                break;
            case 2:
                for (JsonObject e : ExamRoutes.sat(s, r)) {
                    if (ExamRoutes.match(r, "subjectId", e, "subject_id")) {
                        JsonObject row = new JsonObject();
                        row.add("exam_id", e.get("exam_id"));
                        row.add("exam_name", e.get("name"));
                        row.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(e.get("create_time").getAsLong() * 1000)));
                        row.addProperty("is_buy", ExamRoutes.bought(s, r, e) ? 1 : 0);
                        row.add("semester_id", e.get("semester_id"));
                        row.add("semester_name", Topics.find(semesters, "semester_id", e.get("semester_id").getAsString()).get("semester_name"));
                        rows.add(row);
                    }
                }
                break;
            default:
                rows = s.data("wrong").getAsJsonArray("error_types");
        }
        return StubServer.page(r, rows, "list");
    }

    /** The list's current filter as the app's ChooseBean {count, id, name, type}. */
    static JsonObject choose(StubServer s, Req r, int count) {
        JsonObject c = new JsonObject();
        c.addProperty("count", count);
        JsonObject exam = ExamRoutes.satExam(s, r, Topics.opt(r, "examId"));
        String semester = Topics.opt(r, "semesterId");
        String reason = Topics.opt(r, "wrongAnalys");
        int half = r.num("isMester", 0);
        if (exam == null && semester.isEmpty() && reason.isEmpty() && half > 0 && half <= s.data("home").getAsJsonArray("semesters").size()) {
            semester = s.data("home").getAsJsonArray("semesters").get(half - 1).getAsJsonObject().get("semester_id").getAsString(); // the half term's semester, as filtered keeps
        }
        if (exam != null) {
            c.add("id", exam.get("exam_id"));
            c.add("name", exam.get("name"));
            c.addProperty("type", 2);
        } else if (!semester.isEmpty() && Topics.find(s.data("home").getAsJsonArray("semesters"), "semester_id", semester) != null) {
            c.addProperty("id", semester);
            c.add("name", Topics.find(s.data("home").getAsJsonArray("semesters"), "semester_id", semester).get("semester_name"));
            c.addProperty("type", 1);
        } else if (!reason.isEmpty() && r.num("wrongAnalys", 0) < s.data("wrong").getAsJsonArray("error_types").size()) {
            c.addProperty("id", reason);
            c.add("name", s.data("wrong").getAsJsonArray("error_types").get(r.num("wrongAnalys", 0)));
            c.addProperty("type", 3);
        } else {
            c.addProperty("id", "");
            c.addProperty("name", "全部");
            c.addProperty("type", 0);
        }
        return c;
    }

    /** The position of a topic given by number (1-based) or id, or -1. */
    static int index(List<JsonObject> list, String topicNo) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("topic_id").getAsString().equals(topicNo)) {
                return i;
            }
        }
        try {
            int n = Integer.parseInt(topicNo.trim());
            return n >= 1 && n <= list.size() ? n - 1 : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static JsonObject find(List<JsonObject> list, String topicId) {
        int i = index(list, topicId);
        return i >= 0 && list.get(i).get("topic_id").getAsString().equals(topicId) ? list.get(i) : null;
    }

    private static boolean removeNotes(JsonArray notes, String identity, String topicId, String type) {
        boolean removed = false;
        for (int i = notes.size() - 1; i >= 0; i--) {
            JsonObject n = notes.get(i).getAsJsonObject();
            if (n.get("topic_id").getAsString().equals(topicId) && (identity.isEmpty() || n.get("note_identity").getAsString().equals(identity))
                    && (type.isEmpty() || n.get("type").getAsString().equals(type))) {
                notes.remove(i);
                removed = true;
            }
        }
        return removed;
    }
}
