package com.braterix.ucaplatform.view.product.fragment;

import com.braterix.ucaplatform.view.product.ProductDetialActivity;

/**
 * 报价: the quotes of the product whose detail hosts the fragment, in the detail's own rows.
 */
class OfferAdapter extends DetailRowsAdapter {
    OfferAdapter(OfferFrg frg) {
        super(((ProductDetialActivity) frg.getActivity()).getViewModel().priceAdapter);
    }
}
