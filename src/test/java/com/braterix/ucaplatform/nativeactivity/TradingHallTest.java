package com.braterix.ucaplatform.nativeactivity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.stub.StubServer;
import com.braterix.ucaplatform.view.business.EntrustDetialActivty;
import com.braterix.ucaplatform.view.business.MatchDetialActivty;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TradingHallTest {
    private TradingActivity hall;
    private ViewPager pager;
    private final List<Double> totals = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.startServer();
        ActivityController<TradingActivity> controller = Robolectric.buildActivity(TradingActivity.class).create();
        hall = controller.get();
        pager = hall.findViewById(R.id.viewPage);
        // every text the deal total shows on its way up
        ((TextView) hall.findViewById(R.id.sumPrice)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                totals.add(Double.parseDouble(s.toString().replace(",", "")));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        controller.start().postCreate(null).resume().visible();
    }

    private ListView tabList(int index) {
        return (ListView) pager.getChildAt(index).findViewById(R.id.list_view);
    }

    private ListView tabList(String firstTitleOf) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            ListView list = pager.getChildAt(i).findViewById(R.id.list_view);
            if (list.getAdapter().getCount() > 0 && firstTitleOf.equals(title(list, 0))) {
                return list;
            }
        }
        return null;
    }

    private static String title(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.trade_title)).getText().toString();
    }

    @Test
    public void dealTotalCountsUpTopListsRollAndTabsListTheirTrades() {
        TextView sum = hall.findViewById(R.id.sumPrice);
        ListView energy = hall.findViewById(R.id.listView1);
        ListView material = hall.findViewById(R.id.listView4);
        TestSupport.waitFor(() -> sum.getText().toString().equals(NumberFormat.getInstance().format(12345678.5))
                && energy.getAdapter() != null && material.getAdapter() != null);
        assertTrue(totals.stream().anyMatch(total -> total > 0 && total < 12345678));

        // the energy list, with its icon, moves on a row every 3 s
        assertEquals(3, energy.getAdapter().getCount());
        ViewGroup row = (ViewGroup) energy.getAdapter().getView(0, null, energy);
        assertEquals(R.drawable.energy, shadowOf(((ImageView) row.findViewById(R.id.top_icon)).getDrawable()).getCreatedFromResId());
        assertEquals("天然气", ((TextView) row.findViewById(R.id.top_product)).getText().toString());
        row = (ViewGroup) material.getAdapter().getView(0, null, material);
        assertEquals(R.drawable.material, shadowOf(((ImageView) row.findViewById(R.id.top_icon)).getDrawable()).getCreatedFromResId());
        TestSupport.waitFor(() -> energy.getFirstVisiblePosition() == 1);

        // tabs 集采 竞价 撮合 委托; 撮合 lists the matches, a row opens its detail
        ViewGroup tabs = hall.findViewById(R.id.tabLayout);
        assertEquals("撮合", ((TextView) tabs.getChildAt(2)).getText().toString());
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        TestSupport.waitFor(() -> tabList("求购高岭土") != null && tabList("高岭土集采") != null
                && tabList("熔块竞价") != null && tabList("采购委托") != null);
        tabList("求购高岭土").performItemClick(null, 1, 1);
        Intent match = shadowOf(hall).getNextStartedActivity();
        assertEquals(MatchDetialActivty.class.getName(), match.getComponent().getClassName());
        assertEquals("mt2", match.getStringExtra("id"));
        tabList("采购委托").performItemClick(null, 2, 2);
        Intent entrust = shadowOf(hall).getNextStartedActivity();
        assertEquals(EntrustDetialActivty.class.getName(), entrust.getComponent().getClassName());
        assertEquals("委托运输瓷砖至上海", entrust.getStringExtra("content"));

        hall.findViewById(R.id.backLayout).performClick();
        assertTrue(hall.isFinishing());
    }

    @Test
    public void pullToRefreshRereadsTheTabs() throws Exception {
        TestSupport.waitFor(() -> tabList("高岭土集采") != null);
        JsonObject added = new JsonObject();
        added.addProperty("ID", "gb4");
        added.addProperty("PRODUCT_NAME", "长石集采");
        StubServer.table("groupBuys").add(added);
        SwipeRefreshLayout refresh = hall.findViewById(R.id.swipe_refresh_widget);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        TestSupport.waitFor(() -> tabList("高岭土集采") != null && tabList("高岭土集采").getAdapter().getCount() == 4);
        assertEquals("长石集采", title(tabList("高岭土集采"), 3));
        assertEquals(4, ((ViewGroup) hall.findViewById(R.id.tabLayout)).getChildCount());
    }
}
