package com.jaltafen.nightreading.view.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes taps on tv_default_lianzai_wanjie, tv_is_lianzai and
 * tv_is_wanjie to FilterView.onViewClicked, ignoring rapid repeats.
 */
class LianzaiWanjieClickListener extends DebouncingOnClickListener {
  final FilterView_ViewBinding binding;

  final FilterView view;

  LianzaiWanjieClickListener(FilterView_ViewBinding binding, FilterView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
