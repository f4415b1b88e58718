/*
 * Gives access to product categories, product lists and single product details, and publishes a
 * product, through four POST endpoints under product/. Each public method obtains a Service from
 * the inherited create and calls the Service method of the same name and types. It returns that
 * Observable through the inherited check.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.BaseResponse;
import com.braterix.ucaplatform.model.product.GetProductCategoryRequest;
import com.braterix.ucaplatform.model.product.GetProductCategoryResponse;
import com.braterix.ucaplatform.model.product.GetProductInfoRequest;
import com.braterix.ucaplatform.model.product.GetProductInfoResponse;
import com.braterix.ucaplatform.model.product.GetProductListRequest;
import com.braterix.ucaplatform.model.product.GetProductLsitResponse;
import com.braterix.ucaplatform.model.product.PublishProductRequest;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * Product categories and products.
 */
public class ProductApi extends BaseApi {
    private static final ProductApi INSTANCE = new ProductApi();

    public static ProductApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("product/category")
        Observable<GetProductCategoryResponse> getProductCategory(@Body GetProductCategoryRequest request);

        /**
         * The list reply type is declared as GetProductLsitResponse, and imports and signatures
         * must use that spelling.
         */
        @POST("product/list")
        Observable<GetProductLsitResponse> getProductList(@Body GetProductListRequest request);

        @POST("product/info")
        Observable<GetProductInfoResponse> getProductInfo(@Body GetProductInfoRequest request);

        /**
         * Publishing returns a plain BaseResponse, so the reply carries no product-specific
         * fields.
         */
        @POST("product/publish")
        Observable<BaseResponse> publishProduct(@Body PublishProductRequest request);
    }

    public Observable<GetProductCategoryResponse> getProductCategory(GetProductCategoryRequest request) {
        return check(create(Service.class).getProductCategory(request));
    }

    public Observable<GetProductLsitResponse> getProductList(GetProductListRequest request) {
        return check(create(Service.class).getProductList(request));
    }

    public Observable<GetProductInfoResponse> getProductInfo(GetProductInfoRequest request) {
        return check(create(Service.class).getProductInfo(request));
    }

    /**
     * A publish request is sent only once the returned Observable is subscribed; each subscription
     * is a separate call through check.
     */
    public Observable<BaseResponse> publishProduct(PublishProductRequest request) {
        return check(create(Service.class).publishProduct(request));
    }
}
