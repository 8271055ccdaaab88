// Stand-in server (see StubServer): what the topic-based areas share - a bank topic written with the
// keys of the app's topic entities, an answer graded against the key, the student's own state in an
// area's data, absolute file URLs on this server, and plain lists.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class Topics {

    private Topics() {
    }

    /**
     * A bank topic {topic_id, subject_id, topic_type (1 single, 2 multiple, 5 fill, 7 written), type_name,
     * title, options[], key, score, parse, method, kp, difficulty, class_rate} as the app's
     * TopicContentEntity reads it, with the student's answer row {answer, images[], scoring?} or null.
     */
    static JsonObject render(JsonObject t, JsonObject ans, int no) {
        JsonObject o = new JsonObject();
        String id = t.get("topic_id").getAsString();
        o.addProperty("topic_id", id);
        o.add("subject_id", t.get("subject_id"));
        o.addProperty("stem_id", id);
        o.add("topic_type", t.get("topic_type"));
        o.add("type_name", t.get("type_name"));
        o.add("topic_title", t.get("title"));
        o.addProperty("source_title", str(t, "source"));
        o.addProperty("orign_topic_id", str(t, "origin"));
        o.addProperty("topic_no", String.valueOf(no));
        o.addProperty("topicNo", String.valueOf(no));
        o.addProperty("no", String.valueOf(no));
        JsonArray opts = new JsonArray();
        JsonArray list = t.has("options") ? t.getAsJsonArray("options") : new JsonArray();
        String key = t.get("key").getAsString();
        for (int i = 0; i < list.size(); i++) {
            JsonObject op = new JsonObject();
            String letter = String.valueOf((char) ('A' + i));
            op.addProperty("option_id", i + 1);
            op.add("option_content", list.get(i));
            op.addProperty("option_correct", key.contains(letter) ? 1 : 0);
            op.addProperty("option_score", key.contains(letter) ? str(t, "score") : "0");
            opts.add(op);
        }
        o.add("topic_option", opts);
        o.addProperty("correct_answer", key);
        o.add("parse_content", t.get("parse"));
        o.addProperty("parse_video", str(t, "video"));
        o.addProperty("method_name", str(t, "method"));
        o.add("method_name_arr", strings(str(t, "method")));
        o.addProperty("method_difficulty", difficultyName(t));
        o.addProperty("difficulty", t.has("difficulty") ? t.get("difficulty").getAsDouble() : 0.5);
        o.addProperty("diff_star", (int) Math.ceil((1 - (t.has("difficulty") ? t.get("difficulty").getAsDouble() : 0.5)) * 5));
        JsonArray kps = new JsonArray();
        if (t.has("kp")) {
            JsonObject kp = new JsonObject();
            kp.addProperty("kp_id", Math.abs(t.get("kp").getAsString().hashCode() % 10000));
            kp.add("kp_name", t.get("kp"));
            kp.addProperty("section_id", 1);
            kp.addProperty("section_name", str(t, "method"));
            kp.addProperty("chapter_id", 1);
            kp.addProperty("chapter_name", str(t, "method"));
            kps.add(kp);
        }
        o.add("kps", kps);
        o.add("score", t.get("score"));
        o.addProperty("class_rate", percent(str(t, "class_rate")));
        o.addProperty("mode", String.valueOf(t.get("topic_type").getAsInt() <= 2 ? 1 : 2));
        o.add("type", t.get("topic_type"));
        o.addProperty("basic_type", t.get("topic_type").getAsString());
        o.addProperty("is_qxk", false);
        o.addProperty("is_qxk_new", 0);
        o.addProperty("thirteen_topic_type", 0);
        o.add("slave", new JsonArray());
        String answer = ans == null ? "" : str(ans, "answer");
        JsonArray images = ans != null && ans.has("images") ? ans.getAsJsonArray("images") : new JsonArray();
        o.addProperty("answer", answer);
        o.addProperty("stu_answer", answer);
        o.addProperty("student_answer", answer);
        o.add("student_answer_arr", images);
        o.addProperty("answer_url", images.size() > 0 ? images.get(0).getAsString() : "");
        boolean done = ans != null && (!answer.isEmpty() || images.size() > 0);
        Double got = done ? scoring(t, ans) : null;
        o.addProperty("scoring", got == null ? (done ? "" : "0") : num(got));
        o.addProperty("is_right", got == null ? (done ? "" : "0") : got >= t.get("score").getAsDouble() ? "1" : got > 0 ? "3" : "2");
        o.addProperty("have_answer", done ? "1" : "0");
        o.addProperty("is_done", done ? 1 : 0);
        o.addProperty("isComplete", done ? 1 : 0);
        o.addProperty("is_apply_judgment", ans == null ? "2" : ans.has("judgment") ? "0" : "1"); // 1 may apply, 0 applied, 2 none
        o.addProperty("wrong_analys", 0);
        o.addProperty("is_mester", 0);
        o.addProperty("is_basket", 0);
        o.addProperty("have_note", "0");
        o.addProperty("note_detail", "");
        o.addProperty("note_image", "");
        o.addProperty("note_id", "");
        o.addProperty("plan_id", "");
        o.addProperty("paper_id", "");
        o.addProperty("exam_id", "");
        return o;
    }

    /** The score an answer row earns: objective types against the key, a written one only once marked ("scoring"). */
    static Double scoring(JsonObject t, JsonObject ans) {
        if (ans == null) {
            return 0.0;
        }
        if (ans.has("scoring")) {
            return ans.get("scoring").getAsDouble();
        }
        double full = t.get("score").getAsDouble();
        String key = t.get("key").getAsString().trim();
        String a = str(ans, "answer").trim();
        switch (t.get("topic_type").getAsInt()) {
            case 1:
                return a.equalsIgnoreCase(key) ? full : 0.0;
            case 2:
                String given = sorted(a);
                String want = sorted(key);
                if (given.equals(want)) {
                    return full;
                }
                return !given.isEmpty() && given.chars().allMatch(c -> want.indexOf(c) >= 0) ? full / 2 : 0.0;
            case 5:
                for (String k : key.split("\\|")) {
                    if (a.replace(" ", "").equalsIgnoreCase(k.replace(" ", ""))) {
                        return full;
                    }
                }
                return 0.0;
            default:
                return null;
        }
    }

    /** True when an answer row earns the topic's full score (an unmarked written answer is not right). */
    static boolean right(JsonObject t, JsonObject ans) {
        Double got = scoring(t, ans);
        return got != null && got >= t.get("score").getAsDouble();
    }

    /** The letters of a choice answer, upper case, sorted, separators dropped: "c,a" -> "AC". */
    static String sorted(String a) {
        char[] c = a.toUpperCase().replaceAll("[^A-Z]", "").toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    /** A multiple-choice topic's key with its letters joined by the separator a screen joins a picked answer with ("AC" -> "A、C"). */
    static void joinKey(JsonObject t, String separator) {
        if (t.get("topic_type").getAsInt() == 2) {
            t.addProperty("correct_answer", String.join(separator, sorted(t.get("correct_answer").getAsString()).split("")));
        }
    }

    /** A class rate kept as a fraction in the data ("0.71") as the percentage the app shows ("71"); "" stays "". */
    static String percent(String rate) {
        return rate.isEmpty() ? "" : num(Math.round(Double.parseDouble(rate) * 1000) / 10.0);
    }

    static String difficultyName(JsonObject t) {
        double d = t.has("difficulty") ? t.get("difficulty").getAsDouble() : 0.5;
        return d >= 0.8 ? "容易" : d >= 0.6 ? "较易" : d >= 0.4 ? "中等" : d >= 0.2 ? "较难" : "困难";
    }

    /** The student's own part of an area's data ("students" by student id), made from "new_student" on first use. */
    static JsonObject mine(JsonObject area, Req r) {
        JsonObject all = area.getAsJsonObject("students");
        String id = r.user.getAsJsonObject("info").get("student_id").getAsString();
        if (!all.has(id)) {
            all.add(id, area.has("new_student") ? area.getAsJsonObject("new_student").deepCopy() : new JsonObject());
        }
        return all.getAsJsonObject(id);
    }

    static String studentId(Req r) {
        return r.user.getAsJsonObject("info").get("student_id").getAsString();
    }

    /** A child object of o, created empty when absent. */
    static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) {
            o.add(key, new JsonObject());
        }
        return o.getAsJsonObject(key);
    }

    /** A child array of o, created empty when absent. */
    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    /** The first object of an array whose key holds the value (compared as text), or null. */
    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            if (!v.isEmpty()) {
                a.add(v);
            }
        }
        return a;
    }

    /** Values sent as repeated parameters, a JSON list or comma-separated text, one list. */
    static List<String> ids(List<String> values) {
        List<String> out = new ArrayList<>();
        for (String v : values) {
            for (String id : v.replaceAll("[\\[\\]\"]", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    out.add(id.trim());
                }
            }
        }
        return out;
    }

    static boolean has(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** A number as the app shows it: 5.0 -> "5", 2.5 -> "2.5". */
    static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** An absolute URL on this server for a path kept relative in the data ("files/a.pdf"). */
    static String url(StubServer s, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : s.baseUrl() + path;
    }

    /** A filter parameter; absent, "", "null" and "0" all mean no filter (the app sends each of them). */
    static String opt(Req r, String name) {
        return opt(r.params, name);
    }

    static String opt(JsonObject params, String name) {
        String v = str(params, name).trim();
        return v.equals("null") || v.equals("0") ? "" : v;
    }
}
