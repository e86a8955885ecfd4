package com.jaltafen.nightreading;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltafen.nightreading.view.activity.MainActivity;
import com.jaltafen.nightreading.view.activity.SplashActivity;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app as a phone does, with Robolectric as its host and the stand-in server behind
 * reader.api.url and reader.image.url: the splash, its countdown and close button, then the main
 * screen. Prints each screen's visible texts and saves the main screen as target/main-screen.png.
 * Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Real time for the splash's requests to answer.
        run(3000);
        show("Splash", splash);
        // Advances the looper clock seven seconds, so the countdown runs to its end.
        ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS);
        show("Splash after the countdown", splash);
        splash.findViewById(R.id.fl_close).performClick();
        // The close button's Intent carries the main screen; it is built from that Intent.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        run(5000);
        show("Main", main);
        View root = main.getWindow().getDecorView();
        // A fixed 1080x1920 frame, so the screenshot's size never depends on the emulated display.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // the first pass brings in the rows below the window, which load their pictures; the
        // second's draw starts their cross-fades, which the third, a second later, draws done
        for (int pass = 0; pass < 3; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            root.draw(new Canvas(bitmap));
            // Only the first pass waits for the pictures to load; the later passes just idle the
            // looper one more second.
            run(pass == 0 ? 3000 : 0);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }

    /**
     * Prints the texts of views shown on screen and skips empty ones; collect in AppTest differs
     * on both.
     */
    static void show(String title, Activity activity) {
        System.out.println("== " + title + " ==");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown also requires every ancestor to be visible.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
