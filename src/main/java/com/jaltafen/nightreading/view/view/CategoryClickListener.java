/*
 * Debounced click handler for the tv_category view. It drops rapid repeat taps and passes each
 * accepted tap's view to FilterView.onViewClicked.
 */
package com.jaltafen.nightreading.view.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryClickListener extends DebouncingOnClickListener {
  final FilterView_ViewBinding binding;

  final FilterView view;

  CategoryClickListener(FilterView_ViewBinding binding, FilterView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
