/*
 * Robolectric tests of the trading hall screen run against the stub server. setUp builds the
 * activity in stages: after create it attaches a TextWatcher to the deal total so that every
 * intermediate text is recorded, then it runs start, postCreate, resume and visible. The tests
 * check that the total counts up, that the top lists roll and show their icons, and that the four
 * tabs of trades in a ViewPager open details from their rows. They also cover pull-to-refresh and
 * paging of a tab's list, using list helpers taken from BusinessHallTest.
 */
package com.braterix.ucaplatform.nativeactivity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.stub.StubServer;
import com.braterix.ucaplatform.view.business.MatchDetialActivty;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import static com.braterix.ucaplatform.view.business.BusinessHallTest.addGroupBuys;
import static com.braterix.ucaplatform.view.business.BusinessHallTest.pullToRefresh;
import static com.braterix.ucaplatform.view.business.BusinessHallTest.scrollToTheEnd;
import static com.braterix.ucaplatform.view.business.BusinessHallTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TradingHallTest {
    private TradingActivity hall;
    /**
     * Every text set on the sumPrice view, in order, as recorded by the watcher.
     */
    private final List<String> totals = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Only create runs here, so the watcher is attached before the later lifecycle steps and
        // no early value of the total is missed.
        ActivityController<TradingActivity> controller = Robolectric.buildActivity(TradingActivity.class).create();
        hall = controller.get();
        // every text the deal total shows on its way up
        ((TextView) hall.findViewById(R.id.sumPrice)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                totals.add(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        controller.start().postCreate(null).resume().visible();
    }

    /** The tab page whose first row has this title. */
    private View tab(String firstTitle) {
        // Matches pages by their first row's title rather than by child index, because a
        // ViewPager's child order need not follow tab order; returns null until some page shows
        // that title first.
        ViewPager pager = hall.findViewById(R.id.viewPage);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (titles(pager.getChildAt(i)).indexOf(firstTitle) == 0) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private static ImageView icon(ListView list) {
        // The icon of the top list's first row, taken from a row the adapter builds fresh.
        return ((ViewGroup) list.getAdapter().getView(0, null, list)).findViewById(R.id.top_icon);
    }

    @Test
    public void dealTotalCountsUpTopListsRollAndTabsListTheirTrades() {
        // The expected final text depends on the default locale; with grouping commas and a dot it
        // is 12,345,678.5.
        String total = NumberFormat.getInstance().format(12345678.5);
        ListView energy = hall.findViewById(R.id.listView1);
        ListView material = hall.findViewById(R.id.listView4);
        TestSupport.waitFor(() -> totals.contains(total) && energy.getAdapter() != null && material.getAdapter() != null);
        // More than three recorded texts, with the final amount appearing only as the last one,
        // shows that the total was counted up through intermediate values and not changed
        // afterwards.
        assertTrue(totals.size() > 3 && totals.indexOf(total) == totals.size() - 1);

        // the energy list, with its icon, moves on a row every 3 s
        assertEquals(3, energy.getAdapter().getCount());
        assertEquals(R.drawable.energy, shadowOf(icon(energy).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.material, shadowOf(icon(material).getDrawable()).getCreatedFromResId());
        // The first visible position moves from 0 to 1 on its own, which is the rolling.
        TestSupport.waitFor(() -> energy.getFirstVisiblePosition() == 1);

        // tabs 集采 竞价 撮合 委托, each listing its trades; a row opens its detail
        ViewGroup tabs = hall.findViewById(R.id.tabLayout);
        assertEquals("撮合", ((TextView) tabs.getChildAt(2)).getText().toString());
        // The tab strip's children are TextViews, and clicking the third one selects pager item 2.
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((ViewPager) hall.findViewById(R.id.viewPage)).getCurrentItem());
        // The wait covers all four pages, each identified by the first row it shows.
        TestSupport.waitFor(() -> tab("求购高岭土") != null && tab("高岭土集采") != null
                && tab("熔块竞价") != null && tab("采购委托") != null);
        ((ListView) tab("求购高岭土").findViewById(R.id.list_view)).performItemClick(null, 1, 1);
        Intent match = shadowOf(hall).getNextStartedActivity();
        assertEquals(MatchDetialActivty.class.getName(), match.getComponent().getClassName());
        assertEquals("mt2", match.getStringExtra("id"));

        hall.findViewById(R.id.backLayout).performClick();
        assertTrue(hall.isFinishing());
    }

    @Test
    public void pullToRefreshRereadsTheTabs() throws Exception {
        TestSupport.waitFor(() -> tab("高岭土集采") != null);
        JsonObject added = new JsonObject();
        added.addProperty("ID", "gb4");
        added.addProperty("PRODUCT_NAME", "长石集采");
        // The row is appended directly to the stub server's groupBuys table, so only a reread can
        // show it.
        StubServer.table("groupBuys").add(added);
        pullToRefresh(hall.findViewById(R.id.swipe_refresh_widget));
        TestSupport.waitFor(() -> tab("高岭土集采") != null && titles(tab("高岭土集采")).contains("长石集采"));
        // A refresh rereads the existing tabs without adding any more.
        assertEquals(4, ((ViewGroup) hall.findViewById(R.id.tabLayout)).getChildCount());
    }

    @Test
    public void aTabListsItsNextPageWhenScrolledToTheEndUpToTheLast() throws Exception {
        TestSupport.waitFor(() -> tab("高岭土集采") != null);
        // 27 group buys: 20 after a pull, the other 7 when the list is scrolled to its end
        addGroupBuys(4, 27);
        pullToRefresh(hall.findViewById(R.id.swipe_refresh_widget));
        TestSupport.waitFor(() -> tab("高岭土集采") != null && titles(tab("高岭土集采")).size() == 20);
        ListView list = tab("高岭土集采").findViewById(R.id.list_view);
        scrollToTheEnd(list);
        // Pages hold 20 rows, so 27 means the second page of 7 was appended to the first.
        TestSupport.waitFor(() -> list.getCount() == 27);
        assertEquals("集采27", titles(tab("高岭土集采")).get(26));
        // that was the last page: a third one stored meanwhile is not asked for
        addGroupBuys(28, 41);
        scrollToTheEnd(list);
        // The count staying at 27 checks that no further page is asked for once a page came back
        // with fewer than 20 rows.
        assertEquals(27, list.getCount());
    }
}
