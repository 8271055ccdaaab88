// Stand-in server (see StubServer): exams and their reports - exam/exam-list, exam/exam-group-list,
// exam/exam-detail-app, exam/topic-detail, exam/topic-sum, exam/lost-score, exam/auto-marking-comments,
// exam/search-topic, student-apply-judgment-log/add-judgment-log. Scores, right/wrong marks and the
// lost-score charts are computed from the student's stored answers against the answer keys (a passage
// topic's from its sub-questions', which are answered, summarised and re-marked by their own ids); a
// report of an exam the student has not bought answers status "5". Data: server/data/exams.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.empty;
import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.status;

public class ExamRoutes implements StubServer.Area {

    static final String[] BANKS = {"exams", "improve", "homework", "practice", "live"};

    @Override
    public void register(StubServer s) {
        JsonObject d = s.data("exams");
        s.onUser("exam/exam-list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject e : sat(s, r)) {
                if (match(r, "semesterId", e, "semester_id") && match(r, "subjectId", e, "subject_id")) {
                    rows.add(row(s, r, e));
                }
            }
            return withSemester(StubServer.page(r, rows, "data"), s);
        });
        s.onUser("exam/exam-group-list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement g : d.getAsJsonArray("groups")) {
                JsonObject group = g.getAsJsonObject();
                if (!match(r, "semesterId", group, "semester_id")) {
                    continue;
                }
                double got = 0;
                double total = 0;
                int subjects = 0;
                for (JsonObject e : sat(s, r)) {
                    if (Topics.has(group.getAsJsonArray("exams"), e.get("exam_id").getAsString())) {
                        double[] sc = score(s, r, e);
                        got += sc[0];
                        total += sc[1];
                        subjects++;
                    }
                }
                if (subjects > 0) {
                    JsonObject row = group.deepCopy();
                    row.remove("exams");
                    row.addProperty("exam_id", group.getAsJsonArray("exams").get(0).getAsString());
                    row.addProperty("type", "2");
                    row.addProperty("subject_sum", String.valueOf(subjects));
                    row.addProperty("scoring", Topics.num(got));
                    row.addProperty("total_score", Topics.num(total));
                    row.addProperty("lost_score", Topics.num(total - got));
                    rows.add(row);
                }
            }
            return withSemester(StubServer.page(r, rows, "data"), s);
        });
        s.onUser("exam/exam-detail-app", r -> {
            JsonObject e = satExam(s, r, r.str("examId"));
            if (e == null) {
                return fail("没有该考试的成绩");
            }
            if (!bought(s, r, e)) {
                return status("5", "没有购买权限", null);
            }
            JsonObject info = new JsonObject();
            for (String k : new String[]{"exam_id", "cylet_id", "type", "subject_id", "name", "create_time", "semester_id", "tpl_index"}) {
                info.add(k.equals("cylet_id") ? "exam_group_id" : k, e.get(k));
            }
            JsonArray content = new JsonArray();
            Map<String, JsonObject> byType = new LinkedHashMap<>();
            int no = 0;
            for (JsonElement id : e.getAsJsonArray("topics")) {
                JsonObject t = renderIn(s, r, e, id.getAsString(), ++no);
                content.add(t);
                JsonObject bean = byType.computeIfAbsent(t.get("topic_type").getAsString(), k -> {
                    JsonObject b = new JsonObject();
                    b.add("topic_number", new JsonObject());
                    b.addProperty("score_sum", 0.0);
                    b.addProperty("scoring", 0.0);
                    b.addProperty("wrong_sum", 0);
                    b.addProperty("topic_sum", 0);
                    b.add("logic_type_name", t.get("type_name"));
                    return b;
                });
                JsonObject number = new JsonObject();
                number.addProperty("index", no - 1);
                number.add("topic_id", t.get("topic_id"));
                number.add("is_right", t.get("is_right"));
                bean.getAsJsonObject("topic_number").add(String.valueOf(no), number);
                bean.addProperty("score_sum", bean.get("score_sum").getAsDouble() + t.get("score").getAsDouble());
                bean.addProperty("scoring", bean.get("scoring").getAsDouble() + parse(t.get("scoring").getAsString()));
                bean.addProperty("wrong_sum", bean.get("wrong_sum").getAsInt() + (t.get("is_right").getAsString().equals("1") ? 0 : 1));
                bean.addProperty("topic_sum", bean.get("topic_sum").getAsInt() + 1);
            }
            JsonObject out = new JsonObject();
            out.add("exam_info", info);
            out.add("topic_content", content);
            String subject = e.get("subject_id").getAsString();
            if (subject.equals("3") || subject.equals("6") || subject.equals("51")) {
                JsonObject index = new JsonObject();
                byType.forEach(index::add);
                out.add("topic_index", index);
            } else {
                JsonArray index = new JsonArray();
                byType.values().forEach(index::add);
                out.add("topic_index", index);
            }
            return ok(out);
        });
        s.onUser("exam/topic-detail", r -> {
            JsonObject e = null;
            for (JsonObject x : sat(s, r)) {
                if (x.get("paper_id").getAsString().equals(r.str("paperId"))) {
                    e = x;
                }
            }
            if (e == null) {
                return fail("没有该试卷");
            }
            if (!bought(s, r, e)) {
                return status("5", "没有购买权限", null);
            }
            List<JsonObject> list = new ArrayList<>();
            int no = 0;
            for (JsonElement id : e.getAsJsonArray("topics")) {
                JsonObject t = renderIn(s, r, e, id.getAsString(), ++no);
                if (!r.str("onlyWrong").equals("1") || !t.get("is_right").getAsString().equals("1")) {
                    list.add(t);
                }
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).get("topic_id").getAsString().equals(r.str("topicId"))) {
                    JsonObject out = new JsonObject();
                    String paper = e.get("paper_id").getAsString();
                    out.addProperty("pre_paper_id", i > 0 ? paper : "");
                    out.addProperty("pre_topic_id", i > 0 ? list.get(i - 1).get("topic_id").getAsString() : "");
                    out.addProperty("next_paper_id", i < list.size() - 1 ? paper : "");
                    out.addProperty("next_topic_id", i < list.size() - 1 ? list.get(i + 1).get("topic_id").getAsString() : "");
                    out.addProperty("topic_total", String.valueOf(list.size()));
                    out.addProperty("current_topic_no", String.valueOf(i + 1));
                    out.add("topic_content", list.get(i));
                    return ok(out);
                }
            }
            return fail("没有该题目");
        });
        s.onUser("exam/topic-sum", r -> {
            JsonObject e = satExam(s, r, r.str("examId"));
            if (e == null || !inExam(s, e, r.str("topicId"))) {
                return fail("没有该题目");
            }
            JsonObject t = topic(s, r.str("topicId"));
            JsonObject ans = answerOf(s, r, e, r.str("topicId"));
            Double got = Topics.scoring(t, ans);
            double full = t.get("score").getAsDouble();
            double classRate = Double.parseDouble(Topics.str(t, "class_rate"));
            JsonObject out = new JsonObject();
            out.addProperty("student_rate", (float) ((got == null ? 0 : got) / full * 100));
            out.addProperty("class_rate", (float) (classRate * 100));
            out.addProperty("grade_rate", (float) (classRate * 95));
            out.addProperty("correct_answer", t.get("key").getAsString());
            out.addProperty("score", Topics.num(full));
            out.addProperty("scoring", got == null ? "" : Topics.num(got));
            out.addProperty("answer", ans == null ? "" : Topics.str(ans, "answer"));
            out.addProperty("type", t.get("topic_type").getAsInt() <= 2 ? "1" : "2");
            // answer spread of a class of 40: the key gets the class rate, the other choices share the rest
            JsonArray sum = new JsonArray();
            int people = 40;
            int right = (int) Math.round(classRate * people);
            JsonArray options = t.has("options") ? t.getAsJsonArray("options") : new JsonArray();
            List<String> results = new ArrayList<>();
            if (t.get("topic_type").getAsInt() <= 2) {
                results.add(t.get("key").getAsString());
                for (int i = 0; i < options.size(); i++) {
                    String letter = String.valueOf((char) ('A' + i));
                    if (!letter.equals(t.get("key").getAsString())) {
                        results.add(letter);
                    }
                }
            } else {
                results.add("正确");
                results.add("错误");
            }
            int left = people - right;
            for (int i = 0; i < results.size(); i++) {
                int n = i == 0 ? right : i == results.size() - 1 ? left : left / (results.size() - 1);
                left -= i == 0 || i == results.size() - 1 ? 0 : n;
                JsonObject row = new JsonObject();
                row.addProperty("result", results.get(i));
                row.addProperty("peple", n);
                row.addProperty("rate", Math.round(n * 100f / people));
                sum.add(row);
            }
            out.add("topic_sum", sum);
            return ok(out);
        });
        s.onUser("exam/lost-score", r -> {
            JsonObject e = satExam(s, r, r.str("examId"));
            if (e == null) {
                return fail("没有该考试的成绩");
            }
            if (!bought(s, r, e)) {
                return status("5", "没有购买权限", null);
            }
            float[] sums = new float[5];
            float[] lost = new float[5];
            Map<String, double[]> methods = new LinkedHashMap<>();
            for (JsonElement id : e.getAsJsonArray("topics")) {
                JsonObject t = topic(s, id.getAsString());
                JsonObject ans = answerOf(s, r, e, id.getAsString());
                Double got = Topics.scoring(t, ans);
                double full = t.get("score").getAsDouble();
                double miss = full - (got == null ? 0 : got);
                int level = java.util.Arrays.asList("容易", "较易", "中等", "较难", "困难").indexOf(Topics.difficultyName(t));
                sums[level] += full;
                lost[level] += miss;
                double[] m = methods.computeIfAbsent(Topics.str(t, "method"), k -> new double[3]);
                m[0] += full;
                m[1] += miss;
                m[2] += full * (1 - Double.parseDouble(Topics.str(t, "class_rate")));
            }
            JsonObject classRisk = new JsonObject();
            JsonObject studentRisk = new JsonObject();
            methods.forEach((k, m) -> {
                classRisk.addProperty(k, Math.round(m[2] / m[0] * 100) / 100.0);
                studentRisk.addProperty(k, Math.round(m[1] / m[0] * 100) / 100.0);
            });
            JsonObject out = new JsonObject();
            out.add("class_risk", classRisk);
            out.add("student_risk", studentRisk);
            JsonArray a = new JsonArray();
            JsonArray b = new JsonArray();
            for (int i = 0; i < 5; i++) {
                a.add(sums[i]);
                b.add(lost[i]);
            }
            out.add("dif_score_sum_app", a);
            out.add("dif_lost_scroe_app", b);
            return ok(out);
        });
        s.onUser("exam/auto-marking-comments", r -> {
            List<String> ids = Topics.ids(r.list("topicIds"));
            String group = r.str("examGroupId", r.str("examId"));
            JsonArray out = new JsonArray();
            for (JsonObject e : sat(s, r)) {
                if (!group.equals(e.get("cylet_id").getAsString()) && !group.equals(e.get("exam_id").getAsString())) {
                    continue;
                }
                for (JsonElement id : e.getAsJsonArray("topics")) {
                    JsonObject t = topic(s, id.getAsString());
                    if (ids.contains(id.getAsString()) && t.has("comment") && answers(s, r, e).has(id.getAsString())) {
                        JsonObject row = new JsonObject();
                        row.add("examId", e.get("exam_id"));
                        row.add("examGroupId", e.get("cylet_id"));
                        row.addProperty("clazzId", Topics.str(r.user.getAsJsonObject("info"), "class_name"));
                        row.addProperty("studentId", Topics.studentId(r));
                        row.addProperty("topicId", id.getAsString());
                        row.addProperty("comment", t.get("comment").toString());
                        out.add(row);
                    }
                }
            }
            return ok(out);
        });
        s.onUser("exam/search-topic", r -> {
            JsonObject t = topic(s, r.str("topicId").trim());
            return t == null ? empty("没有找到该题目") : ok(Topics.render(t, null, 1));
        });
        s.onUser("student-apply-judgment-log/add-judgment-log", r -> {
            for (JsonObject e : sat(s, r)) {
                JsonObject ans = answers(s, r, e);
                if (e.get("paper_id").getAsString().equals(r.str("paperId")) && ans.has(r.str("topicId"))) {
                    if (r.str("remark").trim().isEmpty()) {
                        return fail("请填写申请理由");
                    }
                    ans.getAsJsonObject(r.str("topicId")).addProperty("judgment", r.str("remark"));
                    JsonObject log = r.params.deepCopy();
                    log.remove("token");
                    log.addProperty("student_id", Topics.studentId(r));
                    d.getAsJsonArray("judgments").add(log);
                    return StubServer.done();
                }
            }
            return fail("没有该题目的作答");
        });
    }

    // ---- shared with the other areas ----

    /** The exams the student sat (has answers for), newest first. */
    static List<JsonObject> sat(StubServer s, Req r) {
        JsonObject d = s.data("exams");
        JsonObject answers = Topics.obj(Topics.mine(d, r), "answers");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("exams")) {
            if (answers.has(e.getAsJsonObject().get("exam_id").getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));
        return out;
    }

    static JsonObject satExam(StubServer s, Req r, String examId) {
        for (JsonObject e : sat(s, r)) {
            if (e.get("exam_id").getAsString().equals(examId)) {
                return e;
            }
        }
        return null;
    }

    static boolean bought(StubServer s, Req r, JsonObject exam) {
        return Topics.has(Topics.arr(Topics.mine(s.data("exams"), r), "bought"), exam.get("exam_id").getAsString());
    }

    /** The student's answer rows of an exam by topic id. */
    static JsonObject answers(StubServer s, Req r, JsonObject exam) {
        return Topics.obj(Topics.obj(Topics.mine(s.data("exams"), r), "answers"), exam.get("exam_id").getAsString());
    }

    /** {score earned, full score} of an exam from the stored answers. */
    static double[] score(StubServer s, Req r, JsonObject exam) {
        double got = 0;
        double total = 0;
        for (JsonElement id : exam.getAsJsonArray("topics")) {
            JsonObject t = topic(s, id.getAsString());
            Double g = Topics.scoring(t, answerOf(s, r, exam, id.getAsString()));
            got += g == null ? 0 : g;
            total += t.get("score").getAsDouble();
        }
        return new double[]{got, total};
    }

    /** The student's answer row of an exam topic, or null; a passage topic's is made from its sub-questions' rows (their answers, the scores they earn summed). */
    static JsonObject answerOf(StubServer s, Req r, JsonObject exam, String topicId) {
        JsonObject ans = answers(s, r, exam);
        JsonObject t = topic(s, topicId);
        if (!t.has("slaves")) {
            return ans.has(topicId) ? ans.getAsJsonObject(topicId) : null;
        }
        List<String> given = new ArrayList<>();
        double got = 0;
        for (JsonElement id : t.getAsJsonArray("slaves")) {
            JsonObject a = answerOf(s, r, exam, id.getAsString());
            if (a != null) {
                given.add(Topics.str(a, "answer"));
                Double g = Topics.scoring(topic(s, id.getAsString()), a);
                got += g == null ? 0 : g;
            }
        }
        if (given.isEmpty()) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.addProperty("answer", String.join(",", given));
        row.addProperty("scoring", got);
        return row;
    }

    /** True when the topic is one of the exam's or a sub-question of one of them. */
    static boolean inExam(StubServer s, JsonObject exam, String topicId) {
        for (JsonElement id : exam.getAsJsonArray("topics")) {
            JsonObject t = topic(s, id.getAsString());
            if (id.getAsString().equals(topicId) || t.has("slaves") && Topics.has(t.getAsJsonArray("slaves"), topicId)) {
                return true;
            }
        }
        return false;
    }

    /** An exam topic with the student's answer, its exam and paper ids and its number in the paper; a passage topic with its sub-questions ("slave"). */
    static JsonObject renderIn(StubServer s, Req r, JsonObject exam, String topicId, int no) {
        JsonObject t = Topics.render(topic(s, topicId), answerOf(s, r, exam, topicId), no);
        if (topic(s, topicId).has("slaves")) {
            JsonArray slaves = new JsonArray();
            int n = 0;
            for (JsonElement id : topic(s, topicId).getAsJsonArray("slaves")) {
                JsonObject sub = renderIn(s, r, exam, id.getAsString(), ++n);
                sub.add("topic_slave_id", sub.get("topic_id"));
                sub.add("topic_title_slave", sub.get("topic_title"));
                slaves.add(sub);
            }
            t.add("slave", slaves);
        }
        t.add("exam_id", exam.get("exam_id"));
        t.add("paper_id", exam.get("paper_id"));
        JsonArray images = new JsonArray();
        t.getAsJsonArray("student_answer_arr").forEach(u -> images.add(Topics.url(s, u.getAsString())));
        t.add("student_answer_arr", images);
        t.addProperty("answer_url", images.size() > 0 ? images.get(0).getAsString() : "");
        return t;
    }

    /** A topic of any area's bank ("topics" by id), or null. */
    static JsonObject topic(StubServer s, String id) {
        for (String area : BANKS) {
            JsonElement t = s.data(area).getAsJsonObject("topics").get(id);
            if (t != null) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    /** A PaperEntity row of an exam the student sat. */
    static JsonObject row(StubServer s, Req r, JsonObject e) {
        JsonObject row = e.deepCopy();
        row.remove("topics");
        row.remove("tpl_index");
        row.addProperty("subject_name", HomeRoutes.subjectName(s, e.get("subject_id").getAsString()));
        double[] sc = score(s, r, e);
        row.addProperty("scoring", Topics.num(sc[0]));
        row.addProperty("total_score", Topics.num(sc[1]));
        row.addProperty("lost_score", Topics.num(sc[1] - sc[0]));
        row.addProperty("subject_sum", "1");
        row.addProperty("is_buy", bought(s, r, e) ? 1 : 0);
        return row;
    }

    /** True when the request has no such filter or the object holds its value. */
    static boolean match(Req r, String param, JsonObject o, String key) {
        return match(r.params, param, o, key);
    }

    static boolean match(JsonObject params, String param, JsonObject o, String key) {
        String v = Topics.opt(params, param);
        return v.isEmpty() || v.equals(Topics.str(o, key));
    }

    private static JsonObject withSemester(JsonObject reply, StubServer s) {
        if (reply.get("data").isJsonObject()) {
            reply.getAsJsonObject("data").addProperty("current_semester", HomeRoutes.currentSemester(s));
        }
        return reply;
    }

    private static double parse(String v) {
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }
}
