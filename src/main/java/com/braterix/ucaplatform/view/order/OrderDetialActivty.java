/*
 * Shows the details of one order through an OrderDetialPresenter bound to activity_order_detial.
 * The "id" extra is set on the presenter before binding and loadData.
 */
package com.braterix.ucaplatform.view.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.databinding.OrderDetialBinding;
import com.braterix.ucaplatform.presenter.order.OrderDetialPresenter;

public class OrderDetialActivty extends BaseActivty {

    private OrderDetialBinding binding;

    private OrderDetialPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detial);
        presenter = new OrderDetialPresenter(this);
        presenter.id = getIntent().getStringExtra("id");
        binding.setPresenter(presenter);
        // loadData starts before initToolbar and setTitleText run, so the toolbar is set up after
        // loading begins.
        presenter.loadData();

        initToolbar();
        setTitleText("订单详情");
    }
}
