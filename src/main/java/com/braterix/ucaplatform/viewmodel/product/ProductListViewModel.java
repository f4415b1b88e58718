/*
 * Pages through a product list into its adapter and listens to the ListView for both row taps and
 * scrolling. loadProducts clears the adapter and fetches page 1; onScroll asks for the next page
 * once the last row is visible, no request is running and the server's page count allows more.
 * Each request is built fresh, filled by the subclass's fillRequest and then given its page
 * number. The page, totalPageSize and loading fields are shared between load's callbacks and
 * onScroll, all touched on the main thread.
 */
package com.braterix.ucaplatform.viewmodel.product;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.braterix.ucaplatform.api.ProductApi;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.model.product.GetProductListRequest;
import com.braterix.ucaplatform.model.product.GetProductLsitResponse;
import com.braterix.ucaplatform.view.product.ProductDetialActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A list of products: the first page on loadProducts(), the next one when the list is scrolled to
 * its end; a row opens the product's detail. Subclasses say which products.
 */
public abstract class ProductListViewModel implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    public final ProductListAdapter adapter;
    protected final FragmentActivity activity;
    /**
     * Last page that arrived; it moves only when a response comes, so a failed page is asked for
     * again on the next scroll to the end.
     */
    private int page;
    /**
     * Zero until the first reply with content, which keeps onScroll from loading further pages
     * before then.
     */
    private int totalPageSize;
    /**
     * True while a request is out; without it each onScroll callback at the list's end would start
     * another request for the same page.
     */
    private boolean loading;

    protected ProductListViewModel(FragmentActivity activity) {
        this.activity = activity;
        adapter = new ProductListAdapter(activity);
    }

    protected abstract void fillRequest(GetProductListRequest request);

    public void loadProducts() {
        adapter.clear();
        load(1);
    }

    private void load(final int nextPage) {
        loading = true;
        GetProductListRequest request = new GetProductListRequest();
        fillRequest(request);
        // Set after fillRequest so the page number wins over anything the subclass put there.
        request.setPage(nextPage);
        // The network call runs on an IO thread and results come back on the main thread, where
        // the adapter and fields may be touched.
        ProductApi.getInstance().getProductList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetProductLsitResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Cleared on error too, so the next scroll to the end can retry; the
                        // message is shown in a dialog.
                        loading = false;
                        AlertDialogHelper.showMessage(activity, e.getMessage());
                    }

                    @Override
                    public void onNext(GetProductLsitResponse response) {
                        loading = false;
                        // page advances even when the reply holds no content, in which case
                        // totalPageSize keeps its last value.
                        page = nextPage;
                        if (response.getData() != null && response.getData().getContent() != null) {
                            totalPageSize = response.getData().getTotalPageSize();
                            adapter.addAll(response.getData().getContent());
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ProductDetialActivity.class);
        // The detail screen gets the product id under the key "id".
        intent.putExtra("id", adapter.getItem(position).getPRODUCT_ID());
        activity.startActivity(intent);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount > 0 stops an empty list, where 0 + 0 >= 0, from triggering. Example: rows
        // 10 to 14 visible of 15 gives 10 + 5 >= 15, and with page 1 of totalPageSize 3 and
        // nothing loading, page 2 is requested.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && !loading && page < totalPageSize) {
            load(page + 1);
        }
    }
}
