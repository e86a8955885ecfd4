/*
 * A debounced listener that passes each accepted click on the rule dialog's close icon to
 * RuleDialog.onViewClicked. It only holds the binding as a reference.
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RuleDialogClickListener extends DebouncingOnClickListener {
  final RuleDialog_ViewBinding binding;

  final RuleDialog dialog;

  RuleDialogClickListener(RuleDialog_ViewBinding binding, RuleDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
