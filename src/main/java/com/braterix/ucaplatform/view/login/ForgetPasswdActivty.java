/*
 * Forgot-password screen that checks a username and then drives an SMS code button with a
 * countdown. onCreate binds a ForgetPasswdViewModel, pre-fills the username from the intent, and
 * gives the send button a SendCodeClickListener built with this activity. checkUsername,
 * sendSmsCode and startCountdown are package-private, so same-package helpers such as the
 * listener, subscribers and timer can call them. The countDownTimer field holds the running timer
 * so onDestroy can cancel it.
 */
package com.braterix.ucaplatform.view.login;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.ForgetPasswdBinding;
import com.braterix.ucaplatform.api.CheckPhoneApi;
import com.braterix.ucaplatform.api.SmsApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.viewmodel.login.ForgetPasswdViewModel;
import com.braterix.ucaplatform.model.regist.CheckPhoneRequest;
import com.braterix.ucaplatform.model.regist.SendSmsRequest;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPasswdActivty extends BaseActivty {

    ForgetPasswdBinding binding;
    ForgetPasswdViewModel viewModel;

    final void sendSmsCode(String phone) {
        SendSmsRequest sendSmsRequest = new SendSmsRequest();
        sendSmsRequest.setPhone(phone);

        // The request runs on the io scheduler and the SendSmsSubscriber is called back on the
        // main thread, so it may touch views.
        SmsApi.getInstance().sendSms(sendSmsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendSmsSubscriber(this));
    }

    final void checkUsername() {
        // An empty username stops here with a dialog, and no progress indicator or request is
        // started.
        if (StringUtils2.isEmpty(viewModel.username.get())) {
            AlertDialogHelper.showMessage(this, "用户名不能为空！");
            return ;
        }

        CheckPhoneRequest request = new CheckPhoneRequest();
        request.setUsername(viewModel.username.get());
        // The progress indicator is shown before the request is subscribed to, so it covers the
        // whole network call.
        showProgress();
        CheckPhoneApi.getInstance()
                .checkPhone(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckPhoneSubscriber(this));
    }

    final void startCountdown() {
        // The button stays disabled and greyed, with text color #999999, from the moment the
        // countdown starts.
        binding.sendCodeButton.setEnabled(false);
        binding.sendCodeButton.setBackgroundResource(R.drawable.send_code_disabled);
        binding.sendCodeButton.setTextColor(Color.parseColor("#999999"));

        // 60 second countdown, ticking every second
        countDownTimer = new SmsCountDownTimer(this, 60000, 1000);
        // Each call replaces the field with a new timer, and onDestroy cancels only the one held
        // then.
        countDownTimer.start();
    }

    private CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from reaching the views of an activity that is gone; the
        // field is null if no countdown was started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.forget_passwd);
        viewModel = new ForgetPasswdViewModel(this);

        String username = getIntent().getStringExtra("username");
        // Only a non-empty extra overrides the view model's username, so opening the screen
        // without one leaves that field at its default.
        if (StringUtils2.isNotEmpty(username)) {
            viewModel.username.set(username);
        }

        // Bound after the pre-fill, so the first binding pass already shows the username.
        binding.setViewModel(viewModel);
        initToolbar();
        setTitleText("忘记密码");

        binding.sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
    }
}
