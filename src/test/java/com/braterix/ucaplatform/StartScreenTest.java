/*
 * Starts the app the way Android would, from the manifest's launch intent, against StubServer. It
 * waits until the launcher finishes and hands off to PlatformActivity, then builds that screen and
 * waits for both banner pictures. It then compares the visible texts, in view-tree order, with a
 * fixed list. The texts are printed, and the decor view is drawn with native graphics into a PNG
 * under target. setUp runs before each test, so every run begins with no login and no cached
 * categories.
 */
package com.braterix.ucaplatform;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.common.wediget.Banner;
import com.braterix.ucaplatform.view.login.LoginorRegistActivity;
import com.braterix.ucaplatform.view.platform.PlatformActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (the README's start command): the launcher activity, as Android starts it, runs
 * against the server stand-in up to the screen it opens; that screen's visible texts are printed and
 * a picture of it is written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartScreenTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
        // Clearing the categories matters: the test later asserts that the launch itself stored
        // two of them, and a value left by another test could make that pass falsely.
        UserUtils.setLogin(false);
        UserUtils.setCategories(null);
    }

    /**
     * Walks the tree depth-first and collects non-empty TextView texts in child order. A view that
     * is not shown, or has no visible rectangle on screen, is skipped together with its whole
     * subtree, so hidden or off-screen parts add nothing.
     */
    private static void visibleTexts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Buttons and other TextView subclasses count too, so their labels appear in the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void launcherRunsToTheMainTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher activity, so this checks what
        // Android would actually start rather than a class chosen by the test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginorRegistActivity.class.getName(), launch.getComponent().getClassName());

        // setup() takes the activity through create, start, resume and visible, as a real launch
        // does.
        LoginorRegistActivity start = Robolectric.buildActivity(LoginorRegistActivity.class, launch).setup().get();
        // waitFor keeps running the main looper until the launcher is finishing, for up to 15
        // seconds.
        TestSupport.waitFor(start::isFinishing);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(PlatformActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, UserUtils.getCategories().size());

        PlatformActivity screen = Robolectric.buildActivity(PlatformActivity.class, next).setup().get();
        ViewPager banner = ((Banner) screen.findViewById(R.id.banner)).getViewPager();
        // Both pages must exist and both must carry a drawable, so the picture taken below shows
        // the loaded banner and not empty pages.
        TestSupport.waitFor(() -> banner.getChildCount() == 2
                && ((ImageView) banner.getChildAt(0)).getDrawable() != null
                && ((ImageView) banner.getChildAt(1)).getDrawable() != null);

        View decor = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        visibleTexts(decor, texts);
        System.out.println("Screen reached: " + screen.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // The order is that of the view tree, so moving views in a layout changes this list even
        // if every text stays the same.
        assertEquals(Arrays.asList("交易大厅", "大订单", "品牌馆", "资讯", "服务中心", "特色服务", "众陶融", "众陶通",
                "首页", "分类", "收藏", "我的"), texts);

        // The decor view has a real size here because of the w360dp-h640dp qualifier and the
        // layout done by setup(), and native graphics mode makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Picture: target/start-screen.png");
    }
}
