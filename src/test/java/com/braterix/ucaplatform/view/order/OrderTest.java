/*
 * Tests the order screens: list, detail, shipments, logistics, appraisal and contract files. The
 * default time zone is fixed to GMT+8, and user u1 with token t1 is logged in directly through
 * UserUtils rather than through the login screen. start builds a screen with an "id" extra and
 * waits until its progress dialog is gone. texts flattens a view tree into one line per visible,
 * non-empty TextView, in child order, so row and shows can compare a whole row or screen as a
 * single string. AFFIX is the attachment string the detail screen passes on: "_"-separated paths,
 * of which the contract screen lists the two images as pictures and the pdf as a download.
 */
package com.braterix.ucaplatform.view.order;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.TimeZone;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.api.ApiConfig;
import com.braterix.ucaplatform.common.util.UserUtils;

import cn.trinea.android.common.util.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    static final String AFFIX = "/contract/o1-page1.png_/contract/o1-page2.png_/contract/合同附件.pdf";

    /** Logged in as the login reply of the seeded user would set it. */
    public static void login(String userId, String token) {
        // Only the login flag, user id and token are set; any other UserUtils field keeps its
        // previous value.
        UserUtils.setLogin(true);
        UserUtils.setUserId(userId);
        UserUtils.setToken(token);
    }

    public static <T extends Activity> T start(Class<T> type, String id) {
        T activity = Robolectric.buildActivity(type, new Intent().putExtra("id", id)).setup().get();
        waitLoaded();
        return activity;
    }

    /** Until the request's progress dialog is gone. */
    public static void waitLoaded() {
        // No dialog at all also counts as loaded, for screens that show none while they fetch.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** All texts the screen shows, one per line. */
    public static String texts(View view) {
        // The && binds tighter than the ||, so this reads as "not visible, or a TextView with no
        // text". An INVISIBLE or GONE group drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE || view instanceof TextView && ((TextView) view).length() == 0) {
            return "";
        } else if (view instanceof TextView) {
            // Each TextView ends its line with "\n": a title over two text lines yields
            // "title\nline1\nline2\n". Buttons and EditTexts count too, as TextView subclasses.
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        // Putting the instanceof check in the loop condition makes a view that is neither a
        // TextView nor a group contribute an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    public static void shows(Activity activity, String expected) {
        String shown = texts(activity.getWindow().getDecorView());
        // The whole shown text becomes the failure message, so a failed check prints the screen.
        assertTrue(shown, shown.contains(expected));
    }

    public static String row(ListView list, int position) {
        // Builds a fresh row for the position through the adapter, independent of scrolling.
        return texts(list.getAdapter().getView(position, null, list));
    }

    public static Intent next(Activity activity, Class<?> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <V extends View> V find(View view, Class<V> type) {
        // Depth-first search in pre-order: the view itself first, then each child in order,
        // stopping at the first match; it returns null when nothing matches.
        V found = type.isInstance(view) ? type.cast(view) : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), type);
        }
        return found;
    }

    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Matching is by case-insensitive containment, so the first view in search order whose
        // text contains the string is clicked; no match throws IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    @Before
    public void setUp() {
        // Fixing the zone makes formatted times match the expected strings whatever zone the test
        // machine uses.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        TestSupport.startServer();
        login("u1", "t1");
    }

    @Test
    public void orderListOpensDetailWhichOpensContractAndShipments() {
        OrderListActivty list = start(OrderListActivty.class, null);
        ListView rows = list.binding.listView;
        assertEquals(3, rows.getCount());
        assertTrue(row(rows, 0).contains("高岭土\n订单号：DD20170301001  供应商：佛山陶瓷原料有限公司\n24000.00元  2017-03-01"));
        rows.performItemClick(null, 0, 0);

        OrderDetialActivty detail = Robolectric.buildActivity(OrderDetialActivty.class, next(list, OrderDetialActivty.class)).setup().get();
        waitLoaded();
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("订单详情\n"));
        for (String field : new String[]{"DD20170301001", "2017-03-01 10:00:00", "细度：325目；白度：90%", "240.00元", "100吨",
                "24000.00元", "60吨", "HT20170301001", "张三 13800000001", "广东省 佛山市 禅城区 陶瓷路1号"}) {
            // Each field is followed by "\n", so it has to be the complete text of one TextView
            // and not part of a longer one.
            assertTrue(field, shown.contains(field + "\n"));
        }
        View root = detail.getWindow().getDecorView();
        click(root, "查看合同");
        Intent contract = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.braterix.ucaplatform.view.news.NewsDetialActivty", contract.getComponent().getClassName());
        // The contract opens a news detail screen, named by class name, with type "1" and the
        // contract's text as its content.
        assertEquals("1", contract.getStringExtra("type"));
        assertTrue(contract.getStringExtra("content").contains("高岭土购销合同"));
        click(root, "合同附件");
        assertEquals(AFFIX, next(detail, ContractActivty.class).getStringExtra("url"));
        click(root, "发货单");
        assertEquals("o1", next(detail, OrderSendListActivty.class).getStringExtra("id"));
    }

    @Test
    public void optionsFilterTheOrdersAndEmptyListsShowTheEmptyView() {
        OrderListActivty list = start(OrderListActivty.class, null);
        list.binding.firstOptionView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitLoaded();
        assertEquals("近一个月", list.binding.firstOptionView.getText().toString());
        assertEquals(0, list.binding.listView.getCount());
        assertEquals(View.VISIBLE, list.binding.emptyView.getVisibility());

        list.binding.firstOptionView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitLoaded();
        assertEquals(3, list.binding.listView.getCount());
        list.binding.secondOptionView.performClick();
        AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
        // The search dialog's input is found by type, being the first EditText in the dialog's
        // window.
        find(search.getWindow().getDecorView(), EditText.class).setText("熔块");
        search.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitLoaded();
        assertEquals(1, list.binding.listView.getCount());
        assertTrue(row(list.binding.listView, 0).startsWith("熔块\n订单号：DD20170512002"));
        assertEquals(View.GONE, list.binding.emptyView.getVisibility());

        // Order o2 has no shipments, so its list has to be empty and show the empty view.
        OrderSendListActivty sends = start(OrderSendListActivty.class, "o2");
        assertEquals(0, ((ListView) sends.findViewById(R.id.list_view)).getCount());
        assertEquals(View.VISIBLE, sends.findViewById(R.id.empty_view).getVisibility());
        login("u2", "t2");
        // After switching to u2 with token t2, the same list is empty, so the orders shown depend
        // on the logged-in user.
        assertEquals(0, start(OrderListActivty.class, null).binding.listView.getCount());
    }

    @Test
    public void shipmentLeadsToItsLogisticsInTimeOrderAndItsEvaluation() {
        OrderSendListActivty sends = start(OrderSendListActivty.class, "o1");
        ListView rows = sends.findViewById(R.id.list_view);
        assertEquals(2, rows.getCount());
        // The whole row is compared exactly: shipment number, product with quantity, then status
        // with amount, one TextView each.
        assertEquals("发货单号：FH20170305001\n高岭土  60吨\n已签收  14400.00元\n", row(rows, 0));
        rows.performItemClick(null, 0, 0);

        OrderSendDetialActivty detail = Robolectric.buildActivity(OrderSendDetialActivty.class, next(sends, OrderSendDetialActivty.class)).setup().get();
        waitLoaded();
        View root = detail.getWindow().getDecorView();
        shows(detail, "发货单详情\n");
        shows(detail, "佛山陶瓷原料有限公司 陈七 13500000007\n");
        click(root, "物流详情");
        Intent logisticsIntent = next(detail, LogisticsActivty.class);
        assertEquals("s1", logisticsIntent.getStringExtra("id"));
        LogisticsActivty logistics = Robolectric.buildActivity(LogisticsActivty.class, logisticsIntent).setup().get();
        waitLoaded();
        shows(logistics, "物流公司\n顺达物流\n物流单号\nSD123456\n车辆\n粤E12345 厢式货车\n司机\n刘师傅 13300000003\n重量\n60吨\n");
        ListView steps = logistics.findViewById(R.id.step_list);
        // The three logistics steps must appear in time order, each as a timestamp line followed
        // by its description.
        assertEquals("2017-03-05 08:30:00\n已从佛山南庄发车\n2017-03-05 18:00:00\n到达佛山禅城中转站\n2017-03-06 16:00:00\n已签收，签收人张三\n",
                row(steps, 0) + row(steps, 1) + row(steps, 2));

        click(root, "评价");
        AppraiseActivty appraise = Robolectric.buildActivity(AppraiseActivty.class, next(detail, AppraiseActivty.class)).setup().get();
        waitLoaded();
        shows(appraise, "高岭土\n商品评分\n5分\n物流评分\n4分\n服务评分\n5分\n付款评分\n5分\n买方评价\n好评：质量稳定，白度达标\n供方评价\n好评：付款及时\n");
        // Shipment s2 has no appraisal, so its screen shows the placeholder text.
        shows(start(AppraiseActivty.class, "s2"), "暂无评价");
    }

    @Test
    public void contractImagesOpenInTheViewerAndOtherFilesDownloadOnceStorageIsGranted() {
        ContractActivty contract = Robolectric.buildActivity(ContractActivty.class, new Intent().putExtra("url", AFFIX)).setup().get();
        // The file list is looked for until findViewById stops returning null, since the contract
        // screen builds its lists after setup.
        TestSupport.waitFor(() -> contract.findViewById(R.id.contract_down_list) != null);
        TabLayout tabs = contract.findViewById(R.id.tabs);
        assertEquals("合同图片合同附件", tabs.getTabAt(0).getText() + "" + tabs.getTabAt(1).getText());
        ListView images = contract.findViewById(R.id.contract_image_list);
        assertEquals("o1-page1.png\no1-page2.png\n", row(images, 0) + row(images, 1));
        images.performItemClick(null, 0, 0);
        Intent viewer = next(contract, ImageDetialActivity.class);
        // The image URL is BASE_URL, then "uploadFile", then the first path from AFFIX.
        assertEquals(ApiConfig.BASE_URL + "uploadFile/contract/o1-page1.png", viewer.getStringExtra("url"));
        ImageDetialActivity image = Robolectric.buildActivity(ImageDetialActivity.class, viewer).setup().get();
        assertEquals("o1-page1.png", ((TextView) image.findViewById(R.id.title)).getText().toString());
        // Fresco's fetch is under way (its decoding needs the pipeline's native library, which a JVM lacks)
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ListView files = contract.findViewById(R.id.contract_down_list);
        assertEquals("合同附件.pdf\n下载\n", row(files, 0));
        // Robolectric's MimeTypeMap starts without this mapping, so the pdf would otherwise get no
        // type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf"); // as a device has it
        View download = files.getAdapter().getView(0, null, files).findViewById(R.id.file_down);
        download.performClick();
        // Clicking download first asks for storage permission; the test answers with a grant
        // itself, after which exactly one request is queued.
        ShadowActivity.PermissionsRequest asked = shadowOf(contract).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        contract.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowDownloadManager downloads = shadowOf((DownloadManager) contract.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // The id is read back under the preference key "doownLoadId", spelled as the screen stores
        // it.
        long id = PreferencesUtils.getLong(contract, "doownLoadId");
        assertEquals(ApiConfig.BASE_URL + "uploadFile/contract/合同附件.pdf", shadowOf(downloads.getRequest(id)).getUri().toString());
        // The request's MIME type comes from the file's extension through the mapping added above.
        assertEquals("application/pdf", shadowOf(downloads.getRequest(id)).getMimeType());
    }
}
