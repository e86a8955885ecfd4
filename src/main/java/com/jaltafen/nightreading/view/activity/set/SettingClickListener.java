/*
 * Click listener for a SettingActivity view. The debouncing base class discards quick repeat taps,
 * and each accepted tap goes to the activity's onViewClicked with the view.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
