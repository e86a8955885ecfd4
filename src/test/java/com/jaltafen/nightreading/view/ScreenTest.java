package com.jaltafen.nightreading.view;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.material.tabs.TabLayout;
import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.User;
import com.jaltafen.nightreading_pures.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the browsing, search and message screen tests: finding and tapping views by their text, paging, reading
 * the server. A tall screen shows whole short lists at once.
 */
@Config(qualifiers = "h2000dp")
public abstract class ScreenTest extends AppTest {

    /** Every test starts as a guest. */
    @Before
    public void asGuest() {
        // A blank User makes the session a guest, whatever an earlier test logged in as.
        DataCenter.getInstance().setUser(new User());
    }

    protected static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Fails the test instead of returning null, so callers can use the result directly.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The tab titles of a tabbed screen or fragment view. */
    protected static String tabs(View tabbed) {
        TabLayout tabLayout = tabbed.findViewById(R.id.tab_layout);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            out.append(tabLayout.getTabAt(i).getText()).append(' ');
        }
        // Titles are joined by single spaces, and the trailing one is trimmed.
        return out.toString().trim();
    }

    /** Taps tab i of a tabbed screen or fragment view and gives that tab's page. */
    protected static View page(View tabbed, int i) {
        ((TabLayout) tabbed.findViewById(R.id.tab_layout)).getTabAt(i).view.performClick();
        // Lets the pager settle and the page's fragment build its view before it is read.
        run(1500);
        ViewPager pager = tabbed.findViewById(R.id.view_pager);
        // Confirms the tap really moved the pager to page i.
        assertEquals(i, pager.getCurrentItem());
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** The first shown TextView under root whose text is the given one, or null. */
    protected static TextView find(View root, String text) {
        // isShown also checks ancestors, so text on a hidden page or hidden row never matches.
        if (!root.isShown()) {
            return null;
        }
        // Depth-first in child order: the first match wins when a text appears twice.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view, or the nearest parent that takes the tap, as a finger on it would. */
    protected static void tap(View view) {
        assertNotNull(view);
        // Stops at the root when nothing takes a click, and clicks that.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        run(100);
    }

    protected static void tap(Activity activity, String text) {
        tap(find(activity, text));
    }

    /** The screen the last tap opened, started as the app asked for it. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, resume and makes the screen visible, as a real start would.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        run(300);
        return activity;
    }

    /** Waits until the screen lists the books in the given order. */
    protected static void waitForOrder(Activity screen, String... books) {
        waitFor(() -> {
            String shown = texts(screen);
            for (int i = 1; i < books.length; i++) {
                // Every name must be shown and come before the next one. indexOf uses the first
                // occurrence. A single name passes at once.
                if (!shown.contains(books[i - 1]) || shown.indexOf(books[i - 1]) > shown.indexOf(books[i])) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Scrolls the list to its end, or pulls it up when it has nothing to scroll, so its next page loads. */
    protected static void loadMore(RecyclerView list) {
        if (list.canScrollVertically(1)) {
            // A scroll far past any list height lands at the end in one step.
            list.scrollBy(0, 100000);
        } else {
            View layout = (View) list.getParent();
            long t = SystemClock.uptimeMillis();
            float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
            // A 300 px upward drag from the centre. The last position repeats so the release lands
            // where the move ended.
            float[] moves = {y, y - 40, y - 300, y - 300};
            int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
            for (int i = 0; i < moves.length; i++) {
                // All four events share the down time t, so they form one gesture, 20 ms apart.
                MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], x, moves[i], 0);
                layout.dispatchTouchEvent(e);
                // Returns the obtained event to the pool after it is dispatched.
                e.recycle();
            }
        }
        run(800);
    }

    /** What the stand-in server answers to a GET of the given API path. */
    protected static String get(String path) {
        Request request = new Request.Builder().url(server.baseUrl() + path).build();
        // try-with-resources closes the response once its body has been read.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            // Wrapped unchecked so the call can sit inside waitFor lambdas.
            throw new RuntimeException(e);
        }
    }

    /** Whether Glide finished loading a picture, from where the app's address points, into the view. */
    protected static boolean loaded(View view) {
        // The target reads the request Glide tagged on the view. It is null when no load started.
        com.bumptech.glide.request.Request request = new DrawableImageViewTarget((ImageView) view).getRequest();
        return request != null && request.isComplete();
    }
}
