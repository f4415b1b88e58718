/*
 * Exposes three POST endpoints for the user's transfers and bills as Observables. Each call asks
 * BaseApi.create for the service, which reuses one shared Retrofit until ApiConfig.BASE_URL
 * changes. The reply is then wrapped in check, so a reply whose code isn't "200" reaches the
 * subscriber as an IllegalStateException with the server's message.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.account.GetPayDealInfoReponse;
import com.braterix.ucaplatform.model.account.GetPayDealInfoRequest;
import com.braterix.ucaplatform.model.account.GetPayDealListRequest;
import com.braterix.ucaplatform.model.account.GetPayDealListResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * The user's money records: transfers and bills.
 */
public class AccountApi extends BaseApi {
    private static final AccountApi INSTANCE = new AccountApi();

    public static AccountApi getInstance() {
        return INSTANCE;
    }

    /**
     * Paths are relative to the base URL; the transfer and bill lists share request and response
     * types and differ only in path.
     */
    interface Service {
        @POST("account/transferList")
        Observable<GetPayDealListResponse> getTransferList(@Body GetPayDealListRequest request);

        @POST("account/billList")
        Observable<GetPayDealListResponse> getBillList(@Body GetPayDealListRequest request);

        @POST("account/billInfo")
        Observable<GetPayDealInfoReponse> getBillInfo(@Body GetPayDealInfoRequest request);
    }

    public Observable<GetPayDealListResponse> getTransferList(GetPayDealListRequest request) {
        return check(create(Service.class).getTransferList(request));
    }

    public Observable<GetPayDealListResponse> getBillList(GetPayDealListRequest request) {
        return check(create(Service.class).getBillList(request));
    }

    public Observable<GetPayDealInfoReponse> getBillInfo(GetPayDealInfoRequest request) {
        return check(create(Service.class).getBillInfo(request));
    }
}
