/*
 * Shows the host's third-level categories in a list dialog and, when one is picked, passes it to
 * the host's view model as level 3. The list is read from the host at the moment of the tap, so it
 * reflects whatever the host holds then.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import android.view.View;
import android.content.DialogInterface;

import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.model.product.GetProductCategoryResponse;
import com.braterix.ucaplatform.viewmodel.classify.CategoryViewModel;

import java.util.List;

/**
 * Picks the third level.
 */
class ClassifyThirdClickListener implements View.OnClickListener {
    private final ClassifyFragment host;

    ClassifyThirdClickListener(ClassifyFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Captured once per tap: if the host assigns a new list while the dialog is open, the
        // handler still indexes the list that was shown.
        final List<GetProductCategoryResponse.Data> options = host.level3Categories;
        new AlertDialogHelper().showListDialog(host.getActivity(), "三级分类", CategoryViewModel.names(options),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row, and the rows were built from names(options), so
                        // the entry is taken from that same list by that index.
                        host.viewModel.select(3, options.get(which));
                    }
                });
    }
}
