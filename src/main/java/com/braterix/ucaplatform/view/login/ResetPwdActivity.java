package com.braterix.ucaplatform.view.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.ResetPwdBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.viewmodel.login.ResetPwdViewModel;

/**
 * Reset-password screen that passes the "phone" intent extra into a ResetPwdViewModel and binds it
 * to the layout.
 */
public class ResetPwdActivity extends BaseActivty {

    private ResetPwdViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ResetPwdBinding binding = DataBindingUtil.setContentView(this, R.layout.reset_pwd);

        viewModel = new ResetPwdViewModel(this);
        // Set before binding, so the view model already holds the phone when the layout first
        // reads it; a missing extra leaves it null.
        viewModel.phone = getIntent().getStringExtra("phone");
        binding.setViewModel(viewModel);

        initToolbar();
        setTitleText("重置密码");

    }
}
