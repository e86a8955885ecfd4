/*
 * Dialog button handler that closes its dialog whichever button was pressed, nothing more.
 */
package com.jaltafen.nightreading.util;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
