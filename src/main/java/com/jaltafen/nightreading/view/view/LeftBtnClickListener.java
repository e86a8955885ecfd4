/*
 * Forwards taps on the back button to HeaderView.onViewClicked, which finishes the host activity.
 * Because it extends Butter Knife's DebouncingOnClickListener, repeated taps that come too quickly
 * are dropped.
 */
package com.jaltafen.nightreading.view.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes taps on left_btn to HeaderView.onViewClicked.
 */
class LeftBtnClickListener extends DebouncingOnClickListener {
  final HeaderView_ViewBinding binding;

  final HeaderView view;

  LeftBtnClickListener(HeaderView_ViewBinding binding, HeaderView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
