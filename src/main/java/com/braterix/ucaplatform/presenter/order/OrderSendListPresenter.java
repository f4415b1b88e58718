/*
 * Pages through the shipments of one order for a PageListPresenter list. request builds each page
 * query from id, rows and totalPages read the reply, texts renders one row and open moves to its
 * detail. request reads id each time, so id must be set before the first page is asked for.
 */
package com.braterix.ucaplatform.presenter.order;

import android.app.Activity;
import android.content.Intent;

import com.braterix.ucaplatform.api.OrderApi;
import com.braterix.ucaplatform.model.order.GetSendOrderListRequest;
import com.braterix.ucaplatform.model.order.GetSnedOrderListResponse;
import com.braterix.ucaplatform.presenter.PageListPresenter;
import com.braterix.ucaplatform.view.order.OrderSendDetialActivty;

import java.util.List;

import rx.Observable;

import static com.braterix.ucaplatform.presenter.PresenterSupport.money;
import static com.braterix.ucaplatform.presenter.PresenterSupport.number;

/**
 * The shipments of the order whose id is set.
 */
public class OrderSendListPresenter extends PageListPresenter<GetSnedOrderListResponse, GetSnedOrderListResponse.Content> {
    public String id;

    public OrderSendListPresenter(Activity activity) {
        super(activity);
    }

    @Override
    protected Observable<GetSnedOrderListResponse> request(int pageIndex, int pageSize) {
        GetSendOrderListRequest request = new GetSendOrderListRequest();
        request.setOrder_id(id);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        return OrderApi.getInstance().getSendOrderList(request);
    }

    @Override
    protected List<GetSnedOrderListResponse.Content> rows(GetSnedOrderListResponse reply) {
        // A reply without data yields null rows rather than an empty list.
        return reply.getData() == null ? null : reply.getData().getContent();
    }

    @Override
    protected int totalPages(GetSnedOrderListResponse reply) {
        // Without data the total falls back to 0 pages.
        return reply.getData() == null ? 0 : reply.getData().getTotalPageSize();
    }

    @Override
    protected String[] texts(GetSnedOrderListResponse.Content item) {
        // Three lines per row: the labelled shipment code, the name with quantity and unit, and
        // the state with the amount. Unlike the detail screen, the unit is appended as is, so a
        // null unit is not replaced by an empty string here.
        return new String[]{"发货单号：" + item.getSEND_CODE(),
                item.getPRODUCT_NAME() + "  " + number(item.getSEND_PRODUCT_NUM()) + item.getPRODUCT_UNIT(),
                item.getSEND_STATE() + "  " + money(item.getSEND_MONEY())};
    }

    @Override
    protected void open(GetSnedOrderListResponse.Content item) {
        // The row's ID becomes the detail screen's "id" extra.
        activity.startActivity(new Intent(activity, OrderSendDetialActivty.class).putExtra("id", item.getID()));
    }
}
