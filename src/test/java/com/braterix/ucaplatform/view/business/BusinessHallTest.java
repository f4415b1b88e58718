/*
 * Exercises the business hall, a ViewPager of four list pages, opened at index 2 with one product
 * category stored in UserUtils. titles reads each row through the list's adapter. choose picks an
 * entry from the dialog that a filter button opens. tapRow clicks a row and returns the intent it
 * started, and pullToRefresh fires the SwipeRefreshLayout listener by reflection. addGroupBuys
 * seeds the StubServer's groupBuys table, and scrollToTheEnd scrolls to the last row to make the
 * list ask for its next page. Every page loads from the server asynchronously, so the tests poll
 * with TestSupport.waitFor before they assert.
 */
package com.braterix.ucaplatform.view.business;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.product.GetProductCategoryResponse;
import com.braterix.ucaplatform.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessHallTest {
    private BusinessActivty hall;

    @Before
    public void setUp() {
        TestSupport.startServer();
        // The category is stored before the activity is built, so it is already in UserUtils when
        // setup() creates the screen and its pages.
        GetProductCategoryResponse.Data machines = new GetProductCategoryResponse.Data();
        machines.setId("2");
        machines.setName("陶瓷机械");
        UserUtils.setCategories(Collections.singletonList(machines));
        // The "index" extra is 2, so the pager opens on its third page; the first test asserts
        // this.
        hall = Robolectric.buildActivity(BusinessActivty.class, new Intent().putExtra("index", 2)).setup().get();
    }

    private View page(int index) {
        // The fragment list is read straight off the activity; a fragment's getView() stays null
        // until that fragment has created its view.
        return hall.fragments.get(index).getView();
    }

    /** The titles of a page's rows. */
    public static List<String> titles(View page) {
        ListView list = page.findViewById(R.id.list_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView(i, null, list) inflates a fresh row for every position instead of reading
            // on-screen children, so rows that are scrolled off or not yet laid out are still
            // counted.
            titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.trade_title)).getText().toString());
        }
        return titles;
    }

    private static void choose(View page, int button, int item) {
        // The click opens a list dialog; the latest dialog is that one, and performItemClick with
        // the same position and id selects the entry as a tap would.
        page.findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    private Intent tapRow(int page, int position) {
        ((ListView) page(page).findViewById(R.id.list_view)).performItemClick(null, position, position);
        // Robolectric's getNextStartedActivity removes the intent it returns, so each tap has to
        // be paired with exactly one read.
        return shadowOf(hall).getNextStartedActivity();
    }

    public static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // SwipeRefreshLayout has no public way to start a refresh, so the private mListener field
        // is read and onRefresh is called on it; the layout's refreshing flag then changes only if
        // that listener sets it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Stores the group buys 集采from to 集采to, in progress. */
    public static void addGroupBuys(int from, int to) {
        // Both bounds are inclusive: addGroupBuys(4, 27) stores 24 rows, gb4 to gb27, each with
        // STATUS "1".
        for (int i = from; i <= to; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("ID", "gb" + i);
            row.addProperty("PRODUCT_NAME", "集采" + i);
            row.addProperty("STATUS", "1");
            StubServer.table("groupBuys").add(row);
        }
    }

    /** Scrolls the list to its last row, then lets the replies of half a second arrive. */
    public static void scrollToTheEnd(ListView list) {
        // On an empty list this passes -1.
        list.setSelection(list.getCount() - 1);
        // The wait has no condition of its own: it polls until 500 ms of wall time have passed,
        // which gives any next-page request set off by the scroll time to return.
        long until = System.currentTimeMillis() + 500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
    }

    @Test
    public void fourListsUnderTheirTabsOpenTheirDetails() {
        assertEquals(2, ((ViewPager) hall.findViewById(R.id.business_viewpager)).getCurrentItem());
        // All four pages load their first page on their own; three rows on each is what the seeded
        // tables give.
        TestSupport.waitFor(() -> titles(page(0)).size() == 3 && titles(page(1)).size() == 3
                && titles(page(2)).size() == 3 && titles(page(3)).size() == 3);
        assertEquals("高岭土集采", titles(page(0)).get(0));
        assertEquals("求购高岭土", titles(page(1)).get(0));
        assertEquals("熔块竞价", titles(page(2)).get(0));
        assertEquals("采购委托  佛山陶瓷有限公司", titles(page(3)).get(0));

        Intent groupBuy = tapRow(0, 0);
        assertEquals(GroupBuyDetialActivity.class.getName(), groupBuy.getComponent().getClassName());
        assertEquals("gb1", groupBuy.getStringExtra("id"));
        assertEquals("mt2", tapRow(1, 1).getStringExtra("id"));
        Intent bidding = tapRow(2, 0);
        assertEquals(BiddingDetialActivty.class.getName(), bidding.getComponent().getClassName());
        // The status extra is read from the tapped bidding row and passed on to the detail screen.
        assertEquals(2, bidding.getIntExtra("status", 0));

        // an entrust's detail comes from its row alone
        EntrustDetialActivty entrust = Robolectric.buildActivity(EntrustDetialActivty.class, tapRow(3, 1)).setup().get();
        assertEquals("销售委托", ((TextView) entrust.findViewById(R.id.type_text)).getText().toString());
        assertEquals("委托销售日用瓷一批", ((TextView) entrust.findViewById(R.id.content_text)).getText().toString());
    }

    @Test
    public void filtersReloadDownToTheEmptyViewAndPullToRefreshRereads() throws Exception {
        TestSupport.waitFor(() -> titles(page(0)).size() == 3 && titles(page(1)).size() == 3);
        // Picking entry 2 of the right-hand filter reloads the first page with that filter, which
        // leaves one group buy, and relabels the button.
        choose(page(0), R.id.right_button, 2);
        TestSupport.waitFor(() -> titles(page(0)).equals(singletonList("球土集采")));
        assertEquals("已结束", ((TextView) page(0).findViewById(R.id.right_button)).getText().toString());
        choose(page(0), R.id.left_button, 1);
        // With a left-hand filter added on top, no group buy matches, and the empty view has to
        // become visible.
        TestSupport.waitFor(() -> titles(page(0)).isEmpty());
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.empty_view).getVisibility());

        // MatchFrag's labels: 已成交 ("15"), then 全部 ("1")
        choose(page(1), R.id.right_button, 2);
        TestSupport.waitFor(() -> titles(page(1)).equals(singletonList("求购窑炉")));
        choose(page(1), R.id.right_button, 0);
        TestSupport.waitFor(() -> titles(page(1)).size() == 3);
        choose(page(3), R.id.left_button, 3);
        TestSupport.waitFor(() -> titles(page(3)).equals(singletonList("物流委托  淄博建陶")));
        choose(page(2), R.id.right_button, 2);
        TestSupport.waitFor(() -> titles(page(2)).equals(singletonList("长石竞价")));

        // a bidding stored meanwhile shows after a pull
        JsonObject added = new JsonObject();
        added.addProperty("ID", "bd4");
        added.addProperty("PRODUCT_NAME", "釉料竞价");
        // STATUS is stored as a number here, while addGroupBuys stores a string; the pull result
        // below shows this row under the filter already chosen on that page.
        added.addProperty("STATUS", 3);
        StubServer.table("biddings").add(added);
        SwipeRefreshLayout refresh = page(2).findViewById(R.id.refresh_layout);
        pullToRefresh(refresh);
        // The wait also requires refreshing to have stopped, so the spinner must be cleared once
        // the reply arrives.
        TestSupport.waitFor(() -> titles(page(2)).equals(java.util.Arrays.asList("长石竞价", "釉料竞价")) && !refresh.isRefreshing());
    }

    @Test
    public void aListPagesOnToItsLastPageAndAFilterStartsAgainAtPageOne() throws Exception {
        TestSupport.waitFor(() -> titles(page(0)).size() == 3);
        // 27 group buys: 20 after a pull, the other 7 when the list is scrolled to its end
        addGroupBuys(4, 27);
        pullToRefresh(page(0).findViewById(R.id.refresh_layout));
        // There are 3 seeded rows plus 24 added ones, 27 in all, and the first page after the pull
        // holds 20 of them.
        TestSupport.waitFor(() -> titles(page(0)).size() == 20);
        ListView list = page(0).findViewById(R.id.list_view);
        scrollToTheEnd(list);
        // Scrolling to the end loads the remaining 7, so the list reaches 27 rows and gb27 is
        // last, at index 26.
        TestSupport.waitFor(() -> titles(page(0)).size() == 27);
        assertEquals("集采27", titles(page(0)).get(26));
        // that was the last page: a third one stored meanwhile is not asked for
        addGroupBuys(28, 41);
        scrollToTheEnd(list);
        // This is checked with no further wait: scrollToTheEnd has already allowed half a second,
        // in which a request for the 14 new rows would have come back.
        assertEquals(27, titles(page(0)).size());

        // 进行中 (back at the top of the list, so no next page follows): from page 1 again
        list.setSelection(0);
        choose(page(0), R.id.right_button, 1);
        // Changing the filter restarts at page one with 20 rows, in stored order. The two seeded
        // in-progress group buys come first, and the ended one is left out.
        TestSupport.waitFor(() -> titles(page(0)).size() == 20);
        assertEquals(java.util.Arrays.asList("高岭土集采", "辊道窑辊棒集采", "集采4"), titles(page(0)).subList(0, 3));
    }
}
