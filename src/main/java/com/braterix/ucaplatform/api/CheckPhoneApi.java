/*
 * Asks the server, over one POST endpoint, about the user name in a CheckPhoneRequest; the service
 * comes from BaseApi.create.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.regist.CheckPhoneReponse;
import com.braterix.ucaplatform.model.regist.CheckPhoneRequest;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * Whether a user name is registered, and the phone it belongs to.
 */
public class CheckPhoneApi extends BaseApi {
    private static final CheckPhoneApi INSTANCE = new CheckPhoneApi();

    public static CheckPhoneApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("appUser/checkPhone")
        Observable<CheckPhoneReponse> checkPhone(@Body CheckPhoneRequest request);
    }

    /**
     * check passes only a reply whose code is "200"; any other code reaches the subscriber as
     * onError with the server's msg.
     */
    public Observable<CheckPhoneReponse> checkPhone(CheckPhoneRequest request) {
        return check(create(Service.class).checkPhone(request));
    }
}
