// Stand-in server (see StubServer): courses and videos - all-subject/get-version, the textbook
// resources (rest/all_textbook/getVersion, rest/all_content/contentDetail, also without rest/),
// course/modules, course/trees, course/videos, course/video-log, video/video-list, video/video-info,
// video/video-comment, video/save-comment, video/video-log, video/school-video-list,
// video/school-video-log. Watch logs and comments are stored; history=1 lists the videos the student
// has watched. Video and picture URLs point at files/ on this server. Data: server/data/courses.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.StubServer.done;
import static server.StubServer.empty;
import static server.StubServer.fail;
import static server.StubServer.ok;

public class CourseRoutes implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        JsonObject d = s.data("courses");
        s.onUser("all-subject/get-version", r -> {
            JsonObject out = new JsonObject();
            out.add("student_little_video", d.get("little_video"));
            JsonElement versions = d.getAsJsonObject("versions").get(r.str("subjectId", "3"));
            out.add("data", versions == null ? new JsonArray() : versions);
            out.addProperty("status", 1);
            return ok(out);
        });
        StubServer.Route textbook = r -> {
            JsonElement tree = d.getAsJsonObject("textbook_trees").get(r.str("textbookId"));
            return tree == null ? empty("暂无目录") : ok(tree);
        };
        s.on("rest/all_textbook/getVersion", textbook);
        s.on("all_textbook/getVersion", textbook);
        StubServer.Route content = r -> {
            JsonArray out = new JsonArray();
            for (String id : Topics.ids(r.list("catalogIds"))) {
                JsonElement files = d.getAsJsonObject("contents").get(id);
                if (files != null) {
                    for (JsonElement f : files.getAsJsonArray()) {
                        JsonObject file = f.getAsJsonObject().deepCopy();
                        file.addProperty("file_url", Topics.url(s, file.get("file_url").getAsString()));
                        out.add(file);
                    }
                }
            }
            return out.size() == 0 ? empty("暂无视频") : ok(out);
        };
        s.on("rest/all_content/contentDetail", content);
        s.on("all_content/contentDetail", content);
        s.onUser("course/modules", r -> ok(d.get("modules")));
        s.onUser("course/trees", r -> {
            JsonArray out = new JsonArray();
            JsonElement tree = d.getAsJsonObject("trees").get(r.str("moduleId"));
            if (tree != null) {
                for (JsonElement unit : tree.getAsJsonArray()) {
                    if (r.str("round").isEmpty() || r.str("round").equals(unit.getAsJsonObject().get("round").getAsString())) {
                        out.add(unit);
                    }
                }
            }
            return out.size() == 0 ? empty("暂无目录") : ok(out);
        });
        s.onUser("course/videos", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement v : d.getAsJsonArray("kp_videos")) {
                JsonObject video = v.getAsJsonObject();
                if (ExamRoutes.match(r, "kpId", video, "kp_id") && ExamRoutes.match(r, "smallSectionId", video, "section_id")
                        && ExamRoutes.match(r, "unitId", video, "unit_id")) {
                    JsonObject row = video.deepCopy();
                    row.addProperty("address", Topics.url(s, video.get("address").getAsString()));
                    rows.add(row);
                }
            }
            JsonObject reply = StubServer.page(r, rows, "data_list");
            return reply;
        });
        s.onUser("course/video-log", r -> {
            JsonObject w = Topics.obj(Topics.obj(Topics.mine(d, r), "kp_watch"), r.str("videoId"));
            w.addProperty("small_section_id", r.str("smallSectionId"));
            w.addProperty("watch_time", Math.max(w.has("watch_time") ? w.get("watch_time").getAsLong() : 0, r.num("watchTime", 0)));
            return done();
        });
        s.onUser("video/video-list", r -> {
            JsonObject watched = Topics.obj(Topics.mine(d, r), "watched");
            String kind = Topics.opt(r, "videoKind").equals("1") ? "" : Topics.opt(r, "videoKind");
            JsonArray rows = new JsonArray();
            for (JsonElement v : d.getAsJsonArray("videos")) {
                JsonObject video = v.getAsJsonObject();
                if (ExamRoutes.match(r, "subjectType", video, "subject_type") && (kind.isEmpty() || kind.equals(video.get("video_kind").getAsString()))
                        && (!r.str("history").equals("1") || watched.has(video.get("lv_id").getAsString()))) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"lv_id", "title", "teacher_name", "video_duration", "video_time", "people_count", "price"}) {
                        row.add(k, video.get(k));
                    }
                    row.add("course_id", video.get("lv_id"));
                    row.add("course_name", video.get("title"));
                    for (String k : new String[]{"teacher_face", "video_url", "video_img"}) {
                        row.addProperty(k, Topics.url(s, video.get(k).getAsString()));
                    }
                    rows.add(row);
                }
            }
            return StubServer.page(r, rows, "data");
        });
        s.onUser("video/video-info", r -> {
            JsonObject video = Topics.find(d.getAsJsonArray("videos"), "lv_id", r.str("lvId"));
            if (video == null) {
                return fail("视频不存在");
            }
            JsonObject out = new JsonObject();
            for (String k : new String[]{"lv_id", "video_level", "remark", "teacher_name", "teacher_remark", "title"}) {
                out.add(k, video.get(k));
            }
            for (String k : new String[]{"video_img", "video_url", "teacher_face", "answer_img"}) {
                out.addProperty(k, Topics.url(s, video.get(k).getAsString()));
            }
            return ok(out);
        });
        s.onUser("video/video-comment", r -> {
            JsonArray list = Topics.arr(Topics.obj(d, "comments"), r.str("lvId"));
            JsonArray rows = new JsonArray();
            double sum = 0;
            for (int i = list.size() - 1; i >= 0; i--) {
                rows.add(list.get(i));
                sum += Double.parseDouble(Topics.str(list.get(i).getAsJsonObject(), "video_level"));
            }
            JsonObject reply = StubServer.page(r, rows, "comment");
            if (reply.get("data").isJsonObject()) {
                JsonObject data = reply.getAsJsonObject("data");
                data.addProperty("lv_id", r.str("lvId"));
                data.addProperty("people_count", String.valueOf(rows.size()));
                data.addProperty("level_avg", Topics.num(Math.round(sum / rows.size() * 10) / 10.0));
                data.addProperty("is_commented", Topics.find(list, "student_id", Topics.studentId(r)) != null ? 1 : 0);
            }
            return reply;
        });
        s.onUser("video/save-comment", r -> {
            if (Topics.find(d.getAsJsonArray("videos"), "lv_id", r.str("lvId")) == null) {
                return fail("视频不存在");
            }
            if (r.str("content").trim().isEmpty()) {
                return fail("请输入评价内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("student_id", Topics.studentId(r));
            c.add("student_name", r.user.getAsJsonObject("info").get("real_name"));
            c.addProperty("create_time", HomeRoutes.now());
            c.addProperty("content", r.str("content"));
            c.addProperty("video_level", r.str("video_level", "5"));
            Topics.arr(Topics.obj(d, "comments"), r.str("lvId")).add(c);
            return ok("评价成功");
        });
        s.onUser("video/video-log", r -> {
            if (Topics.find(d.getAsJsonArray("videos"), "lv_id", r.str("lvId")) == null) {
                return fail("视频不存在");
            }
            JsonObject w = Topics.obj(Topics.obj(Topics.mine(d, r), "watched"), r.str("lvId"));
            w.addProperty("video_time", (w.has("video_time") ? w.get("video_time").getAsLong() : 0) + r.num("video_time", 0));
            w.addProperty("play_time", r.num("play_time", 0));
            w.addProperty("video_type", r.str("video_type"));
            return done();
        });
        s.onUser("video/school-video-list", r -> {
            String grade = Topics.opt(r, "gradeId").isEmpty() ? Topics.opt(r, "grade") : Topics.opt(r, "gradeId");
            JsonArray rows = new JsonArray();
            for (JsonElement v : d.getAsJsonArray("school_videos")) {
                JsonObject video = v.getAsJsonObject();
                if (ExamRoutes.match(r, "subjectId", video, "subject_id") && (grade.isEmpty() || grade.equals(video.get("grade_id").getAsString()))) {
                    JsonObject row = video.deepCopy();
                    row.add("title", video.get("course_name"));
                    row.add("lv_id", video.get("course_id"));
                    row.addProperty("video_url", Topics.url(s, video.get("video_url").getAsString()));
                    row.addProperty("video_img", Topics.url(s, video.get("video_img").getAsString()));
                    row.addProperty("people_count", String.valueOf(Topics.obj(d, "school_views").has(video.get("course_id").getAsString())
                            ? Topics.obj(d, "school_views").get(video.get("course_id").getAsString()).getAsInt() : 0));
                    rows.add(row);
                }
            }
            return StubServer.page(r, rows, "data");
        });
        s.onUser("video/school-video-log", r -> {
            if (Topics.find(d.getAsJsonArray("school_videos"), "course_id", r.str("courseId")) == null) {
                return fail("视频不存在");
            }
            JsonObject views = Topics.obj(d, "school_views");
            String id = r.str("courseId");
            views.addProperty(id, (views.has(id) ? views.get(id).getAsInt() : 0) + 1);
            Topics.obj(Topics.mine(d, r), "school_watch").addProperty(id, HomeRoutes.now());
            return done();
        });
    }
}
