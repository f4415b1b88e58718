package com.braterix.ucaplatform.viewmodel.demand;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.braterix.ucaplatform.api.DemandApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.demand.ReleaseDemandReponse;
import com.braterix.ucaplatform.model.demand.ReleaseDemandRequest;
import com.braterix.ucaplatform.view.demand.ReleaseResultActivty;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The release form: what the user needs, sent as the demand's remark; success opens the result page.
 */
public class ReleaseDemandViewModel {
    private final Activity activity;
    public final ObservableField<String> remark = new ObservableField<>();

    public ReleaseDemandViewModel(Activity activity) {
        this.activity = activity;
    }

    public void submit(View view) {
        if (StringUtils2.isEmpty(remark.get())) {
            AlertDialogHelper.showMessage(activity, "请填写需求内容");
            return;
        }
        ReleaseDemandRequest request = new ReleaseDemandRequest();
        request.setId(UserUtils.getUserId());
        request.setIscorporateuser(UserUtils.isQualified() ? "1" : "0");
        request.setRemark(remark.get());
        ((BaseActivty) activity).showProgress();
        DemandApi.getInstance().releaseDemand(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReleaseDemandReponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((BaseActivty) activity).handleError(e);
                    }

                    @Override
                    public void onNext(ReleaseDemandReponse response) {
                        ((BaseActivty) activity).dismissProgress();
                        activity.startActivity(new Intent(activity, ReleaseResultActivty.class));
                        activity.finish();
                    }
                });
    }
}
