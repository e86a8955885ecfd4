/*
 * Click listener for a PwdUpdateActivity view. The debouncing base class drops rapid repeat taps,
 * and each accepted tap goes to the activity's onViewClicked with the view.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PwdConfirmClickListener extends DebouncingOnClickListener {
  final PwdUpdateActivity_ViewBinding binding;

  final PwdUpdateActivity activity;

  PwdConfirmClickListener(PwdUpdateActivity_ViewBinding binding, PwdUpdateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
