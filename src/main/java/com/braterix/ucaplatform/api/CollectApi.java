/*
 * Reads the user's three favourites lists and adds or removes favourites, all over POST endpoints
 * made through BaseApi.create and filtered by check. The lists reuse the response types of the
 * product, group-buy and bidding lists, so the same list models hold favourites.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.BaseRequest;
import com.braterix.ucaplatform.model.CollectRequest;
import com.braterix.ucaplatform.model.business.GetBiddingListResponse;
import com.braterix.ucaplatform.model.business.GetGroupBuyListReponse;
import com.braterix.ucaplatform.model.product.GetProductLsitResponse;
import com.braterix.ucaplatform.model.regist.CollectResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * The user's favourites: the three lists, and adding/removing one with CollectRequest
 * (ctype 1 product, 2 group buy, 3 bidding; cstatues 1 add, 0 remove; id may join several with ",").
 */
public class CollectApi extends BaseApi {
    private static final CollectApi INSTANCE = new CollectApi();

    public static CollectApi getInstance() {
        return INSTANCE;
    }

    /**
     * The three list paths take a plain BaseRequest rather than a list-specific request type.
     */
    interface Service {
        @POST("collect/productList")
        Observable<GetProductLsitResponse> getCollectProducts(@Body BaseRequest request);

        @POST("collect/groupBuyList")
        Observable<GetGroupBuyListReponse> getCollectGroupBuys(@Body BaseRequest request);

        @POST("collect/biddingList")
        Observable<GetBiddingListResponse> getCollectBiddings(@Body BaseRequest request);

        @POST("collect/collect")
        Observable<CollectResponse> collect(@Body CollectRequest request);
    }

    public Observable<GetProductLsitResponse> getCollectProducts(BaseRequest request) {
        return check(create(Service.class).getCollectProducts(request));
    }

    public Observable<GetGroupBuyListReponse> getCollectGroupBuys(BaseRequest request) {
        return check(create(Service.class).getCollectGroupBuys(request));
    }

    public Observable<GetBiddingListResponse> getCollectBiddings(BaseRequest request) {
        return check(create(Service.class).getCollectBiddings(request));
    }

    /**
     * Adding and removing share this one call. After check, a reply whose code isn't "200" ends as
     * onError, so onNext only sees changes the server accepted.
     */
    public Observable<CollectResponse> collect(CollectRequest request) {
        return check(create(Service.class).collect(request));
    }
}
