package com.braterix.ucaplatform.view.product.fragment;

import com.braterix.ucaplatform.view.product.ProductDetialActivity;

/**
 * 规格参数: the specs of the product whose detail hosts the fragment, in the detail's own rows.
 */
class StandardAdapter extends DetailRowsAdapter {
    StandardAdapter(StandardFrg frg) {
        super(((ProductDetialActivity) frg.getActivity()).getViewModel().specAdapter);
    }
}
