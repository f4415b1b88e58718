/*
 * Supplies the purchase-requirement tab to TradeListFrag. Pages come from the brokered requirement
 * list service, and each row shows the product, its quantity and expected amount, and where and
 * when it was posted. A tap opens the detail screen by id.
 */
package com.braterix.ucaplatform.nativeactivity.fragment;

import android.content.Intent;

import com.braterix.ucaplatform.net.BaseListReq;
import com.braterix.ucaplatform.net.FetchMatchListApi;
import com.braterix.ucaplatform.net.MatchListRespon;
import com.braterix.ucaplatform.view.business.MatchDetialActivty;

import java.util.List;

import rx.Observable;

/**
 * 撮合: the purchase requirements of portal/tradingHall/fetchBrokeredRequireList.action.
 */
public class MatchFrag extends TradeListFrag<MatchListRespon, MatchListRespon.Data> {

    @Override
    Observable<MatchListRespon> fetch(int pageNo) {
        BaseListReq req = new BaseListReq();
        req.setPageNo(pageNo);
        return FetchMatchListApi.getService().toDo(req);
    }

    @Override
    List<MatchListRespon.Data> items(MatchListRespon reply) {
        // Any code other than "200", or absent data, yields null, so the page is not added.
        return "200".equals(reply.getCode()) && reply.getData() != null ? reply.getData().getData() : null;
    }

    @Override
    int recordCount(MatchListRespon reply) {
        return reply.getData() == null ? 0 : reply.getData().getRecordCount();
    }

    @Override
    public String[] row(MatchListRespon.Data item) {
        // A missing province or city adds nothing, and the two names are joined with no separator;
        // with only the city X set, the place is just X.
        String place = (item.getProvince() == null ? "" : item.getProvince().getName())
                + (item.getCity() == null ? "" : item.getCity().getName());
        // For quantity 50, unit kg and expected price 300, the second line reads 数量 50kg  采购金额
        // 300元.
        return new String[]{item.getProduct_name(),
                "数量 " + item.getQuantity() + item.getUnit() + "  采购金额 " + item.getExp_price() + "元",
                place + "  " + item.getCreateTime()};
    }

    @Override
    Intent detail(MatchListRespon.Data item) {
        // The detail screen receives only the id, under the key "id".
        return new Intent(getActivity(), MatchDetialActivty.class).putExtra("id", item.getId());
    }
}
