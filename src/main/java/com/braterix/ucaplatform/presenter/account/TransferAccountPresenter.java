/*
 * Pages the user's transfers into PageListPresenter's list from the account API's transfer list,
 * reading the reply the same way the bill list does. open hands the detail screen the row's fields
 * as strings, so the detail needs no request of its own.
 */
package com.braterix.ucaplatform.presenter.account;

import android.app.Activity;
import android.content.Intent;

import com.braterix.ucaplatform.api.AccountApi;
import com.braterix.ucaplatform.model.account.GetPayDealListRequest;
import com.braterix.ucaplatform.model.account.GetPayDealListResponse;
import com.braterix.ucaplatform.presenter.PageListPresenter;
import com.braterix.ucaplatform.view.account.PayAccountDetialActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

import static com.braterix.ucaplatform.presenter.PresenterSupport.money;
import static com.braterix.ucaplatform.presenter.PresenterSupport.date;
import static com.braterix.ucaplatform.presenter.PresenterSupport.time;

/**
 * The user's transfers; a transfer's detail gets its fields in the "list" extra, in the order
 * PayAccountDetailPresenter reads them.
 */
public class TransferAccountPresenter extends PageListPresenter<GetPayDealListResponse, GetPayDealListResponse.Content> {

    public TransferAccountPresenter(Activity activity) {
        super(activity);
    }

    @Override
    protected Observable<GetPayDealListResponse> request(int pageIndex, int pageSize) {
        GetPayDealListRequest request = new GetPayDealListRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        return AccountApi.getInstance().getTransferList(request);
    }

    @Override
    protected List<GetPayDealListResponse.Content> rows(GetPayDealListResponse reply) {
        return reply.getData() == null ? null : reply.getData().getContent();
    }

    @Override
    protected int totalPages(GetPayDealListResponse reply) {
        // A reply without data counts as zero pages, and rows then gives null.
        return reply.getData() == null ? 0 : reply.getData().getTotalPageSize();
    }

    @Override
    protected String[] texts(GetPayDealListResponse.Content item) {
        // The row shows the pay time as a date only; the detail gets it with hours and minutes.
        return new String[]{item.getOUT_NAME() + " → " + item.getIN_NAME(), "流水号：" + item.getCODE(),
                money(item.getMONEY()) + "  " + date(item.getPAY_TIME())};
    }

    @Override
    protected void open(GetPayDealListResponse.Content item) {
        Intent intent = new Intent(activity, PayAccountDetialActivity.class);
        // The order must stay code, payer, payee, bank, amount, time, because
        // PayAccountDetailPresenter.setData reads them by index. Amount and time are sent already
        // formatted: an amount of 50 goes as "50.00元", the time as yyyy-MM-dd HH:mm, and a zero
        // time as empty.
        intent.putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(item.getCODE(), item.getOUT_NAME(),
                item.getIN_NAME(), item.getBANK_NAME(), money(item.getMONEY()), time(item.getPAY_TIME()))));
        activity.startActivity(intent);
    }
}
