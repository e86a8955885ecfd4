/*
 * Forwards each click on its bound view to NoticeDialog.onViewClicked. The
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs. The binding is
 * only held here, never read.
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeDialogClickListener extends DebouncingOnClickListener {
  final NoticeDialog_ViewBinding binding;

  final NoticeDialog dialog;

  NoticeDialogClickListener(NoticeDialog_ViewBinding binding, NoticeDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
