/*
 * Lists and adds the user's freight templates through two POST endpoints, each made by
 * BaseApi.create and checked by check.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.BaseRequest;
import com.braterix.ucaplatform.model.carriage.AddCarriageRequest;
import com.braterix.ucaplatform.model.carriage.GetCarriageListResponse;
import com.braterix.ucaplatform.model.BaseResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * The user's freight templates.
 */
public class CarriageApi extends BaseApi {
    private static final CarriageApi INSTANCE = new CarriageApi();

    public static CarriageApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        /**
         * The list call takes the plain BaseRequest rather than a list-specific subtype.
         */
        @POST("carriage/list")
        Observable<GetCarriageListResponse> getCarriageList(@Body BaseRequest request);

        @POST("carriage/add")
        Observable<BaseResponse> addCarriage(@Body AddCarriageRequest request);
    }

    public Observable<GetCarriageListResponse> getCarriageList(BaseRequest request) {
        return check(create(Service.class).getCarriageList(request));
    }

    /**
     * Adding replies with a bare BaseResponse, which still satisfies check's T extends
     * BaseResponse bound, so a failed add surfaces as onError.
     */
    public Observable<BaseResponse> addCarriage(AddCarriageRequest request) {
        return check(create(Service.class).addCarriage(request));
    }
}
