/*
 * Sends debounced clicks on one view bound by CacheActivity_ViewBinding to
 * CacheActivity.onViewClicked, passing the clicked view along.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CacheViewClickListener1 extends DebouncingOnClickListener {
  final CacheActivity_ViewBinding binding;

  final CacheActivity activity;

  CacheViewClickListener1(CacheActivity_ViewBinding binding, CacheActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
