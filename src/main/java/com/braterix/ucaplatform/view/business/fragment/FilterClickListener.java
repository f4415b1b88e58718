package com.braterix.ucaplatform.view.business.fragment;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.product.GetProductCategoryResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter button of a trading-hall list: offers its labels in a list dialog, shows the chosen one
 * on the button and hands its value on. Without labels it offers the cached first-level categories.
 */
abstract class FilterClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private final Fragment host;
    private final String title;
    private final boolean categories;
    private String[] labels;
    private String[] values;
    private TextView button;

    FilterClickListener(Fragment host, String title, String[] labels, String[] values) {
        this.host = host;
        this.title = title;
        this.categories = labels == null;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public void onClick(View view) {
        button = (TextView) view;
        if (categories) {
            List<String> names = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            names.add("全部分类");
            ids.add("");
            if (UserUtils.getCategories() != null) {
                for (GetProductCategoryResponse.Data category : UserUtils.getCategories()) {
                    names.add(category.getName());
                    ids.add(category.getId());
                }
            }
            labels = names.toArray(new String[0]);
            values = ids.toArray(new String[0]);
        }
        new AlertDialogHelper().showListDialog(host.getActivity(), title, labels, this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        button.setText(labels[which]);
        onFilter(values[which]);
    }

    /** Sets the chosen value on the list's view model and reloads it. */
    abstract void onFilter(String value);
}
