/*
 * Lists the user's orders through an OrderListPresenter bound to activity_order_list. Two option
 * views get click listeners that hold this activity.
 */
package com.braterix.ucaplatform.view.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.databinding.OrderListBinding;
import com.braterix.ucaplatform.presenter.order.OrderListPresenter;

public class OrderListActivty extends BaseActivty {

    /**
     * Package-private, so other classes in this package can reach the binding and the presenter.
     */
    OrderListBinding binding;
    OrderListPresenter presenter;

    private void bindListeners() {

        // The list shows emptyView in its place while its adapter has no items.
        binding.listView.setEmptyView(binding.emptyView);

        binding.firstOptionView.setOnClickListener(new OrderListFirstClickListener(this));
        binding.secondOptionView.setOnClickListener(new OrderListSecondClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        // Listeners are attached before the presenter exists, so presenter is still null until a
        // few lines later.
        bindListeners();
        presenter = new OrderListPresenter(this);
        initToolbar();
        setTitleText("我的订单");
        binding.setPresenter(presenter);
        presenter.loadData();
    }


}
