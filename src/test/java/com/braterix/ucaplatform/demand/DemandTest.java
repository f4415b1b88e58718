/*
 * Robolectric tests of the demand screens run against the stub server, each as a corporate user
 * set up by login in setUp. They check the paged list of the user's demands: a first page of ten
 * rows, two more rows when the list is scrolled to its end, and a reload from page one on resume.
 * They also check the detail opened from a row and publishing through the release form and its
 * result screen. The last test checks the empty view for a user without demands.
 */
package com.braterix.ucaplatform.demand;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.view.demand.DemandDetialActivity;
import com.braterix.ucaplatform.view.demand.DemandListActivty;
import com.braterix.ucaplatform.view.demand.ReleaseResultActivty;
import com.braterix.ucaplatform.view.demand.ReleseDemandActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DemandTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
        login("t1", "u1");
    }

    /**
     * The argument order is token then user id, the reverse of CollectTest.login; the corporate
     * flag is set as the string "1".
     */
    static void login(String token, String userId) {
        UserUtils.setLogin(true);
        UserUtils.setToken(token);
        UserUtils.setUserId(userId);
        UserUtils.setIsCorporateUser("1");
    }

    /**
     * Expects the view with this id under parent to be a TextView.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void myDemandsPageReloadOnResumeAndOpenDetail() {
        ActivityController<DemandListActivty> controller = Robolectric.buildActivity(DemandListActivty.class).setup();
        ListView list = controller.get().findViewById(R.id.list_view);
        // The first page is expected to hold ten rows.
        TestSupport.waitFor(() -> list.getCount() == 10);
        assertEquals("我的需求", text(controller.get().getWindow().getDecorView(), R.id.title));
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("XQ201703010001", text(first, R.id.code_text));
        assertEquals("发布中", text(first, R.id.status_text));

        // scrolled to the end: the second page is added
        list.setSelection(9);
        TestSupport.waitFor(() -> list.getCount() == 12);
        // back on the screen (at the top of the list, so no next page follows): from page 1 again
        list.setSelection(0);
        // Going back to row 0 before resuming keeps the reload from being followed by another page
        // request; the count falls back to 10 because the list is replaced, not appended to.
        controller.pause().resume();
        TestSupport.waitFor(() -> list.getCount() == 10);

        // The row view built earlier is passed along; the code and id extras come from item 0's
        // data.
        list.performItemClick(first, 0, 0);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DemandDetialActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("XQ201703010001", intent.getStringExtra("code"));
        assertEquals("d1", intent.getStringExtra("id"));
        Activity detail = Robolectric.buildActivity(DemandDetialActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        // The detail's fields fill in after its load, so the code text is waited on first.
        TestSupport.waitFor(() -> text(root, R.id.code_text).equals("XQ201703010001"));
        assertEquals("高岭土", text(root, R.id.product_text));
        assertEquals("200 吨", text(root, R.id.quantity_text));
        assertEquals("白度：85%\n细度：325目", text(root, R.id.specs_text));
    }

    @Test
    public void releasedDemandShowsInTheListAndEmptyFormIsRefused() {
        ReleseDemandActivity form = Robolectric.buildActivity(ReleseDemandActivity.class).setup().get();
        form.findViewById(R.id.submit_button).performClick();
        // An empty form is refused with a dialog during the click, before anything is submitted.
        assertEquals("请填写需求内容", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));

        ((EditText) form.findViewById(R.id.remark_edit)).setText("求购抛光砖500平方");
        form.findViewById(R.id.submit_button).performClick();
        // A successful submit finishes the form and starts the result screen.
        TestSupport.waitFor(() -> form.isFinishing());
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(ReleaseResultActivty.class.getName(), next.getComponent().getClassName());

        ReleaseResultActivty result = Robolectric.buildActivity(ReleaseResultActivty.class, next).setup().get();
        result.findViewById(R.id.continue_button).performClick();
        assertEquals(ReleseDemandActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // The continue button opens a new form and finishes the result screen; the other button is
        // still clicked afterwards to open the list.
        assertTrue(result.isFinishing());
        result.findViewById(R.id.view_demand_button).performClick();
        Intent list = shadowOf(result).getNextStartedActivity();
        assertEquals(DemandListActivty.class.getName(), list.getComponent().getClassName());

        ListView listView = Robolectric.buildActivity(DemandListActivty.class, list).setup().get().findViewById(R.id.list_view);
        TestSupport.waitFor(() -> listView.getCount() == 10);
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("求购抛光砖500平方", text(row, R.id.remark_text));
        // The newly released demand is expected first in the list, with the pending-review status.
        assertEquals("待审核", text(row, R.id.status_text));
    }

    @Test
    public void userWithoutDemandsSeesTheEmptyView() {
        // User u3 has no demands; the list view itself is hidden while the empty view shows.
        login("t3", "u3");
        DemandListActivty activity = Robolectric.buildActivity(DemandListActivty.class).setup().get();
        TestSupport.waitFor(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.list_view).getVisibility());
    }
}
