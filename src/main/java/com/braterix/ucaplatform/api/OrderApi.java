/*
 * Covers a user's orders, their shipments, logistics and evaluations with six POST endpoints under
 * order/. Each public method mirrors the Service method of the same name and types. It gets an
 * implementation from the inherited create on every call and returns the Observable wrapped in the
 * inherited check, so every reply passes the same check before reaching subscribers. No state is
 * kept apart from the shared INSTANCE. Shipments have their own list and detail request and
 * response types, separate from the order ones.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.order.GetEvaluateRequest;
import com.braterix.ucaplatform.model.order.GetEvaluateResponse;
import com.braterix.ucaplatform.model.order.GetLogisticsRequset;
import com.braterix.ucaplatform.model.order.GetLogisticsResponse;
import com.braterix.ucaplatform.model.order.GetOrderInfoRequest;
import com.braterix.ucaplatform.model.order.GetOrderInfoResonse;
import com.braterix.ucaplatform.model.order.GetOrderListRequest;
import com.braterix.ucaplatform.model.order.GetOrderListResponse;
import com.braterix.ucaplatform.model.order.GetSendOrderInfoRequest;
import com.braterix.ucaplatform.model.order.GetSendOrderListRequest;
import com.braterix.ucaplatform.model.order.GetSnedOrderInfoResponse;
import com.braterix.ucaplatform.model.order.GetSnedOrderListResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * The user's orders, their shipments, logistics and evaluations.
 */
public class OrderApi extends BaseApi {
    private static final OrderApi INSTANCE = new OrderApi();

    public static OrderApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("order/list")
        Observable<GetOrderListResponse> getOrderList(@Body GetOrderListRequest request);

        @POST("order/info")
        Observable<GetOrderInfoResonse> getOrderInfo(@Body GetOrderInfoRequest request);

        /**
         * The list and detail of shipments use the GetSend* requests and the GetSned* responses;
         * their names as declared must match the model classes.
         */
        @POST("order/sendList")
        Observable<GetSnedOrderListResponse> getSendOrderList(@Body GetSendOrderListRequest request);

        @POST("order/sendInfo")
        Observable<GetSnedOrderInfoResponse> getSendOrderInfo(@Body GetSendOrderInfoRequest request);

        /**
         * The logistics request type is spelled GetLogisticsRequset, as declared in the model
         * package.
         */
        @POST("order/logistics")
        Observable<GetLogisticsResponse> getLogistics(@Body GetLogisticsRequset request);

        @POST("order/evaluate")
        Observable<GetEvaluateResponse> getEvaluate(@Body GetEvaluateRequest request);
    }

    /**
     * The order list and order detail calls are independent; nothing here chains one to the other.
     */
    public Observable<GetOrderListResponse> getOrderList(GetOrderListRequest request) {
        return check(create(Service.class).getOrderList(request));
    }

    public Observable<GetOrderInfoResonse> getOrderInfo(GetOrderInfoRequest request) {
        return check(create(Service.class).getOrderInfo(request));
    }

    public Observable<GetSnedOrderListResponse> getSendOrderList(GetSendOrderListRequest request) {
        return check(create(Service.class).getSendOrderList(request));
    }

    public Observable<GetSnedOrderInfoResponse> getSendOrderInfo(GetSendOrderInfoRequest request) {
        return check(create(Service.class).getSendOrderInfo(request));
    }

    public Observable<GetLogisticsResponse> getLogistics(GetLogisticsRequset request) {
        return check(create(Service.class).getLogistics(request));
    }

    /**
     * Evaluation data comes from order/evaluate with its own request and response types.
     */
    public Observable<GetEvaluateResponse> getEvaluate(GetEvaluateRequest request) {
        return check(create(Service.class).getEvaluate(request));
    }
}
