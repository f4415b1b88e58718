/*
 * Registers a new user by posting a RegistRequest to appUser/regist. The reply, typed
 * RegistPesopnse, is returned through the inherited check.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.regist.RegistPesopnse;
import com.braterix.ucaplatform.model.regist.RegistRequest;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * Registering a new user.
 */
public class RegistApi extends BaseApi {
    private static final RegistApi INSTANCE = new RegistApi();

    public static RegistApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("appUser/regist")
        Observable<RegistPesopnse> regist(@Body RegistRequest request);
    }

    public Observable<RegistPesopnse> regist(RegistRequest request) {
        return check(create(Service.class).regist(request));
    }
}
