// Stand-in server (see StubServer): student/* - captcha, register, login, profile, password reset and
// change, logout, account cancellation, push settings, device and use-time logs, head picture, feedback.
// Data: server/data/accounts.json.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

import static server.StubServer.done;
import static server.StubServer.fail;
import static server.StubServer.ok;

public class AccountRoutes implements StubServer.Area {

    private final Random random = new Random();

    @Override
    public void register(StubServer s) {
        JsonObject d = s.data("accounts");
        s.on("student/captcha", r -> {
            String code = String.valueOf(1000 + random.nextInt(9000));
            d.getAsJsonObject("captchas").addProperty(r.str("uniqueNo"), code);
            return ok(s.baseUrl() + "captcha/" + code + ".png");
        });
        s.on("student/register", r -> {
            JsonElement code = d.getAsJsonObject("captchas").get(r.str("uniqueNo"));
            if (code == null || !code.getAsString().equalsIgnoreCase(r.str("captcha"))) {
                return fail("验证码错误");
            }
            d.getAsJsonObject("captchas").remove(r.str("uniqueNo"));
            if (r.str("username").isEmpty() || s.account(r.str("username")) != null) {
                return fail("账号已存在");
            }
            if (r.str("password1").isEmpty() || !r.str("password1").equals(r.str("password2"))) {
                return fail("两次密码不一致");
            }
            JsonObject a = d.getAsJsonObject("new_account").deepCopy();
            a.addProperty("password", r.str("password1"));
            JsonObject info = a.getAsJsonObject("info");
            info.addProperty("username", r.str("username"));
            info.addProperty("student_id", d.get("next_student_id").getAsString());
            d.addProperty("next_student_id", d.get("next_student_id").getAsInt() + 1);
            d.getAsJsonArray("accounts").add(a);
            return done();
        });
        s.on("student/login", r -> {
            JsonObject a = s.account(r.str("username"));
            if (a == null || !a.get("password").getAsString().equals(r.str("password"))) {
                return fail("账号或密码错误");
            }
            String token = s.login(r.str("username"));
            JsonObject t = new JsonObject();
            t.addProperty("token", token);
            t.add("agreementStatus", a.get("agreement_status"));
            JsonObject reply = ok(t);
            reply.addProperty("token", token);
            reply.add("agreement_status", a.get("agreement_status"));
            return reply;
        });
        s.onUser("student/student-info", r -> ok(r.user.get("info")));
        s.onUser("student/agree-service", r -> {
            r.user.addProperty("agreement_status", 1);
            return done();
        });
        s.onUser("student/logout", r -> {
            d.getAsJsonObject("sessions").remove(r.token);
            return done();
        });
        s.onUser("student/logout-account", r -> {
            if (!r.user.getAsJsonObject("info").get("username").getAsString().equals(r.str("username"))
                    || !r.user.get("password").getAsString().equals(r.str("password"))) {
                return fail("账号或密码错误");
            }
            d.getAsJsonArray("accounts").remove(r.user);
            d.getAsJsonObject("sessions").entrySet().removeIf(e -> e.getValue().getAsString().equals(r.str("username")));
            return done();
        });
        s.on("student/check-identity", r -> {
            JsonObject a = s.account(r.str("username"));
            if (a == null || !a.getAsJsonObject("info").get("real_name").getAsString().equals(r.str("realname"))) {
                return fail("账号与姓名不匹配");
            }
            return ok(one("parentMobile", a.get("parent_mobile")));
        });
        s.on("student/get-student-man-mobile", r -> {
            JsonObject a = s.account(r.str("username"));
            if (a == null) {
                return fail("账号不存在");
            }
            return ok(one("studentManMobile", a.get("student_man_mobile")));
        });
        s.on("student/sendsms", r -> {
            JsonObject a = s.account(r.str("username"));
            if (a == null || a.getAsJsonArray("parent_mobile").size() == 0) {
                return fail("未绑定家长手机号");
            }
            d.getAsJsonObject("sms_codes").addProperty(r.str("username"), String.valueOf(100000 + random.nextInt(900000)));
            return ok(one("mobile", a.getAsJsonArray("parent_mobile").get(0)));
        });
        s.on("student/modify-password", r -> {
            JsonObject a = s.account(r.str("username"));
            JsonElement code = d.getAsJsonObject("sms_codes").get(r.str("username"));
            if (a == null || code == null || !code.getAsString().equals(r.str("code"))) {
                return fail("验证码错误");
            }
            return setPassword(a, r.str("newPwd"), r.str("renewPwd"), d, r.str("username"));
        });
        s.onUser("student/modify-pwd", r -> {
            if (!r.user.get("password").getAsString().equals(r.str("oldPwd"))) {
                return fail("原密码错误");
            }
            return setPassword(r.user, r.str("newPwd"), r.str("renewPwd"), d, null);
        });
        s.onUser("student/device-setting", r -> ok(r.user.get("setting")));
        s.onUser("student/device-setting-edit", r -> {
            r.user.addProperty("setting", r.str("setting"));
            return ok(r.str("setting"));
        });
        s.onUser("student/device-log", r -> {
            d.getAsJsonArray("device_logs").add(entry(r));
            return done();
        });
        s.onUser("student/use-time-log", r -> {
            r.user.addProperty("use_time", r.user.get("use_time").getAsLong() + r.num("useTime", 0));
            return done();
        });
        s.onUser("student/new-upload-img", r -> {
            r.user.getAsJsonObject("info").addProperty("picture", r.str("imgUrl"));
            return ok(r.str("imgUrl"));
        });
        StubServer.Route feedback = r -> {
            if (r.str("content").trim().isEmpty()) {
                return fail("请输入反馈内容");
            }
            d.getAsJsonArray("feedback").add(entry(r));
            return done();
        };
        s.onUser("student/new-feedback", feedback);
        s.onUser("student/feedback", feedback);
    }

    private static JsonObject setPassword(JsonObject a, String pw, String again, JsonObject d, String username) {
        if (pw.isEmpty() || !pw.equals(again)) {
            return fail("两次密码不一致");
        }
        a.addProperty("password", pw);
        if (username != null) {
            d.getAsJsonObject("sms_codes").remove(username);
        }
        return done();
    }

    private static JsonObject one(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** A stored log or feedback row: the request's parameters plus the student's id and the time. */
    private static JsonObject entry(Req r) {
        JsonObject e = r.params.deepCopy();
        e.remove("token");
        e.add("student_id", r.user.getAsJsonObject("info").get("student_id"));
        e.addProperty("time", System.currentTimeMillis() / 1000);
        return e;
    }
}
