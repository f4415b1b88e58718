/*
 * Wraps the brand list and brand content POST endpoints; each call gets the service from
 * BaseApi.create and passes the reply through check.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.brand.GetBrandContentRequest;
import com.braterix.ucaplatform.model.brand.GetBrandContentResponse;
import com.braterix.ucaplatform.model.brand.GetBrandListRequest;
import com.braterix.ucaplatform.model.brand.GetBrandListResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * The brand hall: brands of a type, and one brand's HTML content.
 */
public class BrandApi extends BaseApi {
    private static final BrandApi INSTANCE = new BrandApi();

    public static BrandApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("brand/list")
        Observable<GetBrandListResponse> getBrandList(@Body GetBrandListRequest request);

        @POST("brand/content")
        Observable<GetBrandContentResponse> getBrandContent(@Body GetBrandContentRequest request);
    }

    /**
     * Because create runs on every request, a request made after an environment switch goes to the
     * new base URL, with Retrofit rebuilt once for it.
     */
    public Observable<GetBrandListResponse> getBrandList(GetBrandListRequest request) {
        return check(create(Service.class).getBrandList(request));
    }

    public Observable<GetBrandContentResponse> getBrandContent(GetBrandContentRequest request) {
        return check(create(Service.class).getBrandContent(request));
    }
}
