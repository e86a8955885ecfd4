/*
 * Dialog button listener that only closes the dialog and changes no data. The stored activity is
 * never used.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;

class DownloadDismissListener implements DialogInterface.OnClickListener {
    final DownloadActivity activity;

    DownloadDismissListener(DownloadActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Calling cancel after dismiss lets a cancel listener on the dialog run as well.
        dialog.dismiss();
        dialog.cancel();
    }
}
