package com.jaltafen.nightreading.view.activity.set;

import android.content.DialogInterface;


/**
 * Sends the value for the key to updateUserInfo when confirmed. Unlike the modify dialog, it
 * stores no copy on the activity.
 */
class PersonConfirmDialogListener implements DialogInterface.OnClickListener {
  final PersonInfoActivity activity;

  final String value;

  final String key;

  PersonConfirmDialogListener(PersonInfoActivity activity, String value, String key) {
    this.activity = activity;
    this.value = value;
    this.key = key;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.activity.commonPresenter.updateUserInfo(this.activity.user.getId(), this.value, this.key);
    dialog.dismiss();
    dialog.cancel();
  }
}
