/*
 * Supplies the entrust tab to TradeListFrag. Pages come from the entrust list service, and each
 * entrust shows as its type label, its text and its creation time. The detail screen receives
 * those same three values as extras instead of an id.
 */
package com.braterix.ucaplatform.nativeactivity.fragment;

import android.content.Intent;

import com.braterix.ucaplatform.net.BaseListReq;
import com.braterix.ucaplatform.net.DelegationListRespon;
import com.braterix.ucaplatform.net.FetchDeletaionListApi;
import com.braterix.ucaplatform.view.business.EntrustDetialActivty;
import com.braterix.ucaplatform.viewmodel.business.EntrustViewModel;

import java.util.List;

import rx.Observable;

/**
 * 委托: the entrusts of /portal/tradingHall/fetchEntrustList.action; a row's detail is shown from
 * the row alone.
 */
public class DelegationFrag extends TradeListFrag<DelegationListRespon, DelegationListRespon.Data> {

    @Override
    Observable<DelegationListRespon> fetch(int pageNo) {
        // Only the page number is set; every other field of the request keeps whatever BaseListReq
        // gives it.
        BaseListReq req = new BaseListReq();
        req.setPageNo(pageNo);
        return FetchDeletaionListApi.getService().toDo(req);
    }

    @Override
    List<DelegationListRespon.Data> items(DelegationListRespon reply) {
        // Returns null for any code other than "200" or for missing data, so that page is skipped
        // and the list stays unchanged.
        return "200".equals(reply.getCode()) && reply.getData() != null ? reply.getData().getData() : null;
    }

    @Override
    int recordCount(DelegationListRespon reply) {
        // A reply without data counts as zero records, which means zero pages and no further page
        // loads.
        return reply.getData() == null ? 0 : reply.getData().getRecordCount();
    }

    @Override
    public String[] row(DelegationListRespon.Data item) {
        // Both the row and the detail screen get the label from EntrustViewModel.typeLabel, so
        // they always show the same type text.
        return new String[]{EntrustViewModel.typeLabel(item.getEntrust_type()), item.getEntrust_commont(), item.getCreateTime()};
    }

    @Override
    Intent detail(DelegationListRespon.Data item) {
        // The extras "type", "content" and "time" carry the label, the entrust text and the
        // creation time.
        return new Intent(getActivity(), EntrustDetialActivty.class)
                .putExtra("type", EntrustViewModel.typeLabel(item.getEntrust_type()))
                .putExtra("content", item.getEntrust_commont())
                .putExtra("time", item.getCreateTime());
    }
}
