/*
 * Dialog button listener that dismisses the dialog whichever button was pressed; the which
 * argument is ignored.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;

class BookDetailDismissListener implements DialogInterface.OnClickListener {
    final BookDetailActivity activity;

    BookDetailDismissListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
