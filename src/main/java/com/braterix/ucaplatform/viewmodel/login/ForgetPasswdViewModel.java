package com.braterix.ucaplatform.viewmodel.login;

import android.content.Intent;
import android.databinding.ObservableField;

import com.braterix.ucaplatform.api.SmsApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.model.BaseResponse;
import com.braterix.ucaplatform.model.regist.CheckCodeRequest;
import com.braterix.ucaplatform.view.login.ResetPwdActivity;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import rx.functions.Action1;

/**
 * Forgotten password: the user name, the code sent to its phone; the next step checks the code and
 * opens the reset screen for that phone.
 */
public class ForgetPasswdViewModel {
    public final ObservableField<String> username = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    /** The phone the code was sent to, as the server answered for the user name. */
    public String phone;

    private final BaseActivty activity;

    public ForgetPasswdViewModel(BaseActivty activity) {
        this.activity = activity;
    }

    public void nextStep() {
        CheckCodeRequest request = new CheckCodeRequest();
        request.setPhone(phone);
        request.setCode(code.get());
        PresenterSupport.load(activity, SmsApi.getInstance().checkCode(request), new Action1<BaseResponse>() {
            @Override
            public void call(BaseResponse response) {
                Intent intent = new Intent(activity, ResetPwdActivity.class);
                intent.putExtra("phone", phone);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }
}
