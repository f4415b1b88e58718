/*
 * Lists the shipping notes for the "id" extra through an OrderSendListPresenter bound to
 * activity_order_send_list.
 */
package com.braterix.ucaplatform.view.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.databinding.OrderSendListBinding;
import com.braterix.ucaplatform.presenter.order.OrderSendListPresenter;

public class OrderSendListActivty extends BaseActivty {

    private OrderSendListBinding binding;


    private OrderSendListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_send_list);

        // The list shows emptyView in its place while its adapter has no items.
        binding.listView.setEmptyView(binding.emptyView);

        presenter = new OrderSendListPresenter(this);
        initToolbar();
        setTitleText("发货单列表");

        binding.setPresenter(presenter);
        // The id is copied into the presenter after binding and before loadData; a missing extra
        // leaves it null.
        presenter.id = getIntent().getStringExtra("id");
        presenter.loadData();

    }
}
