/*
 * Runs the registration screen. onCreate binds the layout to a RegistViewModel and gives each of
 * three buttons a listener object that holds this activity. The package-visible final methods send
 * a phone check or an SMS request on the io scheduler and pass the result to a subscriber object
 * on the main thread. startCountdown locks the send-code button behind a timer, and onDestroy
 * cancels that timer.
 */
package com.braterix.ucaplatform.view.regist;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.ActivityRegistBinding;
import com.braterix.ucaplatform.api.CheckPhoneApi;
import com.braterix.ucaplatform.api.SmsApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.viewmodel.regist.RegistViewModel;
import com.braterix.ucaplatform.model.regist.CheckPhoneRequest;
import com.braterix.ucaplatform.model.regist.SendSmsRequest;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistActivity extends BaseActivty {

    ActivityRegistBinding binding;
    RegistViewModel viewModel;

    /**
     * The request takes the view model's username field, not its phone field. showProgress runs
     * before the call starts, and nothing in this method hides the progress again.
     */
    final void checkPhoneNumber(){
        CheckPhoneRequest checkPhoneRequest = new CheckPhoneRequest();
        checkPhoneRequest.setUsername(viewModel.username.get());
        showProgress();
        CheckPhoneApi.getInstance().checkPhone(checkPhoneRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new CheckPhoneSubscriber(this)
        );
    }

    final void sendSmsCode(){
        SendSmsRequest sendSmsRequest = new SendSmsRequest();
        sendSmsRequest.setPhone(viewModel.phone.get());
        // Unlike checkPhoneNumber, no progress is shown here, and the request uses the view
        // model's phone field.
        SmsApi.getInstance().sendSms(sendSmsRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SendSmsSubscriber(this)
        );
    }

    /**
     * The button is disabled so it can't be tapped again while the timer runs. With 60000 ms in
     * total and a 1000 ms interval, the timer ticks about once a second for sixty seconds.
     */
    final void startCountdown(){
        binding.sendCodeButton.setEnabled(false);
        binding.sendCodeButton.setBackgroundResource(R.drawable.send_code_disabled);
        binding.sendCodeButton.setTextColor(Color.parseColor("#999999"));
        // Each call replaces the field with a new timer, so onDestroy can only cancel the most
        // recent one.
        smsCountdownTimer = new SmsCountdownTimer(this,60000L,1000L);
        smsCountdownTimer.start();
    }

    /**
     * This stays null until startCountdown first runs.
     */
    private SmsCountdownTimer smsCountdownTimer;

    @Override
    protected void onDestroy() {
        // The null check covers a screen closed before any code was requested, and cancelling
        // keeps timer callbacks from reaching a destroyed activity.
        if(smsCountdownTimer!=null){
            smsCountdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the view model is bound and before its buttons get
        // listeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regist);
        initToolbar();
        setTitleText("注册");
        viewModel = new RegistViewModel(this);
        binding.setViewModel(viewModel);
        binding.nextStepButton.setOnClickListener(new NextStepClickListener(this));
        binding.loginLink.setOnClickListener(new LoginLinkClickListener(this));
        binding.sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
    }
}
