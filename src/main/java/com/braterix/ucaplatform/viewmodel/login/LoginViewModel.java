/*
 * Logs the user in from the bound form. login sends the name and password with a platform tag
 * through PresenterSupport.load. Its success callback stores the answer's user fields through
 * UserUtils, stores the save-password choice, then returns RESULT_OK to the activity that started
 * this one. regist and forgetPassword just open the registration and forgotten-password screens;
 * the latter carries the typed user name.
 */
package com.braterix.ucaplatform.viewmodel.login;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import cn.trinea.android.common.util.PreferencesUtils;

import com.braterix.ucaplatform.api.LoginApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.login.LoginRequest;
import com.braterix.ucaplatform.model.login.LoginResponse;
import com.braterix.ucaplatform.view.login.ForgetPasswdActivty;
import com.braterix.ucaplatform.view.regist.RegistActivity;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import rx.functions.Action1;

/**
 * The login form: logs in, keeps the user (and, when asked, the password for the next start) and
 * returns to the screen that asked for the login.
 */
public class LoginViewModel {
    public final ObservableField<String> username = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableBoolean savePassword = new ObservableBoolean();

    private final BaseActivty activity;

    public LoginViewModel(BaseActivty activity) {
        this.activity = activity;
    }

    public void login() {
        LoginRequest request = new LoginRequest();
        // A fixed platform tag sent with every login.
        request.setPaltform("Android");
        request.setUsername(username.get());
        request.setPassword(password.get());
        PresenterSupport.load(activity, LoginApi.getInstance().login(request), new Action1<LoginResponse>() {
            @Override
            public void call(LoginResponse response) {
                // Stored before setResult and finish, so the calling screen finds the logged-in
                // user when it resumes.
                saveLoginInfo(response.getData());
                // Tells a caller that started this screen for a result that login succeeded.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    /** The same fields as LoginorRegistActivity's auto-login keeps. */
    private void saveLoginInfo(LoginResponse.Data data) {
        UserUtils.setLogin(true);
        UserUtils.setUserCompanyType(data.getUsercompanytype());
        UserUtils.setRoleId(data.getRole_ID());
        UserUtils.setToken(data.getToken());
        UserUtils.setUserId(data.getUser_ID());
        UserUtils.setUsername(data.getUsername());
        UserUtils.setUserType(data.getType());
        UserUtils.setName(data.getName());
        UserUtils.setArea(data.getArea());
        UserUtils.setOrg(data.getOrg());
        UserUtils.setRole(data.getROLE());
        UserUtils.setRegistType(data.getRegisttype());
        UserUtils.setIsCorporateUser(data.getIscorporateuser());
        UserUtils.setAvatar(data.getHead_LOGO());

        // The choice is stored on every login, so unticking it turns the saved login off.
        // ModifyPasswdViewModel reads this same flag.
        PreferencesUtils.putBoolean(activity, "is_save_password", savePassword.get());
        if (savePassword.get()) {
            // The name and password are stored as typed, and only when the choice is on.
            // ModifyPasswdViewModel overwrites password_key after a password change.
            PreferencesUtils.putString(activity, "account_key", username.get());
            PreferencesUtils.putString(activity, "password_key", password.get());
        }
    }

    public void regist() {
        activity.startActivity(new Intent(activity, RegistActivity.class));
    }

    public void forgetPassword() {
        Intent intent = new Intent(activity, ForgetPasswdActivty.class);
        // Carries the typed name, possibly null, to the forgotten-password screen.
        intent.putExtra("username", username.get());
        activity.startActivity(intent);
    }
}
