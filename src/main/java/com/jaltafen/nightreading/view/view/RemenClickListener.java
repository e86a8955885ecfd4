package com.jaltafen.nightreading.view.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes taps on tv_default_remen and tv_remen to
 * FilterView.onViewClicked.
 */
class RemenClickListener extends DebouncingOnClickListener {
  final FilterView_ViewBinding binding;

  final FilterView view;

  RemenClickListener(FilterView_ViewBinding binding, FilterView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
