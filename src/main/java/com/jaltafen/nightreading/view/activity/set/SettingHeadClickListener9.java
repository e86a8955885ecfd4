/*
 * Sends debounced clicks from a view bound by SettingHeadActivity_ViewBinding into the shared
 * SettingHeadActivity.onViewClicked handler with that view.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingHeadClickListener9 extends DebouncingOnClickListener {
  final SettingHeadActivity_ViewBinding binding;

  final SettingHeadActivity activity;

  SettingHeadClickListener9(SettingHeadActivity_ViewBinding binding, SettingHeadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
