/*
 * Fills a trading-hall list with entrusts. It adds an entrust-type filter to the base request and
 * labels each row by its type number. The detail intent carries the row's own texts, so the detail
 * screen needs no further lookup.
 */
package com.braterix.ucaplatform.viewmodel.business;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.braterix.ucaplatform.api.BusinessApi;
import com.braterix.ucaplatform.model.business.BusinessListRequest;
import com.braterix.ucaplatform.model.business.GetEntrustListResponse;
import com.braterix.ucaplatform.view.business.EntrustDetialActivty;

import java.util.List;

import rx.Observable;

/**
 * The entrusts (委托) of the trading hall; a row's detail is shown from the row alone.
 */
public class EntrustViewModel extends TradeListViewModel<GetEntrustListResponse, GetEntrustListResponse.Infos> {
    /** ENTRUST_TYPE 1 to 3; index 0 is the filter's "all". */
    public static final String[] TYPE_LABELS = {"全部类型", "采购委托", "销售委托", "物流委托"};

    /**
     * The entrust-type filter sent with every page request; "" by default.
     */
    public String type = "";

    public EntrustViewModel(FragmentActivity activity) {
        super(activity);
        // type is already "" here, because field initialisers run before this constructor body
        // continues.
        loadData();
    }

    public static String typeLabel(int type) {
        // Example: type 2 gives "销售委托"; 0, negative values and 4 or more give "其他委托", so the
        // filter's "全部类型" is never used as a row label.
        return type > 0 && type < TYPE_LABELS.length ? TYPE_LABELS[type] : "其他委托";
    }

    @Override
    BusinessListRequest request() {
        // Starts from the base request, so class1 and status stay set, and then adds the type.
        BusinessListRequest request = super.request();
        request.setType(type);
        return request;
    }

    @Override
    Observable<GetEntrustListResponse> fetch(BusinessListRequest request) {
        return BusinessApi.getInstance().getEntrustList(request);
    }

    @Override
    List<GetEntrustListResponse.Infos> items(GetEntrustListResponse reply) {
        return reply.getData().getInfos();
    }

    @Override
    int totalPages(GetEntrustListResponse reply) {
        return reply.getData().getTotalPageSize();
    }

    @Override
    public String[] row(GetEntrustListResponse.Infos item) {
        // The lines are: type label with company name, the comment text, and the creation time as
        // the server sends it.
        return new String[]{typeLabel(item.getENTRUST_TYPE()) + "  " + item.getCOMPANY_NAME(), item.getCOMMONT(), item.getCREATETIME()};
    }

    @Override
    Intent detail(GetEntrustListResponse.Infos item) {
        // No id is sent; the company name goes under the key "companyType".
        return new Intent(activity, EntrustDetialActivty.class)
                .putExtra("type", typeLabel(item.getENTRUST_TYPE()))
                .putExtra("companyType", item.getCOMPANY_NAME())
                .putExtra("content", item.getCOMMONT())
                .putExtra("time", item.getCREATETIME());
    }
}
