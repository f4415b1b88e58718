// Stand-in server endpoints for products: the list (a category's products on sale, or with status
// the user's own in that state, 10 a page), one product's details, publishing a product, and the
// category tree. (See StubServer.)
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
import static com.braterix.ucaplatform.stub.StubServer.upload;
import static com.braterix.ucaplatform.stub.StubServer.user;

class ProductEndpoints {
    static final int PAGE_SIZE = 10;
    static final String[] LIST_FIELDS = {"PRODUCT_ID", "PRODUCT_NAME", "PRICE", "PRODUCT_UNIT", "PICTURE_PATH",
            "PROVINCE", "CITY", "AREA"};

    static void register() {
        route("product/list", ProductEndpoints::list);
        route("product/info", body -> {
            JsonObject product = find("products", "PRODUCT_ID", str(body, "id"));
            if (product == null) {
                return fail("商品不存在");
            }
            product = TradeEndpoints.copy(product);
            product.addProperty("ISSC", CollectEndpoints.issc(body, 1, str(body, "id")));
            return ok(product);
        });
        route("product/publish", ProductEndpoints::publish);
    }

    static JsonElement list(JsonObject body) {
        String status = str(body, "status");
        JsonObject user = null;
        if (!status.isEmpty()) {
            user = user(body);
            if (user == null) {
                return fail("请先登录");
            }
        }
        JsonArray matches = new JsonArray();
        for (JsonElement row : table("products")) {
            JsonObject p = row.getAsJsonObject();
            boolean shown = user == null ? "1".equals(str(p, "ISSALE"))
                    : str(user, "user_ID").equals(str(p, "owner")) && status.equals(str(p, "ISSALE"));
            for (String level : new String[]{"type1", "type2", "type3"}) {
                shown &= str(body, level).isEmpty() || str(body, level).equals(str(p, level));
            }
            if (shown) {
                matches.add(p);
            }
        }
        int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
        JsonArray content = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matches.size(), page * PAGE_SIZE); i++) {
            JsonObject row = new JsonObject();
            for (String field : LIST_FIELDS) {
                row.addProperty(field, str(matches.get(i).getAsJsonObject(), field));
            }
            content.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("totalPageSize", (matches.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return ok(data);
    }

    /** Stores the product of the requesting user, on sale; pictures (Base64) are kept as uploads (StubServer.upload). */
    static JsonElement publish(JsonObject body) {
        JsonObject user = user(body);
        if (user == null) {
            return fail("请先登录");
        }
        if (str(body, "PRODUCT_NAME").isEmpty() || str(body, "type3").isEmpty()) {
            return fail("产品信息不完整");
        }
        String id = "p" + (table("products").size() + 1);
        JsonObject product = new JsonObject();
        for (String field : new String[]{"type1", "type2", "type3", "PRODUCT_NAME", "PRICE", "PRODUCT_UNIT",
                "PROVINCE", "CITY", "AREA", "PAGEHTML"}) {
            product.addProperty(field, str(body, field));
        }
        product.addProperty("PRODUCT_ID", id);
        product.addProperty("PRODUCT_CODE", id.toUpperCase());
        product.addProperty("owner", str(user, "user_ID"));
        product.addProperty("ISSALE", "1");
        product.addProperty("ISSC", "0");
        JsonArray pictures = new JsonArray();
        JsonArray images = body.has("IMAGES") ? body.getAsJsonArray("IMAGES") : new JsonArray();
        for (int i = 0; i < images.size(); i++) {
            JsonObject picture = new JsonObject();
            picture.addProperty("PRODUCT_IMGPATH", "/" + upload(id + "_" + i + ".jpg", images.get(i).getAsString()));
            pictures.add(picture);
        }
        product.add("IMGPATH_LIST", pictures);
        product.addProperty("PICTURE_PATH", pictures.size() == 0 ? ""
                : pictures.get(0).getAsJsonObject().get("PRODUCT_IMGPATH").getAsString());
        table("products").add(product);
        JsonObject data = new JsonObject();
        data.addProperty("PRODUCT_ID", id);
        return ok(data);
    }
}
