/*
 * Fetches the current corporate user's qualification status on the io scheduler and, back on the
 * main thread, opens the screen that matches it. openCertification builds the request from
 * UserUtils, and on success hands the reply's data to open. open picks the target activity from
 * the status string and the user type. A failed request only shows a message dialog. The held
 * activity hosts that dialog and also starts the next screen.
 */
package com.braterix.ucaplatform.presenter.certification;

import android.app.Activity;
import android.content.Intent;

import com.braterix.ucaplatform.api.QualificationStatusApi;
import com.braterix.ucaplatform.api.RequestSubscriber;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.person.GetQulificationStatusRequset;
import com.braterix.ucaplatform.model.person.GetQulificationStatusResponse;
import com.braterix.ucaplatform.view.certification.CerficationFailActivty;
import com.braterix.ucaplatform.view.certification.CerficationLoadingActivty;
import com.braterix.ucaplatform.view.certification.CerficationSuccesActivty;
import com.braterix.ucaplatform.view.certification.CertifPerosnSeccesActivty;
import com.braterix.ucaplatform.view.certification.CertificationActivty;
import com.braterix.ucaplatform.view.certification.CertificationPersonActivty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The Me tab's certification row: asks the server for the user's qualification status and opens
 * the screen for it. STATUS "0" under review, "1" approved, "2" rejected (REFUSE_CAUSE says why);
 * no data: never applied, so the form. User type "2" is a personal user. The host is any activity
 * (the Me tab's PlatformActivity).
 */
public class CertificationStatusPresenter {
    private final Activity activity;

    public CertificationStatusPresenter(Activity activity) {
        this.activity = activity;
    }

    public void openCertification() {
        GetQulificationStatusRequset request = new GetQulificationStatusRequset();
        request.setCorporateuser_id(UserUtils.getCorporateUserId());
        QualificationStatusApi.getInstance().getQualificationStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber<GetQulificationStatusResponse>() {
                    @Override
                    protected void onSuccess(GetQulificationStatusResponse response) {
                        open(response.getData());
                    }

                    @Override
                    protected void onFailed(Throwable e, String error) {
                        // When the error text is empty, the generic 请求失败 is shown instead.
                        AlertDialogHelper.showMessage(activity, StringUtils2.isEmpty(error) ? "请求失败" : error);
                    }
                });
    }

    /**
     * A null data and any status other than "0", "1" or "2" both reach the last branch, the
     * application form. For example, status "1" with user type "2" opens
     * CertifPerosnSeccesActivty, and the same status with any other user type opens
     * CerficationSuccesActivty.
     */
    void open(GetQulificationStatusResponse.Data data) {
        boolean isPerson = "2".equals(UserUtils.getUserType());
        String status = data == null ? null : data.getSTATUS();
        Intent intent;
        if ("0".equals(status)) {
            intent = new Intent(activity, CerficationLoadingActivty.class);
        } else if ("1".equals(status)) {
            intent = new Intent(activity, isPerson ? CertifPerosnSeccesActivty.class : CerficationSuccesActivty.class);
        } else if ("2".equals(status)) {
            // Status "2" can only come from a non-null data, because status is read from it, so
            // REFUSE_CAUSE is read without a check.
            intent = new Intent(activity, CerficationFailActivty.class).putExtra("failText", data.getREFUSE_CAUSE());
        } else {
            intent = new Intent(activity, isPerson ? CertificationPersonActivty.class : CertificationActivty.class);
        }
        // Every branch sets the perosn flag, so each target screen receives the personal or
        // company choice made above.
        intent.putExtra("perosn", isPerson);
        activity.startActivity(intent);
    }
}
