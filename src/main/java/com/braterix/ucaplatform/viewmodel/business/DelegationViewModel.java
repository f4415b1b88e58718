/*
 * Fills a trading-hall list with biddings. The base class pages through the list; this class
 * supplies the bidding list call, takes the items and page count from the reply, formats each row
 * as three text lines and builds the detail intent. The constructor starts the first load.
 */
package com.braterix.ucaplatform.viewmodel.business;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateFormat;

import com.braterix.ucaplatform.api.BusinessApi;
import com.braterix.ucaplatform.model.business.BusinessListRequest;
import com.braterix.ucaplatform.model.business.GetBiddingListResponse;
import com.braterix.ucaplatform.view.business.BiddingDetialActivty;

import java.util.List;

import rx.Observable;

/**
 * The biddings (竞价), the tab BusinessActivty titles 竞价 and fills with DelegationFrag.
 */
public class DelegationViewModel extends TradeListViewModel<GetBiddingListResponse, GetBiddingListResponse.Infos> {

    public DelegationViewModel(FragmentActivity activity) {
        super(activity);
        // Page 1 is requested as soon as the object is built, with the class1 and status filters
        // still empty.
        loadData();
    }

    @Override
    Observable<GetBiddingListResponse> fetch(BusinessListRequest request) {
        return BusinessApi.getInstance().getBiddingList(request);
    }

    @Override
    List<GetBiddingListResponse.Infos> items(GetBiddingListResponse reply) {
        return reply.getData().getInfos();
    }

    @Override
    int totalPages(GetBiddingListResponse reply) {
        return reply.getData().getTotalPageSize();
    }

    @Override
    public String[] row(GetBiddingListResponse.Infos item) {
        // The three lines are: product name; quantity with unit, latest price and bid count; then
        // begin and end time to the minute.
        return new String[]{item.getPRODUCT_NAME(),
                "数量 " + item.getQUANTITY() + item.getUNIT() + "  最新报价 " + item.getAUCTION_PRICE() + "元  出价" + item.getAUCTION_COUNT() + "次",
                DateFormat.format("yyyy-MM-dd HH:mm", item.getBEGINTIME()) + " 至 " + DateFormat.format("yyyy-MM-dd HH:mm", item.getENDTIME())};
    }

    @Override
    Intent detail(GetBiddingListResponse.Infos item) {
        // The detail screen receives both the bidding's id and its status.
        return new Intent(activity, BiddingDetialActivty.class).putExtra("id", item.getID()).putExtra("status", item.getSTATUS());
    }
}
