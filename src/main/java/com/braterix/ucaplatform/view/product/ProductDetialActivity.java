/*
 * Shows one product's detail page. onCreate binds the layout to a ProductDetailViewModel, looks up
 * the section layouts, passes the Intent's "id" to the view model, builds four tabs and then
 * starts the load. The tab listener is given this activity, and showSection switches which one of
 * the four section layouts is visible. The public setBanner, loadDescription and tab-removal
 * methods fill or trim the page after creation, and they rely on the binding, the WebView and the
 * tabs that onCreate has already set up.
 */
package com.braterix.ucaplatform.view.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.wediget.Banner;
import com.braterix.ucaplatform.databinding.ProductDetailBinding;
import com.braterix.ucaplatform.viewmodel.product.ProductDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class ProductDetialActivity extends BaseActivty {
    private ProductDetailBinding binding;
    private ProductDetailViewModel viewModel;
    private LinearLayout productInfoLayout;	// 商品信息layout
    private LinearLayout specLayout;		// 规格参数layout
    private LinearLayout priceLayout;		// 报价layout
    private LinearLayout freightLayout;		// 运费
    private WebView descriptionWebView;
    /**
     * These are kept as fields so that removePriceTab and removeFreightTab can remove the exact
     * Tab objects that initTabs added.
     */
    TabLayout.Tab infoTab;
    TabLayout.Tab specTab;
    TabLayout.Tab priceTab;
    TabLayout.Tab freightTab;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();

    private ListView        standardListView;	//规格列表
    private ListView        offerListView;		// 报价列表
    private String			productId;			// 商品id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        viewModel = new ProductDetailViewModel(this);
        binding.setViewModel(viewModel);
        descriptionWebView = findViewById(R.id.description_webview);
        initToolbar();
        setTitleText("商品详情");
        // bindViews must run before any call to showSection, because showSection dereferences the
        // four section layouts looked up here.
        bindViews();
        productId = getIntent().getStringExtra("id");	// 商品id
        // The id is stored on the view model before loadData is called, so the load already has
        // the product id when it starts.
        viewModel.productId = productId;
        initTabs();
        viewModel.loadData();
    }

    /**
     * Adds the tabs in a fixed order (info, spec, price, freight), which is the order that
     * showSection's positions 0 to 3 assume.
     */
    private void initTabs() {
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        infoTab = binding.tabLayout.newTab().setText("商品信息");
        binding.tabLayout.addTab(infoTab);
        specTab = binding.tabLayout.newTab().setText("规格参数");
        binding.tabLayout.addTab(specTab);
        priceTab = binding.tabLayout.newTab().setText("报价");
        binding.tabLayout.addTab(priceTab);
        freightTab = binding.tabLayout.newTab().setText("运费");
        binding.tabLayout.addTab(freightTab);
        binding.tabLayout.addOnTabSelectedListener(new DetailTabSelectedListener(this));
    }

    /**
     * Makes exactly one of the four section layouts visible and hides the other three; for
     * example, position 2 leaves only the price layout shown. A position outside 0 to 3 matches no
     * case and leaves every layout as it was.
     */
    void showSection(int position) {
        switch (position) {
            case 0:	//商品信息
                productInfoLayout.setVisibility(View.VISIBLE);
                freightLayout.setVisibility(View.GONE);
                specLayout.setVisibility(View.GONE);
                priceLayout.setVisibility(View.GONE);
                break;
            case 1:
                productInfoLayout.setVisibility(View.GONE);
                freightLayout.setVisibility(View.GONE);
                specLayout.setVisibility(View.VISIBLE);
                priceLayout.setVisibility(View.GONE);
                break;
            case 2:
                productInfoLayout.setVisibility(View.GONE);
                freightLayout.setVisibility(View.GONE);
                specLayout.setVisibility(View.GONE);
                priceLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                productInfoLayout.setVisibility(View.GONE);
                freightLayout.setVisibility(View.VISIBLE);
                specLayout.setVisibility(View.GONE);
                priceLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindViews() {
        standardListView = findViewById(R.id.standard_list);
        offerListView = findViewById(R.id.offer_list);
        freightLayout = findViewById(R.id.freight_layout);
        specLayout = findViewById(R.id.spec_layout);
        productInfoLayout = findViewById(R.id.product_info_layout);
        priceLayout = findViewById(R.id.price_layout);
    }

    public void setBanner(ArrayList<String> bannerList) {

        // A null list is ignored and the banner is left untouched. Otherwise the banner uses the
        // circle indicator, autoplay is turned off, the delay is set to the largest int, and the
        // same list is passed to the click listener along with this activity.
        if (bannerList != null) {
            binding.banner.setBannerStyle(Banner.CIRCLE_INDICATOR);
            binding.banner.isAutoPlay(false);
            binding.banner.setDelayTime(Integer.MAX_VALUE);
            binding.banner.setImages(bannerList, new BannerImageLoader(this));
            binding.banner.setOnBannerClickListener(new BannerClickListener(this, bannerList));
        }
    }

    public void loadDescription(String description) {
        // The description is converted to HTML by StringUtils2 and loaded as UTF-8 text/html with
        // no base URL.
        descriptionWebView.loadDataWithBaseURL(null, StringUtils2.toHtml(description), "text/html", "utf-8", null);
    }


    /** The loaded product, for the quote and spec tabs in fragment form (OfferFrg, StandardFrg). */
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }

    public void removePriceTab() {
        // The null check covers a call that arrives before initTabs has created the tab.
        if (priceTab != null)
            binding.tabLayout.removeTab(priceTab);
    }

    public void removeFreightTab() {
        // As with the price tab, the null check covers a call that arrives before initTabs has
        // run.
        if (freightTab != null)
            binding.tabLayout.removeTab(freightTab);
    }
}
