/*
 * Drives step 1's choice through the category tree held in UserUtils, loading and caching it from
 * the server the first time it is needed. chooseCategory chains two list dialogs, first level then
 * its second-level children, and only the second pick commits both levels; chooseVariety then
 * picks a third level from the chosen second level's children. The three chosen nodes are private
 * state read by next(), which moves on only when a third level is chosen and sends each level's
 * id.
 */
package com.braterix.ucaplatform.viewmodel.product;

import android.content.Intent;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.view.View;

import com.braterix.ucaplatform.api.ProductApi;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.product.GetProductCategoryRequest;
import com.braterix.ucaplatform.model.product.GetProductCategoryResponse;
import com.braterix.ucaplatform.view.product.PushProductActivty;
import com.braterix.ucaplatform.view.product.PushProductSecondActivty;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Step 1 of publishing: the product's category (first and second level) and variety (third
 * level), chosen from the category tree; "下一步" passes them on as type1/type2/type3.
 */
public class PushProductViewModel {
    /**
     * Display text: category shows the first and second level names joined by a space, variety the
     * third level's name.
     */
    public final ObservableField<String> category = new ObservableField<>("");
    public final ObservableField<String> variety = new ObservableField<>("");
    private final PushProductActivty activity;
    /**
     * level3 is non-null only after level1 and level2 were set, because chooseVariety refuses to
     * run without level2 and a new category resets level3.
     */
    private GetProductCategoryResponse.Data level1;
    private GetProductCategoryResponse.Data level2;
    private GetProductCategoryResponse.Data level3;

    public PushProductViewModel(PushProductActivty activity) {
        this.activity = activity;
    }

    public void chooseCategory() {
        withCategories(new Runnable() {
            @Override
            public void run() {
                pick("一级分类", UserUtils.getCategories(), new Action1<GetProductCategoryResponse.Data>() {
                    @Override
                    public void call(GetProductCategoryResponse.Data first) {
                        pick("二级分类", first.getSubList(), new Action1<GetProductCategoryResponse.Data>() {
                            @Override
                            public void call(GetProductCategoryResponse.Data second) {
                                // Both levels are committed only here, so if the second dialog
                                // gives no pick the earlier choice stays.
                                level1 = first;
                                level2 = second;
                                // The old variety belongs to the old second level, so it is
                                // cleared to keep next() from sending a third level outside the
                                // chosen category.
                                level3 = null;
                                category.set(first.getName() + " " + second.getName());
                                variety.set("");
                            }
                        });
                    }
                });
            }
        });
    }

    public void chooseVariety() {
        // The third level's list comes from level2, so the category must be chosen first.
        if (level2 == null) {
            AlertDialogHelper.showTip(activity, "请先选择产品分类");
            return;
        }
        pick("三级分类", level2.getSubList(), new Action1<GetProductCategoryResponse.Data>() {
            @Override
            public void call(GetProductCategoryResponse.Data third) {
                level3 = third;
                variety.set(third.getName());
            }
        });
    }

    public void next(View view) {
        // Checking level3 alone suffices, since it is set only while level1 and level2 are.
        if (level3 == null) {
            AlertDialogHelper.showTip(activity, "请选择产品分类和品种");
            return;
        }
        Intent intent = new Intent(activity, PushProductSecondActivty.class);
        intent.putExtra("type1", level1.getId());
        intent.putExtra("type2", level2.getId());
        intent.putExtra("type3", level3.getId());
        activity.startActivity(intent);
    }

    private void pick(String title, final List<GetProductCategoryResponse.Data> items,
                      final Action1<GetProductCategoryResponse.Data> then) {
        // Names follow the list's order, so the clicked index maps straight back to items; a null
        // list gives a dialog with nothing to pick.
        String[] names = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        new AlertDialogHelper().showListDialog(activity, title, names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                then.call(items.get(which));
            }
        });
    }

    /** Runs with the categories cached at start, or loads and caches them first. */
    private void withCategories(final Runnable then) {
        // A non-null cache is used as is without asking the server again.
        if (UserUtils.getCategories() != null) {
            then.run();
            return;
        }
        ProductApi.getInstance().getProductCategory(new GetProductCategoryRequest()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetProductCategoryResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the activity handles the error and then is not run, so no
                        // dialog opens.
                        activity.handleError(e);
                    }

                    @Override
                    public void onNext(GetProductCategoryResponse response) {
                        // Cached before running then, so later choices in this or other screens
                        // skip the network.
                        UserUtils.setCategories(response.getData());
                        then.run();
                    }
                });
    }
}
