/*
 * Dialog button handler that closes the dialog, then finishes the PwdUpdateActivity it was built
 * with, so confirming also leaves that screen.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.content.DialogInterface;

class PwdSuccessDialogListener implements DialogInterface.OnClickListener {
  final PwdUpdateActivity activity;

  PwdSuccessDialogListener(PwdUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    activity.finish();
  }
}
