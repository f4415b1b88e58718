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
public class BiddingFrag extends TradeListFrag<BiddingListRespon.Data> {

    @Override
    Observable<List<BiddingListRespon.Data>> fetch(int pageNo) {
        BiddingListReq req = new BiddingListReq();
        req.setPageNo(pageNo);
        return FetchAuctionListApi.getService().toDo(req)
                .map(r -> "200".equals(r.getCode()) && r.getData() != null ? r.getData().getData() : null);
    }

    @Override
    String[] row(BiddingListRespon.Data item) {
        return new String[]{item.getProduct_name(),
                "最新报价 " + item.getLatestPrice() + "元/" + item.getUnit() + "  出价" + item.getAuctionPriceCount() + "次",
                item.getBeginTime() + " 至 " + item.getEndTime()};
    }

    @Override
    Intent detail(BiddingListRespon.Data item) {
        return new Intent(getActivity(), BiddingDetialActivty.class).putExtra("id", item.getId())
                .putExtra("status", item.getActivityStatus());
    }
}
