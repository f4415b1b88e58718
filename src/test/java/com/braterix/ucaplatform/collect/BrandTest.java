/*
 * Opens BrandActivity against StubServer and checks its title, its four tabs and the number of
 * brands each tab's list receives. It then checks that tapping the first gold brand starts
 * BrandDetialActivty with that brand's id. The detail screen built from that intent must load HTML
 * naming the brand into its WebView. A detail screen for an unknown id must keep its fixed title
 * and show the server's message in a dialog.
 */
package com.braterix.ucaplatform.collect;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.view.brand.BrandActivity;
import com.braterix.ucaplatform.view.brand.BrandDetialActivty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrandTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void brandHallShowsFourTabsOfBrandsAndABrandShowsItsContent() {
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class).setup().get();
        assertEquals("品牌馆", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        // Index 3 is the last of the four tabs.
        assertEquals("服务商", tabs.getTabAt(3).getText().toString());

        // gold 9 of 10, purchasers 3, suppliers 15 of 16, service providers 2
        Map<String, RecyclerView> grids = new HashMap<>();
        // Each tab fragment carries a type argument, so the map keys each list by type. Every
        // fragment returned must already have its arguments and view, or this throws a
        // NullPointerException.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            grids.put(f.getArguments().getString("type"), (RecyclerView) f.getView().findViewById(R.id.recycler_view));
        }
        // The lists fill separately, so the wait is on the total: 9 + 3 + 15 + 2 = 29. With the
        // three lists checked below, the remaining purchaser list must hold 3.
        TestSupport.waitFor(() -> grids.values().stream().mapToInt(g -> g.getAdapter().getItemCount()).sum() == 29);
        assertEquals(9, grids.get("-1").getAdapter().getItemCount());
        assertEquals(15, grids.get("1").getAdapter().getItemCount());
        assertEquals(2, grids.get("2").getAdapter().getItemCount());

        // tap the first gold brand
        RecyclerView gold = grids.get("-1");
        // The RecyclerView lays out its rows after its adapter fills, so the test waits for the
        // first row.
        TestSupport.waitFor(() -> gold.getChildCount() > 0);
        assertEquals("景德镇瓷业采购中心", ((TextView) gold.getChildAt(0).findViewById(R.id.brand_name)).getText().toString());
        gold.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandDetialActivty.class.getName(), next.getComponent().getClassName());
        assertEquals("b1", next.getStringExtra("id"));

        BrandDetialActivty detail = Robolectric.buildActivity(BrandDetialActivty.class, next).setup().get();
        assertEquals("景德镇瓷业采购中心", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        WebView web = detail.findViewById(R.id.web_view);
        // The last load stays null until the detail data arrives.
        TestSupport.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>景德镇瓷业采购中心</h3>"));

        // an unknown brand: the server's message, under the fixed title
        BrandDetialActivty unknown = Robolectric.buildActivity(BrandDetialActivty.class,
                new Intent().putExtra("id", "none")).setup().get();
        // The title stays fixed, and the failure appears only as the dialog's message.
        assertEquals("品牌详情", ((TextView) unknown.findViewById(R.id.title)).getText().toString());
        TestSupport.waitFor(() -> CollectTest.dialogMessage().equals("品牌不存在"));
    }
}
