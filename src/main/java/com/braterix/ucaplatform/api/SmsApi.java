/*
 * Sends a verification code by SMS and checks a code the user entered, through two POST endpoints
 * under appUser/. Both replies are plain BaseResponse objects. Each call goes through
 * create(Service.class) and then the inherited check.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.BaseResponse;
import com.braterix.ucaplatform.model.regist.CheckCodeRequest;
import com.braterix.ucaplatform.model.regist.SendSmsRequest;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * Verification codes sent by SMS.
 */
public class SmsApi extends BaseApi {
    private static final SmsApi INSTANCE = new SmsApi();

    public static SmsApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("appUser/sendSms")
        Observable<BaseResponse> sendSms(@Body SendSmsRequest request);

        @POST("appUser/checkCode")
        Observable<BaseResponse> checkCode(@Body CheckCodeRequest request);
    }

    /**
     * Sending and checking are separate calls; this class keeps no code or phone number between
     * them.
     */
    public Observable<BaseResponse> sendSms(SendSmsRequest request) {
        return check(create(Service.class).sendSms(request));
    }

    public Observable<BaseResponse> checkCode(CheckCodeRequest request) {
        return check(create(Service.class).checkCode(request));
    }
}
