/*
 * Sends a tap on a PhoneUpdateActivity view to the activity's onViewClicked. Because the base
 * class debounces, a quick second tap is dropped and not handled twice.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneSubmitClickListener extends DebouncingOnClickListener {
  final PhoneUpdateActivity_ViewBinding binding;

  final PhoneUpdateActivity activity;

  PhoneSubmitClickListener(PhoneUpdateActivity_ViewBinding binding, PhoneUpdateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
