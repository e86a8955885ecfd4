/*
 * Debounced click handler for tv_nanping. It drops rapid repeat taps and forwards each accepted
 * tap's view to FilterView.onViewClicked.
 */
package com.jaltafen.nightreading.view.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NanpingClickListener extends DebouncingOnClickListener {
  final FilterView_ViewBinding binding;

  final FilterView view;

  NanpingClickListener(FilterView_ViewBinding binding, FilterView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
