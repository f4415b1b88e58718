/*
 * Robolectric tests of the product screens run against the stub server: the category list, the
 * detail with its tabs, banner and gallery, the quote and spec fragments, the user's own products,
 * the three-step publishing flow, and the back confirmation. setUp clears the login and the stored
 * categories before each test, and loginAsSeededUser logs in user u1. The dialog helpers act on
 * the most recent AlertDialog and idle the main looper after a tap, so the tap's effects run
 * before the next assertion. The publishing test registers MediaScanner as the media provider,
 * writes the camera's output file itself, and compares the served album picture byte for byte with
 * the file it sent.
 */
package com.braterix.ucaplatform.product;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.common.wediget.Banner;
import com.braterix.ucaplatform.common.withviewpager.PagerActivity;
import com.braterix.ucaplatform.model.product.GetProductLsitResponse;
import com.braterix.ucaplatform.view.product.ProductActivty;
import com.braterix.ucaplatform.view.product.ProductDetialActivity;
import com.braterix.ucaplatform.view.product.ProductManagementActivty;
import com.braterix.ucaplatform.view.product.PushProductActivty;
import com.braterix.ucaplatform.view.product.PushProductSecondActivty;
import com.braterix.ucaplatform.view.product.PushProductThreeActivty;
import com.braterix.ucaplatform.view.product.fragment.OfferFrg;
import com.braterix.ucaplatform.view.product.fragment.StandardFrg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        UserUtils.setLogin(false);
        // Clearing the categories keeps any tree stored by an earlier test from carrying over.
        UserUtils.setCategories(null);
    }

    private static void loginAsSeededUser() {
        UserUtils.setLogin(true);
        UserUtils.setToken("t1");
        UserUtils.setUserId("u1");
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Sets the intent's component to type, so callers can pass an Intent that holds only
        // extras; the activity is taken through setup.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Reads the model items from the adapter rather than the row views, so every item must
            // be a GetProductLsitResponse.Content.
            names.add(((GetProductLsitResponse.Content) list.getAdapter().getItem(i)).getPRODUCT_NAME());
        }
        return names;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static AlertDialog latestDialog() {
        // The cast fails if the latest dialog is not a support AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String dialogMessage() {
        return ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps entry `index` of the latest list dialog. */
    private static void choose(int index) {
        // Position and id are both index; the idle that follows lets the click's posted work run,
        // such as opening the next level's dialog.
        latestDialog().getListView().performItemClick(null, index, index);
        idle();
    }

    private static void idle() {
        // Runs every task already queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(int button) {
        // button is one of the DialogInterface button constants, such as BUTTON_POSITIVE.
        latestDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void categoryListShowsItsProductsOnSaleAndOpensTheDetail() {
        ProductActivty activity = start(ProductActivty.class,
                new Intent().putExtra("type1", "1").putExtra("type2", "11").putExtra("type3", "111"));
        ListView list = activity.findViewById(R.id.list_view);
        TestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
        // Category 111 is expected to hold a single product on sale.
        assertEquals("[高岭土 A级]", names(list).toString());
        View row = list.getAdapter().getView(0, null, list);
        // The price is shown as ¥<price>/<unit>, and the place joins the province, city and
        // district.
        assertEquals("¥860/吨", ((TextView) row.findViewById(R.id.product_price)).getText().toString());
        assertEquals("广东佛山禅城区", ((TextView) row.findViewById(R.id.product_place)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p1", next.getStringExtra("id"));

        // a first level alone: its products on sale, not 熔块 (off sale)
        ListView level1 = start(ProductActivty.class, new Intent().putExtra("type1", "1")).findViewById(R.id.list_view);
        TestSupport.waitFor(() -> level1.getAdapter().getCount() > 0);
        assertEquals("[高岭土 A级, 球土]", names(level1).toString());

        // a category without products on sale shows the empty view
        ProductActivty empty = start(ProductActivty.class, new Intent().putExtra("type3", "121"));
        // Only a level-three category is given here, with no on-sale products in it.
        TestSupport.waitFor(() -> empty.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("暂无商品", text(empty, R.id.empty_view));
    }

    @Test
    public void detailShowsPicturesFieldsAndSectionsAndOpensTheGallery() {
        ProductDetialActivity activity = start(ProductDetialActivity.class, new Intent().putExtra("id", "p1"));
        // The name stays empty until the detail response arrives, so a non-empty name marks the
        // load.
        TestSupport.waitFor(() -> text(activity, R.id.product_name).length() > 0);
        assertEquals("高岭土 A级", text(activity, R.id.product_name));
        assertEquals("¥860/吨", text(activity, R.id.product_price));
        // The description is HTML shown in a WebView and is read from its last loadDataWithBaseURL
        // call.
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.description_webview))
                .getLastLoadDataWithBaseURL().data.contains("白度高，可塑性好。"));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        tabs.getTabAt(1).select();
        // Selecting tab 1 switches sections within the same activity: the spec layout shows and
        // the product info layout hides.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spec_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.product_info_layout).getVisibility());
        ListView specs = activity.findViewById(R.id.standard_list);
        assertEquals("白度：92%", specs.getAdapter().getItem(0));
        tabs.getTabAt(2).select();
        // Quote item 1 joins payment method, credit period and tax rate into one line.
        assertEquals("付款方式：月结　账期：30天　税率：17%",
                ((ListView) activity.findViewById(R.id.offer_list)).getAdapter().getItem(1));

        // a tap on the second picture opens the gallery there; it pages, and closes
        Banner banner = activity.findViewById(R.id.banner);
        // The banner pager's child 1 is taken as the second picture; clicking it starts
        // PagerActivity with index 1 and the list of picture URLs.
        banner.getViewPager().getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("index", -1));
        PagerActivity gallery = start(PagerActivity.class, next);
        ViewPager pager = gallery.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(next.getStringArrayListExtra("urls").get(1).endsWith("uploadFile/product/p1_2.png"));
        pager.setCurrentItem(0);
        LinearLayout dots = gallery.findViewById(R.id.imgDot);
        // After paging back to 0, the first dot shows the indicator_on drawable.
        assertEquals(R.drawable.indicator_on, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        gallery.findViewById(R.id.close_btn).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void productsWithoutQuotesOrFreightLoseThoseTabs() {
        // 球土: no quotes, a freight template. The freight tab moves to position 2 and shows freight.
        ProductDetialActivity noQuotes = start(ProductDetialActivity.class, new Intent().putExtra("id", "p2"));
        TabLayout tabs = noQuotes.findViewById(R.id.tab_layout);
        TestSupport.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("运费", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        assertEquals(View.VISIBLE, noQuotes.findViewById(R.id.freight_layout).getVisibility());
        assertEquals(View.GONE, noQuotes.findViewById(R.id.price_layout).getVisibility());
        // The freight place is prefixed with its label.
        assertEquals("发货地：广东佛山南海区", text(noQuotes, R.id.freight_place));

        // 熔块: neither
        TabLayout none = start(ProductDetialActivity.class, new Intent().putExtra("id", "p3")).findViewById(R.id.tab_layout);
        TestSupport.waitFor(() -> none.getTabCount() == 2);
        // With both tabs gone, the spec tab is second.
        assertEquals("规格参数", none.getTabAt(1).getText().toString());

        // an unknown product: the server's message
        start(ProductDetialActivity.class, new Intent().putExtra("id", "nope"));
        // The test waits until the latest dialog is an AlertDialog before reading the server's
        // message from it.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("商品不存在", dialogMessage());
    }

    @Test
    public void quoteAndSpecFragmentsListTheHostingDetailsProduct() {
        ProductDetialActivity activity = start(ProductDetialActivity.class, new Intent().putExtra("id", "p1"));
        TestSupport.waitFor(() -> text(activity, R.id.product_name).length() > 0);
        OfferFrg offer = new OfferFrg();
        StandardFrg standard = new StandardFrg();
        // The fragments are added to the loaded detail activity, and commitNow creates their views
        // at once, so their lists can be read straight away.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, offer).add(android.R.id.content, standard).commitNow();
        ListView quotes = offer.getView().findViewById(R.id.offer_list);
        ListView specs = standard.getView().findViewById(R.id.standard_list);
        assertEquals(2, quotes.getAdapter().getCount());
        assertEquals("付款方式：月结　账期：30天　税率：17%",
                ((TextView) quotes.getAdapter().getView(1, null, quotes)).getText().toString());
        assertEquals("白度：92%", ((TextView) specs.getAdapter().getView(0, null, specs)).getText().toString());
    }

    private static ListView tabList(ProductManagementActivty activity, int index) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // getView() must be non-null here, so getItem has to return the fragments already attached
        // by the activity.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.list_view);
    }

    @Test
    public void myProductsShowsTheUsersOwnProductsOnAndOffSale() {
        loginAsSeededUser();
        ProductManagementActivty activity = start(ProductManagementActivty.class, new Intent());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals("已上架", tabs.getTabAt(0).getText().toString());
        assertEquals("未上架", tabs.getTabAt(1).getText().toString());
        ListView onSale = tabList(activity, 0);
        ListView offSale = tabList(activity, 1);
        TestSupport.waitFor(() -> onSale.getAdapter().getCount() > 0 && offSale.getAdapter().getCount() > 0);
        assertEquals("[高岭土 A级, 球土]", names(onSale).toString());
        // The off-sale product appears only in the second tab.
        assertEquals("[熔块]", names(offSale).toString());

        // The title bar's right view opens the first publishing step.
        activity.findViewById(R.id.right).performClick();
        assertEquals(PushProductActivty.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publishingStoresTheProductWhichThenListsUnderMyProducts() throws Exception {
        loginAsSeededUser();
        // step 1: category and variety, from the server's tree
        PushProductActivty first = start(PushProductActivty.class, new Intent());
        first.findViewById(R.id.next_button).performClick();
        // Going on without a choice is refused with a dialog.
        assertEquals("请选择产品分类和品种", dialogMessage());
        first.findViewById(R.id.first_item).performClick();
        // The first-level categories come from the server, so the test waits until the latest
        // dialog has a list.
        TestSupport.waitFor(() -> latestDialog().getListView() != null);
        choose(0);
        // Two taps in a row: entry 0 at level one, then entry 0 of the next level's dialog, which
        // choose's idle has made the latest one.
        choose(0);
        first.findViewById(R.id.second_item).performClick();
        // In the variety dialog, entry 1 is picked.
        choose(1);
        assertEquals("陶瓷原料 粘土", text(first, R.id.category_text));
        assertEquals("球土", text(first, R.id.variety_text));
        first.findViewById(R.id.next_button).performClick();
        Intent toSecond = shadowOf(first).getNextStartedActivity();
        // The chosen variety's code travels to step 2 as type3.
        assertEquals("112", toSecond.getStringExtra("type3"));

        // step 2: a photo from the camera, answered after the screen was made again, and one from the album
        PushProductSecondActivty second = Robolectric.buildActivity(PushProductSecondActivty.class, toSecond).setup().get();
        second.findViewById(R.id.next_button).performClick();
        // Going on with no picture is refused.
        assertEquals("请至少添加一张产品图片", dialogMessage());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Granted camera and storage permissions, mounted external storage and MediaScanner
        // registered under MediaStore.AUTHORITY let the camera path run.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        GridView grid = second.findViewById(R.id.grid);
        grid.performItemClick(null, 0, 0);
        // Grid cell 0 opens a list dialog, and entry 0 takes the camera.
        choose(0);
        Intent chooser = shadowOf(second).getNextStartedActivityForResult().intent;
        // The started intent is a chooser whose EXTRA_INTENT wraps the capture intent; that
        // intent's EXTRA_OUTPUT is the file URI the camera would write.
        Uri photo = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes the photo file itself, since no camera runs.
        write(new File(photo.getPath()), "camera");
        Bundle state = new Bundle();
        new android.app.Instrumentation().callActivityOnSaveInstanceState(second, state);
        // Saving state and building a new instance from it mirrors the screen being recreated
        // while the camera is open; the pending output URI has to survive in the bundle.
        second = Robolectric.buildActivity(PushProductSecondActivty.class, toSecond).setup(state).get();
        // The result reaches the new instance with no data intent, so the photo URI can come only
        // from the saved state.
        shadowOf(second).callOnActivityResult(2, Activity.RESULT_OK, null);
        assertEquals(photo, second.getSelectedUris().get(0));
        grid = second.findViewById(R.id.grid);
        grid.performItemClick(null, 1, 1);
        // Cell 1 follows the one photo, and entry 1 of its dialog picks from the album with
        // ACTION_PICK.
        choose(1);
        Intent pick = shadowOf(second).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File album = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        // The album file is a copy of a stub server picture in the cache dir; its bytes are
        // compared with what the server returns at the end.
        Files.copy(Paths.get("stubs/server/files/product/p2_1.png"), album.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(second).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(album)));
        // Idling lets the handling of the album result finish before the grid is counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Two pictures give three grid children.
        assertEquals(3, grid.getChildCount());
        second.findViewById(R.id.next_button).performClick();
        Intent toThird = shadowOf(second).getNextStartedActivity();
        assertEquals(2, toThird.getStringArrayListExtra("images").size());

        // step 3: the fields, then submit; the steps close together
        PushProductThreeActivty third = Robolectric.buildActivity(PushProductThreeActivty.class, toThird).setup().get();
        third.findViewById(R.id.submit_button).performClick();
        // The product name is checked first.
        assertEquals("请输入产品名称", dialogMessage());
        set(third, R.id.name_input, "精选球土");
        set(third, R.id.price_input, "600");
        set(third, R.id.unit_input, "吨");
        set(third, R.id.province_input, "江西");
        third.findViewById(R.id.submit_button).performClick();
        TestSupport.waitFor(third::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // A successful submit finishes step 3 with a toast and also finishes the two earlier
        // steps.
        assertTrue(first.isFinishing() && second.isFinishing());

        ProductManagementActivty mine = start(ProductManagementActivty.class, new Intent());
        ListView onSale = tabList(mine, 0);
        // The new product is listed third among the on-sale ones, and the server stores it as p5.
        TestSupport.waitFor(() -> onSale.getAdapter().getCount() == 3);
        assertEquals("[高岭土 A级, 球土, 精选球土]", names(onSale).toString());
        ProductDetialActivity detail = start(ProductDetialActivity.class, new Intent().putExtra("id", "p5"));
        TestSupport.waitFor(() -> text(detail, R.id.product_price).length() > 0);
        assertEquals("¥600/吨", text(detail, R.id.product_price));
        ViewPager pictures = ((Banner) detail.findViewById(R.id.banner)).getViewPager();
        assertEquals(2, pictures.getAdapter().getCount());

        // the album's picture comes back, as it was sent, from the address the detail loads it from
        TestSupport.waitFor(() -> ((ImageView) pictures.getChildAt(1)).getDrawable() != null);
        pictures.getChildAt(1).performClick();
        // The URL is the one the gallery intent carries for picture 1.
        String url = shadowOf(detail).getNextStartedActivity().getStringArrayListExtra("urls").get(1);
        try (InputStream served = new URL(url).openStream()) {
            // The URL is read directly with java.net.URL and compared byte for byte with the album
            // file; InputStream.readAllBytes needs Java 9 or later.
            assertArrayEquals(Files.readAllBytes(album.toPath()), served.readAllBytes());
        }
    }

    @Test
    public void backInAStepAsksBeforeLeavingIt() {
        loginAsSeededUser();
        PushProductActivty step = start(PushProductActivty.class, new Intent());
        step.onBackPressed();
        // Back opens a confirmation dialog, and its negative button keeps the step open.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(!step.isFinishing());
        step.findViewById(R.id.toolbar_layout).performClick();
        // A click on the toolbar layout opens the same dialog, and its positive button finishes
        // the step.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(step.isFinishing());
    }

    /** The media provider (another app): the platform has it scan the camera's output file first. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            // Every call, whatever its method name, answers with the file at path as a file URI
            // under EXTRA_STREAM; extras are ignored.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }

        // @formatter:off
        @Override public boolean onCreate() { return true; }
        /**
         * onCreate reports the provider as loaded, and queries, inserts, deletes and updates do
         * nothing, returning null or 0.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        // @formatter:on
    }

    /**
     * Works on any TextView, so EditText inputs are filled the same way.
     */
    private static void set(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static void write(File file, String text) throws Exception {
        // The camera's output directory may not exist, so the parent directories are created
        // before the text is written as UTF-8.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
    }
}
