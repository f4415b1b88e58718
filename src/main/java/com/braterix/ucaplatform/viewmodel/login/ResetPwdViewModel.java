/*
 * Sets a new password for a phone. The caller fills phone, the user types password, and submit
 * sends both through PresenterSupport.load. Success shows a toast asking the user to log in again
 * and closes the screen.
 */
package com.braterix.ucaplatform.viewmodel.login;

import android.databinding.ObservableField;
import android.widget.Toast;

import com.braterix.ucaplatform.api.PasswordApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.model.BaseResponse;
import com.braterix.ucaplatform.model.login.ResetPwdRequest;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import rx.functions.Action1;

/**
 * A new password for the phone whose code the forgotten-password screen checked.
 */
public class ResetPwdViewModel {
    /**
     * Set by the caller before submit; it names whose password is reset.
     */
    public String phone;
    public final ObservableField<String> password = new ObservableField<>();

    private final BaseActivty activity;

    public ResetPwdViewModel(BaseActivty activity) {
        this.activity = activity;
    }

    public void submit() {
        ResetPwdRequest request = new ResetPwdRequest();
        request.setPhone(phone);
        request.setPassword(password.get());
        PresenterSupport.load(activity, PasswordApi.getInstance().resetPassword(request), new Action1<BaseResponse>() {
            @Override
            public void call(BaseResponse response) {
                Toast.makeText(activity, "密码重置成功，请重新登录", Toast.LENGTH_SHORT).show();
                // Only closes this screen; nothing here logs in or stores the new password.
                activity.finish();
            }
        });
    }
}
