/*
 * Narrows the shared product list by category: the three type fields are copied into every
 * request, including each next page, so they must be set before loadData.
 */
package com.braterix.ucaplatform.viewmodel.product;

import com.braterix.ucaplatform.model.product.GetProductListRequest;
import com.braterix.ucaplatform.view.product.ProductActivty;

/**
 * The products of a category; each level that is set narrows the list.
 */
public class ProductViewModel extends ProductListViewModel {
    public String type1;
    public String type2;
    public String type3;

    public ProductViewModel(ProductActivty activity) {
        super(activity);
    }

    @Override
    protected void fillRequest(GetProductListRequest request) {
        request.setType1(type1);
        request.setType2(type2);
        request.setType3(type3);
    }

    /**
     * Same as loadProducts: clears the list and fetches page 1 with the current type fields.
     */
    public void loadData() {
        loadProducts();
    }
}
