/*
 * Closes the dialog it is attached to when its cancel button is pressed, leaving every field of
 * ModifyActivity as it was.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.content.DialogInterface;

class ModifyCancelDialogListener implements DialogInterface.OnClickListener {
  final ModifyActivity activity;

  ModifyCancelDialogListener(ModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    dialog.cancel();
  }
}
