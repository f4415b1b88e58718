/*
 * Loads the big-order figures off the main thread and hands them to the activity's chart as whole
 * numbers; errors go to the activity's handleError. No progress dialog is shown for this request.
 */
package com.braterix.ucaplatform.presenter.bigorder;

import android.content.Intent;

import com.braterix.ucaplatform.api.BigOrderApi;
import com.braterix.ucaplatform.model.bigorder.GetBigOrderInfoRequest;
import com.braterix.ucaplatform.model.bigorder.GetBigOrderInfoResponse;
import com.braterix.ucaplatform.view.bigorder.BigOrderActivity;
import com.braterix.ucaplatform.view.bigorder.BigOrederSignUpActivty;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The big-order purchase activity: the share of each of the twelve categories, in the server's
 * order, for the chart; the sign-up button opens the sign-up form.
 */
public class BigOrderPresenter {
    private final BigOrderActivity activity;

    public BigOrderPresenter(BigOrderActivity activity) {
        this.activity = activity;
    }

    public void loadData() {
        BigOrderApi.getInstance().getBigOrderInfo(new GetBigOrderInfoRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetBigOrderInfoResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.handleError(e);
                    }

                    @Override
                    public void onNext(GetBigOrderInfoResponse response) {
                        // A reply that is not a success, or that has no data, leaves the chart as
                        // it is.
                        if (response.isSuccess() && response.getData() != null) {
                            List<GetBigOrderInfoResponse.DataBean> data = response.getData();
                            int[] values = new int[data.size()];
                            for (int i = 0; i < values.length; i++) {
                                // Each value is a decimal string rounded to the nearest int, with
                                // halves going up: "12.5" gives 13 and "12.4" gives 12. Math.round
                                // returns a long, hence the cast.
                                values[i] = (int) Math.round(Double.parseDouble(data.get(i).getValue()));
                            }
                            // values keeps the server's order, one entry per data item.
                            activity.setChartValues(values);
                        }
                    }
                });
    }

    public void signUp() {
        // Opens the form without waiting for loadData.
        activity.startActivity(new Intent(activity, BigOrederSignUpActivty.class));
    }
}
