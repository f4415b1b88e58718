/*
 * A CountDownTimer bound to the registration activity. Each tick rewrites the send-code button's
 * label, and at the end the button is enabled again and restyled. The duration and the tick
 * interval come from the caller.
 */
package com.braterix.ucaplatform.view.regist;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.braterix.ucaplatform.R;

/** Shows the seconds left on the send-code button, then makes it usable again. */
class SmsCountdownTimer extends CountDownTimer {
    private final RegistActivity activity;

    SmsCountdownTimer(RegistActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59 500 ms left shows as 59.
        activity.binding.sendCodeButton.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        activity.binding.sendCodeButton.setEnabled(true);
        activity.binding.sendCodeButton.setText("获取验证码");
        activity.binding.sendCodeButton.setBackgroundResource(R.drawable.send_code_bg);
        activity.binding.sendCodeButton.setTextColor(Color.WHITE);
    }
}
