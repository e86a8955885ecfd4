/*
 * Dialog button handler that closes the dialog by dismissing and then cancelling it, leaving the
 * activity and its chosen icon untouched.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final SettingHeadActivity activity;


    DismissDialogListener(SettingHeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        dialog.cancel();
    }
}
