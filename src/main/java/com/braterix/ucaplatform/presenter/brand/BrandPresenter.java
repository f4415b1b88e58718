/*
 * Fetches up to a count of brands of one type from the brand API and shows them in a RecyclerView
 * grid through adapter. The reply replaces brands, the list the adapter reads. Each bound row
 * loads its logo with Glide and, when tapped, opens the brand detail with the brand's ID and name.
 * The request runs on an IO thread with callbacks on the main thread, and an error shows its
 * message in a dialog.
 */
package com.braterix.ucaplatform.presenter.brand;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.ApiConfig;
import com.braterix.ucaplatform.api.BrandApi;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.model.brand.GetBrandListRequest;
import com.braterix.ucaplatform.model.brand.GetBrandListResponse;
import com.braterix.ucaplatform.view.brand.BrandDetialActivty;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * Loads the brands of one type into a grid of logos and names; a brand opens its detail.
 */
public class BrandPresenter {
    private final Activity activity;
    /**
     * Changed and read only on the main thread: the reply callback rewrites it and the adapter
     * reads it.
     */
    private final List<GetBrandListResponse.Data.Content> brands = new ArrayList<>();
    public final RecyclerView.Adapter<BrandHolder> adapter = new BrandAdapter();

    public BrandPresenter(Activity activity) {
        this.activity = activity;
    }

    public void loadData(String type, int count) {
        GetBrandListRequest request = new GetBrandListRequest();
        request.setType(type);
        request.setCount(count);
        BrandApi.getInstance().getBrandList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetBrandListResponse>() {
                    @Override
                    public void call(GetBrandListResponse response) {
                        // Clearing first makes a repeat load replace the grid rather than add to
                        // it.
                        brands.clear();
                        brands.addAll(response.getData().getContent());
                        adapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        AlertDialogHelper.showMessage(activity, e.getMessage());
                    }
                });
    }

    public static class BrandHolder extends RecyclerView.ViewHolder {
        BrandHolder(View view) {
            super(view);
        }
    }

    private class BrandAdapter extends RecyclerView.Adapter<BrandHolder> {
        @Override
        public BrandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached; RecyclerView attaches it.
            return new BrandHolder(LayoutInflater.from(activity).inflate(R.layout.brand_item, parent, false));
        }

        @Override
        public void onBindViewHolder(BrandHolder holder, int position) {
            GetBrandListResponse.Data.Content brand = brands.get(position);
            ((TextView) holder.itemView.findViewById(R.id.brand_name)).setText(brand.getCORPORATENAME());
            // The logo URL is the API base URL, then "uploadFile", then the logo path as the
            // server sent it, joined with no separator added.
            Glide.with(activity).load(ApiConfig.BASE_URL + "uploadFile" + brand.getCORPORATE_LOGO())
                    .into((ImageView) holder.itemView.findViewById(R.id.brand_logo));
            // Set on every bind, so a recycled holder's listener is replaced by one for its new
            // brand.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen gets the brand's ID under "id" and its company name under
                    // "name".
                    activity.startActivity(new Intent(activity, BrandDetialActivty.class)
                        .putExtra("id", brand.getID()).putExtra("name", brand.getCORPORATENAME()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return brands.size();
        }
    }
}
