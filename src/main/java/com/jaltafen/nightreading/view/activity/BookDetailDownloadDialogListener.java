package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;

import com.jaltafen.nightreading.util.AppPreferences;

/**
 * Spends one free read of a guest and opens the catalog; counter is a one-element array so the
 * caller sees the decrement.
 */
class BookDetailDownloadDialogListener implements DialogInterface.OnClickListener {
    final BookDetailActivity activity;
    final int[] counter;

    BookDetailDownloadDialogListener(BookDetailActivity activity, int[] counter) {
        this.activity = activity;
        this.counter = counter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The count is lowered and saved before the catalog opens, so 3 free reads left become 2.
        counter[0]--;
        AppPreferences.saveReadFreeCount(activity, counter[0]);
        activity.openChapterList();
    }
}
