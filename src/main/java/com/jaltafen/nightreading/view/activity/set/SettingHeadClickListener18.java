/*
 * Forwards debounced clicks from one view bound by SettingHeadActivity_ViewBinding to
 * SettingHeadActivity.onViewClicked with the clicked view as argument.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingHeadClickListener18 extends DebouncingOnClickListener {
  final SettingHeadActivity_ViewBinding binding;

  final SettingHeadActivity activity;

  SettingHeadClickListener18(SettingHeadActivity_ViewBinding binding, SettingHeadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
