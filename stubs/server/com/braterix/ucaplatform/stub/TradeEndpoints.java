// Stand-in server endpoints for the trading hall, trade details and big orders. Both app families
// read the same stored trades (groupBuys, biddings, matches, entrusts): view/business on the
// business/* paths in the model/business shape (upper-case keys, data.infos + totalPageSize), and
// nativeactivity on the portal paths that net/ names, in the net/ shape (lower-case keys,
// data.data + recordCount). (See StubServer.)
package com.braterix.ucaplatform.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

class TradeEndpoints {
    interface Shape {
        JsonObject of(JsonObject row);
    }

    static void register() {
        // view/business lists and details
        route("business/groupBuyList", body -> businessPage(body, filter(body, "groupBuys")));
        route("business/matchList", body -> businessPage(body, filter(body, "matches")));
        route("business/biddingList", body -> businessPage(body, biddings(filter(body, "biddings"))));
        route("business/entrustList", body -> businessPage(body, filter(body, "entrusts")));
        route("business/groupBuyInfo", body -> detail(body, "groupBuys", "buyerlist"));
        route("business/biddingInfo", body -> detail(body, "biddings", "bidlist"));
        route("business/matchInfo", body -> detail(body, "matches", null));

        // nativeactivity.TradingActivity, on the paths net/ names
        route("portal/data/value/fetch.action", body -> {
            JsonObject row = find("portalValues", "name", str(body, "name"));
            return row == null ? fail("没有该数据") : ok(row);
        });
        route("portal/tradingHall/fetchOrderList.action", body -> {
            JsonArray rows = new JsonArray();
            for (JsonElement row : table("tradeOrders")) {
                if (str(row.getAsJsonObject(), "className1").equals(str(body, "className1"))) {
                    rows.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("data", rows);
            return ok(data);
        });
        route("portal/tradingHall/fetchGroupBuyList.action", body -> portalPage(body, rows("groupBuys"), row -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(row, "ID"));
            o.addProperty("product_name", str(row, "PRODUCT_NAME"));
            o.add("group_buy_price", row.get("GROUP_BUY_PRICE"));
            o.add("group_buy_num", row.get("GROUP_BUY_NUM"));
            o.addProperty("start_time", day(row.get("START_TIME")));
            o.addProperty("end_time", day(row.get("END_TIME")));
            o.addProperty("status", str(row, "STATUS"));
            o.addProperty("group_buy_local", str(row, "GROUP_BUY_LOCAL"));
            o.addProperty("picPath", str(row, "PICPATH"));
            o.addProperty("unit", str(row, "UNIT"));
            return o;
        }));
        route("portal/tradingHall/fetchAuctionList.action", body -> portalPage(body, biddings(rows("biddings")), row -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(row, "ID"));
            o.addProperty("product_name", str(row, "PRODUCT_NAME"));
            o.addProperty("latestPrice", str(row, "AUCTION_PRICE"));
            o.addProperty("auctionPriceCount", str(row, "AUCTION_COUNT"));
            o.addProperty("beginTime", day(row.get("BEGINTIME")));
            o.addProperty("endTime", day(row.get("ENDTIME")));
            o.add("activityStatus", row.get("STATUS"));
            o.addProperty("picPath", str(row, "PICPATH"));
            o.addProperty("unit", str(row, "UNIT"));
            o.addProperty("receiver_address", str(row, "RECEIVER_ADDRESS"));
            return o;
        }));
        route("portal/tradingHall/fetchBrokeredRequireList.action", body -> portalPage(body, rows("matches"), row -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(row, "ID"));
            o.addProperty("product_name", str(row, "PRODUCT_NAME"));
            o.add("quantity", row.get("QUANTITY"));
            o.addProperty("unit", str(row, "UNIT"));
            o.add("exp_price", row.get("EXP_PRICE"));
            o.addProperty("status", str(row, "STATUS"));
            o.addProperty("createTime", str(row, "REQ_DATE"));
            o.add("province", name(str(row, "PROVINCE_NAME")));
            o.add("city", name(str(row, "CITY_NAME")));
            o.add("area", name(str(row, "AREA_NAME")));
            return o;
        }));
        route("portal/tradingHall/fetchEntrustList.action", body -> portalPage(body, rows("entrusts"), row -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(row, "ID"));
            o.add("entrust_type", row.get("ENTRUST_TYPE"));
            o.addProperty("createTime", str(row, "CREATETIME"));
            o.addProperty("entrust_commont", str(row, "COMMONT"));
            o.addProperty("otherSexpain", str(row, "OTHER_EXPLAIN"));
            o.add("status", row.get("STATUS"));
            return o;
        }));

        // big orders: the category shares in their order, and the sign-up stored
        route("bigOrder/info", body -> {
            List<JsonObject> rows = rows("bigOrderShares");
            rows.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
            JsonArray data = new JsonArray();
            rows.forEach(data::add);
            JsonObject reply = ok(data);
            reply.addProperty("success", true);
            return reply;
        });
        route("bigOrder/signUp", body -> {
            JsonObject row = copy(body);
            row.remove("token");
            JsonObject user = user(body);
            row.addProperty("userId", user == null ? "" : str(user, "user_ID"));
            table("bigOrderSignUps").add(row);
            return ok(null);
        });
    }

    static List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** The rows matching the request's filters; an empty filter (and a match status of "1", 全部) takes all. */
    static List<JsonObject> filter(JsonObject body, String table) {
        List<JsonObject> rows = new ArrayList<>();
        String status = str(body, "status");
        boolean allStatus = status.isEmpty() || ("matches".equals(table) && "1".equals(status));
        for (JsonObject row : rows(table)) {
            if ((str(body, "class1").isEmpty() || str(body, "class1").equals(str(row, "CLASS1ID")))
                    && (allStatus || status.equals(str(row, "STATUS")))
                    && (str(body, "type").isEmpty() || str(body, "type").equals(str(row, "ENTRUST_TYPE")))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Biddings with their latest price and bid count worked out from their bids. */
    static List<JsonObject> biddings(List<JsonObject> rows) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject o = copy(row);
            double latest = 0;
            JsonArray bids = row.has("bidlist") ? row.getAsJsonArray("bidlist") : new JsonArray();
            for (JsonElement bid : bids) {
                latest = Math.max(latest, bid.getAsJsonObject().get("AUCTION_PRICE").getAsDouble());
            }
            o.addProperty("AUCTION_PRICE", latest);
            o.addProperty("AUCTION_COUNT", bids.size());
            result.add(o);
        }
        return result;
    }

    static int pageNo(JsonObject body) {
        return Math.max(1, body.has("pageNo") ? body.get("pageNo").getAsInt() : 1);
    }

    static int pageSize(JsonObject body) {
        return body.has("pageSize") && body.get("pageSize").getAsInt() > 0 ? body.get("pageSize").getAsInt() : 20;
    }

    static List<JsonObject> page(JsonObject body, List<JsonObject> rows) {
        int from = Math.min(rows.size(), (pageNo(body) - 1) * pageSize(body));
        return rows.subList(from, Math.min(rows.size(), from + pageSize(body)));
    }

    static JsonObject businessPage(JsonObject body, List<JsonObject> rows) {
        JsonArray infos = new JsonArray();
        for (JsonObject row : page(body, rows)) {
            JsonObject o = copy(row);
            o.remove("PAGEHTML");
            infos.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("infos", infos);
        data.addProperty("totalPageSize", (rows.size() + pageSize(body) - 1) / pageSize(body));
        return ok(data);
    }

    static JsonObject portalPage(JsonObject body, List<JsonObject> rows, Shape shape) {
        JsonArray list = new JsonArray();
        for (JsonObject row : page(body, rows)) {
            list.add(shape.of(row));
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        data.addProperty("recordCount", rows.size());
        return ok(data);
    }

    /** data.info is the stored trade without its lists; spec and the named list go beside it. */
    static JsonObject detail(JsonObject body, String table, String list) {
        JsonObject row = find(table, "ID", str(body, "id"));
        if (row == null) {
            return fail("该交易不存在");
        }
        JsonObject info = copy(row);
        if ("groupBuys".equals(table)) {
            // the group-buy detail gives its times as text, the list as milliseconds
            info.addProperty("START_TIME", day(row.get("START_TIME")));
            info.addProperty("END_TIME", day(row.get("END_TIME")));
        }
        if (!"matches".equals(table)) {
            // whether the requesting user has it among the favourites (ctype 2 group buy, 3 bidding)
            info.addProperty("ISSC", CollectEndpoints.issc(body, "groupBuys".equals(table) ? 2 : 3, str(row, "ID")));
        }
        JsonObject data = new JsonObject();
        data.add("spec", info.has("spec") ? info.remove("spec") : new JsonArray());
        if (list != null) {
            data.add(list, info.has(list) ? info.remove(list) : new JsonArray());
        }
        data.add("info", info);
        return ok(data);
    }

    static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    static String day(JsonElement millis) {
        return millis == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis.getAsLong()));
    }

    static JsonObject name(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        return o;
    }
}
