/*
 * Walks the launch path: the splash screen's ad and countdown, its hand-off to the main screen,
 * the notice dialog and tab switching there, and the double back press that exits. Each test
 * starts its own activity and advances the main looper so that timed work can run.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.Intent;
import android.view.View;

import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import androidx.viewpager.widget.ViewPager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up jobs: the splash with its ad and countdown, the notice, the tabs, exiting. */
public class StartupTest extends AppTest {

    @Test
    public void splashCountsDownThenClosesIntoMain() {
        SplashActivity splash = start(SplashActivity.class);
        // After 1.5 seconds of looper time the ad is up but the close button is still hidden;
        // seven more seconds let the countdown finish and reveal it.
        run(1500);
        View close = splash.findViewById(R.id.fl_close);
        assertEquals(View.GONE, close.getVisibility());
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());
        click(splash, R.id.fl_close);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tappingTheAdOpensItsLink() {
        SplashActivity splash = start(SplashActivity.class);
        run(1500);
        click(splash, R.id.iv_ad);
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().startsWith("https://reader.example/promo/"));
    }

    @Test
    public void mainShowsTheNoticeAndSwitchesTabs() {
        MainActivity main = start(MainActivity.class);
        // Looper time lets the notice dialog come up before it is looked for.
        run(1500);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ViewPager pager = main.findViewById(R.id.view_pager);
        click(main, R.id.ll_home);
        // The home tab is pager page 2 and the mine tab is page 4.
        assertEquals(2, pager.getCurrentItem());
        click(main, R.id.ll_mine);
        assertEquals(4, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.ll_mine).isSelected());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = start(MainActivity.class);
        // The first press only shows the exit hint toast and leaves the activity running; the
        // second press finishes it.
        main.onBackPressed();
        assertEquals("再按一次返回键退出程序", lastToast());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
