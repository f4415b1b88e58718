/*
 * Category page that offers three levels of product categories. When UserUtils already holds the
 * categories, it copies them into the first-level list and builds the second and third levels from
 * them. Otherwise it asks ProductApi for them on an IO thread and delivers the result on the main
 * thread to CategoryLoadSubscriber. Every list it builds begins with a placeholder entry whose id
 * is empty. onCreateView must run before onActivityCreated, which uses the binding and view model
 * created there.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.ClassifyFragmentBinding;
import com.braterix.ucaplatform.api.ProductApi;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.viewmodel.classify.CategoryViewModel;
import com.braterix.ucaplatform.model.product.GetProductCategoryRequest;
import com.braterix.ucaplatform.model.product.GetProductCategoryResponse;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassifyFragment extends Fragment {
    ClassifyFragmentBinding binding;
    CategoryViewModel viewModel;
    /**
     * Each list holds a placeholder at index 0, followed by the real categories;
     * buildCategoryLists depends on this when it skips index 0 of a parent list.
     */
    List<GetProductCategoryResponse.Data> level1Categories = new ArrayList<>();
    List<GetProductCategoryResponse.Data> level2Categories = new ArrayList<>();
    List<GetProductCategoryResponse.Data> level3Categories = new ArrayList<>();

    private void loadCategories(){

        ProductApi.getInstance().getProductCategory(new GetProductCategoryRequest()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new CategoryLoadSubscriber(this));

    }

    /**
     * Clears categories, adds a placeholder named for the level, then adds the sub-lists of each
     * parent entry from index 1 onward, skipping entries whose sub-list is null. Example: parent
     * [placeholder, A(a1, a2), B(null)] gives [placeholder, a1, a2]. A level other than 1 to 3
     * gives a placeholder with no name, and a null list of either kind leaves categories
     * unchanged.
     */
    final void buildCategoryLists(int level,List<GetProductCategoryResponse.Data> categories,List<GetProductCategoryResponse.Data> parent){
        if(parent==null || categories==null){
            return;
        }
        categories.clear();
        GetProductCategoryResponse.Data defaultOption=new GetProductCategoryResponse.Data();
        if(level==1){
            defaultOption.setName("一级分类");
        }else if(level==2){
            defaultOption.setName("二级分类");
        }else if(level==3){
            defaultOption.setName("三级分类");
        }
        defaultOption.setId("");

        categories.add(defaultOption);
        // Starts at 1 because index 0 of every parent list is its placeholder.
        for(int i=1;i<parent.size();i++){

            if(parent.get(i).getSubList()==null){
                continue;
            }
            categories.addAll(parent.get(i).getSubList());
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(UserUtils.getCategories()!=null){
            level1Categories.clear();
            // The entries are copied into this field's own list, so putting the placeholder at
            // index 0 does not change the list that UserUtils returned.
            level1Categories.addAll(UserUtils.getCategories());
            GetProductCategoryResponse.Data defaultOption=new GetProductCategoryResponse.Data();
            defaultOption.setName("一级分类");
            defaultOption.setId("");
            if(level1Categories!=null){
                level1Categories.add(0,defaultOption);
                // Level 2 has to be built before level 3, because level 3 is built from the level
                // 2 list.
                buildCategoryLists(2,level2Categories,level1Categories);
                buildCategoryLists(3,level3Categories,level2Categories);
            }
        }else{
            // Without cached categories the lists stay empty here; CategoryLoadSubscriber receives
            // the network result.
            loadCategories();
        }
        // The ListView shows emptyView whenever its adapter has no items.
        binding.listView.setEmptyView(binding.emptyView);
        binding.listView.setOnItemClickListener(viewModel);

        binding.firstLevelView.setOnClickListener(new ClassifyFirstClickListener(this));
        binding.secondLevelView.setOnClickListener(new ClassifySecondClickListener(this));
        binding.thirdLevelView.setOnClickListener(new ClassifyThirdClickListener(this));

    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and view model created here are the ones onActivityCreated uses later.
        binding= DataBindingUtil.inflate(inflater, R.layout.classify_fragment,container,false);
        viewModel=new CategoryViewModel(getActivity());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
