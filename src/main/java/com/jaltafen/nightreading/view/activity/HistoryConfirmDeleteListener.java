package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;

/**
 * Confirm handler: deletes the selected history entries, then leaves edit mode.
 */
class HistoryConfirmDeleteListener implements DialogInterface.OnClickListener {
    final HistoryActivity activity;

    HistoryConfirmDeleteListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteSelected();
        // Runs after the delete, so edit mode ends only once the rows are gone.
        activity.initData();
        dialog.dismiss();
    }
}
