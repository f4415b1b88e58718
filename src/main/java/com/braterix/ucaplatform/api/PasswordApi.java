/*
 * Resets a forgotten password and changes the logged-in user's password, through two POST
 * endpoints under appUser/. Both replies are typed as BaseResponse, so callers read only the
 * common reply fields. Each call goes through create(Service.class) and then the inherited check.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.BaseResponse;
import com.braterix.ucaplatform.model.login.ModifyPasswdRequest;
import com.braterix.ucaplatform.model.login.ResetPwdRequest;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * Resetting a forgotten password and changing the logged-in user's one.
 */
public class PasswordApi extends BaseApi {
    private static final PasswordApi INSTANCE = new PasswordApi();

    public static PasswordApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("appUser/resetPassword")
        Observable<BaseResponse> resetPassword(@Body ResetPwdRequest request);

        @POST("appUser/modifyPassword")
        Observable<BaseResponse> modifyPassword(@Body ModifyPasswdRequest request);
    }

    /**
     * The reset and modify calls use different request types, ResetPwdRequest and
     * ModifyPasswdRequest.
     */
    public Observable<BaseResponse> resetPassword(ResetPwdRequest request) {
        return check(create(Service.class).resetPassword(request));
    }

    public Observable<BaseResponse> modifyPassword(ModifyPasswdRequest request) {
        return check(create(Service.class).modifyPassword(request));
    }
}
