/*
 * Fills PageListPresenter's paged list with the user's bills. request asks the account API's bill
 * list for one page, and rows and totalPages read the reply. texts gives each row's three lines,
 * and open starts the bill detail screen with the bill's ID.
 */
package com.braterix.ucaplatform.presenter.account;

import android.app.Activity;
import android.content.Intent;

import com.braterix.ucaplatform.api.AccountApi;
import com.braterix.ucaplatform.model.account.GetPayDealListRequest;
import com.braterix.ucaplatform.model.account.GetPayDealListResponse;
import com.braterix.ucaplatform.presenter.PageListPresenter;
import com.braterix.ucaplatform.view.account.BillDetialActivty;

import java.util.List;

import rx.Observable;

import static com.braterix.ucaplatform.presenter.PresenterSupport.date;
import static com.braterix.ucaplatform.presenter.PresenterSupport.money;

/**
 * The user's bills; a bill opens its detail, loaded by "id".
 */
public class BillPresenter extends PageListPresenter<GetPayDealListResponse, GetPayDealListResponse.Content> {

    public BillPresenter(Activity activity) {
        super(activity);
    }

    @Override
    protected Observable<GetPayDealListResponse> request(int pageIndex, int pageSize) {
        GetPayDealListRequest request = new GetPayDealListRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        return AccountApi.getInstance().getBillList(request);
    }

    @Override
    protected List<GetPayDealListResponse.Content> rows(GetPayDealListResponse reply) {
        // A reply without data gives null rows rather than an empty list.
        return reply.getData() == null ? null : reply.getData().getContent();
    }

    @Override
    protected int totalPages(GetPayDealListResponse reply) {
        // A reply without data counts as zero pages.
        return reply.getData() == null ? 0 : reply.getData().getTotalPageSize();
    }

    @Override
    protected String[] texts(GetPayDealListResponse.Content item) {
        // The three lines are the bill code, payer → payee, and the amount with its due date. For
        // example, an amount of 1234.5 starts the third line with "1234.50元", and a zero due date
        // leaves the text after 到期日 empty.
        return new String[]{"票据编号：" + item.getBILL_CODE(), item.getOUT_NAME() + " → " + item.getIN_NAME(),
                money(item.getBILL_MONEY()) + "  到期日 " + date(item.getEND_DATE())};
    }

    @Override
    protected void open(GetPayDealListResponse.Content item) {
        activity.startActivity(new Intent(activity, BillDetialActivty.class).putExtra("id", item.getID()));
    }
}
