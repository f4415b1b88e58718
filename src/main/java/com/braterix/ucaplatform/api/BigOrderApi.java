/*
 * Two POST calls for the big-order activity, each built on the shared Retrofit from BaseApi.create
 * and filtered by check, so subscribers only receive replies whose code is "200".
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.bigorder.BigOrderSignResponse;
import com.braterix.ucaplatform.model.bigorder.BigOrderSignUpRequst;
import com.braterix.ucaplatform.model.bigorder.GetBigOrderInfoRequest;
import com.braterix.ucaplatform.model.bigorder.GetBigOrderInfoResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * The big-order purchase activity: its category shares and the sign-up.
 */
public class BigOrderApi extends BaseApi {
    private static final BigOrderApi INSTANCE = new BigOrderApi();

    public static BigOrderApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("bigOrder/info")
        Observable<GetBigOrderInfoResponse> getBigOrderInfo(@Body GetBigOrderInfoRequest request);

        @POST("bigOrder/signUp")
        Observable<BigOrderSignResponse> signUp(@Body BigOrderSignUpRequst request);
    }

    public Observable<GetBigOrderInfoResponse> getBigOrderInfo(GetBigOrderInfoRequest request) {
        return check(create(Service.class).getBigOrderInfo(request));
    }

    /**
     * A refused sign-up arrives as onError carrying the server's msg, or a fixed fallback text
     * when msg is null, rather than as a BigOrderSignResponse.
     */
    public Observable<BigOrderSignResponse> signUp(BigOrderSignUpRequst request) {
        return check(create(Service.class).signUp(request));
    }
}
