package com.jaltafen.nightreading.view;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.User;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the browsing, search and message screen tests: finding and tapping views by their text, paging, reading the server. */
public abstract class ScreenTest extends AppTest {

    /** Every test starts as a guest. */
    @Before
    public void asGuest() {
        DataCenter.getInstance().setUser(new User());
    }

    /** The first shown TextView under root whose text is the given one, or null. */
    protected static TextView find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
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
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        run(300);
        return activity;
    }

    /** Scrolls the list to its end, or pulls it up when it has nothing to scroll, so its next page loads. */
    protected static void loadMore(RecyclerView list) {
        if (list.canScrollVertically(1)) {
            list.scrollBy(0, 100000);
        } else {
            View layout = (View) list.getParent();
            long t = SystemClock.uptimeMillis();
            float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
            float[] moves = {y, y - 40, y - 300, y - 300};
            int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
            for (int i = 0; i < moves.length; i++) {
                MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], x, moves[i], 0);
                layout.dispatchTouchEvent(e);
                e.recycle();
            }
        }
        run(800);
    }

    /** What the stand-in server answers to a GET of the given API path. */
    protected static String get(String path) {
        Request request = new Request.Builder().url(server.baseUrl() + path).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
