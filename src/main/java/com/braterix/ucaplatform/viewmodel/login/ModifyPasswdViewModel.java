/*
 * Changes the logged-in user's password. submit sends the old and new password as typed through
 * PresenterSupport.load, with no check in this class. On success it updates the kept login
 * password when saving is on, shows a toast and closes the screen.
 */
package com.braterix.ucaplatform.viewmodel.login;

import android.databinding.ObservableField;
import android.widget.Toast;

import cn.trinea.android.common.util.PreferencesUtils;

import com.braterix.ucaplatform.api.PasswordApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.model.BaseResponse;
import com.braterix.ucaplatform.model.login.ModifyPasswdRequest;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import rx.functions.Action1;

/**
 * The logged-in user's password change: old and new password.
 */
public class ModifyPasswdViewModel {
    public final ObservableField<String> oldPassword = new ObservableField<>();
    public final ObservableField<String> newPassword = new ObservableField<>();

    private final BaseActivty activity;

    public ModifyPasswdViewModel(BaseActivty activity) {
        this.activity = activity;
    }

    public void submit() {
        ModifyPasswdRequest request = new ModifyPasswdRequest();
        request.setOldPassword(oldPassword.get());
        request.setNewPassword(newPassword.get());
        PresenterSupport.load(activity, PasswordApi.getInstance().modifyPassword(request), new Action1<BaseResponse>() {
            @Override
            public void call(BaseResponse response) {
                // the password kept for the next start's login follows the change
                if (PreferencesUtils.getBoolean(activity, "is_save_password")) {
                    PreferencesUtils.putString(activity, "password_key", newPassword.get());
                }
                Toast.makeText(activity, "密码修改成功", Toast.LENGTH_SHORT).show();
                // Finishing right after show is fine, because the toast stays on screen after its
                // activity closes.
                activity.finish();
            }
        });
    }
}
