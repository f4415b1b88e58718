/*
 * Shows product categories in three levels. When the activity is created, the fragment either
 * copies the cached category tree from UserUtils or, when none is cached, requests the tree from
 * ProductApi on an IO thread and delivers the result on the main thread to CategoriesSubscriber.
 * Each level list starts with a placeholder entry whose id is empty. buildCategories derives level
 * 2 from level 1 and level 3 from level 2, so level 2 must be built first. The three option
 * listeners each receive this fragment.
 */
package com.braterix.ucaplatform.view.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.ProductApi;
import com.braterix.ucaplatform.common.utils.UserUtils;
import com.braterix.ucaplatform.databinding.ClassifyFragmentBinding;
import com.braterix.ucaplatform.model.product.GetProductCategoryRequest;
import com.braterix.ucaplatform.model.product.GetProductCategoryResponse;
import com.braterix.ucaplatform.viewmodel.product.CategoryViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 产品分类
 */
public class ProductFragment extends Fragment {
    ClassifyFragmentBinding binding;
    CategoryViewModel viewModel;
    /**
     * Holds the level-1 categories with a placeholder at index 0; level2Categories and
     * level3Categories are rebuilt from this list.
     */
    List<GetProductCategoryResponse.Data> categories = new ArrayList<>();
    List<GetProductCategoryResponse.Data> level2Categories = new ArrayList<>();
    List<GetProductCategoryResponse.Data> level3Categories = new ArrayList<>();


    /**
     * 获取商品分类信息
     */
    private void loadCategories() {
        GetProductCategoryRequest request = new GetProductCategoryRequest();
        ProductApi.getInstance().getProductCategory(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CategoriesSubscriber(this));
    }

    /**
     * 重新构建分类数组
     *
     * @param level 分类级别
     */
    final void buildCategories(int level, List<GetProductCategoryResponse.Data> levelCategories, List<GetProductCategoryResponse.Data> parentCategories) {
        // A null list on either side makes the call do nothing, and levelCategories keeps its old
        // contents.
        if (levelCategories == null | parentCategories == null) return;
        levelCategories.clear();
        // The placeholder gets the level's label and an empty id; a level other than 1, 2 or 3
        // leaves its name unset.
        GetProductCategoryResponse.Data data = new GetProductCategoryResponse.Data();
        if (level == 1) {
            data.setName("一级分类");
        } else if (level == 2) {
            data.setName("二级级分类");
        } else if (level == 3) {
            data.setName("三级级分类");
        }
        data.setId("");
        levelCategories.add(data);
        // index 0 of parentCategories is the placeholder entry
        for (int i = 1; i < parentCategories.size(); i++) {
            // Joins the sub-lists of every parent after the placeholder. For example, parents
            // [placeholder, A with subs a1 and a2, B with no subs] give [placeholder, a1, a2]. A
            // parent with no sub-list adds nothing.
            if (parentCategories.get(i).getSubList() != null) {
                levelCategories.addAll(parentCategories.get(i).getSubList());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.classify_fragment, container, false);
        viewModel = new CategoryViewModel(getActivity());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (UserUtils.getProductCategories() != null) {
            categories.clear();
            categories.addAll(UserUtils.getProductCategories());
            GetProductCategoryResponse.Data data = new GetProductCategoryResponse.Data();
            data.setName("一级分类");
            data.setId("");
            if (categories != null) {
                // The placeholder goes in at index 0 so that buildCategories, which starts at
                // index 1, skips it when it collects the level-2 entries.
                categories.add(0, data);
                buildCategories(2, level2Categories, categories);
                buildCategories(3, level3Categories, level2Categories);
            }
        } else {
            loadCategories();
        }
        binding.listView.setEmptyView(binding.emptyView);

        binding.firstOption.setOnClickListener(new FirstOptionClickListener(this));

        binding.secondOption.setOnClickListener(new SecondOptionClickListener(this));

        binding.thirdOption.setOnClickListener(new ThirdOptionClickListener(this));
    }
}
