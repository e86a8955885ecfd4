/*
 * Hides the soft keyboard, either for the view that has focus or for each view in a given list.
 */
package com.jaltafen.nightreading.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class KeyboardUtil {
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // When no view has focus, nothing is hidden.
        if (view != null) {
            hideSoftKeyboard(activity, java.util.Collections.singletonList(view));
        }
    }

    public static void hideSoftKeyboard(Context context, List<View> views) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            // Each view's window token tells the input method which window to close the keyboard
            // for; flags 0 sets no special hide condition.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
