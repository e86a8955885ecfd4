/*
 * Dialog button handler that only closes the dialog and leaves the shelf fragment as it was.
 */
package com.jaltafen.nightreading.view.fragment;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final ShelfFragment fragment;

    DismissDialogListener(ShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        dialog.cancel();
    }
}
