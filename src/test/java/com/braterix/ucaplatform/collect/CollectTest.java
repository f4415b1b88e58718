/*
 * Robolectric tests of the favourites screen, which holds three fragments (products, group buys,
 * biddings) behind tabs, run against the stub server. The user is logged in through login, and
 * only the login flag is cleared afterwards. The package-private helpers login and dialogMessage
 * are also used by CarriageTest. Other helpers find a fragment by class among those held by the
 * activity's support fragment manager, take its list_view, and read each row's item_name from rows
 * built by the adapter. The tests cover rows opening their detail screens, adding a favourite
 * through CollectApi, removing ticked rows, empty lists, a logged-out user, and the favourite
 * button on a product detail.
 */
package com.braterix.ucaplatform.collect;

import android.content.Intent;
import android.database.DataSetObserver;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.api.CollectApi;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.CollectRequest;
import com.braterix.ucaplatform.view.collect.CollectBiddingListFrag;
import com.braterix.ucaplatform.view.collect.CollectGroupBuyFrag;
import com.braterix.ucaplatform.view.collect.CollectProductListFrag;
import com.braterix.ucaplatform.view.person.CollectActivity;
import com.braterix.ucaplatform.view.product.ProductDetialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        UserUtils.setLogin(false);
    }

    /**
     * Sets the login flag, user id and token on UserUtils; tearDown resets only the flag, so the
     * id and token stay until the next login overwrites them.
     */
    static void login(String userId, String token) {
        UserUtils.setLogin(true);
        UserUtils.setUserId(userId);
        UserUtils.setToken(token);
    }

    /**
     * Reads the standard message view of the most recent dialog that Robolectric recorded, so a
     * dialog with an android.R.id.message view must already have been shown.
     */
    static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Returns the first fragment of the given class held by the fragment manager, and otherwise
     * fails the test with an AssertionError naming the class.
     */
    private static Fragment frag(CollectActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type);
    }

    /**
     * The fragment's view must exist already, so this works only after the activity's setup has
     * attached the fragments.
     */
    private static ListView list(CollectActivity activity, Class<?> type) {
        return (ListView) frag(activity, type).getView().findViewById(R.id.list_view);
    }

    /**
     * Builds every row fresh from the adapter instead of reading the visible children, so rows
     * that are off screen are included too.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.item_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void favouritesOfTheUserShowInThreeTabsAndRowsOpenTheirDetails() {
        login("u1", "t1");
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("收藏", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("竞价", tabs.getTabAt(2).getText().toString());
        ListView products = list(activity, CollectProductListFrag.class);
        ListView groupBuys = list(activity, CollectGroupBuyFrag.class);
        ListView biddings = list(activity, CollectBiddingListFrag.class);
        // The three lists load independently, so the wait needs every count before any names are
        // read.
        TestSupport.waitFor(() -> products.getCount() == 2 && groupBuys.getCount() == 1 && biddings.getCount() == 1);
        assertEquals(Arrays.asList("高岭土 A级", "球土"), names(products));
        assertEquals(Arrays.asList("球土集采"), names(groupBuys));

        // Position 1 is the second product; the id extra p2 ties that row to its data.
        products.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.braterix.ucaplatform.view.product.ProductDetialActivity", next.getComponent().getClassName());
        assertEquals("p2", next.getStringExtra("id"));
        groupBuys.performItemClick(null, 0, 0);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.braterix.ucaplatform.view.business.GroupBuyDetialActivity", next.getComponent().getClassName());
        assertEquals("gb2", next.getStringExtra("id"));
        biddings.performItemClick(null, 0, 0);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.braterix.ucaplatform.view.business.BiddingDetialActivty", next.getComponent().getClassName());
        assertEquals("bd1", next.getStringExtra("id"));
        // Besides the id, the bidding detail receives a status extra, and this bidding is expected
        // to carry 2; the default of -1 would reveal a missing extra.
        assertEquals(2, next.getIntExtra("status", -1));
    }

    @Test
    public void anAddedFavouriteShowsAndTickedRowsAreRemoved() {
        login("u1", "t1");
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class).setup();
        CollectActivity activity = controller.get();
        ListView products = list(activity, CollectProductListFrag.class);
        TestSupport.waitFor(() -> products.getCount() == 2);

        // what a detail screen's favourite button sends, then back on the list
        CollectRequest add = new CollectRequest();
        add.setCtype(1);
        add.setCstatues(1);
        add.setId("p3");
        // toBlocking().single() sends the request synchronously, so the stored favourite exists
        // before the list is reloaded.
        CollectApi.getInstance().collect(add).toBlocking().single();
        // Resuming the still-running activity makes the product fragment reload, which brings in
        // the third row.
        controller.pause().resume();
        TestSupport.waitFor(() -> products.getCount() == 3);

        // tick the new row alone and remove it
        products.getAdapter().getView(2, null, products).findViewById(R.id.item_check).performClick();
        frag(activity, CollectProductListFrag.class).getView().findViewById(R.id.remove_button).performClick();
        TestSupport.waitFor(() -> products.getCount() == 2);
        assertEquals(Arrays.asList("高岭土 A级", "球土"), names(products));

        // "全选" through setChecked, then remove: the list is empty
        CollectGroupBuyFrag groupBuy = (CollectGroupBuyFrag) frag(activity, CollectGroupBuyFrag.class);
        ListView groupBuys = list(activity, CollectGroupBuyFrag.class);
        TestSupport.waitFor(() -> groupBuys.getCount() == 1);
        groupBuy.setChecked(true);
        groupBuy.getView().findViewById(R.id.remove_button).performClick();
        // Removing the only group buy empties the list, and the fragment then shows its empty
        // view.
        TestSupport.waitFor(() -> groupBuys.getCount() == 0);
        assertEquals(View.VISIBLE, groupBuy.getView().findViewById(R.id.empty_view).getVisibility());

        // nothing ticked
        groupBuy.getView().findViewById(R.id.remove_button).performClick();
        // The refusal with nothing ticked is read right after the click, so it happens
        // synchronously.
        assertEquals("请选择要取消的收藏", dialogMessage());
    }

    @Test
    public void aUserWithoutFavouritesSeesEmptyListsAndNoUserSeesNoTabs() {
        login("u2", "t2");
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class).setup();
        CollectActivity activity = controller.get();
        Class<?>[] types = {CollectProductListFrag.class, CollectGroupBuyFrag.class, CollectBiddingListFrag.class};
        // There is one load counter per fragment, indexed like types; index is copied into an
        // effectively final local so that each observer increments its own slot.
        int[] loads = new int[3];
        for (int i = 0; i < 3; i++) {
            int index = i;
            list(activity, types[i]).getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    loads[index]++;
                }
            });
        }
        // The resume after registration guarantees that each fragment's reload is counted.
        controller.pause().resume();
        TestSupport.waitFor(() -> loads[0] > 0 && loads[1] > 0 && loads[2] > 0);
        for (Class<?> type : types) {
            assertEquals(0, list(activity, type).getCount());
            assertEquals(View.VISIBLE, frag(activity, type).getView().findViewById(R.id.empty_view).getVisibility());
        }

        // With the flag off, a newly built activity creates no tabs and adds no fragments; the
        // earlier activity is not consulted.
        UserUtils.setLogin(false);
        CollectActivity loggedOut = Robolectric.buildActivity(CollectActivity.class).setup().get();
        assertEquals(0, ((TabLayout) loggedOut.findViewById(R.id.tab_layout)).getTabCount());
        assertTrue(loggedOut.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void aProductFavouredOnItsDetailShowsInTheListUntilTappedAgain() {
        login("u2", "t2");
        // User u2 has no favourites, so the detail for p1 starts with the unfavoured label.
        ProductDetialActivity detail = Robolectric.buildActivity(ProductDetialActivity.class,
                new Intent().putExtra("id", "p1")).setup().get();
        TextView favourite = detail.findViewById(R.id.collect_button);
        TestSupport.waitFor(() -> "高岭土 A级".equals(((TextView) detail.findViewById(R.id.product_name)).getText().toString()));
        assertEquals("收藏", favourite.getText().toString());
        favourite.performClick();
        // The label changes only once the server has answered the first tap.
        TestSupport.waitFor(() -> "已收藏".equals(favourite.getText().toString()));

        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class).setup();
        ListView products = list(controller.get(), CollectProductListFrag.class);
        TestSupport.waitFor(() -> products.getCount() == 1);
        assertEquals(Arrays.asList("高岭土 A级"), names(products));

        // The second tap on the still-live detail removes the favourite; the favourites list shows
        // this only after it is resumed.
        favourite.performClick();
        TestSupport.waitFor(() -> "收藏".equals(favourite.getText().toString()));
        controller.pause().resume();
        TestSupport.waitFor(() -> products.getCount() == 0);
    }
}
