/*
 * Tests the four-tab main screen: tab highlighting and exit on a double back press, home banners
 * and entry buttons, the category pickers and product list, the login gate on favourites, and the
 * me tab's avatar crop, profile reload and row navigation. Each test opens PlatformActivity on a
 * chosen page through the current extra. This happens after the stub server, the login flag and
 * the cached categories are reset. Helpers find the main TabLayout beside the pager, read a list
 * dialog's items while picking one, find fragments by type, and force a tab's view to be destroyed
 * and rebuilt so tests can check that content comes back. logIn sets UserUtils directly instead of
 * going through the login screen.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.api.ApiConfig;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.common.wediget.Banner;
import com.braterix.ucaplatform.stub.StubServer;
import com.braterix.ucaplatform.view.ClipImageActivity;
import com.braterix.ucaplatform.nativeactivity.TradingActivity;
import com.braterix.ucaplatform.view.about.AboutUsActivity;
import com.braterix.ucaplatform.view.account.MoneyListActivty;
import com.braterix.ucaplatform.view.bigorder.BigOrderActivity;
import com.braterix.ucaplatform.view.brand.BrandActivity;
import com.braterix.ucaplatform.view.carriage.CarriageListActivty;
import com.braterix.ucaplatform.view.certification.CerficationSuccesActivty;
import com.braterix.ucaplatform.view.demand.DemandListActivty;
import com.braterix.ucaplatform.view.login.LoginActivity;
import com.braterix.ucaplatform.view.login.ModifyPasswdActivty;
import com.braterix.ucaplatform.view.message.MessageActivity;
import com.braterix.ucaplatform.view.news.NewsActivity;
import com.braterix.ucaplatform.view.order.OrderListActivty;
import com.braterix.ucaplatform.view.person.CheckVersionActivty;
import com.braterix.ucaplatform.view.person.CollectActivity;
import com.braterix.ucaplatform.view.person.CustomerServiceAct;
import com.braterix.ucaplatform.view.person.LeaveWordActivty;
import com.braterix.ucaplatform.view.person.MyInfoActivity;
import com.braterix.ucaplatform.view.product.ProductDetialActivity;
import com.braterix.ucaplatform.view.product.ProductManagementActivty;
import com.braterix.ucaplatform.view.server.ServerCenterActivty;
import com.braterix.ucaplatform.view.specialserver.SpecialServerActivty;
import com.braterix.ucaplatform.view.ztr.ZtrActivity;
import com.braterix.ucaplatform.view.ztt.ZttActivity;
import com.braterix.ucaplatform.view.platform.BannerWebActivty;
import com.braterix.ucaplatform.view.platform.PlatformActivity;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes Bitmap decoding and scaling real, which the avatar test needs to
 * check the cropped image's size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlatformTabsTest {
    /**
     * The full avatar URL; the profile reload test expects the relative path img/avatar1.png to be
     * expanded into this value.
     */
    private static final String AVATAR = ApiConfig.BASE_URL + "uploadFile/img/avatar1.png";

    @Before
    public void setUp() {
        TestSupport.startServer();
        UserUtils.setLogin(false);
        // Categories are cached in UserUtils; clearing them makes the category tab fetch them
        // again, which the category test waits for.
        UserUtils.setCategories(null);
    }

    /**
     * The current extra picks the first page shown, so open(3) starts on the me tab at pager index
     * 3.
     */
    private static PlatformActivity open(int current) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformActivity.class).putExtra("current", current);
        return Robolectric.buildActivity(PlatformActivity.class, intent).setup().get();
    }

    /** The main tabs (the favourites page holds tabs with the same id). */
    private static TabLayout tabs(PlatformActivity platform) {
        // The main TabLayout is taken as the second child of the pager's parent, so this depends
        // on that layout order rather than on an id.
        return (TabLayout) ((ViewGroup) platform.findViewById(R.id.view_pager).getParent()).getChildAt(1);
    }

    /**
     * Reads the colour of a tab's custom title; the tests expect #3a7dda for the selected tab and
     * #9a9a9a for the others.
     */
    private static int titleColour(PlatformActivity platform, int tab) {
        return ((TextView) tabs(platform).getTabAt(tab).getCustomView().findViewById(R.id.title)).getCurrentTextColor();
    }

    /** The items of the latest list dialog, after picking the one at index. */
    private static List<String> pick(int index) {
        // Items are read before the click in case picking closes the dialog, and the main looper
        // is idled afterwards so the selection handlers have run when this returns.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i).toString());
        }
        list.performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
        return items;
    }

    private static <T> T fragment(PlatformActivity platform, Class<T> type) {
        // Returns the first attached fragment of the given type, or null when there is none.
        for (Object fragment : platform.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** To the farthest tab and back: the pager destroys the tab's view and makes it again. */
    private static void awayAndBack(PlatformActivity platform, int tab) {
        ViewPager pager = platform.findViewById(R.id.view_pager);
        // The pager keeps one page on each side by default, so jumping to page 3 for tabs 0 and 1,
        // or to page 0 for tabs 2 and 3, moves at least two pages away; for tab 1 the jump to 3
        // destroys page 1's view.
        pager.setCurrentItem(tab < 2 ? 3 : 0, false);
        pager.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** UserUtils as the login reply sets it. */
    private static void logIn(String userId, String token, String qualified) {
        // Sets the same four values a login reply would; qualified is passed as the string 1 or 0.
        UserUtils.setLogin(true);
        UserUtils.setUserId(userId);
        UserUtils.setToken(token);
        UserUtils.setIsCorporateUser(qualified);
    }

    @Test
    public void fourTabsHighlightTheShownPageAndTwoBacksWithin3sClose() {
        // Opening on page 3 highlights only the me tab; selecting tab 1 moves the pager and swaps
        // the highlight, and tab 1's icon changes to its pressed drawable.
        PlatformActivity platform = open(3);
        ViewPager pager = platform.findViewById(R.id.view_pager);
        assertEquals(3, pager.getCurrentItem());
        String[] titles = {"首页", "分类", "收藏", "我的"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs(platform).getTabAt(i).getText().toString());
            assertEquals(Color.parseColor(i == 3 ? "#3a7dda" : "#9a9a9a"), titleColour(platform, i));
        }
        tabs(platform).getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.parseColor("#3a7dda"), titleColour(platform, 1));
        assertEquals(Color.parseColor("#9a9a9a"), titleColour(platform, 3));
        ImageView icon = (ImageView) tabs(platform).getTabAt(1).getCustomView().findViewById(R.id.icon);
        assertEquals(R.drawable.classify_icon_down, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // The first back press shows the toast and opens a 3 second window; once 3000 ms have
        // passed the next press only shows the toast again, and a third press right after it
        // closes the screen.
        platform.onBackPressed();
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        platform.onBackPressed();
        assertFalse(platform.isFinishing());
        platform.onBackPressed();
        assertTrue(platform.isFinishing());
    }

    @Test
    public void homeShowsTheShownBannersAndALinkedOneOpensItsPage() {
        // The stub serves two banners and only the first has a link: clicking child 1 starts
        // nothing, while child 0 starts BannerWebActivty with the page URL, which its WebView
        // loads.
        PlatformActivity platform = open(0);
        ViewPager banner = ((Banner) platform.findViewById(R.id.banner)).getViewPager();
        TestSupport.waitFor(() -> banner.getAdapter() != null);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(1).performClick();
        assertNull(shadowOf(platform).getNextStartedActivity());
        banner.getChildAt(0).performClick();
        Intent web = shadowOf(platform).getNextStartedActivity();
        String url = ApiConfig.BASE_URL + "uploadFile/page/banner1.html";
        assertEquals(url, web.getStringExtra("url"));
        BannerWebActivty page = Robolectric.buildActivity(BannerWebActivty.class, web).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // After the home view is destroyed and rebuilt, the banner must load again with the same
        // two entries.
        awayAndBack(platform, 0);
        ViewPager again = ((Banner) platform.findViewById(R.id.banner)).getViewPager();
        TestSupport.waitFor(() -> again.getAdapter() != null);
        assertEquals(2, again.getAdapter().getCount());
    }

    @Test
    public void categoryPickersNarrowLevelByLevelAndListThatCategorysProductsWhichOpenTheirDetail() {
        List<String> asked = new ArrayList<>();
        // The route records type1, type2 and type3 from each product list request and always
        // answers with the single product p2, so the test can check which category ids were sent.
        StubServer.route("product/list", body -> {
            asked.add(body.get("type1").getAsString() + "/" + body.get("type2").getAsString() + "/" + body.get("type3").getAsString());
            return StubServer.ok(new JsonParser().parse("{content: [{PRODUCT_ID: 'p2', PRODUCT_NAME: '球土'}]}"));
        });
        PlatformActivity platform = open(1);
        // Once categories are cached, the category tab's view is rebuilt so the pickers are built
        // from the cached list.
        TestSupport.waitFor(() -> UserUtils.getCategories() != null);
        awayAndBack(platform, 1);
        TextView first = platform.findViewById(R.id.first_level_view);
        TextView third = platform.findViewById(R.id.third_level_view);
        // Item 0 of each picker is a level heading, so indexes 1 and 2 pick real entries; the
        // second and third lists offer only the children of the entry picked one level up.
        first.performClick();
        assertEquals(Arrays.asList("一级分类", "陶瓷原料", "陶瓷机械"), pick(1));
        assertEquals("陶瓷原料", first.getText().toString());
        platform.findViewById(R.id.second_level_view).performClick();
        assertEquals(Arrays.asList("二级分类", "粘土", "釉料"), pick(1));
        third.performClick();
        assertEquals(Arrays.asList("三级分类", "高岭土", "球土"), pick(2));
        assertEquals("球土", third.getText().toString());

        ListView list = platform.findViewById(R.id.list_view);
        // Three requests are expected, one for each pick, and the last one carries the ids of all
        // three chosen levels, 1/11/112.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 1 && asked.size() == 3);
        assertEquals("1/11/112", asked.get(2));
        assertEquals("球土", ((TextView) list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1)).getText().toString());
        // Clicking the row starts the product detail screen with id p2, which then fetches and
        // shows the same name.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent detail = shadowOf(platform).getNextStartedActivity();
        assertEquals("p2", detail.getStringExtra("id"));
        ProductDetialActivity product = Robolectric.buildActivity(ProductDetialActivity.class, detail).setup().get();
        TextView name = product.findViewById(R.id.product_name);
        TestSupport.waitFor(() -> name.length() > 0);
        assertEquals("球土", name.getText().toString());
    }

    @Test
    public void favouritesAskALoggedOutUserToLogInAndShowALoggedInOneThreeLists() {
        PlatformActivity platform = open(0);
        // While logged out, selecting favourites starts LoginActivity for a result; cancelling it
        // leaves the pager on the home page.
        tabs(platform).getTabAt(2).select();
        IntentForResult login = shadowOf(platform).getNextStartedActivityForResult();
        assertEquals("com.braterix.ucaplatform.view.login.LoginActivity", login.intent.getComponent().getClassName());
        shadowOf(platform).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, ((ViewPager) platform.findViewById(R.id.view_pager)).getCurrentItem());

        // With a login, opening straight on favourites starts no login and shows three inner tabs,
        // and those tabs are still there after the view is rebuilt.
        logIn("u1", "t1", "1");
        platform = open(2);
        assertNull(shadowOf(platform).getNextStartedActivityForResult());
        // The inner TabLayout is searched inside the fragment's view because it shares its id with
        // the main tabs.
        TabLayout lists = (TabLayout) fragment(platform, CollectFragment.class).getView().findViewById(R.id.tab_layout);
        assertEquals(3, lists.getTabCount());
        assertEquals("竞价", lists.getTabAt(2).getText().toString());
        awayAndBack(platform, 2);
        lists = (TabLayout) fragment(platform, CollectFragment.class).getView().findViewById(R.id.tab_layout);
        assertEquals(3, lists.getTabCount());
    }

    @Test
    public void meTabShowsUserAndCompanyTakesANewAvatarThroughTheCropAndOpensAbout() throws Exception {
        logIn("u1", "t1", "1");
        // The preset avatar URL has to reach the fragment's view model unchanged.
        UserUtils.setAvatar(AVATAR);
        PlatformActivity platform = open(3);
        TextView company = platform.findViewById(R.id.corporate_name);
        TestSupport.waitFor(() -> "佛山陶瓷有限公司".equals(company.getText().toString()));
        assertEquals(AVATAR, fragment(platform, PersonFragment.class).viewModel.avatar.get());

        platform.findViewById(R.id.avatar_layout).performClick();
        // The avatar dialog offers the camera first and the album second; index 1 picks the album.
        assertEquals(Arrays.asList("拍照", "从相册中选取"), pick(1));
        IntentForResult album = shadowOf(platform).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // A 40 by 20 picture is used so the crop's effect on size can be seen.
        File photo = new File(platform.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(platform).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        IntentForResult crop = shadowOf(platform).getNextStartedActivityForResult();
        assertEquals(ClipImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop screen is built from the platform's intent and confirmed, and its actual result
        // code and intent are passed back; from this 40 by 20 picture the shown avatar comes out
        // 20 by 20.
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, crop.intent).setup().get();
        clip.findViewById(R.id.ok_button).performClick();
        shadowOf(platform).receiveResult(crop.intent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        Bitmap avatar = ((BitmapDrawable) ((ImageView) platform.findViewById(R.id.avatar_image)).getDrawable()).getBitmap();
        assertEquals(Arrays.asList(20, 20), Arrays.asList(avatar.getWidth(), avatar.getHeight()));

        platform.findViewById(R.id.about_row).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(platform).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileScreenResultReloadsTheProfileOfAnUnqualifiedUser() {
        // An unqualified user whose stub record holds a relative head_LOGO, so the reload must
        // turn it into the full AVATAR URL.
        logIn("u2", "t2", "0");
        StubServer.find("users", "user_ID", "u2").addProperty("head_LOGO", "img/avatar1.png");
        PlatformActivity platform = open(3);
        PersonFragment person = fragment(platform, PersonFragment.class);
        platform.findViewById(R.id.my_info_row).performClick();
        Intent profile = shadowOf(platform).getNextStartedActivityForResult().intent;
        assertEquals(MyInfoActivity.class.getName(), profile.getComponent().getClassName());
        // Result code 5, which the profile screen returns when closed, must make the me tab reload
        // the profile and update both the view model and UserUtils.
        shadowOf(platform).receiveResult(profile, 5, null);
        TestSupport.waitFor(() -> AVATAR.equals(person.viewModel.avatar.get()));
        assertEquals(AVATAR, UserUtils.getAvatar());
    }

    /**
     * Some rows start their screen only after asynchronous work, so this waits for a started
     * activity and then consumes it, leaving nothing for the next call to pick up.
     */
    private static String opened(PlatformActivity platform, int view) {
        platform.findViewById(view).performClick();
        TestSupport.waitFor(() -> shadowOf(platform).peekNextStartedActivity() != null);
        return shadowOf(platform).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeEntriesAndMeRowsOpenTheirScreensAndLoggedOutRowsAskForLogin() {
        // The eight home entries match the eight screen classes pairwise by index.
        PlatformActivity home = open(0);
        int[] entries = {R.id.entry_view, R.id.big_order_entry, R.id.brand_entry, R.id.news_entry, R.id.server_entry,
                R.id.special_entry, R.id.ztr_entry, R.id.ztt_entry};
        Class<?>[] screens = {TradingActivity.class, BigOrderActivity.class, BrandActivity.class, NewsActivity.class,
                ServerCenterActivty.class, SpecialServerActivty.class, ZtrActivity.class, ZttActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), opened(home, entries[i]));
        }

        // While logged out, the order row leads to the login screen, while the service and version
        // rows open directly.
        PlatformActivity me = open(3);
        assertEquals(LoginActivity.class.getName(), opened(me, R.id.order_row));
        assertEquals(CustomerServiceAct.class.getName(), opened(me, R.id.service_row));
        assertEquals(CheckVersionActivty.class.getName(), opened(me, R.id.version_row));
        // The login is set after the me screen was opened and the same instance is reused, so
        // these rows must check the login at click time.
        logIn("u1", "t1", "1");
        int[] rows = {R.id.certification_row, R.id.product_row, R.id.order_row, R.id.money_row, R.id.demand_row,
                R.id.collect_row, R.id.carriage_row, R.id.message_row, R.id.leave_word_row, R.id.modify_passwd_row};
        Class<?>[] targets = {CerficationSuccesActivty.class, ProductManagementActivty.class, OrderListActivty.class,
                MoneyListActivty.class, DemandListActivty.class, CollectActivity.class, CarriageListActivty.class,
                MessageActivity.class, LeaveWordActivty.class, ModifyPasswdActivty.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(targets[i].getName(), opened(me, rows[i]));
        }
    }
}
