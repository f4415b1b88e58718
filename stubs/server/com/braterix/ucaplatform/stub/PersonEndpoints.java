// Stand-in server endpoints for the Me tab: the edit of the user's profile (AppEndpoints reads it), leave words (a user's
// messages, paged, newest first, with the platform's replies), and a test's newer app version.
package com.braterix.ucaplatform.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.braterix.ucaplatform.stub.StubServer.fail;
import static com.braterix.ucaplatform.stub.StubServer.ok;
import static com.braterix.ucaplatform.stub.StubServer.route;
import static com.braterix.ucaplatform.stub.StubServer.str;
import static com.braterix.ucaplatform.stub.StubServer.table;
import static com.braterix.ucaplatform.stub.StubServer.upload;
import static com.braterix.ucaplatform.stub.StubServer.user;

class PersonEndpoints {
    static void register() {
        route("appUser/editProfile", body -> {
            JsonObject user = user(body);
            if (user == null) {
                return fail("请先登录");
            }
            user.addProperty("name", str(body, "name"));
            user.addProperty("phone", str(body, "phone"));
            user.addProperty("email", str(body, "email"));
            user.addProperty("qq", str(body, "qq"));
            user.addProperty("weixin", str(body, "webchat"));
            if (!str(body, "icon").isEmpty()) {
                user.addProperty("head_LOGO", upload(str(user, "user_ID") + ".png", str(body, "icon")));
            }
            return ok(null);
        });
        route("leaveWord/list", body -> {
            JsonObject user = user(body);
            if (user == null) {
                return fail("请先登录");
            }
            JsonArray mine = new JsonArray();
            JsonArray all = table("leaveWords");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (str(all.get(i).getAsJsonObject(), "LEAVE_USER").equals(str(user, "user_ID"))) {
                    mine.add(all.get(i));
                }
            }
            int size = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 10);
            int page = Math.max(1, body.has("pageIndex") ? body.get("pageIndex").getAsInt() : 1);
            JsonArray content = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                content.add(mine.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalPageSize", (mine.size() + size - 1) / size);
            data.add("content", content);
            return ok(data);
        });
        route("leaveWord/add", body -> {
            JsonObject user = user(body);
            if (user == null) {
                return fail("请先登录");
            }
            JsonObject message = new JsonObject();
            String id = "L" + (table("leaveWords").size() + 1);
            message.addProperty("ID", id);
            message.addProperty("LEAVE_CODE", id);
            message.addProperty("LEAVE_TITLE", str(body, "LEAVE_TITLE"));
            message.addProperty("LEAVE_CONTENT", str(body, "LEAVE_CONTENT"));
            message.addProperty("LEAVE_USER", str(user, "user_ID"));
            message.addProperty("LEAVER_USERNAME", str(user, "username"));
            message.addProperty("CREATETIME", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            message.addProperty("REPLAY", "");
            table("leaveWords").add(message);
            return ok(null);
        });
        // a test publishes a newer version of the app (appUser/versionUpdate answers the last row)
        route("stub/publishVersion", body -> {
            table("versions").add(body);
            return ok(null);
        });
    }
}
