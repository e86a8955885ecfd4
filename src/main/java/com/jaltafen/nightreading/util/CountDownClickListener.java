/*
 * Dialog button handler that closes the dialog, spends one free read by decrementing a shared
 * counter and saving the new value, then opens the reader for the target.
 */
package com.jaltafen.nightreading.util;

import android.content.Context;
import android.content.DialogInterface;

final class CountDownClickListener implements DialogInterface.OnClickListener {

    /**
     * One-element array shared by reference, so the decrement here is seen by any other holder of
     * the same array.
     */
    final int[] counter;
    final Context context;
    final Object target;

    CountDownClickListener(int[] counter, Context context, Object target) {
        this.counter = counter;
        this.context = context;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        counter[0]--;
        AppPreferences.saveReadFreeCount(context, counter[0]);
        AppHelper.openReader(context, target);
    }
}
