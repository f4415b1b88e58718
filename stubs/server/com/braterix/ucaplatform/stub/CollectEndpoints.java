// Stand-in server endpoints for favourites, the brand hall and freight templates. (See StubServer.)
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

class CollectEndpoints {
    // By CollectRequest.ctype (1 product, 2 group buy, 3 bidding): the table of the rows a favourite
    // points at (those the detail screens show), that table's id field, and the list's key in the reply.
    private static final String[] TABLES = {null, "products", "groupBuys", "biddings"};
    private static final String[] IDS = {null, "PRODUCT_ID", "ID", "ID"};
    private static final String[] KEYS = {null, "content", "infos", "infos"};

    static void register() {
        route("collect/productList", body -> favourites(body, 1));
        route("collect/groupBuyList", body -> favourites(body, 2));
        route("collect/biddingList", body -> favourites(body, 3));
        route("collect/collect", CollectEndpoints::collect);
        route("brand/list", CollectEndpoints::brands);
        route("brand/content", body -> {
            JsonObject brand = find("brands", "ID", str(body, "corporateuser_id"));
            return brand == null ? fail("品牌不存在") : ok(brand.get("CONTENT"));
        });
        route("carriage/list", CollectEndpoints::carriages);
        route("carriage/add", CollectEndpoints::addCarriage);
    }

    /** "1" when the request's user has that row among the favourites, else "0" (a detail reply's ISSC). */
    static String issc(JsonObject body, int ctype, String id) {
        for (JsonElement e : table("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "user").equals(str(user(body), "user_ID")) && str(c, "ctype").equals(String.valueOf(ctype))
                    && str(c, "id").equals(id)) {
                return "1";
            }
        }
        return "0";
    }

    private static JsonObject favourites(JsonObject body, int ctype) {
        JsonObject user = user(body);
        if (user == null) {
            return fail("请先登录");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : table("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "user").equals(str(user, "user_ID")) && str(c, "ctype").equals(String.valueOf(ctype))) {
                JsonObject row = find(TABLES[ctype], IDS[ctype], str(c, "id"));
                if (row != null) {
                    rows.add(row);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add(KEYS[ctype], rows);
        data.addProperty("totalPageSize", 1);
        return ok(data);
    }

    // cstatues 1 adds, 0 removes; id may join several ids with ",".
    private static JsonObject collect(JsonObject body) {
        JsonObject user = user(body);
        if (user == null) {
            return fail("请先登录");
        }
        int ctype = body.has("ctype") ? body.get("ctype").getAsInt() : 0;
        if (ctype < 1 || ctype > 3) {
            return fail("收藏类型错误");
        }
        String userId = str(user, "user_ID");
        JsonArray collects = table("collects");
        for (String id : str(body, "id").split(",")) {
            if ("1".equals(str(body, "cstatues")) && find(TABLES[ctype], IDS[ctype], id) == null) {
                return fail("收藏对象不存在");
            }
            for (int i = collects.size() - 1; i >= 0; i--) {
                JsonObject c = collects.get(i).getAsJsonObject();
                if (str(c, "user").equals(userId) && str(c, "ctype").equals(String.valueOf(ctype)) && str(c, "id").equals(id)) {
                    collects.remove(i);
                }
            }
            if ("1".equals(str(body, "cstatues"))) {
                JsonObject c = new JsonObject();
                c.addProperty("user", userId);
                c.addProperty("ctype", ctype);
                c.addProperty("id", id);
                collects.add(c);
            }
        }
        return ok(null);
    }

    // type "-1" the gold merchants (GOLD "1"), else the brands of that TYPE; at most count of them.
    private static JsonObject brands(JsonObject body) {
        String type = str(body, "type");
        int count = body.has("count") ? body.get("count").getAsInt() : 0;
        JsonArray content = new JsonArray();
        for (JsonElement e : table("brands")) {
            JsonObject b = e.getAsJsonObject();
            boolean match = "-1".equals(type) ? "1".equals(str(b, "GOLD")) : type.equals(str(b, "TYPE"));
            if (match && content.size() < count) {
                content.add(b);
            }
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("totalPageSize", 1);
        return ok(data);
    }

    private static JsonObject carriages(JsonObject body) {
        JsonObject user = user(body);
        if (user == null) {
            return fail("请先登录");
        }
        JsonArray mine = new JsonArray();
        for (JsonElement e : table("carriages")) {
            if (str(e.getAsJsonObject(), "USER").equals(str(user, "user_ID"))) {
                mine.add(e);
            }
        }
        return ok(mine);
    }

    private static JsonObject addCarriage(JsonObject body) {
        JsonObject user = user(body);
        if (user == null) {
            return fail("请先登录");
        }
        if (str(body, "TEMPLATE_NAME").trim().isEmpty()) {
            return fail("请输入模板名称");
        }
        if (!body.has("AREAS") || body.getAsJsonArray("AREAS").size() == 0) {
            return fail("请添加地区运费");
        }
        JsonObject template = new JsonObject();
        template.addProperty("ID", "c" + (table("carriages").size() + 1));
        template.addProperty("USER", str(user, "user_ID"));
        template.addProperty("TEMPLATE_NAME", str(body, "TEMPLATE_NAME"));
        template.add("AREAS", body.get("AREAS"));
        table("carriages").add(template);
        return ok(null);
    }
}
