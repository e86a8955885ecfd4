/*
 * Confirms a profile edit by asking PersonInfoActivity's commonPresenter to update the given key
 * to the given value for the activity's current user.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.content.DialogInterface;


class PersonConfirmDialogListener implements DialogInterface.OnClickListener {
  final PersonInfoActivity activity;

  final String key;

  final String value;

  PersonConfirmDialogListener(PersonInfoActivity activity, String key, String value) {
    this.activity = activity;
    this.key = key;
    this.value = value;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.activity.commonPresenter.updateUserInfo(this.activity.user.getId(), this.key, this.value);
    dialog.dismiss();
    dialog.cancel();
  }
}
