package com.braterix.ucaplatform.view.about;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The environment picked in the list becomes the one the switch button moves to.
 */
public class NetEnvCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final SetUpNetActivty activity;

    public NetEnvCheckedListener(SetUpNetActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton button = group.findViewById(checkedId);
        if (button != null) {
            activity.otherEnv = button.getText().toString();
        }
    }
}
