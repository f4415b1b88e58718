/*
 * Shows one transfer's detail. It binds a presenter to the layout and hands it the string list
 * that the launching intent carries under "list".
 */
package com.braterix.ucaplatform.view.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.databinding.PayAccountDetailBinding;
import com.braterix.ucaplatform.presenter.account.PayAccountDetailPresenter;

public class PayAccountDetialActivity extends BaseActivty {
    private PayAccountDetailBinding binding;
    private PayAccountDetailPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_pay_account_detial);
        initToolbar();
        setTitleText("转账明细详情");
        presenter=new PayAccountDetailPresenter(this);
        binding.setPresenter(presenter);
        // If the intent has no "list" extra, getStringArrayListExtra returns null, and null is
        // what the presenter receives.
        presenter.setData(getIntent().getStringArrayListExtra("list"));
    }
}
