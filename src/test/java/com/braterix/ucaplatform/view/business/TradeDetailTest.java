/*
 * Opens the group-buy, bidding and match detail screens with an "id" extra and a "status" of 2,
 * then checks what each one shows once its load returns. html reads the data last given to a
 * WebView through loadDataWithBaseURL; it stays null until the screen has loaded its description,
 * so the tests wait on it. shows searches the whole window for views whose text contains a string
 * and counts only views actually on screen. That is how tab switches are checked: a panel behind
 * an unselected tab stops matching.
 */
package com.braterix.ucaplatform.view.business;

import android.app.Activity;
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

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TradeDetailTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    private static <A extends Activity> A open(Class<A> type, String id) {
        return Robolectric.buildActivity(type, new Intent().putExtra("id", id).putExtra("status", 2)).setup().get();
    }

    /** The HTML the web view was given, once it was. */
    private static String html(Activity activity, int webView) {
        WebView view = activity.findViewById(webView);
        // The shadow's last load stays null before any loadDataWithBaseURL call, and it is read a
        // second time only after that null check.
        return shadowOf(view).getLastLoadDataWithBaseURL() == null ? null : shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // a label only needs to appear inside a longer text.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // isShown is true only when the view and every ancestor are visible, which rules out text
        // on a hidden tab panel.
        return found.stream().anyMatch(View::isShown);
    }

    @Test
    public void groupBuyShowsBannerPanelsByTabAndItsScaledHtml() {
        GroupBuyDetialActivity detail = open(GroupBuyDetialActivity.class, "gb1");
        TestSupport.waitFor(() -> html(detail, R.id.group_buy_detail_webview) != null);
        assertTrue(shows(detail, "集采价：860.0元/吨  配套价：900.0元") && shows(detail, "报名时间：2023-11-14 至 2023-12-14"));
        // The HTML given to the web view has to carry the image with width 80% and auto height, so
        // the test checks the markup as rewritten, not as stored.
        assertTrue(html(detail, R.id.group_buy_detail_webview).contains("<img src=\"trade/gb2.png\" width=\"80%\" height=\"auto\">"));
        ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(!shows(detail, "集采价：860.0元") && shows(detail, "佛山陶瓷有限公司  60.0吨  2023-11-15 10:00"));

        Banner banner = detail.findViewById(R.id.banner);
        // The group buy has two banner images; clicking the first page opens the gallery screen,
        // which is checked by class name, with both image URLs as the "urls" extra.
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        banner.getViewPager().getChildAt(0).performClick();
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.braterix.ucaplatform.common.withviewpager.PagerActivity", gallery.getComponent().getClassName());
        assertEquals(2, gallery.getStringArrayListExtra("urls").size());

        // a group buy without HTML
        GroupBuyDetialActivity plain = open(GroupBuyDetialActivity.class, "gb2");
        TestSupport.waitFor(() -> html(plain, R.id.group_buy_detail_webview) != null);
        // A group buy with no description still loads a page into the web view, one with an empty
        // body.
        assertTrue(shows(plain, "球土集采") && html(plain, R.id.group_buy_detail_webview).contains("<body></body>"));
    }

    @Test
    public void biddingShowsItsPanelsBidsAndHtml() {
        BiddingDetialActivty detail = open(BiddingDetialActivty.class, "bd1");
        TestSupport.waitFor(() -> html(detail, R.id.bidding_detail_webview) != null);
        assertTrue(shows(detail, "熔块竞价") && shows(detail, "起拍价：3400.0元  期望价：3800.0元"));
        assertTrue(html(detail, R.id.bidding_detail_webview).contains("<p>一级熔块，批量采购。</p>"));
        assertEquals(1, ((Banner) detail.findViewById(R.id.banner)).getViewPager().getAdapter().getCount());
        ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(shows(detail, "景德镇瓷业  3600.0元") && !shows(detail, "熔块竞价"));
    }

    @Test
    public void matchShowsItsRequirementAndAnUnknownTradeSaysSo() {
        MatchDetialActivty detail = open(MatchDetialActivty.class, "mt1");
        TestSupport.waitFor(() -> shows(detail, "求购高岭土"));
        assertTrue(shows(detail, "需求单号：XQ20231110001") && shows(detail, "联系人：张三  13800000001"));

        open(MatchDetialActivty.class, "none");
        // An unknown id gets an error dialog instead of a detail; the test waits until the latest
        // dialog is an AlertDialog and then reads its message.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("该交易不存在", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
