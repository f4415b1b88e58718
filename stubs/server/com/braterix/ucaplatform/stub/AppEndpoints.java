// Stand-in server endpoints for the app's start: version check. (See StubServer.)
package com.braterix.ucaplatform.stub;

import com.google.gson.JsonObject;

import static com.braterix.ucaplatform.stub.StubServer.ok;
import static com.braterix.ucaplatform.stub.StubServer.route;
import static com.braterix.ucaplatform.stub.StubServer.table;

class AppEndpoints {
    static void register() {
        // the newest version row, or no data when there is none
        route("appUser/versionUpdate", body -> table("versions").size() == 0 ? ok(null)
                : ok(table("versions").get(table("versions").size() - 1)));
    }
}
