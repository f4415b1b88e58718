/*
 * Last step of the start flow on LoginorRegistActivity. On success the reply's data is stored
 * through UserUtils.setCategories. On success and on error alike, the main screen is opened.
 */
package com.braterix.ucaplatform.view.login;

import android.content.Intent;

import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.product.GetProductCategoryResponse;
import com.braterix.ucaplatform.view.platform.PlatformActivity;

import rx.Subscriber;

/**
 * Caches the product categories, then opens the main tabs (also when the request failed).
 */
class ProductCategorySubscriber extends Subscriber<GetProductCategoryResponse> {
    private final LoginorRegistActivity host;

    ProductCategorySubscriber(LoginorRegistActivity host) {
        this.host = host;
    }

    private void openPlatform() {
        host.startActivity(new Intent(host, PlatformActivity.class));
        // Finishing the start screen keeps the back button from returning to it.
        host.finish();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        host.handleError(e);
        // A failed request still continues to the main screen, only without new categories.
        openPlatform();
    }

    @Override
    public void onNext(GetProductCategoryResponse response) {
        // The trading-hall category filters read these through UserUtils.getCategories; when they
        // are null there, the filters offer only the all-categories entry.
        UserUtils.setCategories(response.getData());
        openPlatform();
    }
}
