// Stand-in for AppUpdate 3.5.x: ColorUtil, colour arithmetic for the dialog's button states.
package com.vector.update_app.utils;

import android.graphics.Color;

public class ColorUtil {
    /** The colour darkened to 80% brightness, keeping its alpha. */
    public static int colorDeep(int color) {
        return Color.argb(Color.alpha(color), (int) (Color.red(color) * 0.8f), (int) (Color.green(color) * 0.8f), (int) (Color.blue(color) * 0.8f));
    }
}
