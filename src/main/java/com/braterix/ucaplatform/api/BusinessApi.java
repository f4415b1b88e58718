/*
 * Seven POST endpoints for the trading hall, all built the same way: BaseApi.create supplies the
 * service on the current base URL, and check turns replies whose code isn't "200" into errors. The
 * four list calls share BusinessListRequest and the three detail calls share BusinessInfoRequest,
 * so the caller picks the kind of list or detail only by choosing the method.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.business.BusinessInfoRequest;
import com.braterix.ucaplatform.model.business.BusinessListRequest;
import com.braterix.ucaplatform.model.business.GetBiddingDetialResponse;
import com.braterix.ucaplatform.model.business.GetBiddingListResponse;
import com.braterix.ucaplatform.model.business.GetEntrustListResponse;
import com.braterix.ucaplatform.model.business.GetGroupBuyInfoResponse;
import com.braterix.ucaplatform.model.business.GetGroupBuyListReponse;
import com.braterix.ucaplatform.model.business.GetMatchmakingListResponse;
import com.braterix.ucaplatform.model.business.GetMkingInfoResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * The trading hall (view/business): its four lists and the group-buy, bidding and match details.
 */
public class BusinessApi extends BaseApi {
    private static final BusinessApi INSTANCE = new BusinessApi();

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    /**
     * Paths are relative to ApiConfig.BASE_URL; there is a list path for entrusts but no matching
     * detail path.
     */
    interface Service {
        @POST("business/groupBuyList")
        Observable<GetGroupBuyListReponse> getGroupBuyList(@Body BusinessListRequest request);

        @POST("business/matchList")
        Observable<GetMatchmakingListResponse> getMatchList(@Body BusinessListRequest request);

        @POST("business/biddingList")
        Observable<GetBiddingListResponse> getBiddingList(@Body BusinessListRequest request);

        @POST("business/entrustList")
        Observable<GetEntrustListResponse> getEntrustList(@Body BusinessListRequest request);

        @POST("business/groupBuyInfo")
        Observable<GetGroupBuyInfoResponse> getGroupBuyInfo(@Body BusinessInfoRequest request);

        @POST("business/biddingInfo")
        Observable<GetBiddingDetialResponse> getBiddingInfo(@Body BusinessInfoRequest request);

        @POST("business/matchInfo")
        Observable<GetMkingInfoResponse> getMatchInfo(@Body BusinessInfoRequest request);
    }

    /**
     * The list methods differ only in path and response type; each returned Observable is cold, so
     * the request goes out again on every subscription.
     */
    public Observable<GetGroupBuyListReponse> getGroupBuyList(BusinessListRequest request) {
        return check(create(Service.class).getGroupBuyList(request));
    }

    public Observable<GetMatchmakingListResponse> getMatchList(BusinessListRequest request) {
        return check(create(Service.class).getMatchList(request));
    }

    public Observable<GetBiddingListResponse> getBiddingList(BusinessListRequest request) {
        return check(create(Service.class).getBiddingList(request));
    }

    public Observable<GetEntrustListResponse> getEntrustList(BusinessListRequest request) {
        return check(create(Service.class).getEntrustList(request));
    }

    /**
     * The detail methods take the same BusinessInfoRequest; the path alone decides whether it is
     * read as a group buy, a bidding or a match.
     */
    public Observable<GetGroupBuyInfoResponse> getGroupBuyInfo(BusinessInfoRequest request) {
        return check(create(Service.class).getGroupBuyInfo(request));
    }

    public Observable<GetBiddingDetialResponse> getBiddingInfo(BusinessInfoRequest request) {
        return check(create(Service.class).getBiddingInfo(request));
    }

    public Observable<GetMkingInfoResponse> getMatchInfo(BusinessInfoRequest request) {
        return check(create(Service.class).getMatchInfo(request));
    }
}
