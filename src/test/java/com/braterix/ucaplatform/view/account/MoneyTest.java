/*
 * Tests the money list screen, which has a transfers tab and a bills tab each held in its own
 * fragment, together with the detail screens reached from their rows. Each test logs in through
 * OrderTest's helpers, opens the screen with open, and compares list rows and detail screens as
 * newline-joined text. The default time zone is fixed first so that formatted times such as
 * 2017-03-01 10:00 match the expected strings.
 */
package com.braterix.ucaplatform.view.account;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.view.account.frag.BillFrag;
import com.braterix.ucaplatform.view.account.frag.TransferAccountFrag;

import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.braterix.ucaplatform.view.order.OrderTest.login;
import static com.braterix.ucaplatform.view.order.OrderTest.next;
import static com.braterix.ucaplatform.view.order.OrderTest.row;
import static com.braterix.ucaplatform.view.order.OrderTest.shows;
import static com.braterix.ucaplatform.view.order.OrderTest.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        TestSupport.startServer();
        login("u1", "t1");
    }

    /**
     * Finds the first attached fragment of the given class and looks the id up in its view;
     * returns null while no such fragment has been added, which open's wait relies on.
     */
    private static View tab(MoneyListActivty money, Class<? extends Fragment> type, int id) {
        for (Fragment fragment : money.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(id);
            }
        }
        return null;
    }

    private static MoneyListActivty open() {
        MoneyListActivty money = Robolectric.setupActivity(MoneyListActivty.class);
        // The bills fragment's list appears only once the tab fragments are attached, so
        // waitLoaded runs only after that.
        TestSupport.waitFor(() -> tab(money, BillFrag.class, R.id.list_view) != null);
        waitLoaded();
        return money;
    }

    @Test
    public void transfersPageOnAndOpenTheirDetailAndBillsLoadTheirsByID() {
        MoneyListActivty money = open();
        TabLayout tabs = money.findViewById(R.id.tab_layout);
        // Both tab labels are joined so one assertion checks their text and order.
        assertEquals("转账明细票据明细", tabs.getTabAt(0).getText() + "" + tabs.getTabAt(1).getText());
        ListView transfers = (ListView) tab(money, TransferAccountFrag.class, R.id.list_view);
        assertEquals(10, transfers.getCount());
        // Selecting the last of the first 10 rows makes the list grow, and the wait expects it to
        // reach 12 rows.
        transfers.setSelection(9);
        TestSupport.waitFor(() -> transfers.getCount() == 12);
        assertEquals("佛山陶瓷有限公司 → 景德镇釉料厂\n流水号：ZZ20170301001\n1000.00元  2017-03-01\n", row(transfers, 0));
        // Passes a null view with position and id 0, so the click handler must work from the
        // position alone.
        transfers.performItemClick(null, 0, 0);
        Intent transfer = next(money, PayAccountDetialActivity.class);
        PayAccountDetialActivity detail = Robolectric.buildActivity(PayAccountDetialActivity.class, transfer).setup().get();
        shows(detail, "转账明细详情\n流水号\nZZ20170301001\n付款方\n佛山陶瓷有限公司\n"
                + "收款方\n景德镇釉料厂\n银行\n中国工商银行佛山分行\n金额\n1000.00元\n转账时间\n2017-03-01 10:00\n");

        ListView bills = (ListView) tab(money, BillFrag.class, R.id.list_view);
        assertEquals(2, bills.getCount());
        bills.performItemClick(null, 0, 0);
        Intent bill = next(money, BillDetialActivty.class);
        // The bill row passes its id, b1, to the detail screen, which loads the bill by that id.
        assertEquals("b1", bill.getStringExtra("id"));
        BillDetialActivty billDetail = Robolectric.buildActivity(BillDetialActivty.class, bill).setup().get();
        // Called after building the detail so that its loaded fields are filled in before shows
        // compares them.
        waitLoaded();
        shows(billDetail, "票据编号\nPJ2017030001\n票据金额\n50000.00元\n出票人\n"
                + "佛山陶瓷有限公司\n收款人\n佛山陶瓷原料有限公司\n承兑银行\n招商银行佛山分行\n出票日期\n2017-03-02\n到期日\n2017-09-02\n备注\n高岭土货款\n");
    }

    @Test
    public void anotherUserSeesOnlyTheirRecordsWithTheEmptyViewAndLoggedOutGetsTheServersMessage() {
        // Logging in as u2 replaces the u1 login made in setUp.
        login("u2", "t2");
        MoneyListActivty money = open();
        assertEquals(1, ((ListView) tab(money, TransferAccountFrag.class, R.id.list_view)).getCount());
        assertEquals(0, ((ListView) tab(money, BillFrag.class, R.id.list_view)).getCount());
        // With no bills, the bills tab shows its empty view.
        assertEquals(View.VISIBLE, tab(money, BillFrag.class, R.id.empty_view).getVisibility());

        // Once logged out, opening the screen shows a dialog whose message is the server's text,
        // so the test waits until that message view exists.
        UserUtils.setLogin(false);
        Robolectric.setupActivity(MoneyListActivty.class);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        assertEquals("请先登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
