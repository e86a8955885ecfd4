/*
 * Debouncing click listener that forwards each click to a ShelfFragment's onViewClicked and keeps
 * a reference to a ShelfFragment_ViewBinding.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShelfClickListener extends DebouncingOnClickListener {
  final ShelfFragment_ViewBinding binding;

  final ShelfFragment fragment;

  ShelfClickListener(ShelfFragment_ViewBinding binding, ShelfFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is passed on unchanged, so onViewClicked can switch on its id.
    fragment.onViewClicked(p0);
  }
}
