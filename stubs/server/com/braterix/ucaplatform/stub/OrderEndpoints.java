// Stand-in server endpoints for money records and orders: the user's transfers and bills, orders
// with their shipments, logistics and evaluations (contract files are under files/contract). See
// StubServer.
package com.braterix.ucaplatform.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Predicate;

import static com.braterix.ucaplatform.stub.StubServer.fail;
import static com.braterix.ucaplatform.stub.StubServer.find;
import static com.braterix.ucaplatform.stub.StubServer.ok;
import static com.braterix.ucaplatform.stub.StubServer.route;
import static com.braterix.ucaplatform.stub.StubServer.str;
import static com.braterix.ucaplatform.stub.StubServer.table;
import static com.braterix.ucaplatform.stub.StubServer.user;

class OrderEndpoints {
    private static final TimeZone ZONE = TimeZone.getTimeZone("GMT+8");

    static void register() {
        route("account/transferList", body -> deals(body, "account_transfers"));
        route("account/billList", body -> deals(body, "account_bills"));
        route("account/billInfo", body -> {
            JsonObject user = user(body);
            JsonObject bill = find("account_bills", "ID", str(body, "id"));
            if (user == null) {
                return fail("请先登录");
            }
            return bill == null || !str(bill, "CORPORATEUSER_ID").equals(str(user, "user_ID")) ? fail("票据不存在") : ok(bill);
        });
        route("order/list", body -> {
            JsonObject user = user(body);
            if (user == null) {
                return fail("请先登录");
            }
            long start = day(str(body, "start_order_time"), 0);
            long end = day(str(body, "end_order_time"), 24 * 3600 * 1000L);
            String product = str(body, "product_name");
            String supplier = str(body, "corporate_name");
            return page(body, rows("orders", o -> mine(user, o)
                    && (start < 0 || o.get("ORDER_TIME").getAsLong() >= start)
                    && (end < 0 || o.get("ORDER_TIME").getAsLong() < end)
                    && str(o, "PRODUCT_NAME").contains(product) && str(o, "CONTRACT_SUPPLIER").contains(supplier)));
        });
        route("order/info", body -> {
            JsonObject order = order(body, str(body, "order_id"));
            if (order == null) {
                return fail(user(body) == null ? "请先登录" : "订单不存在");
            }
            JsonObject info = copy(order);
            info.addProperty("ORDER_TIME", time(order.get("ORDER_TIME").getAsLong()));
            return ok(info);
        });
        route("order/sendList", body -> {
            JsonObject order = order(body, str(body, "order_id"));
            if (order == null) {
                return fail(user(body) == null ? "请先登录" : "订单不存在");
            }
            return page(body, rows("order_sends", s -> str(s, "ORDER_ID").equals(str(order, "ID"))));
        });
        route("order/sendInfo", body -> {
            JsonObject send = send(body);
            return send == null ? fail(user(body) == null ? "请先登录" : "发货单不存在") : ok(send);
        });
        route("order/logistics", body -> {
            JsonObject send = send(body);
            if (send == null) {
                return fail(user(body) == null ? "请先登录" : "发货单不存在");
            }
            JsonObject logistics = find("order_logistics", "SEND_ID", str(send, "ID"));
            if (logistics == null) {
                return ok(null);
            }
            // the transport steps in time order
            JsonObject reply = copy(logistics);
            List<JsonElement> steps = new ArrayList<>();
            reply.getAsJsonArray("LOGISTICS_INFORMATION").forEach(steps::add);
            steps.sort(Comparator.comparing(step -> str(step.getAsJsonObject(), "TRANSPORT_TIME")));
            JsonArray sorted = new JsonArray();
            steps.forEach(sorted::add);
            reply.add("LOGISTICS_INFORMATION", sorted);
            return ok(reply);
        });
        route("order/evaluate", body -> {
            JsonObject send = send(body);
            if (send == null) {
                return fail(user(body) == null ? "请先登录" : "发货单不存在");
            }
            return ok(find("order_evaluations", "SEND_ID", str(send, "ID")));
        });
    }

    /** The user's rows of a money table, one page. */
    private static JsonObject deals(JsonObject body, String table) {
        JsonObject user = user(body);
        if (user == null) {
            return fail("请先登录");
        }
        return page(body, rows(table, d -> str(d, "CORPORATEUSER_ID").equals(str(user, "user_ID"))));
    }

    /** An order the user bought or supplied, or null. */
    private static JsonObject order(JsonObject body, String id) {
        JsonObject user = user(body);
        JsonObject order = find("orders", "ID", id);
        return user == null || order == null || !mine(user, order) ? null : order;
    }

    /** A shipment of one of the user's orders, or null. */
    private static JsonObject send(JsonObject body) {
        JsonObject send = find("order_sends", "ID", str(body, "send_id"));
        return send == null || order(body, str(send, "ORDER_ID")) == null ? null : send;
    }

    private static boolean mine(JsonObject user, JsonObject order) {
        String id = str(user, "user_ID");
        return str(order, "CONTRACT_BUYRR_ID").equals(id) || str(order, "CONTRACT_SUPPLIER_ID").equals(id);
    }

    private static List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (filter.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** {totalPageSize, content} of the page pageIndex (from 1) of pageSize rows. */
    private static JsonObject page(JsonObject body, List<JsonObject> rows) {
        int size = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : 10;
        int index = body.has("pageIndex") ? Math.max(1, body.get("pageIndex").getAsInt()) : 1;
        JsonArray content = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) {
            content.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalPageSize", (rows.size() + size - 1) / size);
        data.add("content", content);
        return ok(data);
    }

    /** The time of a yyyy-MM-dd day plus the offset, or -1 for none. */
    private static long day(String text, long offset) {
        if (text.isEmpty()) {
            return -1;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(ZONE);
        try {
            return format.parse(text).getTime() + offset;
        } catch (ParseException e) {
            return -1;
        }
    }

    private static JsonObject copy(JsonObject row) {
        return new JsonParser().parse(row.toString()).getAsJsonObject();
    }

    private static String time(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(ZONE);
        return format.format(new Date(time));
    }
}
