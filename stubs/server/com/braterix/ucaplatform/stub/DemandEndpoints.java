// Stand-in server endpoints for demands (per user), news (categories and articles) and messages
// (per user and type), each with its HTML content. (See StubServer.)
package com.braterix.ucaplatform.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.braterix.ucaplatform.stub.StubServer.fail;
import static com.braterix.ucaplatform.stub.StubServer.find;
import static com.braterix.ucaplatform.stub.StubServer.ok;
import static com.braterix.ucaplatform.stub.StubServer.route;
import static com.braterix.ucaplatform.stub.StubServer.str;
import static com.braterix.ucaplatform.stub.StubServer.table;
import static com.braterix.ucaplatform.stub.StubServer.user;

class DemandEndpoints {
    static void register() {
        // the user's demands, newest first, a page at a time
        route("demand/list", body -> {
            JsonObject user = user(body);
            if (user == null) {
                return fail("请先登录");
            }
            List<JsonObject> rows = rows("demands", "USER_ID", str(user, "user_ID"));
            rows.sort((a, b) -> Long.compare(b.get("CREATETIME").getAsLong(), a.get("CREATETIME").getAsLong()));
            return ok(page(rows, body));
        });
        route("demand/detail", body -> {
            JsonObject user = user(body);
            JsonObject demand = find("demands", "ID", str(body, "id"));
            if (user == null || demand == null || !str(demand, "USER_ID").equals(str(user, "user_ID"))) {
                return fail("需求不存在");
            }
            return ok(demand);
        });
        // stores the demand, waiting for review, with a generated code
        route("demand/release", body -> {
            JsonObject user = user(body);
            if (user == null) {
                return fail("请先登录");
            }
            int n = table("demands").size() + 1;
            JsonObject demand = new JsonObject();
            demand.addProperty("ID", "d" + n);
            demand.addProperty("REQUIRE_CODE", "XQ" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                    + String.format("%04d", n));
            demand.addProperty("USER_ID", str(user, "user_ID"));
            demand.addProperty("COMPANY_ID", str(user, "user_ID"));
            demand.addProperty("APPLY_COM", str(user, "org"));
            demand.addProperty("CONTACT", str(user, "name"));
            demand.addProperty("TEL", str(user, "phone"));
            demand.addProperty("ISCORPORATEUSER", str(body, "iscorporateuser"));
            demand.addProperty("REMARK", str(body, "remark"));
            demand.addProperty("STATUS", "2");
            demand.addProperty("CREATETIME", System.currentTimeMillis());
            table("demands").add(demand);
            return ok(null);
        });

        route("news/type", body -> ok(table("news_types")));
        route("news/list", body -> ok(page(rows("news", "TYPE", str(body, "type")), body)));
        route("news/content", body -> {
            JsonObject news = find("news", "ID", str(body, "id"));
            return news == null ? fail("资讯不存在") : ok(news);
        });

        // the user's messages of one type
        route("message/list", body -> {
            JsonObject user = user(body);
            if (user == null) {
                return fail("请先登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : rows("messages", "USER_ID", str(user, "user_ID"))) {
                if (str(row, "TYPE").equals(str(body, "type"))) {
                    rows.add(row);
                }
            }
            return ok(page(rows, body));
        });
        route("message/content", body -> {
            JsonObject user = user(body);
            JsonObject message = find("messages", "ID", str(body, "id"));
            if (user == null || message == null || !str(message, "USER_ID").equals(str(user, "user_ID"))) {
                return fail("消息不存在");
            }
            return ok(message);
        });
    }

    private static List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (str(row.getAsJsonObject(), field).equals(value)) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** {content: the rows of page pageIndex (from 1), totalPageSize} */
    private static JsonObject page(List<JsonObject> rows, JsonObject body) {
        int size = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 10);
        int index = Math.max(1, body.has("pageIndex") ? body.get("pageIndex").getAsInt() : 1);
        JsonArray content = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) {
            content.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("totalPageSize", (rows.size() + size - 1) / size);
        return page;
    }
}
