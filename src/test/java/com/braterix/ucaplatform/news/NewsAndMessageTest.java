/*
 * Robolectric tests of the news screen, its article detail, the HTML page screen and the messages
 * screen, run against the stub server with user u1 logged in by setUp. Both tabbed screens keep
 * list fragments in a ViewPager; page reaches a position's list through the fragment tag that
 * FragmentPagerAdapter assigns. html reads the data a detail's WebView last received through
 * loadDataWithBaseURL.
 */
package com.braterix.ucaplatform.news;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.view.message.MessageActivity;
import com.braterix.ucaplatform.view.message.MessageDetialActivty;
import com.braterix.ucaplatform.view.news.NewAndNoticeDetialActivty;
import com.braterix.ucaplatform.view.news.NewsActivity;
import com.braterix.ucaplatform.view.news.NewsDetialActivty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsAndMessageTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
        UserUtils.setLogin(true);
        UserUtils.setToken("t1");
        UserUtils.setUserId("u1");
    }

    static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    static ListView page(FragmentActivity activity, int position) {
        View root = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
        return root.findViewById(R.id.list_view);
    }

    static String html(android.app.Activity activity) {
        WebView web = activity.findViewById(R.id.detial_web);
        // Returns an empty string when the WebView has had no loadDataWithBaseURL call, so a
        // detail that loads nothing reads the same as one given empty content.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void newsTabsListsAndArticle() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        TabLayout tabs = news.findViewById(R.id.tabs);
        // The news tabs come from the server, so their count is waited on.
        TestSupport.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("行业资讯", tabs.getTabAt(0).getText());
        assertEquals("政策法规", tabs.getTabAt(2).getText());
        TestSupport.waitFor(() -> page(news, 0).getCount() == 2 && page(news, 1).getCount() == 1);
        // a category without articles shows the empty view
        assertEquals(0, page(news, 2).getCount());
        // The empty view is looked up in the list's parent, so it has to sit beside the list.
        assertEquals(View.VISIBLE, ((View) page(news, 2).getParent()).findViewById(R.id.empty_view).getVisibility());

        ListView list = page(news, 0);
        // Row 0 of the first category opens the article detail, which then loads the article's
        // HTML into its WebView.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent intent = shadowOf(news).getNextStartedActivity();
        assertEquals(NewAndNoticeDetialActivty.class.getName(), intent.getComponent().getClassName());
        NewAndNoticeDetialActivty detail = Robolectric.buildActivity(NewAndNoticeDetialActivty.class, intent).setup().get();
        assertEquals("资讯详情", title(detail));
        TestSupport.waitFor(() -> html(detail).contains("<h3>陶瓷原料价格本周企稳</h3>"));

        // HTML handed over: the order detail's contract (type "1"), or any titled page
        Intent contract = new Intent().putExtra("type", "1").putExtra("content", "<p>合同条款</p>");
        NewsDetialActivty page = Robolectric.buildActivity(NewsDetialActivty.class, contract).setup().get();
        // With type "1" the screen sets its own fixed title and needs no title extra.
        assertEquals("订单合同", title(page));
        assertTrue(html(page).contains("<p>合同条款</p>"));
        Intent titled = new Intent().putExtra("title", "说明").putExtra("content", "");
        page = Robolectric.buildActivity(NewsDetialActivty.class, titled).setup().get();
        assertEquals("说明", title(page));
        // With empty content, html yields "" whether the screen skipped loading or loaded empty
        // data.
        assertEquals("", html(page));
    }

    @Test
    public void myMessagesSixTabsOfTheirTypesAndMessageContent() {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TabLayout tabs = messages.findViewById(R.id.tabs);
        // All six message tabs exist right after setup, unlike the news tabs, which are waited on.
        assertEquals(6, tabs.getTabCount());
        assertEquals("竞价", tabs.getTabAt(5).getText());
        TestSupport.waitFor(() -> page(messages, 0).getCount() == 2 && page(messages, 1).getCount() == 1);
        assertEquals(0, page(messages, 2).getCount());
        assertEquals(View.VISIBLE, ((View) page(messages, 2).getParent()).findViewById(R.id.empty_view).getVisibility());

        ListView list = page(messages, 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("您发布的产品已上架", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent intent = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageDetialActivty.class.getName(), intent.getComponent().getClassName());
        // Opening a message passes its id, m3; the detail takes the row's title and loads the
        // content as HTML.
        assertEquals("m3", intent.getStringExtra("id"));
        MessageDetialActivty detail = Robolectric.buildActivity(MessageDetialActivty.class, intent).setup().get();
        assertEquals("您发布的产品已上架", title(detail));
        TestSupport.waitFor(() -> html(detail).contains("产品<b>高岭土</b>已上架"));
    }
}
