/*
 * Shows one group-buy item. onCreate binds the layout, finds the WebView, sets up two tabs and
 * then has a GroupBuyDetailViewModel load data for the id from the intent. loadDetailHtml runs the
 * HTML through Jsoup to resize every image before WebView renders it, setBanner fills the image
 * banner, and showPanel toggles between two panels. The panels and the WebView are looked up
 * before loadData runs, so anything the load triggers can already reach them.
 */
package com.braterix.ucaplatform.view.business;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.ActivityGroupBuyDetailBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.wediget.Banner;
import com.braterix.ucaplatform.viewmodel.business.GroupBuyDetailViewModel;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GroupBuyDetialActivity extends BaseActivty {
    private ActivityGroupBuyDetailBinding binding;

    private WebView detailWebView;
    private LinearLayout productPanel;
    private LinearLayout signupPanel;

    private GroupBuyDetailViewModel viewModel;

    // 0 shows the product panel, 1 the sign-up panel
    void showPanel(int selectIndex) {
        // Values other than 0 and 1 change nothing.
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

    private String scaleImages(String html) {
        // Null HTML is parsed as an empty string, which gives an empty html/head/body document
        // instead of an exception.
        Document doc = Jsoup.parse(html == null ? "" : html);
        Elements imgs = doc.select("img");
        for (Element img : imgs) {
            // Existing width and height values are overwritten. For example, <img src="a.png"
            // width="600"> becomes <img src="a.png" width="80%" height="auto">, so each image is
            // sized against the page width rather than in pixels.
            img.attr("width", "80%").attr("height", "auto");
        }
        // toString returns the whole document, wrapped in html and body tags even when the input
        // was only a fragment.
        return doc.toString();
    }

    private void initTabs() {
        productPanel = findViewById(R.id.group_buy_detail_product_panel);
        signupPanel = findViewById(R.id.group_buy_detail_signup_panel);

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("商品信息"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("报名信息"));
        // The listener is given this activity, and showPanel is package-private, so a class in
        // this package can call it on a tab change.
        binding.tabLayout.addOnTabSelectedListener(new GroupBuyTabListener(this));
    }

    public void setBanner(ArrayList<String> images) {
        // A null list leaves the banner as it was.
        if (images != null) {
            binding.banner.setBannerStyle(Banner.CIRCLE_INDICATOR);
            binding.banner.isAutoPlay(false);
            binding.banner.setDelayTime(Integer.MAX_VALUE);
            binding.banner.setImages(images, new GroupBuyBannerImageLoader(this));
            binding.banner.setOnBannerClickListener(new GroupBuyBannerClickListener(this, images));
        }
    }

    public void loadDetailHtml(String html) {
        // The base URL is null, so relative image or link paths inside the HTML have no server to
        // resolve against.
        detailWebView.loadDataWithBaseURL(null, scaleImages(html), "text/html", "utf-8", null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_buy_detail);
        detailWebView = findViewById(R.id.group_buy_detail_webview);
        initToolbar();

        setTitleText("集采详情");
        viewModel = new GroupBuyDetailViewModel(this);
        binding.setViewModel(viewModel);
        // getStringExtra returns null if the intent has no id. The id must be set before loadData
        // so the request can use it.
        viewModel.groupBuyId = getIntent().getStringExtra("id");
        initTabs();

        viewModel.loadData();
    }
}
