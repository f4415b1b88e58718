/*
 * Receives the product category tree and stores it through UserUtils. It then rebuilds the
 * first-level list with a placeholder in front and derives the second and third levels from it, in
 * that order.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import com.braterix.ucaplatform.common.BaseFragementActivity;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.product.GetProductCategoryResponse;

import rx.Subscriber;

/**
 * The category tree from the server: cached, then the three level lists built from it.
 */
class CategoryLoadSubscriber extends Subscriber<GetProductCategoryResponse> {
    private final ClassifyFragment host;

    CategoryLoadSubscriber(ClassifyFragment host) {
        this.host = host;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (host.getActivity() != null) {
            ((BaseFragementActivity) host.getActivity()).handleError(e);
        }
    }

    @Override
    public void onNext(GetProductCategoryResponse response) {
        // With no data nothing changes, and the previous lists stay in place.
        if (response.getData() == null) {
            return;
        }
        UserUtils.setCategories(response.getData());
        // The placeholder with an empty id sits at index 0; the click listeners rely on this,
        // treating index 0 as no narrowing and keeping element 0 as the first option.
        GetProductCategoryResponse.Data defaultOption = new GetProductCategoryResponse.Data();
        defaultOption.setName("一级分类");
        defaultOption.setId("");
        // Clearing before adding means a repeated load replaces the list instead of appending
        // duplicates.
        host.level1Categories.clear();
        host.level1Categories.add(defaultOption);
        host.level1Categories.addAll(response.getData());
        // Level 2 must be built before level 3, because level 3 is derived from the level-2 list
        // just filled.
        host.buildCategoryLists(2, host.level2Categories, host.level1Categories);
        host.buildCategoryLists(3, host.level3Categories, host.level2Categories);
    }
}
