/*
 * Sends a new demand from the release form. submit refuses an empty remark with a message.
 * Otherwise it sends the remark with the user id and the corporate flag through
 * PresenterSupport.load. On success it opens the result screen and closes the form.
 */
package com.braterix.ucaplatform.viewmodel.demand;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.braterix.ucaplatform.api.DemandApi;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.demand.ReleaseDemandReponse;
import com.braterix.ucaplatform.model.demand.ReleaseDemandRequest;
import com.braterix.ucaplatform.view.demand.ReleaseResultActivty;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import rx.functions.Action1;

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
        // Stops before any request when the remark is empty.
        if (StringUtils2.isEmpty(remark.get())) {
            AlertDialogHelper.showMessage(activity, "请填写需求内容");
            return;
        }
        ReleaseDemandRequest request = new ReleaseDemandRequest();
        request.setId(UserUtils.getUserId());
        // "1" marks a qualified user, "0" any other.
        request.setIscorporateuser(UserUtils.isQualified() ? "1" : "0");
        request.setRemark(remark.get());
        PresenterSupport.load(activity, DemandApi.getInstance().releaseDemand(request), new Action1<ReleaseDemandReponse>() {
            @Override
            public void call(ReleaseDemandReponse response) {
                activity.startActivity(new Intent(activity, ReleaseResultActivty.class));
                // Finishing after starting the result screen removes the form from the back stack,
                // so back does not return to it.
                activity.finish();
            }
        });
    }
}
