/*
 * Asks the server about the newest app version by posting a CheckUpdateRequest to
 * appUser/versionUpdate. The reply is returned through the inherited check.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.CheckUpdateRequest;
import com.braterix.ucaplatform.model.CheckUpdateRosponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * The newest version of the app.
 */
public class UpdateApi extends BaseApi {
    private static final UpdateApi INSTANCE = new UpdateApi();

    public static UpdateApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("appUser/versionUpdate")
        Observable<CheckUpdateRosponse> checkUpdate(@Body CheckUpdateRequest request);
    }

    /**
     * Whether an update exists has to be read from the CheckUpdateRosponse by the caller.
     */
    public Observable<CheckUpdateRosponse> checkUpdate(CheckUpdateRequest request) {
        return check(create(Service.class).checkUpdate(request));
    }
}
