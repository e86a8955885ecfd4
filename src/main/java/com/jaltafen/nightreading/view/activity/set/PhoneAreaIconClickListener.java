/*
 * Forwards a tap on one of PhoneUpdateActivity's views to its shared onViewClicked. The debouncing
 * base class ignores quick repeat taps, so a double tap runs the handler once.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneAreaIconClickListener extends DebouncingOnClickListener {
  final PhoneUpdateActivity_ViewBinding binding;

  final PhoneUpdateActivity activity;

  PhoneAreaIconClickListener(PhoneUpdateActivity_ViewBinding binding,
      PhoneUpdateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
