/*
 * Brand detail page. It reads a brand id and an optional name from the launching intent, titles
 * the toolbar with the name or a fixed fallback, and requests the brand content for that id. The
 * request runs on an RxJava io thread, and the result comes back on the Android main thread to a
 * subscriber that receives this activity.
 */
package com.braterix.ucaplatform.view.brand;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.model.brand.GetBrandContentRequest;
import com.braterix.ucaplatform.api.BrandApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrandDetialActivty extends BaseActivty {
    LinearLayout container;
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_detial);
        webView= findViewById(R.id.web_view);
        container= findViewById(R.id.container);
        initToolbar();
        String id=getIntent().getStringExtra("id");
        String  name=getIntent().getStringExtra("name");
        // When StringUtils2.isNotEmpty returns false for the name, the fixed fallback title is
        // used.
        if (StringUtils2.isNotEmpty(name)){
            setTitleText(name);
        }else{
            setTitleText("品牌详情");
        }
        GetBrandContentRequest request=new GetBrandContentRequest();
        request.setCorporateuser_id(id);
        // The progress indicator is shown before the request is issued.
        showProgress();
        // subscribeOn moves the call off the main thread, and observeOn returns results to the
        // main thread so the subscriber can update views.
        BrandApi.getInstance().getBrandContent(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BrandDetailSubscriber(this));
    }
}
