/*
 * Lists favourite biddings through CollectListViewModel with collect type 3. It fetches the
 * collected biddings, maps the reply to its item list, and supplies each row's id, name, quantity
 * text and detail intent.
 */
package com.braterix.ucaplatform.viewmodel.collect;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.braterix.ucaplatform.view.business.BiddingDetialActivty;
import com.braterix.ucaplatform.api.CollectApi;
import com.braterix.ucaplatform.model.BaseRequest;
import com.braterix.ucaplatform.model.business.GetBiddingListResponse;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Favourite biddings; a row opens the bidding detail with "id" and "status".
 */
public class CollectBiddingListViewModel extends CollectListViewModel<GetBiddingListResponse.Infos> {
    public CollectBiddingListViewModel(FragmentActivity activity) {
        // 3 is the same collect type that BiddingDetailViewModel gives its CollectToggle.
        super(activity, 3);
    }

    @Override
    protected Observable<List<GetBiddingListResponse.Infos>> fetch(BaseRequest request) {
        // The map keeps only the item list of the reply, which is the form the base class expects.
        return CollectApi.getInstance().getCollectBiddings(request).map(new Func1<GetBiddingListResponse, List<GetBiddingListResponse.Infos>>() {
            @Override
            public List<GetBiddingListResponse.Infos> call(GetBiddingListResponse response) {
                return response.getData().getInfos();
            }
        });
    }

    @Override
    protected String idOf(GetBiddingListResponse.Infos row) {
        return row.getID();
    }

    @Override
    protected String nameOf(GetBiddingListResponse.Infos row) {
        return row.getPRODUCT_NAME();
    }

    @Override
    protected String infoOf(GetBiddingListResponse.Infos row) {
        // Quantity and unit are joined without a space.
        return "数量 " + row.getQUANTITY() + row.getUNIT();
    }

    @Override
    protected Intent detailIntent(GetBiddingListResponse.Infos row) {
        // Id and status go under the same keys DelegationViewModel uses, so the detail screen
        // opens the same way from either list.
        return new Intent(activity, BiddingDetialActivty.class)
                .putExtra("id", row.getID()).putExtra("status", row.getSTATUS());
    }
}
