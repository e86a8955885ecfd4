/*
 * A debounced listener placed on the update dialog's cancel button. It passes each accepted click,
 * with the clicked view, to UpdateDialog.onViewClicked.
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateDialogClickListener extends DebouncingOnClickListener {
  final UpdateDialog_ViewBinding binding;

  final UpdateDialog dialog;

  UpdateDialogClickListener(UpdateDialog_ViewBinding binding, UpdateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
    throw null;
  }
}
