/*
 * Fills the shared favourites list with group-buy rows. It maps the favourite group-buy answer to
 * its infos list, labels each row with the product name and the group-buy price per unit, and
 * opens the group-buy detail for a tapped row. The kind code it passes up is sent as ctype when
 * ticked rows are removed.
 */
package com.braterix.ucaplatform.viewmodel.collect;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.braterix.ucaplatform.view.business.GroupBuyDetialActivity;
import com.braterix.ucaplatform.api.CollectApi;
import com.braterix.ucaplatform.model.BaseRequest;
import com.braterix.ucaplatform.model.business.GetGroupBuyListReponse;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Favourite group buys; a row opens the group-buy detail with "id".
 */
public class CollectGroupBuyViewModel extends CollectListViewModel<GetGroupBuyListReponse.Data.Infos> {
    public CollectGroupBuyViewModel(FragmentActivity activity) {
        // 2 is the favourite kind sent as ctype in removal requests; the product list passes 1.
        super(activity, 2);
    }

    @Override
    protected Observable<List<GetGroupBuyListReponse.Data.Infos>> fetch(BaseRequest request) {
        return CollectApi.getInstance().getCollectGroupBuys(request).map(new Func1<GetGroupBuyListReponse, List<GetGroupBuyListReponse.Data.Infos>>() {
            @Override
            public List<GetGroupBuyListReponse.Data.Infos> call(GetGroupBuyListReponse response) {
                // A null infos list becomes an empty list in loadData. A null data object throws
                // here, and RxJava routes that to the error callback, which shows the message.
                return response.getData().getInfos();
            }
        });
    }

    @Override
    protected String idOf(GetGroupBuyListReponse.Data.Infos row) {
        // This id is the selection key and, joined with commas, the id sent when ticked rows are
        // removed.
        return row.getID();
    }

    @Override
    protected String nameOf(GetGroupBuyListReponse.Data.Infos row) {
        return row.getPRODUCT_NAME();
    }

    @Override
    protected String infoOf(GetGroupBuyListReponse.Data.Infos row) {
        // For example, a price of 12.5 and unit 吨 give "集采价 12.5元/吨".
        return "集采价 " + row.getGROUP_BUY_PRICE() + "元/" + row.getUNIT();
    }

    @Override
    protected Intent detailIntent(GetGroupBuyListReponse.Data.Infos row) {
        return new Intent(activity, GroupBuyDetialActivity.class)
                .putExtra("id", row.getID());
    }
}
