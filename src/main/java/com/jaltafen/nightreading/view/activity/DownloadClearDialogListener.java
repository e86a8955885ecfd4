/*
 * Confirm button of the download clearing dialog: it deletes the selected entries, calls initData
 * on the activity, then closes the dialog.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;

class DownloadClearDialogListener implements DialogInterface.OnClickListener {
    final DownloadActivity activity;

    DownloadClearDialogListener(DownloadActivity activity) {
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
