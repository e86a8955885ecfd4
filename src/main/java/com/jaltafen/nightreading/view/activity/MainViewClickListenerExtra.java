/*
 * Debounced click listener that forwards any clicked view to the main activity's onViewClicked,
 * which chooses the action from that view. The butterknife base class drops clicks that arrive
 * before the previous one is handled.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainViewClickListenerExtra extends DebouncingOnClickListener {
  final com.jaltafen.nightreading.view.activity.MainActivity_ViewBinding binding;

  final com.jaltafen.nightreading.view.activity.MainActivity activity;

  MainViewClickListenerExtra(com.jaltafen.nightreading.view.activity.MainActivity_ViewBinding binding, com.jaltafen.nightreading.view.activity.MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
