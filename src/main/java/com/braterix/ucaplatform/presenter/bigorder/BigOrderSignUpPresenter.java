/*
 * Builds the sign-up request from the form's text fields and the user's type, then sends it
 * through PresenterSupport.load, which shows progress, dismisses it on reply and passes errors to
 * the activity. formView must be set before submit, since every field is read from it.
 */
package com.braterix.ucaplatform.presenter.bigorder;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.BigOrderApi;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.bigorder.BigOrderSignResponse;
import com.braterix.ucaplatform.model.bigorder.BigOrderSignUpRequst;
import com.braterix.ucaplatform.view.bigorder.BigOrederSignUpActivty;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import rx.functions.Action1;

/**
 * The big-order sign-up (意向单报名): reads the form and sends it; on success says so and closes.
 */
public class BigOrderSignUpPresenter {
    private final BigOrederSignUpActivty activity;
    public LinearLayout formView;

    public BigOrderSignUpPresenter(BigOrederSignUpActivty activity) {
        this.activity = activity;
    }

    private String text(int id) {
        // Looks the EditText up by id inside formView and trims spaces from both ends, so a blank
        // field sends an empty string.
        return ((EditText) formView.findViewById(id)).getText().toString().trim();
    }

    public void submit() {
        BigOrderSignUpRequst request = new BigOrderSignUpRequst();
        request.setCORPORATE_USER_TYPE(UserUtils.getUserType());
        // The activity type sent is always "1".
        request.setACTIVITY_TYPE("1");
        request.setPRODUCT_NAME(text(R.id.product_name));
        request.setCORPORATENAME(text(R.id.corporate_name));
        request.setCONTACT_NAME(text(R.id.contact_name));
        request.setCONTACT_PHONE(text(R.id.contact_phone));
        request.setEMAIL(text(R.id.email));
        request.setNUM(text(R.id.num));
        request.setPRICE(text(R.id.price));
        request.setUNIT(text(R.id.unit));
        request.setREMARK(text(R.id.remark));
        PresenterSupport.load(activity, BigOrderApi.getInstance().signUp(request), new Action1<BigOrderSignResponse>() {
            @Override
            public void call(BigOrderSignResponse response) {
                // Any reply counts as done: a toast is shown, then the screen closes.
                Toast.makeText(activity, "报名成功", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        });
    }
}
