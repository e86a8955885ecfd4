/*
 * A plain click listener that closes its PicSeeDialog through dismissDialog on every click, with
 * no debouncing.
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.view.View;

class PicSeeDialogClickListener implements View.OnClickListener {
  final PicSeeDialog dialog;

  PicSeeDialogClickListener(PicSeeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismissDialog();
  }
}
