// Stand-in server endpoints for registration and passwords (login itself: AppEndpoints): users, SMS
// codes made and stored per phone (a test reads them from "stub/sms", as a user reads a phone).
package com.braterix.ucaplatform.stub;

import com.google.gson.JsonObject;

import java.util.Random;

import static com.braterix.ucaplatform.stub.StubServer.fail;
import static com.braterix.ucaplatform.stub.StubServer.find;
import static com.braterix.ucaplatform.stub.StubServer.ok;
import static com.braterix.ucaplatform.stub.StubServer.route;
import static com.braterix.ucaplatform.stub.StubServer.str;
import static com.braterix.ucaplatform.stub.StubServer.table;
import static com.braterix.ucaplatform.stub.StubServer.user;

class LoginEndpoints {
    private static final Random RANDOM = new Random();

    static void register() {
        route("appUser/checkPhone", body -> {
            JsonObject user = find("users", "username", str(body, "username"));
            JsonObject data = new JsonObject();
            data.addProperty("isexist", user != null);
            data.addProperty("phone", str(user, "phone"));
            return ok(data);
        });
        route("appUser/sendSms", body -> {
            String phone = str(body, "phone");
            if (phone.isEmpty()) {
                return fail("手机号不能为空");
            }
            JsonObject sms = find("smsCodes", "phone", phone);
            if (sms == null) {
                sms = new JsonObject();
                sms.addProperty("phone", phone);
                table("smsCodes").add(sms);
            }
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            sms.addProperty("verified", false);
            return ok(null);
        });
        // what the phone received
        route("stub/sms", body -> {
            JsonObject sms = find("smsCodes", "phone", str(body, "phone"));
            return sms == null ? fail("没有发往该手机的验证码") : ok(sms);
        });
        route("appUser/checkCode", body -> {
            JsonObject sms = codeFor(body);
            if (sms == null) {
                return fail("验证码错误");
            }
            sms.addProperty("verified", true);
            return ok(null);
        });
        route("appUser/regist", body -> {
            if (find("users", "username", str(body, "username")) != null) {
                return fail("该用户已注册");
            }
            if (find("users", "phone", str(body, "phone")) != null) {
                return fail("该手机号已注册");
            }
            JsonObject sms = codeFor(body);
            if (sms == null) {
                return fail("验证码错误");
            }
            table("smsCodes").remove(sms);
            int n = table("users").size() + 1;
            JsonObject user = new JsonObject();
            user.addProperty("user_ID", "u" + n);
            user.addProperty("username", str(body, "username"));
            user.addProperty("password", str(body, "password"));
            user.addProperty("token", "t" + n);
            user.addProperty("phone", str(body, "phone"));
            user.addProperty("name", str(body, "username"));
            user.addProperty("ROLE", "0");
            user.addProperty("iscorporateuser", "0");
            table("users").add(user);
            return ok(null);
        });
        // only for a phone whose code was checked (appUser/checkCode) just before
        route("appUser/resetPassword", body -> {
            JsonObject sms = find("smsCodes", "phone", str(body, "phone"));
            JsonObject user = find("users", "phone", str(body, "phone"));
            if (sms == null || !sms.get("verified").getAsBoolean() || user == null) {
                return fail("请先验证手机号");
            }
            table("smsCodes").remove(sms);
            user.addProperty("password", str(body, "password"));
            return ok(null);
        });
        route("appUser/modifyPassword", body -> {
            JsonObject user = user(body);
            if (user == null) {
                return fail("请先登录");
            }
            if (!str(user, "password").equals(str(body, "oldPassword"))) {
                return fail("原密码错误");
            }
            user.addProperty("password", str(body, "newPassword"));
            return ok(null);
        });
    }

    /** The stored code row of the request's phone when the request's code matches it. */
    private static JsonObject codeFor(JsonObject body) {
        JsonObject sms = find("smsCodes", "phone", str(body, "phone"));
        return sms != null && str(sms, "code").equals(str(body, "code")) ? sms : null;
    }
}
