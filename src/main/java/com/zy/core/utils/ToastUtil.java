/*
 * Static helpers that build an Android toast and show it at once, short or long, from a message
 * string or a string resource id.
 */
package com.zy.core.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具类
 */
public class ToastUtil {

    public static void showToastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * resId must name a string resource, since this makeText overload looks the text up through
     * the context.
     */
    public static void showResShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
