/*
 * Robolectric tests drive the freight-template list screen and its add screen against the stub
 * server started before each test. The user is logged in through CollectTest.login, and the login
 * flag is cleared after each test. The first test reads the list and opens the add screen through
 * the title bar's right view. It then walks the add screen's validation dialogs, saves a new
 * template, and checks that pausing and resuming the still-live list controller reloads the list
 * with a second row. The second test uses a user with no templates and checks the empty view.
 */
package com.braterix.ucaplatform.collect;

import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.view.carriage.CarriageAddActivty;
import com.braterix.ucaplatform.view.carriage.CarriageListActivty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarriageTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        UserUtils.setLogin(false);
    }

    /**
     * Builds row i fresh from the adapter, with no recycled view, and casts it straight to
     * TextView, so each row the adapter returns must be a bare TextView rather than a layout.
     */
    private static String row(ListView list, int i) {
        return ((TextView) list.getAdapter().getView(i, null, list)).getText().toString();
    }

    @Test
    public void aTemplateEnteredOnTheAddScreenShowsOnTheList() {
        CollectTest.login("u1", "t1");
        ActivityController<CarriageListActivty> controller = Robolectric.buildActivity(CarriageListActivty.class).setup();
        CarriageListActivty list = controller.get();
        assertEquals("运费设置", ((TextView) list.findViewById(R.id.title)).getText().toString());
        ListView templates = list.findViewById(R.id.carriage_list);
        // The templates arrive after setup, so the count is waited on rather than asserted at
        // once; user u1 is expected to start with exactly one template.
        TestSupport.waitFor(() -> templates.getCount() == 1);
        assertEquals("省内包邮：[广东 0元, 江西 15元]", row(templates, 0));
        // The list screen carries a save_button id in its layout but keeps it hidden.
        assertEquals(View.GONE, list.findViewById(R.id.save_button).getVisibility());

        list.findViewById(R.id.right).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CarriageAddActivty.class.getName(), next.getComponent().getClassName());
        CarriageAddActivty add = Robolectric.buildActivity(CarriageAddActivty.class, next).setup().get();
        assertEquals("新增运费模板", ((TextView) add.findViewById(R.id.title)).getText().toString());
        ListView areas = add.findViewById(R.id.carriage_list);
        // The add screen's area list starts empty and shows its prompt in the empty view.
        TestSupport.waitFor(() -> "请添加地区运费".equals(((TextView) add.findViewById(R.id.empty_view)).getText().toString()));

        // a region needs its price; nothing entered yet cannot be saved
        ((EditText) add.findViewById(R.id.area_edit)).setText("湖南");
        add.findViewById(R.id.add_area_button).performClick();
        // An area without a price is refused with a dialog during the click itself, so the message
        // is read with no wait.
        assertEquals("请输入地区和运费", CollectTest.dialogMessage());
        add.findViewById(R.id.save_button).performClick();
        // Saving with no name is refused as well; this message is waited on before it is compared.
        TestSupport.waitFor(() -> "请输入模板名称".equals(CollectTest.dialogMessage()));

        ((EditText) add.findViewById(R.id.template_name_edit)).setText("华中运费");
        ((EditText) add.findViewById(R.id.price_edit)).setText("20");
        add.findViewById(R.id.add_area_button).performClick();
        // The entered area and price become one row of the area list, in the form "<area>
        // <price>元".
        assertEquals("湖南 20元", row(areas, 0));
        add.findViewById(R.id.save_button).performClick();
        // A successful save finishes the add screen and leaves a toast behind.
        TestSupport.waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The list activity was never recreated; pausing and resuming the same controller is what
        // makes it read the templates again, and the new template becomes row 1.
        controller.pause().resume();
        TestSupport.waitFor(() -> templates.getCount() == 2);
        assertEquals("华中运费：[湖南 20元]", row(templates, 1));
    }

    @Test
    public void aUserWithoutTemplatesSeesTheEmptyView() {
        CollectTest.login("u2", "t2");
        ActivityController<CarriageListActivty> controller = Robolectric.buildActivity(CarriageListActivty.class).setup();
        ListView templates = controller.get().findViewById(R.id.carriage_list);
        // A one-element array lets the anonymous observer set a flag that the lambda below can
        // read.
        boolean[] loaded = new boolean[1];
        templates.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                loaded[0] = true;
            }
        });
        // The observer is registered after setup, so it could miss the first load; resuming starts
        // a fresh load whose change notification sets the flag, and the zero count is then read
        // only after a load has arrived.
        controller.pause().resume();
        TestSupport.waitFor(() -> loaded[0]);
        TextView empty = controller.get().findViewById(R.id.empty_view);
        assertEquals(0, templates.getCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无运费模板", empty.getText().toString());
    }
}
