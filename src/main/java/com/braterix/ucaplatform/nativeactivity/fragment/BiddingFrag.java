/*
 * Supplies the bidding tab to TradeListFrag. Each page comes from the auction list service, and
 * the reply's rows and record count drive the paging. A tapped bidding opens its detail screen
 * with its id and activity status.
 */
package com.braterix.ucaplatform.nativeactivity.fragment;

import android.content.Intent;

import com.braterix.ucaplatform.net.BiddingListReq;
import com.braterix.ucaplatform.net.BiddingListRespon;
import com.braterix.ucaplatform.net.FetchAuctionListApi;
import com.braterix.ucaplatform.view.business.BiddingDetialActivty;

import java.util.List;

import rx.Observable;

/**
 * 竞价: the biddings of portal/tradingHall/fetchAuctionList.action.
 */
public class BiddingFrag extends TradeListFrag<BiddingListRespon, BiddingListRespon.Data> {

    @Override
    Observable<BiddingListRespon> fetch(int pageNo) {
        BiddingListReq req = new BiddingListReq();
        req.setPageNo(pageNo);
        return FetchAuctionListApi.getService().toDo(req);
    }

    @Override
    List<BiddingListRespon.Data> items(BiddingListRespon reply) {
        // A code other than "200", or missing data, yields null, and TradeListFrag then drops the
        // reply and leaves the list as it was.
        return "200".equals(reply.getCode()) && reply.getData() != null ? reply.getData().getData() : null;
    }

    @Override
    int recordCount(BiddingListRespon reply) {
        // With no data the count is 0, which TradeListFrag turns into (0 + 19) / 20 = 0 pages.
        return reply.getData() == null ? 0 : reply.getData().getRecordCount();
    }

    @Override
    public String[] row(BiddingListRespon.Data item) {
        // For latest price 12.5, unit kg and 3 bids, the second line reads 最新报价 12.5元/kg  出价3次;
        // the third line joins the begin and end times with 至.
        return new String[]{item.getProduct_name(),
                "最新报价 " + item.getLatestPrice() + "元/" + item.getUnit() + "  出价" + item.getAuctionPriceCount() + "次",
                item.getBeginTime() + " 至 " + item.getEndTime()};
    }

    @Override
    Intent detail(BiddingListRespon.Data item) {
        // The detail screen reads these two values under the keys "id" and "status".
        return new Intent(getActivity(), BiddingDetialActivty.class).putExtra("id", item.getId())
                .putExtra("status", item.getActivityStatus());
    }
}
