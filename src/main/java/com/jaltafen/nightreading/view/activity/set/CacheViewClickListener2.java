/*
 * Routes debounced clicks from a second view bound by CacheActivity_ViewBinding into the shared
 * CacheActivity.onViewClicked handler.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CacheViewClickListener2 extends DebouncingOnClickListener {
  final CacheActivity_ViewBinding binding;

  final CacheActivity activity;

  CacheViewClickListener2(CacheActivity_ViewBinding binding, CacheActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
