/*
 * Product management screen: a tab activity with an on-sale list and a not-on-sale list, plus a
 * right toolbar text whose clicks go to PublishClickListener.
 */
package com.braterix.ucaplatform.view.product;

import android.os.Bundle;

import com.braterix.ucaplatform.common.BaseTabActivity;
import com.braterix.ucaplatform.view.product.fragment.ProductNoSellersFrg;
import com.braterix.ucaplatform.view.product.fragment.ProductOnSellersFrg;

/**
 * 功能：商品管理<br/>
 */
public class ProductManagementActivty extends BaseTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();
        setTitleText("产品管理");
        setRightText("发布产品");
        setRightClickListener(new PublishClickListener(this));
    }

    @Override
    protected void initViews() {

        // Titles and fragments are added in the same order, so title i labels fragment i: 0 is on
        // sale and 1 is not on sale.
        titles.add("已上架");
        titles.add("未上架");

        fragments.add(new ProductOnSellersFrg());
        fragments.add(new ProductNoSellersFrg());

    }
}
