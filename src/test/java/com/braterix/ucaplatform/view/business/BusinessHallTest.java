package com.braterix.ucaplatform.view.business;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessHallTest {
    private BusinessActivty hall;

    @Before
    public void setUp() {
        TestSupport.startServer();
        GetProductCategoryResponse.Data machines = new GetProductCategoryResponse.Data();
        machines.setId("2");
        machines.setName("陶瓷机械");
        UserUtils.setCategories(Collections.singletonList(machines));
        hall = Robolectric.buildActivity(BusinessActivty.class,
                new Intent().putExtra("index", 2)).setup().get();
    }

    private View page(int index) {
        return hall.fragments.get(index).getView();
    }

    private static List<String> titles(View page) {
        ListView list = page.findViewById(R.id.list_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.trade_title)).getText().toString());
        }
        return titles;
    }

    private static void choose(View page, int button, int item) {
        page.findViewById(button).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(null, item, item);
    }

    private Intent tapRow(View page, int position) {
        ListView list = page.findViewById(R.id.list_view);
        list.performItemClick(null, position, position);
        return shadowOf(hall).getNextStartedActivity();
    }

    @Test
    public void fourListsUnderTheirTabsOpenTheirDetails() {
        assertEquals("交易大厅", ((TextView) hall.findViewById(R.id.title)).getText().toString());
        assertEquals(2, ((ViewPager) hall.findViewById(R.id.business_viewpager)).getCurrentItem());
        TestSupport.waitFor(() -> titles(page(0)).size() == 3 && titles(page(1)).size() == 3
                && titles(page(2)).size() == 3 && titles(page(3)).size() == 3);
        assertEquals("高岭土集采", titles(page(0)).get(0));
        assertEquals("求购高岭土", titles(page(1)).get(0));
        assertEquals("熔块竞价", titles(page(2)).get(0));
        assertEquals("采购委托  佛山陶瓷有限公司", titles(page(3)).get(0));

        Intent groupBuy = tapRow(page(0), 0);
        assertEquals(GroupBuyDetialActivity.class.getName(), groupBuy.getComponent().getClassName());
        assertEquals("gb1", groupBuy.getStringExtra("id"));
        Intent match = tapRow(page(1), 1);
        assertEquals(MatchDetialActivty.class.getName(), match.getComponent().getClassName());
        assertEquals("mt2", match.getStringExtra("id"));
        Intent bidding = tapRow(page(2), 0);
        assertEquals(BiddingDetialActivty.class.getName(), bidding.getComponent().getClassName());
        assertEquals("bd1", bidding.getStringExtra("id"));
        assertEquals(2, bidding.getIntExtra("status", 0));

        // an entrust's detail comes from its row alone
        Intent entrust = tapRow(page(3), 1);
        EntrustDetialActivty detail = Robolectric.buildActivity(EntrustDetialActivty.class, entrust).setup().get();
        assertEquals("销售委托", ((TextView) detail.findViewById(R.id.type_text)).getText().toString());
        assertEquals("景德镇瓷业", ((TextView) detail.findViewById(R.id.company_type_text)).getText().toString());
        assertEquals("委托销售日用瓷一批", ((TextView) detail.findViewById(R.id.content_text)).getText().toString());
        assertEquals("2023-11-12 15:20:00", ((TextView) detail.findViewById(R.id.time_text)).getText().toString());
    }

    @Test
    public void filtersReloadTheListsDownToTheEmptyViewAndPullToRefreshRereads() throws Exception {
        TestSupport.waitFor(() -> titles(page(0)).size() == 3 && titles(page(1)).size() == 3);

        // group buys: status 已结束, then also category 陶瓷机械 leaves none
        choose(page(0), R.id.right_button, 2);
        TestSupport.waitFor(() -> titles(page(0)).equals(Collections.singletonList("球土集采")));
        assertEquals("已结束", ((Button) page(0).findViewById(R.id.right_button)).getText().toString());
        choose(page(0), R.id.left_button, 1);
        TestSupport.waitFor(() -> titles(page(0)).isEmpty());
        assertEquals("陶瓷机械", ((Button) page(0).findViewById(R.id.left_button)).getText().toString());
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.empty_view).getVisibility());

        // matches: MatchFrag's labels, 已成交 ("15") then 全部 ("1")
        choose(page(1), R.id.right_button, 2);
        TestSupport.waitFor(() -> titles(page(1)).equals(Collections.singletonList("求购窑炉")));
        choose(page(1), R.id.right_button, 0);
        TestSupport.waitFor(() -> titles(page(1)).size() == 3);

        // entrusts by type; biddings by status
        choose(page(3), R.id.left_button, 3);
        TestSupport.waitFor(() -> titles(page(3)).equals(Collections.singletonList("物流委托  淄博建陶")));
        choose(page(2), R.id.right_button, 2);
        TestSupport.waitFor(() -> titles(page(2)).equals(Collections.singletonList("长石竞价")));

        // a bidding stored meanwhile shows after a pull to refresh
        JsonObject added = new JsonObject();
        added.addProperty("ID", "bd4");
        added.addProperty("PRODUCT_NAME", "釉料竞价");
        added.addProperty("STATUS", 3);
        StubServer.table("biddings").add(added);
        SwipeRefreshLayout refresh = page(2).findViewById(R.id.refresh_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        TestSupport.waitFor(() -> titles(page(2)).size() == 2 && !refresh.isRefreshing());
        assertEquals("釉料竞价", titles(page(2)).get(1));
    }
}
