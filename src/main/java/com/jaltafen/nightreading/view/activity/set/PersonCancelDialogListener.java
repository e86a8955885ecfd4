/*
 * Closes the dialog it is attached to on its cancel button and leaves PersonInfoActivity,
 * including its user data, untouched.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.content.DialogInterface;

class PersonCancelDialogListener implements DialogInterface.OnClickListener {
  final PersonInfoActivity activity;

  PersonCancelDialogListener(PersonInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    dialog.cancel();
  }
}
