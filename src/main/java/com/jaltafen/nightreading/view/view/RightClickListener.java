package com.jaltafen.nightreading.view.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes taps on tv_right to HeaderView.onViewClicked.
 */
class RightClickListener extends DebouncingOnClickListener {
  final HeaderView_ViewBinding binding;

  final HeaderView view;

  RightClickListener(HeaderView_ViewBinding binding, HeaderView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * Goes through the same handler as the back button; onViewClicked picks the branch from v's id.
   */
  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
