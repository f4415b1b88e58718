/*
 * Fills a trading-hall list with purchase requirements. It supplies the list call, the items and
 * page count of each reply, three text lines per row, and a detail intent that carries only the
 * id.
 */
package com.braterix.ucaplatform.viewmodel.business;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.braterix.ucaplatform.api.BusinessApi;
import com.braterix.ucaplatform.model.business.BusinessListRequest;
import com.braterix.ucaplatform.model.business.GetMatchmakingListResponse;
import com.braterix.ucaplatform.view.business.MatchDetialActivty;

import java.util.List;

import rx.Observable;

/**
 * The purchase requirements open for matching (撮合) of the trading hall.
 */
public class MatchViewModel extends TradeListViewModel<GetMatchmakingListResponse, GetMatchmakingListResponse.Infos> {

    public MatchViewModel(FragmentActivity activity) {
        super(activity);
        loadData();
    }

    @Override
    Observable<GetMatchmakingListResponse> fetch(BusinessListRequest request) {
        return BusinessApi.getInstance().getMatchList(request);
    }

    @Override
    List<GetMatchmakingListResponse.Infos> items(GetMatchmakingListResponse reply) {
        return reply.getData().getInfos();
    }

    @Override
    int totalPages(GetMatchmakingListResponse reply) {
        return reply.getData().getTotalPageSize();
    }

    @Override
    public String[] row(GetMatchmakingListResponse.Infos item) {
        // The lines are: product name; quantity with unit and purchase amount in 元; province and
        // city joined without a space, then the required date as received.
        return new String[]{item.getPRODUCT_NAME(),
                "数量 " + item.getQUANTITY() + item.getUNIT() + "  采购金额 " + item.getEXP_PRICE() + "元",
                item.getPROVINCE_NAME() + item.getCITY_NAME() + "  " + item.getREQ_DATE()};
    }

    @Override
    Intent detail(GetMatchmakingListResponse.Infos item) {
        // The match detail screen loads the full record from this id.
        return new Intent(activity, MatchDetialActivty.class).putExtra("id", item.getID());
    }
}
