package com.braterix.ucaplatform.nativeactivity.fragment;

import android.content.Intent;

import com.braterix.ucaplatform.net.BaseListReq;
import com.braterix.ucaplatform.net.FetchGroupListApi;
import com.braterix.ucaplatform.net.GroupBuyListRespon;
import com.braterix.ucaplatform.view.business.GroupBuyDetialActivity;

import java.util.List;

import rx.Observable;

/**
 * 集采: the group buys of portal/tradingHall/fetchGroupBuyList.action.
 */
public class GroupBuyFrag extends TradeListFrag<GroupBuyListRespon.Data> {

    @Override
    Observable<List<GroupBuyListRespon.Data>> fetch(int pageNo) {
        BaseListReq req = new BaseListReq();
        req.setPageNo(pageNo);
        return FetchGroupListApi.getService().toDo(req)
                .map(r -> "200".equals(r.getCode()) && r.getData() != null ? r.getData().getData() : null);
    }

    @Override
    String[] row(GroupBuyListRespon.Data item) {
        return new String[]{item.getProduct_name(),
                "集采价 " + item.getGroup_buy_price() + "元/" + item.getUnit() + "  收货地 " + item.getGroup_buy_local(),
                item.getStart_time() + " 至 " + item.getEnd_time()};
    }

    @Override
    Intent detail(GroupBuyListRespon.Data item) {
        return new Intent(getActivity(), GroupBuyDetialActivity.class).putExtra("id", item.getId());
    }
}
