package com.braterix.ucaplatform.view.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.LoginBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.viewmodel.login.LoginViewModel;

/**
 * Login screen that binds the login layout to a new LoginViewModel built with this activity.
 */
public class LoginActivity extends BaseActivty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LoginBinding binding = DataBindingUtil.setContentView(this, R.layout.login);
        binding.setViewModel(new LoginViewModel(this));
    }
}
