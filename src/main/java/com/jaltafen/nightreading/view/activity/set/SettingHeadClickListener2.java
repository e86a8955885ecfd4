/*
 * Passes debounced clicks on one view bound by SettingHeadActivity_ViewBinding to the shared
 * SettingHeadActivity.onViewClicked handler, with that view.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingHeadClickListener2 extends DebouncingOnClickListener {
  final SettingHeadActivity_ViewBinding binding;

  final SettingHeadActivity activity;

  SettingHeadClickListener2(SettingHeadActivity_ViewBinding binding, SettingHeadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
