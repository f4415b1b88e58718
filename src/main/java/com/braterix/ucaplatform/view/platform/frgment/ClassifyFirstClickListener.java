/*
 * Shows the first-level categories in a dialog. The pick narrows the source for the second level,
 * then the third level is rebuilt from the new second level, and the choice is recorded in the
 * view model.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import android.view.View;
import android.content.DialogInterface;

import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.model.product.GetProductCategoryResponse;
import com.braterix.ucaplatform.viewmodel.classify.CategoryViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * Picks the first level; the second and third levels then offer only its sub-categories
 * (all of them when the placeholder is picked).
 */
class ClassifyFirstClickListener implements View.OnClickListener {
    private final ClassifyFragment host;

    ClassifyFirstClickListener(ClassifyFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The list is captured before the dialog opens, so the picked index is looked up in the
        // same list the names came from.
        final List<GetProductCategoryResponse.Data> options = host.level1Categories;
        new AlertDialogHelper().showListDialog(host.getActivity(), "一级分类", CategoryViewModel.names(options),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0, the placeholder, passes the whole first level; any other index,
                        // say 3, passes only the placeholder and options.get(3), so
                        // buildCategoryLists sees a single real parent.
                        host.buildCategoryLists(2, host.level2Categories,
                                which == 0 ? options : Arrays.asList(options.get(0), options.get(which)));
                        host.buildCategoryLists(3, host.level3Categories, host.level2Categories);
                        // The view model receives the chosen entry itself, including the
                        // placeholder when index 0 is picked.
                        host.viewModel.select(1, options.get(which));
                    }
                });
    }
}
