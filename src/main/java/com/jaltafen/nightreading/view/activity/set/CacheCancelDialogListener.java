/*
 * Closes the dialog it is attached to when its button is pressed, and changes nothing on the
 * CacheActivity it holds.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.content.DialogInterface;

class CacheCancelDialogListener implements DialogInterface.OnClickListener {
  final CacheActivity activity;

  CacheCancelDialogListener(CacheActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    dialog.cancel();
  }
}
