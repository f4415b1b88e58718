/*
 * Asks for a product name in a dialog prefilled with the presenter's current name. On confirm, the
 * trimmed text becomes both the option label and the presenter's filter, and the list reloads;
 * cancel changes nothing.
 */
package com.braterix.ucaplatform.view.order;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.content.DialogInterface;

/**
 * The product-name option: a name to search for (empty for all), then the list loads again from
 * its first page.
 */
class OrderListSecondClickListener implements View.OnClickListener {
    private final OrderListActivty activity;

    OrderListSecondClickListener(OrderListActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final EditText input = new EditText(activity);
        input.setHint("商品名称");
        // Prefilling lets the user edit or clear the current filter instead of retyping it.
        input.setText(activity.presenter.productName);
        new AlertDialog.Builder(activity).setTitle("按商品名称查找").setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimming makes input that is only whitespace count as empty.
                        String name = input.getText().toString().trim();
                        activity.binding.secondOptionView.setText(name.isEmpty() ? "商品名称" : name);
                        // An empty name is stored as null, so input such as "  " leaves the
                        // presenter with no name at all rather than an empty one.
                        activity.presenter.productName = name.isEmpty() ? null : name;
                        activity.presenter.refresh();
                    }
                }).show();
    }
}
