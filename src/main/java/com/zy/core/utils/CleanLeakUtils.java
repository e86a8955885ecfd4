/*
 * Uses reflection to null out three view fields of the InputMethodManager when they hold a View
 * belonging to the given context, so that context is no longer referenced there. Each field is
 * tried on its own: a missing or inaccessible field is skipped and the rest are still checked.
 */
package com.zy.core.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 清除 InputMethodManager 持有的 Activity 引用，防止内存泄漏
 */
public class CleanLeakUtils {

    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        String[] viewArray = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        for (String name : viewArray) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object fieldObj = field.get(inputMethodManager);
                // This is an identity check, so views that belong to any other context are left in
                // place.
                if (fieldObj instanceof View && ((View) fieldObj).getContext() == destContext) {
                    field.set(inputMethodManager, null);
                }
            } catch (Throwable t) {
                // 该系统版本没有此字段
            }
        }
    }
}
