/*
 * Change-password screen that sets up the toolbar and title and binds the layout to a
 * ModifyPasswdViewModel, which handles the form.
 */
package com.braterix.ucaplatform.view.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.ModifyPasswdBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.viewmodel.login.ModifyPasswdViewModel;

public class ModifyPasswdActivty extends BaseActivty {

    private ModifyPasswdBinding binding;

    private ModifyPasswdViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.modify_passwd);
        initToolbar();
        setTitleText("修改密码");

        viewModel = new ModifyPasswdViewModel(this);

        binding.setViewModel(viewModel);

    }

}
