/*
 * Dialog button listener that only closes the dialog and leaves the favorites untouched. The
 * stored activity is never used.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;

class FavoriteDismissListener implements DialogInterface.OnClickListener {
    final FavoriteActivity activity;

    FavoriteDismissListener(FavoriteActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Calling cancel after dismiss lets a cancel listener on the dialog run too.
        dialog.dismiss();
        dialog.cancel();
    }
}
