/*
 * Applies the environment held in the settings screen's otherEnv through ApiConfig.switchEnv,
 * copies ApiConfig's resulting current and other environments back into the screen, then shows the
 * new one in the label and in a toast.
 */
package com.braterix.ucaplatform.view.about;

import android.view.View;
import android.widget.Toast;

import com.braterix.ucaplatform.api.ApiConfig;

/**
 * Switches to the picked environment and stores it for the next start.
 */
public class EnvSwitchClickListener implements View.OnClickListener {
    private final SetUpNetActivty activity;

    public EnvSwitchClickListener(SetUpNetActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ApiConfig.switchEnv(activity, activity.otherEnv);
        // The values are read back from ApiConfig instead of being swapped locally, so the screen
        // shows whatever switchEnv actually set.
        activity.currentEnv = ApiConfig.currentEnv;
        activity.otherEnv = ApiConfig.otherEnv;
        activity.binding.currentEnvText.setText("现在所用的环境" + activity.currentEnv);
        Toast.makeText(activity, "已切换到" + activity.currentEnv, Toast.LENGTH_SHORT).show();
    }
}
