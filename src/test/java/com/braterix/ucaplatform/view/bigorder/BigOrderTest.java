/*
 * Drives the big-order screen against the StubServer, which setUp starts before each test. The
 * test waits until the chart has drawn the server's share labels. It then follows the sign-up
 * button into the sign-up screen, fills in its fields and submits them. drawnTexts renders the
 * chart onto a throwaway canvas that records each string passed to drawText instead of painting
 * it, so the test checks what the chart drew rather than its pixels. The submission is checked
 * twice: by the latest toast, and by the first row of the StubServer's bigOrderSignUps table.
 */
package com.braterix.ucaplatform.view.bigorder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BigOrderTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    private static List<String> drawnTexts(View chart) {
        List<String> texts = new ArrayList<>();
        // The canvas is backed by a bitmap the size of the chart's current layout, and only the
        // drawText override captures anything; lines, arcs and fills drawn by the chart are
        // rendered and discarded.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    @Test
    public void chartDrawsTheServersSharesAndTheSignUpIsStored() {
        BigOrderActivity bigOrder = Robolectric.setupActivity(BigOrderActivity.class);
        View chart = bigOrder.findViewById(R.id.chart_view);
        // The chart gets its data from an asynchronous request, so the chart is redrawn on each
        // poll until one of the expected percentages appears; only then is the full label list
        // read.
        TestSupport.waitFor(() -> drawnTexts(chart).contains("18%"));
        List<String> texts = drawnTexts(chart);
        // Category names and percentages are separate drawText calls, so each label is checked as
        // a whole string on its own.
        assertTrue(texts.contains("煤") && texts.contains("建筑，设计") && texts.contains("其他"));
        assertTrue(texts.contains("15%") && texts.contains("4%"));

        bigOrder.findViewById(R.id.sign_up_button).performClick();
        Intent next = shadowOf(bigOrder).getNextStartedActivity();
        // The intent recorded from the sign-up click is replayed to build the sign-up screen, so
        // whatever extras the big-order screen put in it arrive as they would in the app.
        BigOrederSignUpActivty signUp = Robolectric.buildActivity(BigOrederSignUpActivty.class, next).setup().get();
        ((EditText) signUp.findViewById(R.id.product_name)).setText("高岭土");
        ((EditText) signUp.findViewById(R.id.corporate_name)).setText("佛山陶瓷有限公司");
        ((EditText) signUp.findViewById(R.id.contact_name)).setText("张三");
        ((EditText) signUp.findViewById(R.id.contact_phone)).setText("13800000001");
        ((EditText) signUp.findViewById(R.id.num)).setText("500");
        ((EditText) signUp.findViewById(R.id.unit)).setText("吨");
        signUp.findViewById(R.id.submit_button).performClick();
        // Submission goes through the server, so the screen finishing marks the reply as handled;
        // the toast and the stored row are read only after that.
        TestSupport.waitFor(signUp::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // Only the table's first row is read, so this test's sign-up has to be the first entry
        // stored after startServer.
        JsonObject stored = StubServer.table("bigOrderSignUps").get(0).getAsJsonObject();
        assertEquals("高岭土", stored.get("PRODUCT_NAME").getAsString());
        assertEquals("13800000001", stored.get("CONTACT_PHONE").getAsString());
        assertEquals("500", stored.get("NUM").getAsString());
    }
}
