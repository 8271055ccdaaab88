// Stand-in server (see StubServer): personalised learning (improve plans) - improve/improve-plan,
// improve/improve-plan-app, improve/topic-detail, improve/submit-answer, improve/new-submit-answer,
// improve/del-answer. A plan is made for each wrong topic (see WrongRoutes) that has similar topics
// in the bank; the answers to a plan's topics, and to the sub-questions of a passage topic, are stored
// and graded against their keys. An exam filter on an exam not bought answers "5". Data: server/data/improve.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StubServer.done;
import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.status;

public class ImproveRoutes implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        JsonObject d = s.data("improve");
        s.onUser("improve/improve-plan", r -> {
            JsonObject exam = ExamRoutes.satExam(s, r, Topics.opt(r, "examId"));
            if (exam != null && !ExamRoutes.bought(s, r, exam)) {
                return status("5", "没有购买权限", null);
            }
            JsonArray rows = new JsonArray();
            for (List<JsonObject> plan : plans(s, WrongRoutes.keep(Topics.mine(d, r), r), r)) {
                JsonArray row = new JsonArray();
                plan.forEach(row::add);
                rows.add(row);
            }
            JsonObject reply = StubServer.page(r, rows, "data");
            if (reply.get("data").isJsonObject()) {
                JsonObject data = reply.getAsJsonObject("data");
                data.add("choose", WrongRoutes.choose(s, r, rows.size()));
                data.addProperty("current_semester", HomeRoutes.currentSemester(s));
                JsonArray exams = new JsonArray();
                for (JsonObject e : ExamRoutes.sat(s, r)) {
                    JsonObject n = new JsonObject();
                    n.add("exam_id", e.get("exam_id"));
                    n.add("exam_name", e.get("name"));
                    n.addProperty("is_buy", ExamRoutes.bought(s, r, e) ? 1 : 0);
                    exams.add(n);
                }
                data.add("exam_name", exams);
            }
            return reply;
        });
        s.onUser("improve/improve-plan-app", r -> WrongRoutes.filters(s, r));
        s.onUser("improve/topic-detail", r -> {
            List<JsonObject> list = new ArrayList<>();
            plans(s, WrongRoutes.kept(Topics.mine(d, r), r), r).forEach(list::addAll);
            int i = WrongRoutes.index(list, r.str("topicNo"));
            if (i < 0) {
                return fail("没有该题目");
            }
            JsonObject t = list.get(i).deepCopy();
            t.addProperty("method_difficulty", t.get("diff_star").getAsString()); // the detail screens show it as stars
            JsonObject out = new JsonObject();
            out.addProperty("pre_topic_id", i > 0 ? list.get(i - 1).get("topic_id").getAsString() : "");
            out.addProperty("next_topic_id", i < list.size() - 1 ? list.get(i + 1).get("topic_id").getAsString() : "");
            out.addProperty("list_total", list.size());
            out.addProperty("topic_total", list.size());
            out.add("semesterId", t.get("semester_id"));
            out.add("origin_topic_id", Topics.strings(t.get("orign_topic_id").getAsString()));
            out.addProperty("current_topic_no", String.valueOf(i + 1));
            out.addProperty("current_show_topic_no", String.valueOf(i + 1)); // the detail screens' index reads this one
            out.add("topic_content", t);
            return ok(out);
        });
        StubServer.Route submit = r -> {
            JsonObject t = planTopic(s, r, r.str("planId"), r.str("topicId"));
            if (t == null) {
                return fail("没有该题目");
            }
            JsonObject a = new JsonObject();
            a.addProperty("answer", r.str("choice"));
            JsonArray images = new JsonArray();
            for (String name : new String[]{"imgUrl", "imageArr"}) {
                Topics.ids(r.list(name)).stream().filter(u -> !Topics.has(images, u)).forEach(images::add);
            }
            a.add("images", images);
            a.addProperty("reason", r.str("type"));
            a.addProperty("answer_url", r.str("imgUrl")); // a sub-question's text or picture answer, sent back whole
            if (a.get("answer").getAsString().isEmpty() && images.size() == 0) {
                return fail("请先作答");
            }
            Topics.obj(Topics.obj(Topics.mine(d, r), "answers"), r.str("planId")).add(r.str("topicId"), a);
            return done();
        };
        s.onUser("improve/submit-answer", submit);
        s.onUser("improve/new-submit-answer", submit);
        s.onUser("improve/del-answer", r -> {
            JsonObject plan = Topics.obj(Topics.obj(Topics.mine(d, r), "answers"), r.str("planId"));
            return plan.remove(r.str("topicId")) == null ? fail("没有作答") : done();
        });
    }

    // ---- shared with the other areas ----

    /** The student's plans (one list of similar topics per wrong topic), filtered like the wrong book; topics numbered across plans. */
    static List<List<JsonObject>> plans(StubServer s, JsonObject filter, Req r) {
        List<List<JsonObject>> out = new ArrayList<>();
        int no = 0;
        for (JsonObject wrong : WrongRoutes.filtered(s, filter, WrongRoutes.wrongTopics(s, r))) {
            List<JsonObject> plan = similar(s, r, wrong);
            if (!plan.isEmpty()) {
                out.add(plan);
            }
            for (JsonObject t : plan) {
                no++;
                t.addProperty("topic_no", String.valueOf(no));
                t.addProperty("topicNo", String.valueOf(no));
                t.addProperty("no", String.valueOf(no));
            }
        }
        return out;
    }

    /** The similar topics of a wrong exam topic with the student's plan answers, plan id and origin. */
    static List<JsonObject> similar(StubServer s, Req r, JsonObject wrong) {
        JsonObject d = s.data("improve");
        List<JsonObject> plan = new ArrayList<>();
        JsonElement ids = d.getAsJsonObject("similar").get(wrong.get("topic_id").getAsString());
        if (ids == null) {
            return plan;
        }
        String planId = "pl-" + wrong.get("exam_id").getAsString() + "-" + wrong.get("topic_id").getAsString();
        JsonObject ans = Topics.obj(Topics.obj(Topics.mine(d, r), "answers"), planId);
        int no = 0;
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject a = ans.has(id.getAsString()) ? ans.getAsJsonObject(id.getAsString()) : null;
            JsonObject bank = d.getAsJsonObject("topics").getAsJsonObject(id.getAsString());
            JsonObject t = planKey(Topics.render(bank, a, ++no));
            if (bank.has("slaves")) {
                t.add("slave", slaves(s, r, bank, ans));
            }
            t.addProperty("plan_id", planId);
            t.add("orign_topic_id", wrong.get("topic_id"));
            t.add("exam_id", wrong.get("exam_id"));
            t.add("paper_id", wrong.get("paper_id"));
            t.add("semester_id", wrong.get("semester_id"));
            t.addProperty("wrong_analys", a != null && Topics.str(a, "reason").matches("\\d+") ? Integer.parseInt(Topics.str(a, "reason")) : 0);
            WrongRoutes.note(s, r, t);
            plan.add(t);
        }
        return plan;
    }

    /** A passage topic's sub-questions as the app's SlaveEntity reads them, each with the plan's stored answer, its grade and the student's note. */
    private static JsonArray slaves(StubServer s, Req r, JsonObject bank, JsonObject answers) {
        JsonArray out = new JsonArray();
        int no = 0;
        for (JsonElement id : bank.getAsJsonArray("slaves")) {
            JsonObject a = answers.has(id.getAsString()) ? answers.getAsJsonObject(id.getAsString()) : null;
            JsonObject sub = planKey(Topics.render(s.data("improve").getAsJsonObject("topics").getAsJsonObject(id.getAsString()), a, ++no));
            sub.add("topic_slave_id", sub.get("topic_id"));
            sub.add("topic_title_slave", sub.get("topic_title"));
            sub.addProperty("answer_url", a == null ? "" : Topics.str(a, "answer_url"));
            WrongRoutes.note(s, r, sub);
            out.add(sub);
        }
        return out;
    }

    /** A topic as the plan screens read it: a multiple-choice key joined with 、 as they join and compare an answer ("AC" -> "A、C"); grading is unchanged. */
    private static JsonObject planKey(JsonObject t) {
        Topics.joinKey(t, "、");
        return t;
    }

    private static JsonObject planTopic(StubServer s, Req r, String planId, String topicId) {
        for (JsonObject wrong : WrongRoutes.wrongTopics(s, r)) {
            for (JsonObject t : similar(s, r, wrong)) {
                if (t.get("plan_id").getAsString().equals(planId) && (t.get("topic_id").getAsString().equals(topicId)
                        || Topics.find(t.getAsJsonArray("slave"), "topic_slave_id", topicId) != null)) {
                    return t;
                }
            }
        }
        return null;
    }
}
