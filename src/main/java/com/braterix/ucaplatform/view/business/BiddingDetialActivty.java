/*
 * Shows one bidding item. onCreate binds the layout, builds a BiddingDetailViewModel for this
 * activity, hands it the id and status from the intent, starts loadData, and then sets up two
 * tabs. The public setBanner and loadDetailHtml let other code push images and HTML into the
 * screen, while showPanel swaps which of two panels is visible. The WebView field is null until
 * onCreate finds it, and the panel fields are null until initTabs runs, so these methods only work
 * after that point.
 */
package com.braterix.ucaplatform.view.business;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.ActivityBiddingDetailBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.wediget.Banner;
import com.braterix.ucaplatform.viewmodel.business.BiddingDetailViewModel;

import java.util.ArrayList;

public class BiddingDetialActivty extends BaseActivty {
    private ActivityBiddingDetailBinding binding;

    private BiddingDetailViewModel viewModel;
    private WebView detailWebView;
    private LinearLayout productPanel;
    private LinearLayout signupPanel;

    // 0 shows the product panel, 1 the sign-up panel
    void showPanel(int selectIndex) {
        // Any index other than 0 or 1 leaves both panels as they were.
        switch (selectIndex) {
            case 0: {
                productPanel.setVisibility(View.VISIBLE);
                signupPanel.setVisibility(View.GONE);
                break;
            }
            case 1: {
                signupPanel.setVisibility(View.VISIBLE);
                productPanel.setVisibility(View.GONE);
                break;
            }
        }
    }

    private void initTabs() {

        productPanel = findViewById(R.id.bidding_detail_product_panel);
        signupPanel = findViewById(R.id.bidding_detail_signup_panel);

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("商品信息"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("报名信息"));
        // The listener is given this activity, and showPanel is package-private, so a class in
        // this package can call it on a tab change.
        binding.tabLayout.addOnTabSelectedListener(new BiddingTabListener(this));
    }

    public void setBanner(ArrayList<String> images) {
        // A null list leaves the banner untouched, while an empty list still goes through to
        // setImages.
        if (images != null) {
            binding.banner.setBannerStyle(Banner.CIRCLE_INDICATOR);
            binding.banner.isAutoPlay(false);
            binding.banner.setDelayTime(Integer.MAX_VALUE);
            binding.banner.setImages(images, new BiddingBannerImageLoader(this));
            binding.banner.setOnBannerClickListener(new BiddingBannerClickListener(this, images));
        }
    }


    public void loadDetailHtml(String html) {
        // A null base URL makes WebView use about:blank as the page origin, so relative paths in
        // the HTML have no server to resolve against. StringUtils2.formatHtml runs on the HTML
        // first.
        detailWebView.loadDataWithBaseURL(null, StringUtils2.formatHtml(html), "text/html", "utf-8", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bidding_detail);

        viewModel = new BiddingDetailViewModel(this);
        detailWebView = findViewById(R.id.bidding_detail_webview);
        initToolbar();

        setTitleText("竞价详情");

        binding.setViewModel(viewModel);

        // getStringExtra gives null when the intent has no id, and status falls back to 0. Both
        // are set before loadData so the request can use them.
        viewModel.biddingId = getIntent().getStringExtra("id");
        viewModel.status = getIntent().getIntExtra("status", 0);
        viewModel.loadData();
        initTabs();
    }
}
