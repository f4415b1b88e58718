/*
 * Lists, reads and releases the user's demands over three POST endpoints. Each method asks
 * BaseApi.create for the service, so the current ApiConfig.BASE_URL is used, and check turns a
 * reply whose code isn't "200" into an IllegalStateException.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.demand.GetDemandDetialReponse;
import com.braterix.ucaplatform.model.demand.GetDemandDetialRequest;
import com.braterix.ucaplatform.model.demand.GetDemandRequest;
import com.braterix.ucaplatform.model.demand.GetDemandResponse;
import com.braterix.ucaplatform.model.demand.ReleaseDemandReponse;
import com.braterix.ucaplatform.model.demand.ReleaseDemandRequest;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * The user's demands: list, detail, release.
 */
public class DemandApi extends BaseApi {
    private static final DemandApi INSTANCE = new DemandApi();

    public static DemandApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("demand/list")
        Observable<GetDemandResponse> getDemandList(@Body GetDemandRequest request);

        @POST("demand/detail")
        Observable<GetDemandDetialReponse> getDemandDetail(@Body GetDemandDetialRequest request);

        @POST("demand/release")
        Observable<ReleaseDemandReponse> releaseDemand(@Body ReleaseDemandRequest request);
    }

    /**
     * The request is sent only on subscription, and again on each new subscription.
     */
    public Observable<GetDemandResponse> getDemandList(GetDemandRequest request) {
        return check(create(Service.class).getDemandList(request));
    }

    public Observable<GetDemandDetialReponse> getDemandDetail(GetDemandDetialRequest request) {
        return check(create(Service.class).getDemandDetail(request));
    }

    /**
     * A rejected release reaches onError with the server's msg; only an accepted one emits a
     * ReleaseDemandReponse.
     */
    public Observable<ReleaseDemandReponse> releaseDemand(ReleaseDemandRequest request) {
        return check(create(Service.class).releaseDemand(request));
    }
}
