/*
 * Fetches banners over one POST endpoint, building the service through BaseApi.create and turning
 * any reply whose code isn't "200" into an error via check.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.banner.GetBannnerReponse;
import com.braterix.ucaplatform.model.banner.GetBannnerRequest;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * Banners of one type.
 */
public class BannerService extends BaseApi {
    private static final BannerService INSTANCE = new BannerService();

    public static BannerService getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("banner/list")
        Observable<GetBannnerReponse> getBanners(@Body GetBannnerRequest request);
    }

    /**
     * Nothing is sent until the returned Observable is subscribed.
     */
    public Observable<GetBannnerReponse> getBanners(GetBannnerRequest request) {
        return check(create(Service.class).getBanners(request));
    }
}
