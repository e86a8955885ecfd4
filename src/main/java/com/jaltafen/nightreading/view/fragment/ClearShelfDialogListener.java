/*
 * Dialog button handler that deletes the shelf's selected books through the fragment, leaves
 * delete mode and then closes the dialog.
 */
package com.jaltafen.nightreading.view.fragment;

import android.content.DialogInterface;

class ClearShelfDialogListener implements DialogInterface.OnClickListener {

    final ShelfFragment fragment;

    ClearShelfDialogListener(ShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.deleteSelectedBooks();
        fragment.hideDeleteMode();
        dialog.dismiss();
        dialog.cancel();
    }
}
