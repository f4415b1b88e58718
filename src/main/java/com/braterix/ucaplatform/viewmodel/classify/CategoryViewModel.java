/*
 * Drives the category tab. select records the category chosen on one of three levels and resets
 * the levels below it. It then asks for the first page of products that match all three ids. The
 * reply replaces the products list, which the built-in adapter shows as two-line rows. A tap on a
 * row opens that product's detail.
 */
package com.braterix.ucaplatform.viewmodel.classify;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braterix.ucaplatform.api.ProductApi;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.model.product.GetProductCategoryResponse;
import com.braterix.ucaplatform.model.product.GetProductListRequest;
import com.braterix.ucaplatform.model.product.GetProductLsitResponse;
import com.braterix.ucaplatform.view.product.ProductDetialActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The category tab: the category picked on each level, and the products of that category; a product
 * row opens its detail.
 */
public class CategoryViewModel implements AdapterView.OnItemClickListener {
    private final Context context;
    /**
     * The category id chosen on each level, index 0 for level 1; "" means no choice, and all three
     * are sent as the product filter.
     */
    private final String[] ids = {"", "", ""};
    /**
     * Shared by the adapter, the click handler and loadProducts; only the reply callback on the
     * main thread changes it.
     */
    private final List<GetProductLsitResponse.Content> products = new ArrayList<>();

    public final ObservableField<String> first = new ObservableField<>("一级分类");
    public final ObservableField<String> second = new ObservableField<>("二级分类");
    public final ObservableField<String> third = new ObservableField<>("三级分类");

    public final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return products.size();
        }

        @Override
        public Object getItem(int position) {
            return products.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given; otherwise it inflates the platform's
            // two-line row layout.
            View view = convertView != null ? convertView : View.inflate(context, android.R.layout.simple_list_item_2, null);
            GetProductLsitResponse.Content product = products.get(position);
            ((TextView) view.findViewById(android.R.id.text1)).setText(product.getPRODUCT_NAME());
            ((TextView) view.findViewById(android.R.id.text2)).setText(
                    "¥" + product.getPRICE() + "/" + product.getPRODUCT_UNIT() + "  " + product.getAREA());
            return view;
        }
    };

    public CategoryViewModel(Context context) {
        this.context = context;
    }

    /** The names offered by a level's picker. */
    public static String[] names(List<GetProductCategoryResponse.Data> categories) {
        // Keeps the order of the list, so a picker index maps back to the same category.
        String[] names = new String[categories.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = categories.get(i).getName();
        }
        return names;
    }

    /** A category picked on level 1 to 3: the lower levels start over, the list shows its products. */
    public void select(int level, GetProductCategoryResponse.Data category) {
        ObservableField<String>[] names = new ObservableField[]{first, second, third};
        String[] placeholders = {"一级分类", "二级分类", "三级分类"};
        // Example: level 2 sets ids[1] and the second name from the category and resets ids[2] and
        // the third name to the placeholder; level 1 is kept. Level 0 or less fails on a negative
        // index; above 3 nothing changes, but the products still reload.
        for (int i = level - 1; i < 3; i++) {
            ids[i] = i == level - 1 ? category.getId() : "";
            names[i].set(i == level - 1 ? category.getName() : placeholders[i]);
        }
        loadProducts();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, ProductDetialActivity.class);
        // The position indexes the same products list the adapter shows, so a tap matches its row.
        intent.putExtra("id", products.get(position).getPRODUCT_ID());
        context.startActivity(intent);
    }

    private void loadProducts() {
        GetProductListRequest request = new GetProductListRequest();
        request.setType1(ids[0]);
        request.setType2(ids[1]);
        request.setType3(ids[2]);
        // Only page 1 is requested; this class loads no further pages.
        request.setPage(1);
        ProductApi.getInstance().getProductList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetProductLsitResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows its message in a dialog and leaves the shown list as it
                        // was.
                        AlertDialogHelper.showMessage(context, e.getMessage());
                    }

                    @Override
                    public void onNext(GetProductLsitResponse response) {
                        // The list is cleared first, so a reply without data or content shows an
                        // empty list.
                        products.clear();
                        if (response.getData() != null && response.getData().getContent() != null) {
                            products.addAll(response.getData().getContent());
                        }
                        // The adapter must be notified after products changes, or the list keeps
                        // showing stale rows.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
