/*
 * Sign-up form screen. It creates a presenter, gives it the layout's form view, and then binds the
 * presenter to the layout.
 */
package com.braterix.ucaplatform.view.bigorder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.databinding.BigOrderSignUpBinding;
import com.braterix.ucaplatform.presenter.bigorder.BigOrderSignUpPresenter;

public class BigOrederSignUpActivty extends BaseActivty {
    private BigOrderSignUpBinding binding;
    private BigOrderSignUpPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_big_oreder_sign_up);
        initToolbar();
        setTitleText("意向单报名");
        presenter=new BigOrderSignUpPresenter(this);
        // the presenter works on this view of the layout directly
        presenter.formView=binding.formView;
        // formView is assigned before the presenter is bound, so the presenter already holds it
        // when the binding first uses the presenter.
        binding.setPresenter(presenter);
    }
}
