/*
 * Fetches the news categories by posting a GetNewsTypeRequest to news/type. The Observable from
 * the Retrofit Service is passed through the inherited check, which callers then subscribe to.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.news.GetNewsTypeRequest;
import com.braterix.ucaplatform.model.news.GetNewsTypeResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * News categories.
 */
public class NewsTypeService extends BaseApi {
    /**
     * This single shared instance is reached through getInstance().
     */
    private static final NewsTypeService INSTANCE = new NewsTypeService();

    public static NewsTypeService getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("news/type")
        Observable<GetNewsTypeResponse> getNewsType(@Body GetNewsTypeRequest request);
    }

    public Observable<GetNewsTypeResponse> getNewsType(GetNewsTypeRequest request) {
        return check(create(Service.class).getNewsType(request));
    }
}
