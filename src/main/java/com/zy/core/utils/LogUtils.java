/*
 * Thin wrappers over Android Log; the three Object overloads use the tag LogUtils and print null
 * as the text null.
 */
package com.zy.core.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * This is the only overload that takes a tag from the caller.
     */
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
