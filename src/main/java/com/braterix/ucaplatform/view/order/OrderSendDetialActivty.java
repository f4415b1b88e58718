/*
 * Shows one shipping note through an OrderSendDetialPresenter bound to activity_order_send_detial.
 * The toolbar and title are set up first, then the "id" extra is copied into the presenter before
 * binding and loadData.
 */
package com.braterix.ucaplatform.view.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.databinding.OrderSendDetialBinding;
import com.braterix.ucaplatform.presenter.order.OrderSendDetialPresenter;

public class OrderSendDetialActivty extends BaseActivty {

    private OrderSendDetialBinding binding;

    private OrderSendDetialPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_send_detial);

        initToolbar();
        setTitleText("发货单详情");

        presenter = new OrderSendDetialPresenter(this);
        // Assigned before loadData is called; a missing extra leaves it null.
        presenter.id = getIntent().getStringExtra("id");
        binding.setPresenter(presenter);
        presenter.loadData();
    }
}
