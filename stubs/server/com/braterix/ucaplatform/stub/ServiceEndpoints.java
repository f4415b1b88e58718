// Stand-in server endpoints for the service pages: banners of one type (service centre 9, 众陶融 7,
// 众陶通 8), their images served from files/. (See StubServer.)
package com.braterix.ucaplatform.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.braterix.ucaplatform.stub.StubServer.ok;
import static com.braterix.ucaplatform.stub.StubServer.route;
import static com.braterix.ucaplatform.stub.StubServer.str;
import static com.braterix.ucaplatform.stub.StubServer.table;

class ServiceEndpoints {
    static void register() {
        // the banners of the requested type, shown or not (the app keeps those with ISSHOW 1)
        route("banner/list", body -> {
            JsonArray banners = new JsonArray();
            for (JsonElement row : table("banners")) {
                if (str(row.getAsJsonObject(), "TYPE").equals(str(body, "type"))) {
                    JsonObject banner = StubServer.toJson(row).getAsJsonObject();
                    banner.addProperty("IMGPATH", System.getProperty("uca.server") + "uploadFile/" + str(banner, "IMGPATH"));
                    banners.add(banner);
                }
            }
            return ok(banners);
        });
    }
}
