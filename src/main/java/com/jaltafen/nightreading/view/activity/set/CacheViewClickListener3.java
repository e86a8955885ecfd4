/*
 * Routes debounced clicks from a third view bound by CacheActivity_ViewBinding into
 * CacheActivity.onViewClicked with the clicked view.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CacheViewClickListener3 extends DebouncingOnClickListener {
  final CacheActivity_ViewBinding binding;

  final CacheActivity activity;

  CacheViewClickListener3(CacheActivity_ViewBinding binding, CacheActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
