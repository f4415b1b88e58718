/*
 * Opens a list dialog of the presenter's time ranges. A pick updates the option label, records the
 * chosen index in the presenter and reloads the order list.
 */
package com.braterix.ucaplatform.view.order;

import android.view.View;
import android.content.DialogInterface;

import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.presenter.order.OrderListPresenter;

/**
 * The order-time option: a choice of ranges, then the list loads again from its first page.
 */
class OrderListFirstClickListener implements View.OnClickListener {
    private final OrderListActivty activity;

    OrderListFirstClickListener(OrderListActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialogHelper().showListDialog(activity, "下单时间", OrderListPresenter.TIME_OPTIONS, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 shows the plain heading text rather than TIME_OPTIONS[0]; any other
                // index, for example 2, shows TIME_OPTIONS[2] as the label.
                activity.binding.firstOptionView.setText(which == 0 ? "下单时间" : OrderListPresenter.TIME_OPTIONS[which]);
                activity.presenter.setTimeOption(which);
                // The option is set before refresh, so the reload already uses the newly chosen
                // range.
                activity.presenter.refresh();
            }
        });
    }
}
