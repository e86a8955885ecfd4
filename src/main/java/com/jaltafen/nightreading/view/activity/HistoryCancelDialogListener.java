/*
 * Used as a dialog button listener: it keeps the activity reference, but a click only dismisses
 * the dialog passed to onClick.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;

/**
 * Closes the history dialog without changing any data.
 */
class HistoryCancelDialogListener implements DialogInterface.OnClickListener {
    final HistoryActivity activity;

    HistoryCancelDialogListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
