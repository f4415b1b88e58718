/*
 * Fills a trading-hall list with group buys. It supplies the list call, the items and page count
 * of each reply, three text lines per row, and a detail intent carrying the id.
 */
package com.braterix.ucaplatform.viewmodel.business;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateFormat;

import com.braterix.ucaplatform.api.BusinessApi;
import com.braterix.ucaplatform.model.business.BusinessListRequest;
import com.braterix.ucaplatform.model.business.GetGroupBuyListReponse;
import com.braterix.ucaplatform.view.business.GroupBuyDetialActivity;

import java.util.List;

import rx.Observable;

/**
 * The group buys (集采) of the trading hall.
 */
public class GroupBuyViewModel extends TradeListViewModel<GetGroupBuyListReponse, GetGroupBuyListReponse.Data.Infos> {

    public GroupBuyViewModel(FragmentActivity activity) {
        super(activity);
        loadData();
    }

    @Override
    Observable<GetGroupBuyListReponse> fetch(BusinessListRequest request) {
        return BusinessApi.getInstance().getGroupBuyList(request);
    }

    @Override
    List<GetGroupBuyListReponse.Data.Infos> items(GetGroupBuyListReponse reply) {
        return reply.getData().getInfos();
    }

    @Override
    int totalPages(GetGroupBuyListReponse reply) {
        return reply.getData().getTotalPageSize();
    }

    @Override
    public String[] row(GetGroupBuyListReponse.Data.Infos item) {
        // The lines are: product name; price per unit with delivery place; start and end date,
        // given to the day only.
        return new String[]{item.getPRODUCT_NAME(),
                "集采价 " + item.getGROUP_BUY_PRICE() + "元/" + item.getUNIT() + "  收货地 " + item.getGROUP_BUY_LOCAL(),
                DateFormat.format("yyyy-MM-dd", item.getSTART_TIME()) + " 至 " + DateFormat.format("yyyy-MM-dd", item.getEND_TIME())};
    }

    @Override
    Intent detail(GetGroupBuyListReponse.Data.Infos item) {
        // Only the id is passed; the detail screen loads everything else itself.
        return new Intent(activity, GroupBuyDetialActivity.class).putExtra("id", item.getID());
    }
}
