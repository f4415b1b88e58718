/*
 * Logs a user in by posting a LoginRequest to appUser/login and returning the reply as an
 * Observable. login() asks the inherited create for a Service implementation and passes the call
 * through the inherited check before handing it back.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.login.LoginRequest;
import com.braterix.ucaplatform.model.login.LoginResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * Logging in.
 */
public class LoginApi extends BaseApi {
    private static final LoginApi INSTANCE = new LoginApi();

    public static LoginApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("appUser/login")
        Observable<LoginResponse> login(@Body LoginRequest request);
    }

    public Observable<LoginResponse> login(LoginRequest request) {
        return check(create(Service.class).login(request));
    }
}
