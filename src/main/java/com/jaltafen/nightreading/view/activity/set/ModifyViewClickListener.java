/*
 * Forwards debounced clicks on a view bound by ModifyActivity_ViewBinding to
 * ModifyActivity.onViewClicked, which takes no view argument.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyViewClickListener extends DebouncingOnClickListener {
  final ModifyActivity_ViewBinding binding;

  final ModifyActivity activity;

  ModifyViewClickListener(ModifyActivity_ViewBinding binding, ModifyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
