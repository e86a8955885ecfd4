/*
 * Shows and hides the status and navigation bars by adding or clearing system UI visibility flags
 * on an activity's decor view. Each public helper goes through addSystemUiFlags or
 * clearSystemUiFlags, which read the current flags and OR in or mask out only the given bits, so
 * other bits stay as they were. Below KitKat those two do nothing.
 */
package com.jaltafen.nightreading.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SystemUiHelper {
    public static void setFullscreenLayout(Activity activity) {
        // Content is laid out under the status bar while the bar stays visible; LAYOUT_STABLE
        // keeps the insets fixed while bars are toggled.
        addSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setHideNavigation(Activity activity) {
        // With IMMERSIVE_STICKY, a swipe shows the bars only briefly before they hide again.
        addSystemUiFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void setImmersiveFullscreen(Activity activity) {
        addSystemUiFlags(activity, View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void clearHideNavigation(Activity activity) {
        // Clears the same four bits that setHideNavigation sets, which also drops LAYOUT_STABLE
        // even if setFullscreenLayout or setImmersiveFullscreen had set it.
        clearSystemUiFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void showNavigation(Activity activity) {
        // Only the hide bit is cleared, so layout flags remain and content keeps the layout it had
        // while navigation was hidden.
        clearSystemUiFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public static void showStatusBar(Activity activity) {
        clearSystemUiFlags(activity, View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void setTransparentStatusBar(Activity activity) {
        // Lollipop and later lay out under the status bar and paint it transparent; KitKat falls
        // back to the translucent-status window flag; older versions are left unchanged.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            setFullscreenLayout(activity);
            Window window = activity.getWindow();
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            android.view.WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
            localLayoutParams.flags = (localLayoutParams.flags | android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setAttributes(localLayoutParams);
        }
    }

    public static void clearSystemUiFlags(Activity activity, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = activity.getWindow().getDecorView();
            // For example, if FULLSCREEN and HIDE_NAVIGATION are set and flags is HIDE_NAVIGATION,
            // only FULLSCREEN remains.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~(flags));
        }
    }

    public static void addSystemUiFlags(Activity activity, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
        }
    }
}
