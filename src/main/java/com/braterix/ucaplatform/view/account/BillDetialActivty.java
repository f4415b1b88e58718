/*
 * Shows one bill's detail. It binds a presenter to the layout, gives the presenter the id from the
 * launching intent, and then asks it to load.
 */
package com.braterix.ucaplatform.view.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.databinding.BillDetailBinding;
import com.braterix.ucaplatform.presenter.account.BillDetailPresenter;

public class BillDetialActivty extends BaseActivty {

    private BillDetailBinding binding;
    private BillDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this,R.layout.activity_bill_detial);
        initToolbar();
        setTitleText("票据明细详情");
        presenter=new BillDetailPresenter(this);
        binding.setPresenter(presenter);
        // The id must be set before loadDetail runs. If the intent has no "id" extra, the
        // presenter receives null.
        presenter.id=getIntent().getStringExtra("id");
        presenter.loadDetail();
    }
}
