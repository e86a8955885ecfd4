/*
 * Forwards debounced clicks on one view bound by SettingHeadActivity_ViewBinding to
 * SettingHeadActivity.onViewClicked, passing the view along unchanged.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingHeadClickListener15 extends DebouncingOnClickListener {
  final SettingHeadActivity_ViewBinding binding;

  final SettingHeadActivity activity;

  SettingHeadClickListener15(SettingHeadActivity_ViewBinding binding, SettingHeadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
