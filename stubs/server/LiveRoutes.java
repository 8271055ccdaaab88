// Stand-in server (see StubServer): live lessons and their practices - live-course/course-count,
// live-course/live-list (type 1 lessons, 2 courses), live-course/course-chapter-detail,
// live-course/course-detail, live-course/view-comment, live-course/add-comment,
// live-course/course-record, course-practice/practice-list (type 1 after class, 2 before class; status
// 1 to do, 2 done), course-practice/practice-topic, course-practice/practice-topic-english,
// course-practice/view-sheel, course-practice/save-answer, course-practice/submit-test,
// course-practice/practice-detail, course-practice/practice-detail-english, course-practice/upload-answer,
// and the playback list v1/student-video/playback-list. A practice is 0 not started, 1 started (some
// answers saved), 2 handed in; answers are graded against the keys. Data: server/data/live.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

import static server.StubServer.done;
import static server.StubServer.empty;
import static server.StubServer.fail;
import static server.StubServer.ok;

public class LiveRoutes implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        JsonObject d = s.data("live");
        s.onUser("live-course/course-count", r -> {
            int after = 0;
            int before = 0;
            for (JsonElement p : d.getAsJsonArray("practices")) {
                if (status(s, r, p.getAsJsonObject()) < 2) {
                    after += p.getAsJsonObject().get("type").getAsInt() == 1 ? 1 : 0;
                    before += p.getAsJsonObject().get("type").getAsInt() == 2 ? 1 : 0;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("liveCourse", d.getAsJsonArray("courses").size());
            out.addProperty("practiceClassAfter", after);
            out.addProperty("practiceClassBrfore", before);
            return ok(out);
        });
        s.onUser("live-course/live-list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement c : d.getAsJsonArray("courses")) {
                JsonObject course = c.getAsJsonObject();
                for (JsonElement ch : course.getAsJsonArray("chapters")) {
                    JsonObject chapter = ch.getAsJsonObject();
                    // type 1 lists every lesson, type 2 each course once (with its first lesson)
                    if (r.num("type", 1) == 2 && chapter.get("no").getAsInt() != 1) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"course_id", "course_name", "subject_name", "course_start_time", "course_end_time", "class_no", "teacher_name"}) {
                        row.add(k, course.get(k));
                    }
                    row.addProperty("teacher_head", Topics.url(s, course.get("teacher_head").getAsString()));
                    for (String k : new String[]{"course_chapter_id", "course_chapter_name", "chapter_start_time"}) {
                        row.add(k, chapter.get(k));
                    }
                    rows.add(row);
                }
            }
            return StubServer.page(r, rows, "data");
        });
        s.onUser("live-course/course-chapter-detail", r -> {
            JsonObject course = r.num("type", 1) == 2 ? course(s, r.str("id")) : courseOfChapter(s, r.str("id"));
            if (course == null) {
                return fail("课程不存在");
            }
            JsonObject out = new JsonObject();
            for (String k : new String[]{"course_id", "course_name", "subject_name", "class_no", "course_describe", "fit_students", "te_introduce"}) {
                out.add(k, course.get(k));
            }
            out.add("te_name", course.get("teacher_name"));
            out.addProperty("te_photo", Topics.url(s, course.get("teacher_head").getAsString()));
            out.add("user_name", r.user.getAsJsonObject("info").get("real_name"));
            out.addProperty("course_time", course.get("course_start_time").getAsString() + "～" + course.get("course_end_time").getAsString());
            out.addProperty("zxhx_id", course.get("course_id").getAsString());
            JsonArray chapters = new JsonArray();
            JsonObject current = null;
            for (JsonElement ch : course.getAsJsonArray("chapters")) {
                JsonObject chapter = ch.getAsJsonObject().deepCopy();
                boolean ended = HomeRoutes.now().compareTo(chapter.get("chapter_start_time").getAsString()) > 0;
                JsonObject video = new JsonObject();
                video.addProperty("code", ended ? "2" : "0");
                video.addProperty("url", ended ? s.baseUrl() + "files/playback-" + chapter.get("course_chapter_id").getAsString() + ".mp4" : "");
                video.addProperty("sign", "");
                chapter.add("video", video);
                chapter.add("course_start_time", course.get("course_start_time"));
                chapter.add("course_end_time", course.get("course_end_time"));
                chapter.add("chapters", new JsonArray());
                chapters.add(chapter);
                if (chapter.get("course_chapter_id").getAsString().equals(r.str("id")) || current == null && !ended) {
                    current = chapter;
                }
            }
            out.add("chapter", chapters);
            out.add("course_chapter_name", (current != null ? current : chapters.get(0).getAsJsonObject()).get("course_chapter_name"));
            out.addProperty("isGo", current != null && HomeRoutes.now().compareTo(current.get("chapter_start_time").getAsString()) >= 0 ? 1 : 0);
            out.add("stu_eval", evaluation(d, r.str("id"), course));
            return ok(out);
        });
        s.onUser("live-course/course-detail", r -> {
            JsonObject course = course(s, r.str("courseId"));
            if (course == null) {
                return fail("课程不存在");
            }
            JsonObject out = new JsonObject();
            for (String k : new String[]{"subject_name", "course_name", "teacher_name", "course_describe", "fit_students"}) {
                out.add(k, course.get(k));
            }
            out.addProperty("teacher_head", Topics.url(s, course.get("teacher_head").getAsString()));
            out.addProperty("course_time", course.get("course_start_time").getAsString() + "～" + course.get("course_end_time").getAsString());
            JsonArray outline = new JsonArray();
            for (JsonElement ch : course.getAsJsonArray("chapters")) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"course_chapter_name", "chapter_start_time", "chapter_introduce"}) {
                    row.add(k, ch.getAsJsonObject().get(k));
                }
                row.addProperty("status", HomeRoutes.now().compareTo(ch.getAsJsonObject().get("chapter_start_time").getAsString()) > 0 ? 2 : 0);
                outline.add(row);
            }
            out.add("course_outline", outline);
            return ok(out);
        });
        s.onUser("live-course/view-comment", r -> {
            if (course(s, r.str("courseId")) == null) {
                return fail("课程不存在");
            }
            JsonArray list = Topics.arr(Topics.obj(d, "comments"), r.str("courseId"));
            JsonArray rows = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                rows.add(list.get(i));
            }
            JsonObject reply = StubServer.page(r, rows, "data");
            if (reply.get("data").isJsonObject()) {
                JsonObject eval = evaluation(d, r.str("courseId"), null);
                JsonObject data = reply.getAsJsonObject("data");
                data.add("total_eval", eval.get("total_eval"));
                data.addProperty("total_stu", String.valueOf(rows.size()));
                data.add("level_avg", eval.get("total_eval"));
                data.addProperty("people_count", String.valueOf(rows.size()));
                data.addProperty("is_commented", Topics.find(list, "student_id", Topics.studentId(r)) != null ? 1 : 0);
            }
            return reply;
        });
        s.onUser("live-course/add-comment", r -> {
            if (course(s, r.str("courseId")) == null) {
                return fail("课程不存在");
            }
            if (r.str("comment").trim().isEmpty()) {
                return fail("请输入评价内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("student_id", Topics.studentId(r));
            c.add("stu_name", r.user.getAsJsonObject("info").get("real_name"));
            c.addProperty("assess_date", HomeRoutes.now().substring(0, 10));
            c.addProperty("content", r.str("comment"));
            c.addProperty("assess_level", Topics.num(Double.parseDouble(r.str("level", "5"))));
            Topics.arr(Topics.obj(d, "comments"), r.str("courseId")).add(c);
            return ok("评价成功");
        });
        s.onUser("live-course/course-record", r -> {
            JsonObject rec = r.params.deepCopy();
            rec.remove("token");
            rec.addProperty("time", HomeRoutes.now());
            Topics.arr(Topics.mine(d, r), "records").add(rec);
            return done();
        });
        s.on("v1/student-video/playback-list", r -> {
            JsonObject course = course(s, r.str("roomId"));
            if (r.str("token").isEmpty()) {
                return fail("token错误");
            }
            if (course == null) {
                return fail("课程不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonElement ch : course.getAsJsonArray("chapters")) {
                JsonObject chapter = ch.getAsJsonObject();
                if (HomeRoutes.now().compareTo(chapter.get("chapter_start_time").getAsString()) <= 0) {
                    continue;
                }
                String id = chapter.get("course_chapter_id").getAsString();
                JsonObject row = new JsonObject();
                row.addProperty("chapter_id", id);
                row.add("chapter_name", chapter.get("course_chapter_name"));
                row.add("chapter_time", chapter.get("chapter_start_time"));
                JsonObject video = new JsonObject();
                video.addProperty("session_id", "s-" + id);
                video.addProperty("play_url", s.baseUrl() + "files/playback-" + id + ".mp4?token=" + r.str("token") + "&session_id=s-" + id);
                JsonArray videos = new JsonArray();
                videos.add(video);
                row.add("video_list", videos);
                out.add(row);
            }
            return out.size() == 0 ? empty("暂无回放") : ok(out);
        });
        s.onUser("course-practice/practice-list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement p : d.getAsJsonArray("practices")) {
                JsonObject practice = p.getAsJsonObject();
                int status = status(s, r, practice);
                if (practice.get("type").getAsInt() == r.num("type", 1) && (r.num("status", 1) == 2) == (status == 2)) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"practice_id", "practice_name", "subject_id", "end_time", "teacher_name"}) {
                        row.add(k, practice.get(k));
                    }
                    row.addProperty("subject_name", HomeRoutes.subjectName(s, practice.get("subject_id").getAsString()));
                    row.addProperty("status", status);
                    row.addProperty("total_count", String.valueOf(practice.getAsJsonArray("topics").size()));
                    rows.add(row);
                }
            }
            return StubServer.page(r, rows, "data");
        });
        s.onUser("course-practice/practice-topic", r -> {
            JsonObject p = practice(s, r.str("practiceId"));
            if (p == null) {
                return fail("练习不存在");
            }
            JsonObject ans = answers(s, r, p);
            JsonArray out = new JsonArray();
            int no = 0;
            for (JsonElement id : p.getAsJsonArray("topics")) {
                JsonObject t = ExamRoutes.topic(s, id.getAsString());
                JsonObject a = ans.has(id.getAsString()) ? ans.getAsJsonObject(id.getAsString()) : null;
                JsonObject row = new JsonObject();
                row.add("id", id);
                row.addProperty("no", String.valueOf(++no));
                row.add("topic_difficulty", t.get("difficulty"));
                row.addProperty("topic_diff_status", Topics.difficultyName(t));
                row.add("topic_title", t.get("title"));
                row.addProperty("topic_type", t.get("topic_type").getAsInt() == 1 ? 1 : 2);
                row.add("topic_methods", Topics.strings(Topics.str(t, "method")));
                JsonArray options = new JsonArray();
                if (t.has("options")) {
                    for (JsonElement o : t.getAsJsonArray("options")) {
                        options.add(o.getAsString().replaceAll("<[^>]+>", ""));
                    }
                }
                row.add("options", options);
                row.addProperty("is_complate", a == null ? 0 : 1);
                boolean image = a != null && Topics.str(a, "answer").startsWith("http");
                row.addProperty("answer", a == null || image ? "" : Topics.str(a, "answer"));
                row.add("topic_answer", t.get("key"));
                row.add("answer_url", image ? Topics.strings(Topics.str(a, "answer").split(",")) : new JsonArray());
                out.add(row);
            }
            return ok(out);
        });
        s.onUser("course-practice/practice-topic-english", r -> {
            JsonObject p = practice(s, r.str("practiceId"));
            return p == null ? fail("练习不存在") : ok(english(s, r, p));
        });
        s.onUser("course-practice/view-sheel", r -> {
            JsonObject p = practice(s, r.str("practiceId"));
            if (p == null) {
                return fail("练习不存在");
            }
            JsonArray sheet = new JsonArray();
            for (JsonElement t : english(s, r, p)) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "no", "is_complate"}) {
                    row.add(k, t.getAsJsonObject().get(k));
                }
                sheet.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("result", sheet);
            out.addProperty("status", status(s, r, p));
            return ok(out);
        });
        s.onUser("course-practice/save-answer", r -> {
            JsonObject p = practice(s, r.str("practiceId"));
            if (p == null) {
                return fail("练习不存在");
            }
            if (status(s, r, p) == 2) {
                return fail("练习已提交");
            }
            String id = r.str("topicId");
            boolean known = Topics.has(p.getAsJsonArray("topics"), id);
            for (JsonElement t : p.getAsJsonArray("topics")) {
                JsonElement e = d.getAsJsonObject("english").get(t.getAsString());
                known |= e != null && Topics.find(e.getAsJsonObject().getAsJsonArray("options"), "small_id", id) != null;
            }
            if (!known) {
                return fail("没有该题目");
            }
            JsonObject a = new JsonObject();
            a.addProperty("answer", r.str("answer"));
            answers(s, r, p).add(id, a);
            return ok("保存成功");
        });
        s.onUser("course-practice/submit-test", r -> {
            JsonObject p = practice(s, r.str("practiceId"));
            if (p == null) {
                return fail("练习不存在");
            }
            if (status(s, r, p) == 2) {
                return fail("练习已提交");
            }
            Topics.arr(Topics.mine(d, r), "submitted").add(p.get("practice_id"));
            return done();
        });
        s.onUser("course-practice/practice-detail", r -> {
            JsonObject p = practice(s, r.str("practiceId"));
            if (p == null) {
                return fail("练习不存在");
            }
            JsonObject ans = answers(s, r, p);
            JsonArray list = new JsonArray();
            int no = 0;
            for (JsonElement id : p.getAsJsonArray("topics")) {
                JsonObject a = ans.has(id.getAsString()) ? ans.getAsJsonObject(id.getAsString()).deepCopy() : null;
                if (a != null && Topics.str(a, "answer").startsWith("http")) {
                    a.add("images", Topics.strings(Topics.str(a, "answer").split(",")));
                    a.addProperty("answer", "");
                }
                JsonObject t = Topics.render(ExamRoutes.topic(s, id.getAsString()), a, ++no);
                t.add("options", t.get("topic_option"));
                t.add("answer_url", t.get("student_answer_arr"));
                t.add("student_rate", t.get("class_rate"));
                t.addProperty("topic_avg", Topics.num(Double.parseDouble(t.get("class_rate").getAsString()) / 100 * t.get("score").getAsDouble()));
                t.addProperty("correct_person", String.valueOf(Math.round(Double.parseDouble(t.get("class_rate").getAsString()) / 100 * 40)));
                t.addProperty("wrong_person", String.valueOf(40 - Math.round(Double.parseDouble(t.get("class_rate").getAsString()) / 100 * 40)));
                t.addProperty("is_large_topic", 0);
                list.add(t);
            }
            JsonObject out = new JsonObject();
            out.add("topic_list", list);
            return ok(out);
        });
        s.onUser("course-practice/practice-detail-english", r -> {
            JsonObject p = practice(s, r.str("practiceId"));
            if (p == null) {
                return fail("练习不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : english(s, r, p)) {
                JsonObject t = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("topic_id", t.get("id"));
                for (String k : new String[]{"no", "topic_title", "type", "parse_content", "scoring", "class_rate", "answer_url"}) {
                    row.add(k, t.get(k));
                }
                row.add("subject_id", p.get("subject_id"));
                row.addProperty("topic_avg", Topics.num(Double.parseDouble(t.get("class_rate").getAsString()) / 100 * t.get("score").getAsDouble()));
                JsonArray mine = new JsonArray();
                JsonArray keys = new JsonArray();
                for (JsonElement o : t.getAsJsonArray("options")) {
                    mine.add(o.getAsJsonObject().get("stu_answer"));
                    keys.add(o.getAsJsonObject().get("answer"));
                }
                row.add("answer", mine);
                row.add("collect_answer", keys);
                row.add("topic_option", t.get("options"));
                out.add(row);
            }
            return ok(out);
        });
        s.onUser("course-practice/upload-answer", r -> {
            JsonArray urls = new JsonArray();
            for (Req.Part part : r.files.values()) {
                String name = "live-answer-" + System.nanoTime() + ".png";
                FileRoutes.put(s, name, Arrays.asList(part.filename));
                urls.add(s.baseUrl() + "files/" + name);
            }
            return urls.size() == 0 ? fail("没有文件") : ok(urls);
        });
    }

    /** The English topics of a practice with the student's answers, completion and score. */
    private static JsonArray english(StubServer s, Req r, JsonObject p) {
        JsonObject ans = answers(s, r, p);
        JsonArray out = new JsonArray();
        int no = 0;
        for (JsonElement id : p.getAsJsonArray("topics")) {
            JsonElement e = s.data("live").getAsJsonObject("english").get(id.getAsString());
            if (e == null) {
                continue;
            }
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("class_rate", Topics.percent(Topics.str(t, "class_rate")));
            t.addProperty("no", String.valueOf(++no));
            t.addProperty("topic_difficulty", 0.5);
            t.addProperty("topic_diff_status", "中等");
            boolean complete = true;
            int right = 0;
            JsonArray keys = new JsonArray();
            for (JsonElement o : t.getAsJsonArray("options")) {
                JsonObject option = o.getAsJsonObject();
                JsonObject a = ans.has(option.get("small_id").getAsString()) ? ans.getAsJsonObject(option.get("small_id").getAsString()) : null;
                option.addProperty("stu_answer", a == null ? "" : Topics.str(a, "answer"));
                complete &= a != null;
                right += a != null && Topics.sorted(Topics.str(a, "answer")).equals(Topics.sorted(option.get("answer").getAsString())) ? 1 : 0;
                keys.add(option.get("answer"));
            }
            JsonObject own = ans.has(id.getAsString()) ? ans.getAsJsonObject(id.getAsString()) : null;
            t.add("answer_url", own == null ? new JsonArray() : Topics.strings(Topics.str(own, "answer").split(",")));
            boolean written = t.getAsJsonArray("options").size() == 0;
            t.addProperty("is_complate", (written ? own != null : complete) ? 1 : 0);
            t.addProperty("topic_answer", written ? "" : keys.get(0).getAsString());
            t.addProperty("correct_answer", String.join(",", keys.toString().replaceAll("[\\[\\]\"]", "")));
            t.addProperty("scoring", written ? "" : Topics.num(t.get("score").getAsDouble() * right / keys.size()));
            out.add(t);
        }
        return out;
    }

    private static int status(StubServer s, Req r, JsonObject p) {
        JsonObject mine = Topics.mine(s.data("live"), r);
        if (Topics.has(Topics.arr(mine, "submitted"), p.get("practice_id").getAsString())) {
            return 2;
        }
        return Topics.obj(Topics.obj(mine, "answers"), p.get("practice_id").getAsString()).size() > 0 ? 1 : 0;
    }

    private static JsonObject answers(StubServer s, Req r, JsonObject p) {
        return Topics.obj(Topics.obj(Topics.mine(s.data("live"), r), "answers"), p.get("practice_id").getAsString());
    }

    private static JsonObject practice(StubServer s, String id) {
        return Topics.find(s.data("live").getAsJsonArray("practices"), "practice_id", id);
    }

    private static JsonObject course(StubServer s, String id) {
        return Topics.find(s.data("live").getAsJsonArray("courses"), "course_id", id);
    }

    private static JsonObject courseOfChapter(StubServer s, String chapterId) {
        for (JsonElement c : s.data("live").getAsJsonArray("courses")) {
            if (Topics.find(c.getAsJsonObject().getAsJsonArray("chapters"), "course_chapter_id", chapterId) != null) {
                return c.getAsJsonObject();
            }
        }
        return course(s, chapterId);
    }

    /** The course's ratings as the detail's stu_eval {total_eval, total_stu, assess[]}. */
    private static JsonObject evaluation(JsonObject d, String id, JsonObject course) {
        String courseId = course != null ? course.get("course_id").getAsString() : id;
        JsonArray list = Topics.arr(Topics.obj(d, "comments"), courseId);
        double sum = 0;
        for (JsonElement c : list) {
            sum += Double.parseDouble(c.getAsJsonObject().get("assess_level").getAsString());
        }
        JsonObject eval = new JsonObject();
        eval.addProperty("total_eval", list.size() == 0 ? "0" : Topics.num(Math.round(sum / list.size() * 10) / 10.0));
        eval.addProperty("total_stu", list.size());
        eval.add("assess", list);
        return eval;
    }
}
