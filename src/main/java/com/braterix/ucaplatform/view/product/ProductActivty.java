/*
 * Opens the product list. It binds the list layout to a ProductViewModel, copies up to three
 * category filters from the launching Intent into the view model, and then starts the load. The
 * filters have to be in place before loadData runs, which is why that call is the last step of
 * onCreate.
 */
package com.braterix.ucaplatform.view.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.databinding.ProductBinding;
import com.braterix.ucaplatform.viewmodel.product.ProductViewModel;

/**
 * 商品列表
 */
public class ProductActivty extends BaseActivty {
    private ProductBinding binding;
    private ProductViewModel viewModel;
    private String		category1;		//一级分类
    private String		category2;		//二级分类
    private String		category3;		//三级分类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product);
        viewModel = new ProductViewModel(this);
        initToolbar();
        setTitleText("商品列表");
        binding.setViewModel(viewModel);
        // The ListView shows emptyView whenever it has no items, so an empty result shows that
        // view instead of a blank list.
        binding.listView.setEmptyView(binding.emptyView);
        // Each extra is copied only when it is present, so a missing level leaves the view model's
        // own value for that level unchanged.
        category1 = getIntent().getStringExtra("type1");
        if (category1 != null) {
            viewModel.type1 = category1;
        }
        category2 = getIntent().getStringExtra("type2");
        if (category2 != null) {
            viewModel.type2 = category2;
        }
        category3 = getIntent().getStringExtra("type3");
        if (category3 != null) {
            viewModel.type3 = category3;
        }
        viewModel.loadData();
    }
}
