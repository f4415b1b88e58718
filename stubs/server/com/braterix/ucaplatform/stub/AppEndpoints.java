// Stand-in server endpoints for the app's start and main tabs: version check, login, product
// categories, banners, the user's profile and qualification status. (See StubServer.)
package com.braterix.ucaplatform.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.braterix.ucaplatform.stub.StubServer.fail;
import static com.braterix.ucaplatform.stub.StubServer.find;
import static com.braterix.ucaplatform.stub.StubServer.ok;
import static com.braterix.ucaplatform.stub.StubServer.route;
import static com.braterix.ucaplatform.stub.StubServer.str;
import static com.braterix.ucaplatform.stub.StubServer.table;
import static com.braterix.ucaplatform.stub.StubServer.user;

class AppEndpoints {
    /** A stored file path (served at uploadFile/) as the address the app loads it from. */
    static String fileUrl(String path) {
        return path.isEmpty() || path.startsWith("http") || path.startsWith("//") ? path : System.getProperty("uca.server") + "uploadFile/" + path;
    }

    private static JsonObject copy(JsonObject row) {
        JsonObject copy = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> field : row.entrySet()) {
            copy.add(field.getKey(), field.getValue());
        }
        return copy;
    }

    static void register() {
        // the newest version row of the asked type, or no data when there is none
        route("appUser/versionUpdate", body -> {
            JsonObject newest = null;
            for (JsonElement row : table("versions")) {
                if (str(row.getAsJsonObject(), "type").equals(str(body, "type"))) {
                    newest = row.getAsJsonObject();
                }
            }
            return ok(newest);
        });
        route("appUser/login", body -> {
            JsonObject user = find("users", "username", str(body, "username"));
            if (user == null || !str(user, "password").equals(str(body, "password"))) {
                return fail("用户名或密码错误");
            }
            JsonObject data = copy(user);
            data.remove("password");
            data.addProperty("head_LOGO", fileUrl(str(user, "head_LOGO")));
            return ok(data);
        });
        route("product/category", body -> ok(table("categories")));
        // the banners of the asked type, images and links as addresses
        route("banner/list", body -> {
            JsonArray rows = new JsonArray();
            for (JsonElement row : table("banners")) {
                if (str(row.getAsJsonObject(), "TYPE").equals(str(body, "type"))) {
                    JsonObject banner = copy(row.getAsJsonObject());
                    banner.addProperty("IMGPATH", fileUrl(str(banner, "IMGPATH")));
                    banner.addProperty("LINKURL", fileUrl(str(banner, "LINKURL")));
                    rows.add(banner);
                }
            }
            return ok(rows);
        });
        route("appUser/profile", body -> {
            JsonObject user = user(body);
            if (user == null) {
                return fail("请先登录");
            }
            JsonObject data = new JsonObject();
            data.addProperty("NAME", str(user, "name"));
            data.addProperty("PHONE", str(user, "phone"));
            data.addProperty("EMAIL", str(user, "email"));
            data.addProperty("QQ", str(user, "qq"));
            data.addProperty("WEIXIN", str(user, "weixin"));
            data.addProperty("HEAD_LOGO", fileUrl(str(user, "head_LOGO")));
            return ok(data);
        });
    }
}
