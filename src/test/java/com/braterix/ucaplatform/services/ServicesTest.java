/*
 * Robolectric tests for the service screens: each test builds an activity, checks its title,
 * banner pager or lists, clicks an item and reads the Intent it started from the shadow's queue of
 * started activities. The helpers text, banners, click and card are static and shared by the
 * tests. Robolectric's getNextStartedActivity removes the intent it returns, so each click is
 * followed by exactly one read, and a null read means that click started nothing. Activities
 * reached through a click are built from the captured Intent, so their extras drive what the next
 * screen shows.
 */
package com.braterix.ucaplatform.services;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.api.ApiConfig;
import com.braterix.ucaplatform.common.wediget.Banner;
import com.braterix.ucaplatform.view.server.ServerCenterActivty;
import com.braterix.ucaplatform.view.server.ServerSecondActivty;
import com.braterix.ucaplatform.view.specialserver.EnergyActivty;
import com.braterix.ucaplatform.view.specialserver.InsuranceActivty;
import com.braterix.ucaplatform.view.specialserver.InsuranceDetialActivty;
import com.braterix.ucaplatform.view.specialserver.PatentActivty;
import com.braterix.ucaplatform.view.specialserver.SpecialServerActivty;
import com.braterix.ucaplatform.view.ztr.ZtrActivity;
import com.braterix.ucaplatform.view.ztt.ZttActivity;
import com.braterix.ucaplatform.view.platform.BannerWebActivty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Kept as a class name string because it is only compared with the started component's class
     * name.
     */
    private static final String WEB = "com.braterix.ucaplatform.view.platform.BannerWebActivty";
    /**
     * The consult screen is checked by name alone; the test never builds it.
     */
    private static final String CONSULT = "com.braterix.ucaplatform.view.person.CustomerServiceAct";

    @Before
    public void setUp() {
        // Runs before every test, so each screen loads its banners and lists from what this setup
        // provides.
        TestSupport.startServer();
    }

    /**
     * Casts without checking, so an id that is missing or not a TextView fails the test with an
     * exception rather than an assertion message.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the banner's pages (shown banners only) and returns its pager. */
    static ViewPager banners(Activity activity, int count) {
        // Waits until the adapter is set and the pager has exactly count child pages, then checks
        // that the adapter reports the same count; banners(centre, 2) passes only when two pages
        // are both built and counted.
        ViewPager pager = ((Banner) activity.findViewById(R.id.banner)).getViewPager();
        TestSupport.waitFor(() -> pager.getAdapter() != null && pager.getChildCount() == count);
        assertEquals(count, pager.getAdapter().getCount());
        return pager;
    }

    static Intent click(Activity activity, AdapterView<?> list, int position) {
        // Builds the row from the list's own adapter and passes position as both position and id,
        // so the item listener sees a real row; the return value is the started Intent, or null if
        // the click started none.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void serviceCentreBannersOfType9AndTheSixCentres() {
        ServerCenterActivty centre = Robolectric.buildActivity(ServerCenterActivty.class).setup().get();
        assertEquals("服务中心", text(centre, R.id.title));
        // the hidden banner (ISSHOW 0) is left out
        ViewPager pager = banners(centre, 2);
        // The expected link is BASE_URL plus a page path, so it follows whichever environment
        // BASE_URL points at when the test runs.
        pager.getChildAt(0).performClick();
        Intent web = shadowOf(centre).getNextStartedActivity();
        assertEquals(WEB, web.getComponent().getClassName());
        assertEquals(ApiConfig.BASE_URL + "uploadFile/page/service.html", web.getStringExtra("url"));
        // a banner without a link opens nothing
        pager.getChildAt(1).performClick();
        assertNull(shadowOf(centre).getNextStartedActivity());

        ListView centres = centre.findViewById(R.id.category_list);
        assertEquals(6, centres.getCount());
        // Row 4 carries type 4, so the second-level screen is chosen by the row's position in the
        // centre list.
        Intent second = click(centre, centres, 4);
        assertEquals(4, second.getIntExtra("type", -1));
        // Built from the captured Intent so the screen reads the same type extra the click put in.
        ServerSecondActivty bigData = Robolectric.buildActivity(ServerSecondActivty.class, second).setup().get();
        assertEquals("大数据中心", text(bigData, R.id.title));
        ListView institutions = bigData.findViewById(R.id.category_list);
        View row = institutions.getAdapter().getView(0, null, institutions);
        assertEquals("产品数据库", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The description's visibility differs between rows: shown on this first big-data row,
        // gone on the second standard row below.
        assertEquals(View.VISIBLE, row.findViewById(R.id.description).getVisibility());

        ServerSecondActivty standard = Robolectric.buildActivity(ServerSecondActivty.class, click(centre, centres, 0)).setup().get();
        assertEquals("标准中心", text(standard, R.id.title));
        institutions = standard.findViewById(R.id.category_list);
        assertEquals(2, institutions.getCount());
        assertEquals(View.GONE, institutions.getAdapter().getView(1, null, institutions).findViewById(R.id.description).getVisibility());
    }

    @Test
    public void specialServiceCardsFollowTabsAndOpenTheirPages() {
        SpecialServerActivty special = Robolectric.buildActivity(SpecialServerActivty.class).setup().get();
        ViewPager pager = special.findViewById(R.id.viewpager);
        // The pager opens on page 1 with the second tab coloured; moving to page 2 must pass the
        // highlight to the third tab and return the second to grey, so tab colours follow the
        // pager.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.parseColor("#3a7dda"), ((TextView) special.findViewById(R.id.second_tab)).getCurrentTextColor());
        pager.setCurrentItem(2);
        assertEquals(Color.parseColor("#3a7dda"), ((TextView) special.findViewById(R.id.third_tab)).getCurrentTextColor());
        assertEquals(Color.parseColor("#666666"), ((TextView) special.findViewById(R.id.second_tab)).getCurrentTextColor());

        String[] titles = {"保险服务", "专利技术服务", "节能环保服务", "品牌广告服务"};
        // A null entry means that card's click must start no activity.
        Class<?>[] screens = {InsuranceActivty.class, PatentActivty.class, EnergyActivty.class, null};
        for (int i = 0; i < titles.length; i++) {
            // card searches only the pager's attached children, so every titled card must be among
            // them.
            card(pager, titles[i]).performClick();
            Intent next = shadowOf(special).getNextStartedActivity();
            // Both sides map to null when there is no screen, so a null entry passes only if the
            // click started nothing.
            assertEquals(screens[i] == null ? null : screens[i].getName(),
                    next == null ? null : next.getComponent().getClassName());
        }
    }

    /**
     * Matches the text of each child's name view and fails the test with the missing title if no
     * child matches.
     */
    static View card(ViewGroup pager, String title) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (title.equals(((TextView) pager.getChildAt(i).findViewById(R.id.name)).getText().toString())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError(title);
    }

    @Test
    public void insurancePatentAndEnergyPagesAndConsult() {
        InsuranceActivty insurance = Robolectric.buildActivity(InsuranceActivty.class).setup().get();
        AdapterView<?> kinds = insurance.findViewById(R.id.service_types);
        assertEquals(6, kinds.getCount());
        // Insurance kind 2 is passed on as the position extra that the detail screen reads.
        Intent detail = click(insurance, kinds, 2);
        assertEquals(2, detail.getIntExtra("position", -1));
        InsuranceDetialActivty page = Robolectric.buildActivity(InsuranceDetialActivty.class, detail).setup().get();
        assertEquals("环境污染责任险", text(page, R.id.title));
        // The content must begin with the same heading as the title, followed by a full-width
        // colon.
        assertEquals(true, text(page, R.id.content).startsWith("环境污染责任险："));

        Activity patent = Robolectric.buildActivity(PatentActivty.class).setup().get();
        assertEquals("专利服务", text(patent, R.id.title));
        EnergyActivty energy = Robolectric.buildActivity(EnergyActivty.class).setup().get();
        assertEquals(6, ((AdapterView<?>) energy.findViewById(R.id.service_types)).getCount());
        ListView rows = energy.findViewById(R.id.categories);
        assertEquals(5, rows.getCount());
        assertEquals("能源战略与能源低碳规划",
                ((TextView) rows.getAdapter().getView(2, null, rows).findViewById(R.id.name)).getText().toString());

        // "我要咨询" on each of the three leads to the customer service centre
        for (Activity activity : new Activity[]{insurance, patent, energy}) {
            assertEquals("我要咨询", text(activity, R.id.right));
            // The right-hand action is clicked in turn on each of the three already-built screens.
            activity.findViewById(R.id.right).performClick();
            assertEquals(CONSULT, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void ztrAndZttBannersOfType7And8OpenTheirLinks() {
        ZtrActivity ztr = Robolectric.buildActivity(ZtrActivity.class).setup().get();
        assertEquals("众陶融", text(ztr, R.id.title));
        ViewPager pager = banners(ztr, 2);
        pager.getChildAt(0).performClick();
        // ZtrActivity shows two banners, and the first one links to the finance page.
        assertEquals(ApiConfig.BASE_URL + "uploadFile/page/finance.html", shadowOf(ztr).getNextStartedActivity().getStringExtra("url"));

        ZttActivity ztt = Robolectric.buildActivity(ZttActivity.class).setup().get();
        assertEquals("众陶通", text(ztt, R.id.title));
        // ZttActivity shows only one banner, and its click opens the web screen with the logistics
        // page.
        banners(ztt, 1).getChildAt(0).performClick();
        Intent web = shadowOf(ztt).getNextStartedActivity();
        assertEquals(BannerWebActivty.class.getName(), web.getComponent().getClassName());
        assertEquals(ApiConfig.BASE_URL + "uploadFile/page/logistics.html", web.getStringExtra("url"));
    }
}
