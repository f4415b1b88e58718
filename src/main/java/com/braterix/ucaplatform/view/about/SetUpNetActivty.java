/*
 * Lets the user view and switch the API environment. It shows the current environment name, and
 * hands radio-group changes and the switch button to listeners that receive this activity.
 */
package com.braterix.ucaplatform.view.about;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.databinding.SetUpNetBinding;
import com.braterix.ucaplatform.api.ApiConfig;

public class SetUpNetActivty extends BaseActivty {
    /**
     * Both names are copied from ApiConfig when the activity object is built, so a later change in
     * ApiConfig does not show up in these fields.
     */
    String currentEnv =ApiConfig.currentEnv;
    String otherEnv =ApiConfig.otherEnv;
    SetUpNetBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_setup_net);
        initToolbar();
        setTitleText("环境设置");
        binding.currentEnvText.setText("现在所用的环境"+currentEnv);

        binding.envSelector.setOnCheckedChangeListener(new NetEnvCheckedListener(this));
        binding.switchButton.setOnClickListener(new EnvSwitchClickListener(this));

    }
}
