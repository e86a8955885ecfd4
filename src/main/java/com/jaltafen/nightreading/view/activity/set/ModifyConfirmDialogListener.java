/*
 * Confirms an edit on ModifyActivity by storing the new value in the activity's content field and
 * asking its commonPresenter to update that user field.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.content.DialogInterface;


class ModifyConfirmDialogListener implements DialogInterface.OnClickListener {
  final ModifyActivity activity;

  final String value;

  final String key;

  ModifyConfirmDialogListener(ModifyActivity activity, String key, String value) {
    // Note the constructor takes key before value, which matches the order updateUserInfo expects.
    this.activity = activity;
    this.value = value;
    this.key = key;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // content is assigned before updateUserInfo is called, so code the presenter triggers during
    // that call already sees the new value.
    this.activity.content = this.value;
    this.activity.commonPresenter.updateUserInfo(this.activity.user.getId(), this.key, this.value);
    dialog.dismiss();
    dialog.cancel();
  }
}
