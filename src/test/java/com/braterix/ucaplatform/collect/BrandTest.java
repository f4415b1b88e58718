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

import java.util.List;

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
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("服务商", tabs.getTabAt(3).getText().toString());

        // gold 9 of 10, purchasers 3, suppliers 15 of 16, service providers 2
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        RecyclerView[] grids = new RecyclerView[4];
        for (int i = 0; i < 4; i++) {
            grids[i] = (RecyclerView) fragments.get(i).getView().findViewById(R.id.recycler_view);
        }
        int[] counts = {9, 3, 15, 2};
        TestSupport.waitFor(() -> {
            int total = 0;
            for (RecyclerView grid : grids) {
                total += grid.getAdapter().getItemCount();
            }
            return total == 29;
        });
        for (int i = 0; i < 4; i++) {
            assertEquals(counts[Integer.parseInt(fragments.get(i).getArguments().getString("type")) + 1],
                    grids[i].getAdapter().getItemCount());
        }

        // tap the first gold brand
        RecyclerView gold = (RecyclerView) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "-1".equals(f.getArguments().getString("type"))).findFirst().get()
                .getView().findViewById(R.id.recycler_view);
        TestSupport.waitFor(() -> gold.getChildCount() > 0);
        assertEquals("景德镇瓷业采购中心", ((TextView) gold.getChildAt(0).findViewById(R.id.brand_name)).getText().toString());
        gold.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandDetialActivty.class.getName(), next.getComponent().getClassName());
        assertEquals("b1", next.getStringExtra("id"));

        BrandDetialActivty detail = Robolectric.buildActivity(BrandDetialActivty.class, next).setup().get();
        assertEquals("景德镇瓷业采购中心", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        WebView web = (WebView) detail.findViewById(R.id.web_view);
        TestSupport.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>景德镇瓷业采购中心</h3>"));

        // an unknown brand: the server's message, under the fixed title
        BrandDetialActivty unknown = Robolectric.buildActivity(BrandDetialActivty.class,
                new Intent().putExtra("id", "none")).setup().get();
        assertEquals("品牌详情", ((TextView) unknown.findViewById(R.id.title)).getText().toString());
        TestSupport.waitFor(() -> CollectTest.dialogMessage().equals("品牌不存在"));
    }
}
