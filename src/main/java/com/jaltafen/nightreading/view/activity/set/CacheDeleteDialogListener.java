/*
 * Handles the confirm button of a cache-clearing dialog by passing the list position captured at
 * construction to CacheActivity.selectCleanType.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.content.DialogInterface;

class CacheDeleteDialogListener implements DialogInterface.OnClickListener {
  final CacheActivity activity;

  final int position;

  CacheDeleteDialogListener(CacheActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog is closed first, so selectCleanType runs with the dialog already gone from the
    // screen.
    dialog.dismiss();
    this.activity.selectCleanType(this.position);
    dialog.cancel();
  }
}
