/*
 * Converts dp and sp values to pixels and reads system bar heights, all against the Resources of
 * the application context held by ReadingApplication. The navigation bar height is reported only
 * when a soft navigation bar is judged present. That judgement combines the framework config flag
 * with the qemu.hw.mainkeys system property, which is read by reflection.
 */
package com.jaltafen.nightreading.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.jaltafen.nightreading.ReadingApplication;

import java.lang.reflect.Method;

public class DisplayUtil {
    public static int dpToPx(int dp) {
        // The int cast truncates the float from applyDimension, so 3 dp at density 1.5 gives 4 px,
        // because 4.5 is cut to 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, getDisplayMetrics());
    }

    public static int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) sp, getDisplayMetrics());
    }

    public static DisplayMetrics getDisplayMetrics() {
        return ReadingApplication.getAppContext().getResources().getDisplayMetrics();
    }

    public static int getStatusBarHeight() {
        Resources resources = ReadingApplication.getAppContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

        return resources.getDimensionPixelSize(resourceId);
    }

    public static int getNavigationBarHeight() {
        Resources resources = ReadingApplication.getAppContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        // Gives 0 when the framework has no such dimen or no soft bar is detected.
        return resourceId > 0 && hasSoftNavigationBar() ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    private static boolean hasSoftNavigationBar() {
        boolean result = false;
        Resources res = ReadingApplication.getAppContext().getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");

        if (resourceId > 0) {
            result = res.getBoolean(resourceId);
        }

        try {
            // 系统属性 qemu.hw.mainkeys 可覆盖资源配置
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) getMethod.invoke(systemPropertiesClass, "qemu.hw.mainkeys");

            // When the property is set it overrides the config flag: "1" means hardware keys and
            // so no soft bar, and "0" forces one. Any other value, or a reflection failure, keeps
            // the flag's value.
            if ("1".equals(navBarOverride)) {
                result = false;
            }
            else if ("0".equals(navBarOverride)) {
                result = true;
            }
        }
        catch (Exception e) {
            // Do nothing
        }

        return result;
    }
}
