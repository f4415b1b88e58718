/*
 * Shows the quote list on a product detail page. The view and its ListView are set up when the
 * view is created, and the OfferAdapter, which receives this fragment, is attached once the host
 * activity exists.
 */
package com.braterix.ucaplatform.view.product.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.braterix.ucaplatform.R;

/**
 * 功能：商品详情---报价<br/>
 */
public class OfferFrg extends Fragment {

    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offer, container, false);
        listView = view.findViewById(R.id.offer_list);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView.setAdapter(new OfferAdapter(this));
    }
}
