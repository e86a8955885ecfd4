/*
 * Confirm button of the favorites clearing dialog: it deletes the selected entries, calls
 * initData, then closes the dialog.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;

class FavoriteClearDialogListener implements DialogInterface.OnClickListener {
    final FavoriteActivity activity;

    FavoriteClearDialogListener(FavoriteActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Order matters here: initData runs only after deleteSelected has returned.
        activity.deleteSelected();
        activity.initData();
        dialog.dismiss();
        dialog.cancel();
    }
}
