/*
 * Reads the system brightness mode and level, and overrides the brightness of one activity's
 * window only; the system setting itself is never written. setBrightness switches the override on
 * and setDefaultBrightness switches it off.
 */
package com.jaltafen.nightreading.util;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Window brightness of the reader, on the system's 0..255 scale.
 */
public class BrightnessUtils {
    /**
     * When the mode setting is missing the default is manual, so this returns false.
     */
    public static boolean isAutoBrightness(Activity activity) {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
    }

    public static int getScreenBrightness(Activity activity) {
        // Falls back to 255, the top of the scale, when the setting is missing.
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Maps 0..255 onto the window's 0..1 scale, e.g. 128 gives 128/255f ≈ 0.502. The float
        // divisor avoids integer division, which would give 0 for every value below 255.
        lp.screenBrightness = brightness / 255f;
        // Editing the params from getAttributes changes nothing on screen; setAttributes applies
        // them.
        activity.getWindow().setAttributes(lp);
    }

    public static void setDefaultBrightness(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE drops the window's own value, so the screen follows the system
        // brightness again.
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(lp);
    }
}
