/*
 * Click listener for a PhoneUpdateActivity view. Each accepted tap is passed to the activity's
 * onViewClicked, and the debouncing base class discards rapid repeats.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneCodeClickListener extends DebouncingOnClickListener {
  final PhoneUpdateActivity_ViewBinding binding;

  final PhoneUpdateActivity activity;

  PhoneCodeClickListener(PhoneUpdateActivity_ViewBinding binding, PhoneUpdateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
