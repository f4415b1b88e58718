/*
 * Fills the shared favourites list with product rows. It maps the favourite-products answer to its
 * content list, labels each row with the product name and the price per unit, and opens the
 * product detail for a tapped row. The kind code 1 it passes up is the ctype sent when ticked rows
 * are removed.
 */
package com.braterix.ucaplatform.viewmodel.collect;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.braterix.ucaplatform.view.product.ProductDetialActivity;
import com.braterix.ucaplatform.api.CollectApi;
import com.braterix.ucaplatform.model.BaseRequest;
import com.braterix.ucaplatform.model.product.GetProductLsitResponse;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Favourite products; a row opens the product detail with "id".
 */
public class CollectProductListViewModel extends CollectListViewModel<GetProductLsitResponse.Content> {
    public CollectProductListViewModel(FragmentActivity activity) {
        // 1 is the favourite kind used for this list's removal requests.
        super(activity, 1);
    }

    @Override
    protected Observable<List<GetProductLsitResponse.Content>> fetch(BaseRequest request) {
        return CollectApi.getInstance().getCollectProducts(request).map(new Func1<GetProductLsitResponse, List<GetProductLsitResponse.Content>>() {
            @Override
            public List<GetProductLsitResponse.Content> call(GetProductLsitResponse response) {
                // A null content list becomes an empty list in loadData. A null data object throws
                // inside map, and the error callback then shows the message.
                return response.getData().getContent();
            }
        });
    }

    @Override
    protected String idOf(GetProductLsitResponse.Content row) {
        // The product id serves as the selection key, the removal id and the detail extra.
        return row.getPRODUCT_ID();
    }

    @Override
    protected String nameOf(GetProductLsitResponse.Content row) {
        return row.getPRODUCT_NAME();
    }

    @Override
    protected String infoOf(GetProductLsitResponse.Content row) {
        // For example, price 30 and unit 件 give "30元/件".
        return row.getPRICE() + "元/" + row.getPRODUCT_UNIT();
    }

    @Override
    protected Intent detailIntent(GetProductLsitResponse.Content row) {
        return new Intent(activity, ProductDetialActivity.class)
                .putExtra("id", row.getPRODUCT_ID());
    }
}
