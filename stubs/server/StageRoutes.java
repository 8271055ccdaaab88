// Stand-in server (see StubServer): stage wrong topics and the question basket -
// wrong/summary-stage-wrong, improve/summary-stage-plan, exam/edit-basket, exam/view-basket-app,
// exam/download-basket-app. Stage topics are the student's wrong topics (see WrongRoutes) of a subject
// and semester whose class score rate lies in [minRage, maxRage] (percent), at most count of them
// (0 = all), of the chosen exam sites (methodids); methodCount limits the exam-site list. The basket
// is stored per subject: type 1 adds, 2 sets the order, 3 removes; a download makes a paper file
// under files/. Data: server/data/stage.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static server.StubServer.fail;
import static server.StubServer.ok;

public class StageRoutes implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        JsonObject d = s.data("stage");
        s.onUser("wrong/summary-stage-wrong", r -> {
            String subject = r.str("subjectId");
            // no semester asked: the first of the list sent below, the one the app labels the page with
            String semester = Topics.opt(r, "semesterId").isEmpty()
                    ? s.data("home").getAsJsonArray("semesters").get(0).getAsJsonObject().get("semester_id").getAsString() : Topics.opt(r, "semesterId");
            double min = rate(r.str("minRage"), 0);
            double max = rate(r.str("maxRage"), 1);
            List<String> checked = r.list("methodids");
            Map<String, double[]> methods = new LinkedHashMap<>();
            List<JsonObject> topics = new ArrayList<>();
            for (JsonObject t : WrongRoutes.wrongTopics(s, r)) {
                if (!t.get("subject_id").getAsString().equals(subject) || !t.get("semester_id").getAsString().equals(semester)) {
                    continue;
                }
                String method = t.get("method_name").getAsString();
                double full = t.get("score").getAsDouble();
                double got = t.get("scoring").getAsString().isEmpty() ? 0 : t.get("scoring").getAsDouble();
                double[] m = methods.computeIfAbsent(method, k -> new double[2]);
                m[0] += full;
                m[1] += full - got;
                double classRate = Double.parseDouble(t.get("class_rate").getAsString()) / 100;
                if (classRate >= min && classRate <= max && (checked.isEmpty() || checked.contains(methodId(method)))) {
                    topics.add(stageTopic(s, r, t));
                }
            }
            int count = r.num("count", 0);
            JsonArray rows = new JsonArray();
            topics.stream().limit(count > 0 ? count : topics.size()).forEach(rows::add);
            if (r.num("limit", 0) <= 0) {
                r.params.addProperty("limit", 10);
            }
            JsonObject reply = StubServer.page(r, rows, "data");
            JsonObject data = reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
            JsonArray subjects = new JsonArray();
            for (JsonElement id : s.data("home").getAsJsonArray("exam_subjects")) {
                JsonObject sub = new JsonObject();
                sub.addProperty("subject_id", id.getAsInt());
                sub.addProperty("subject_name", HomeRoutes.subjectName(s, id.getAsString()));
                subjects.add(sub);
            }
            data.add("subject_list", subjects);
            JsonArray semesters = new JsonArray();
            for (JsonElement sem : s.data("home").getAsJsonArray("semesters")) {
                JsonObject b = new JsonObject();
                b.add("semester_id", sem.getAsJsonObject().get("semester_id"));
                b.add("semester_name", sem.getAsJsonObject().get("semester_name"));
                semesters.add(b);
            }
            data.add("semester_name", semesters);
            data.addProperty("current_semester", semester);
            JsonArray list = new JsonArray();
            int methodCount = r.num("methodCount", 0);
            methods.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue()[1] / b.getValue()[0], a.getValue()[1] / a.getValue()[0]))
                    .limit(methodCount > 0 ? methodCount : methods.size()).forEach(e -> {
                        JsonObject m = new JsonObject();
                        m.addProperty("method_id", methodId(e.getKey()));
                        m.addProperty("method_name", e.getKey());
                        m.addProperty("method_rate", Topics.num(Math.round(e.getValue()[1] / e.getValue()[0] * 100)));
                        m.addProperty("is_check", checked.contains(methodId(e.getKey())));
                        list.add(m);
                    });
            data.add("method_list", list);
            data.addProperty("basket_count", basket(s, r, subject).size());
            if (!data.has("data")) {
                data.add("data", new JsonArray());
            }
            return rows.size() == 0 && r.num("page", 0) > 0 ? StubServer.empty("暂无数据") : ok(data);
        });
        s.onUser("improve/summary-stage-plan", r -> {
            JsonObject wrong = WrongRoutes.find(WrongRoutes.wrongTopics(s, r), r.str("topicId"));
            if (wrong == null) {
                return fail("没有该错题");
            }
            JsonArray plan = new JsonArray();
            for (JsonObject t : ImproveRoutes.similar(s, r, wrong)) {
                plan.add(stageTopic(s, r, t));
            }
            JsonObject out = new JsonObject();
            out.add("plan_list", plan);
            return ok(out);
        });
        s.onUser("exam/edit-basket", r -> {
            JsonArray basket = basket(s, r, r.str("subjectId"));
            List<String> ids = Topics.ids(r.list("topicIds"));
            int type = r.num("type", 1);
            if (ids.isEmpty()) {
                return fail("请选择题目");
            }
            for (String id : ids) {
                JsonObject t = ExamRoutes.topic(s, id);
                if (t == null || !t.get("subject_id").getAsString().equals(r.str("subjectId"))) {
                    return fail("题目不存在");
                }
            }
            if (type == 1) {
                ids.stream().filter(id -> !Topics.has(basket, id)).forEach(basket::add);
            } else if (type == 2) {
                if (ids.size() != basket.size() || !ids.stream().allMatch(id -> Topics.has(basket, id))) {
                    return fail("题目与试题篮不一致");
                }
                while (basket.size() > 0) {
                    basket.remove(0);
                }
                ids.forEach(basket::add);
            } else {
                for (int i = basket.size() - 1; i >= 0; i--) {
                    if (ids.contains(basket.get(i).getAsString())) {
                        basket.remove(i);
                    }
                }
            }
            return StubServer.done();
        });
        s.onUser("exam/view-basket-app", r -> {
            Map<Integer, JsonObject> byType = new TreeMap<>();
            int position = 0;
            for (JsonElement id : basket(s, r, r.str("subjectId"))) {
                JsonObject t = Topics.render(ExamRoutes.topic(s, id.getAsString()), null, ++position);
                JsonObject group = byType.computeIfAbsent(t.get("topic_type").getAsInt(), k -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("topic_type", k);
                    g.add("type_name", t.get("type_name"));
                    g.addProperty("topic_count", 0);
                    g.add("topic_list", new JsonArray());
                    return g;
                });
                t.addProperty("is_large_topic", 0);
                t.addProperty("position", position - 1);
                group.getAsJsonArray("topic_list").add(t);
                group.addProperty("topic_count", group.get("topic_count").getAsInt() + 1);
            }
            JsonArray list = new JsonArray();
            byType.values().forEach(list::add);
            JsonObject out = new JsonObject();
            out.add("topic_type_list", list);
            return ok(out);
        });
        s.onUser("exam/download-basket-app", r -> {
            String subject = r.str("subjectId");
            JsonArray basket = basket(s, r, subject);
            List<String> ids = new ArrayList<>();
            JsonElement data = r.params.get("topicData");
            if (data != null && data.isJsonPrimitive()) {
                data = com.google.gson.JsonParser.parseString(data.getAsString());
            }
            if (data != null && data.isJsonArray()) {
                for (JsonElement group : data.getAsJsonArray()) {
                    JsonObject g = group.getAsJsonObject();
                    for (JsonElement id : g.getAsJsonArray(g.has("topic_ids") ? "topic_ids" : "topicIds")) {
                        ids.add(id.getAsString());
                    }
                }
            }
            if (ids.isEmpty()) {
                basket.forEach(id -> ids.add(id.getAsString()));
            }
            if (ids.isEmpty() || !ids.stream().allMatch(id -> Topics.has(basket, id))) {
                return fail(ids.isEmpty() ? "试题篮是空的" : "题目不在试题篮中");
            }
            JsonObject mine = Topics.mine(d, r);
            mine.addProperty("downloads", mine.get("downloads").getAsInt() + 1);
            String name = "basket-" + Topics.studentId(r) + "-" + subject + "-" + mine.get("downloads").getAsInt() + ".pdf";
            List<String> lines = new ArrayList<>();
            lines.add("Basket paper - student " + Topics.studentId(r) + ", subject " + subject);
            int no = 0;
            for (String id : ids) {
                JsonObject t = ExamRoutes.topic(s, id);
                lines.add(++no + ". [" + id + "] " + t.get("title").getAsString().replaceAll("<[^>]+>", "") + "   (" + t.get("score").getAsString() + ")");
            }
            lines.add("Key: " + ids.stream().map(id -> ExamRoutes.topic(s, id).get("key").getAsString()).reduce((a, b) -> a + " / " + b).orElse(""));
            FileRoutes.put(s, name, lines);
            return ok(s.baseUrl() + "files/" + name);
        });
    }

    // ---- shared with the other areas ----

    /** True when the topic is in the student's basket of its subject. */
    static boolean inBasket(StubServer s, Req r, JsonObject t) {
        return Topics.has(basket(s, r, t.get("subject_id").getAsString()), t.get("topic_id").getAsString());
    }

    private static JsonArray basket(StubServer s, Req r, String subject) {
        return Topics.arr(Topics.obj(Topics.mine(s.data("stage"), r), "basket"), subject);
    }

    /** A wrong or plan topic as the app's StageTopicContentEntity: exam ids as a list, basket flag, similar-topic plan. */
    private static JsonObject stageTopic(StubServer s, Req r, JsonObject t) {
        JsonObject o = t.deepCopy();
        o.add("exam_id", Topics.strings(Topics.str(t, "exam_id")));
        o.addProperty("is_large_topic", 0);
        o.addProperty("is_basket", inBasket(s, r, t) ? 1 : 0);
        o.add("new_method_name", t.get("method_name"));
        o.add("new_method_name_arr", t.get("method_name_arr"));
        JsonArray plan = new JsonArray();
        if (t.get("plan_id").getAsString().isEmpty()) {
            for (JsonObject p : ImproveRoutes.similar(s, r, t)) {
                p.add("exam_id", Topics.strings(Topics.str(t, "exam_id")));
                p.addProperty("is_basket", inBasket(s, r, p) ? 1 : 0);
                plan.add(p);
            }
        }
        o.add("plan_list", plan);
        return o;
    }

    /** A rate given as a percent ("60") or a fraction ("0.6") as a fraction; def when absent. */
    private static double rate(String v, double def) {
        try {
            double d = Double.parseDouble(v.trim());
            return d > 1 ? d / 100 : d;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String methodId(String method) {
        return "m" + Math.abs(method.hashCode() % 100000);
    }
}
