package com.braterix.ucaplatform.view.business;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.common.wediget.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TradeDetailTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    private static String html(WebView webView) {
        return shadowOf(webView).getLastLoadDataWithBaseURL() == null ? null
                : shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    private static boolean shows(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void groupBuyShowsBannerPanelsByTabAndItsScaledHtml() {
        GroupBuyDetialActivity detail = Robolectric.buildActivity(GroupBuyDetialActivity.class,
                new Intent().putExtra("id", "gb1")).setup().get();
        WebView webView = detail.findViewById(R.id.group_buy_detail_webview);
        TestSupport.waitFor(() -> html(webView) != null);
        View root = detail.getWindow().getDecorView();
        assertEquals("集采详情", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertTrue(shows(root, "高岭土集采"));
        assertTrue(shows(root, "集采价：860.0元/吨  配套价：900.0元"));
        assertTrue(html(webView).contains("<img src=\"trade/gb2.png\" width=\"80%\" height=\"auto\">"));
        Banner banner = detail.findViewById(R.id.banner);
        assertEquals(2, banner.getViewPager().getAdapter().getCount());

        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        assertEquals(View.GONE, detail.findViewById(R.id.group_buy_detail_product_panel).getVisibility());
        assertTrue(shows(root, "佛山陶瓷有限公司  60.0吨  2023-11-15 10:00"));

        banner.getViewPager().getChildAt(0).performClick();
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.braterix.ucaplatform.common.withviewpager.PagerActivity", gallery.getComponent().getClassName());
        assertEquals(2, gallery.getStringArrayListExtra("urls").size());

        // a group buy without HTML or sign-ups
        GroupBuyDetialActivity plain = Robolectric.buildActivity(GroupBuyDetialActivity.class,
                new Intent().putExtra("id", "gb2")).setup().get();
        WebView plainWeb = plain.findViewById(R.id.group_buy_detail_webview);
        TestSupport.waitFor(() -> html(plainWeb) != null);
        assertTrue(shows(plain.getWindow().getDecorView(), "球土集采"));
        assertTrue(html(plainWeb).contains("<body></body>"));
    }

    @Test
    public void biddingShowsItsPanelsBidsAndHtml() {
        BiddingDetialActivty detail = Robolectric.buildActivity(BiddingDetialActivty.class,
                new Intent().putExtra("id", "bd1").putExtra("status", 2)).setup().get();
        WebView webView = detail.findViewById(R.id.bidding_detail_webview);
        TestSupport.waitFor(() -> html(webView) != null);
        View root = detail.getWindow().getDecorView();
        assertTrue(shows(root, "熔块竞价"));
        assertTrue(shows(root, "起拍价：3400.0元  期望价：3800.0元"));
        assertTrue(html(webView).contains("<p>一级熔块，批量采购。</p>"));
        assertEquals(1, ((Banner) detail.findViewById(R.id.banner)).getViewPager().getAdapter().getCount());

        ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bidding_detail_signup_panel).getVisibility());
        assertTrue(((TextView) ((android.view.ViewGroup) detail.findViewById(R.id.bidding_detail_signup_panel))
                .getChildAt(0)).getText().toString().startsWith("景德镇瓷业  3600.0元  "));
    }

    @Test
    public void matchShowsItsRequirementAndAnUnknownTradeSaysSo() {
        MatchDetialActivty detail = Robolectric.buildActivity(MatchDetialActivty.class,
                new Intent().putExtra("id", "mt1")).setup().get();
        TextView name = detail.findViewById(R.id.product_name);
        TestSupport.waitFor(() -> name.isShown());
        View root = detail.getWindow().getDecorView();
        assertEquals("求购高岭土", name.getText().toString());
        assertTrue(shows(root, "需求单号：XQ20231110001"));
        assertTrue(shows(root, "联系人：张三  13800000001"));

        Robolectric.buildActivity(MatchDetialActivty.class, new Intent().putExtra("id", "none")).setup();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该交易不存在", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
