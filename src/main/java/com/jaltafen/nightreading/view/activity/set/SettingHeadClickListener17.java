/*
 * Routes debounced clicks on a view bound by SettingHeadActivity_ViewBinding into the
 * SettingHeadActivity.onViewClicked handler, handing over that view.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingHeadClickListener17 extends DebouncingOnClickListener {
  final SettingHeadActivity_ViewBinding binding;

  final SettingHeadActivity activity;

  SettingHeadClickListener17(SettingHeadActivity_ViewBinding binding, SettingHeadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
