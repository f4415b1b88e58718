/*
 * Lists the user's products on sale by setting status "1" on the shared product list request;
 * paging, taps and rows come from ProductListViewModel.
 */
package com.braterix.ucaplatform.viewmodel.product;

import android.support.v4.app.FragmentActivity;

import com.braterix.ucaplatform.model.product.GetProductListRequest;

/**
 * The user's own products on sale.
 */
public class ProductOnSellersViewModel extends ProductListViewModel {

    public ProductOnSellersViewModel(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void fillRequest(GetProductListRequest request) {
        request.setStatus("1");
    }
}
