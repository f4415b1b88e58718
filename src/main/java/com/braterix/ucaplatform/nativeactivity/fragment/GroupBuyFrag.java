/*
 * Supplies the group-buy tab to TradeListFrag. Pages come from the group-buy list service, each
 * row shows the product, price per unit, delivery place and time span, and a tap opens the group
 * buy's detail screen by id.
 */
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
public class GroupBuyFrag extends TradeListFrag<GroupBuyListRespon, GroupBuyListRespon.Data> {

    @Override
    Observable<GroupBuyListRespon> fetch(int pageNo) {
        BaseListReq req = new BaseListReq();
        req.setPageNo(pageNo);
        return FetchGroupListApi.getService().toDo(req);
    }

    @Override
    List<GroupBuyListRespon.Data> items(GroupBuyListRespon reply) {
        // A code other than "200", or a missing data object, gives null, and the fetched page is
        // then ignored.
        return "200".equals(reply.getCode()) && reply.getData() != null ? reply.getData().getData() : null;
    }

    @Override
    int recordCount(GroupBuyListRespon reply) {
        // No data means 0 records; with 45 records, TradeListFrag computes (45 + 19) / 20 = 3
        // pages.
        return reply.getData() == null ? 0 : reply.getData().getRecordCount();
    }

    @Override
    public String[] row(GroupBuyListRespon.Data item) {
        // For price 8, unit kg and place X, the second line reads 集采价 8元/kg  收货地 X; the third
        // joins the start and end times with 至.
        return new String[]{item.getProduct_name(),
                "集采价 " + item.getGroup_buy_price() + "元/" + item.getUnit() + "  收货地 " + item.getGroup_buy_local(),
                item.getStart_time() + " 至 " + item.getEnd_time()};
    }

    @Override
    Intent detail(GroupBuyListRespon.Data item) {
        // Only the id is passed, under the key "id", so the detail screen has to look up the rest
        // by that id.
        return new Intent(getActivity(), GroupBuyDetialActivity.class).putExtra("id", item.getId());
    }
}
