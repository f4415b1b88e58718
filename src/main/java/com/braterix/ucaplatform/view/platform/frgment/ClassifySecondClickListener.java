/*
 * Shows the second-level categories in a dialog. The pick narrows the source for the third level,
 * and the choice is recorded in the view model.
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
 * Picks the second level; the third level then offers only its sub-categories.
 */
class ClassifySecondClickListener implements View.OnClickListener {
    private final ClassifyFragment host;

    ClassifySecondClickListener(ClassifyFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The list is captured before the dialog opens, so the picked index matches the names that
        // were shown.
        final List<GetProductCategoryResponse.Data> options = host.level2Categories;
        new AlertDialogHelper().showListDialog(host.getActivity(), "二级分类", CategoryViewModel.names(options),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 rebuilds level 3 from the whole second level; any other index,
                        // say 2, passes only the placeholder and options.get(2) as the parents.
                        host.buildCategoryLists(3, host.level3Categories,
                                which == 0 ? options : Arrays.asList(options.get(0), options.get(which)));
                        // The view model receives the chosen entry, including the placeholder when
                        // index 0 is picked.
                        host.viewModel.select(2, options.get(which));
                    }
                });
    }
}
