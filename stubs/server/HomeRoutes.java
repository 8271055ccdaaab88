// Stand-in server (see StubServer): the home screen and what many screens share - index/new-exam,
// exam/get-all-semester, school-subject/get-subject, composition/click-record, student-message/*
// (message-list, read-message, del-message), holiday-work/index, holiday-work/pdf-list.
// Data: server/data/home.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static server.StubServer.done;
import static server.StubServer.fail;
import static server.StubServer.ok;

public class HomeRoutes implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        JsonObject d = s.data("home");
        s.onUser("index/new-exam", r -> {
            JsonObject mine = Topics.mine(d, r);
            JsonObject out = new JsonObject();
            JsonArray banners = new JsonArray();
            for (JsonElement b : d.getAsJsonArray("banners")) {
                JsonObject banner = b.getAsJsonObject().deepCopy();
                banner.addProperty("img_url", Topics.url(s, banner.get("img_url").getAsString()));
                banner.addProperty("url", Topics.url(s, banner.get("url").getAsString()));
                banners.add(banner);
            }
            out.add("banner_bean", banners);
            List<JsonObject> exams = ExamRoutes.sat(s, r);
            if (!exams.isEmpty()) {
                JsonObject e = exams.get(0);
                JsonObject detail = new JsonObject();
                for (String k : new String[]{"exam_id", "subject_id", "create_time", "name", "is_black"}) {
                    detail.add(k, e.get(k));
                }
                detail.addProperty("subject_name", subjectName(s, e.get("subject_id").getAsString()));
                double[] sc = ExamRoutes.score(s, r, e);
                detail.addProperty("scoring", Topics.num(sc[0]));
                detail.addProperty("score_sum", Topics.num(sc[1]));
                out.add("detail_bean", detail);
                out.add("exam_info_bean", detail);
            }
            JsonArray videos = new JsonArray();
            for (JsonElement v : s.data("courses").getAsJsonArray("videos")) {
                JsonObject video = new JsonObject();
                for (String k : new String[]{"lv_id", "title", "people_count"}) {
                    video.add(k, v.getAsJsonObject().get(k));
                }
                video.addProperty("video_img", Topics.url(s, v.getAsJsonObject().get("video_img").getAsString()));
                videos.add(video);
            }
            out.add("videos", videos);
            out.addProperty("video_notice", 0);
            out.addProperty("work_notice", HomeWorkRoutes.todo(s, r));
            out.add("is_knowledge_bill", mine.get("knowledge_bill"));
            int unread = 0;
            for (JsonElement m : Topics.arr(mine, "messages")) {
                unread += m.getAsJsonObject().get("status").getAsInt() == 0 && m.getAsJsonObject().get("del_status").getAsInt() == 0 ? 1 : 0;
            }
            out.addProperty("message_icon_num", unread);
            out.add("work_notify", HomeWorkRoutes.notify(s, r));
            out.addProperty("has_report", mine.get("holiday").getAsInt() == 1);
            return ok(out);
        });
        s.onUser("exam/get-all-semester", r -> ok(d.get("semesters")));
        s.onUser("school-subject/get-subject", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : d.getAsJsonArray(r.str("flag", "0").equals("1") ? "video_subjects" : "exam_subjects")) {
                list.add(Topics.find(d.getAsJsonArray("subjects"), "subject_id", id.getAsString()));
            }
            JsonObject out = new JsonObject();
            out.add("subject_list", list);
            return ok(out);
        });
        s.onUser("composition/click-record", r -> {
            JsonObject row = new JsonObject();
            row.addProperty("student_id", Topics.studentId(r));
            row.addProperty("type", r.str("type"));
            row.addProperty("time", System.currentTimeMillis() / 1000);
            d.getAsJsonArray("click_records").add(row);
            return done();
        });
        s.onUser("student-message/message-list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement m : Topics.arr(Topics.mine(d, r), "messages")) {
                JsonObject msg = m.getAsJsonObject();
                if (msg.get("del_status").getAsInt() == 0 && (r.str("type").isEmpty() || r.str("type").equals(msg.get("type").getAsString()))) {
                    JsonObject row = msg.deepCopy();
                    row.addProperty("student_id", Topics.studentId(r));
                    rows.add(row);
                }
            }
            return StubServer.page(r, rows, "data");
        });
        s.onUser("student-message/read-message", r -> {
            JsonObject msg = Topics.find(Topics.arr(Topics.mine(d, r), "messages"), "sm_id", r.str("smId"));
            if (msg == null || msg.get("del_status").getAsInt() == 1) {
                return fail("消息不存在");
            }
            if (msg.get("status").getAsInt() == 0) {
                msg.addProperty("status", 1);
                msg.addProperty("read_time", now());
            }
            return done();
        });
        s.onUser("student-message/del-message", r -> {
            JsonObject msg = Topics.find(Topics.arr(Topics.mine(d, r), "messages"), "sm_id", r.str("smId"));
            if (msg == null || msg.get("del_status").getAsInt() == 1) {
                return fail("消息不存在");
            }
            msg.addProperty("del_status", 1);
            msg.addProperty("del_time", now());
            return done();
        });
        s.onUser("holiday-work/index", r -> {
            JsonObject out = new JsonObject();
            out.add("is_has_holiday", Topics.mine(d, r).get("holiday"));
            return ok(out);
        });
        s.onUser("holiday-work/pdf-list", r -> {
            JsonObject out = new JsonObject();
            JsonArray pdfs = new JsonArray();
            for (JsonElement p : d.getAsJsonArray("holiday_pdfs")) {
                JsonObject pdf = p.getAsJsonObject();
                JsonObject urls = new JsonObject();
                urls.addProperty("topic", Topics.url(s, pdf.get("topic").getAsString()));
                urls.addProperty("answer", Topics.url(s, pdf.get("answer").getAsString()));
                JsonObject row = new JsonObject();
                row.add("pdf_url_arr", urls);
                row.add("semester_id", pdf.get("semester_id"));
                row.add("subject_id", pdf.get("subject_id"));
                pdfs.add(row);
            }
            out.add("pdf_info", pdfs);
            JsonObject semesters = new JsonObject();
            semesters.addProperty("select_semester", currentSemester(s));
            semesters.add("semester_name", d.get("semesters"));
            out.add("semester_info", semesters);
            return ok(out);
        });
    }

    /** The current semester's id (status 1). */
    static String currentSemester(StubServer s) {
        JsonObject sem = Topics.find(s.data("home").getAsJsonArray("semesters"), "status", "1");
        return sem == null ? "" : sem.get("semester_id").getAsString();
    }

    static String subjectName(StubServer s, String id) {
        JsonObject sub = Topics.find(s.data("home").getAsJsonArray("subjects"), "subject_id", id);
        return sub == null ? "" : sub.get("subject_name").getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
