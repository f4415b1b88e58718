/*
 * Keeps the registration form's four inputs as ObservableFields that data binding can observe.
 * regist() reads their values at the moment it runs and copies them into a RegistRequest. It sends
 * the request through RegistApi by way of PresenterSupport.load. When an answer arrives, it shows
 * a short toast and finishes the host activity. Later edits to the fields do not change a request
 * already sent.
 */
package com.braterix.ucaplatform.viewmodel.regist;

import android.databinding.ObservableField;
import android.widget.Toast;

import com.braterix.ucaplatform.api.RegistApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.model.regist.RegistPesopnse;
import com.braterix.ucaplatform.model.regist.RegistRequest;
import com.braterix.ucaplatform.presenter.PresenterSupport;

import rx.functions.Action1;

/**
 * The registration form: user name, phone, the code sent to it and the password.
 */
public class RegistViewModel {
    public final ObservableField<String> username = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();

    /**
     * The same activity is the context of the toast and the screen that is finished on success.
     */
    private final BaseActivty activity;

    public RegistViewModel(BaseActivty activity) {
        this.activity = activity;
    }

    /** Registers; on success the user goes back to log in. */
    public void regist() {
        RegistRequest request = new RegistRequest();
        request.setUsername(username.get());
        request.setPhone(phone.get());
        request.setCode(code.get());
        request.setPassword(password.get());
        // Only a handler for the answer is passed to load, so this method does nothing of its own
        // when the request fails.
        PresenterSupport.load(activity, RegistApi.getInstance().regist(request), new Action1<RegistPesopnse>() {
            @Override
            public void call(RegistPesopnse response) {
                Toast.makeText(activity, "注册成功，请登录", Toast.LENGTH_SHORT).show();
                // finish() closes the registration screen, so the user returns to the activity
                // that started it.
                activity.finish();
            }
        });
    }
}
