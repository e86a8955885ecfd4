/*
 * Same routing as the other shelf listener: each debounced click reaches
 * ShelfFragment.onViewClicked with the clicked view.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShelfViewClickListenerTwo extends DebouncingOnClickListener {

  final ShelfFragment_ViewBinding binding;

final ShelfFragment fragment;

  ShelfViewClickListenerTwo(ShelfFragment_ViewBinding binding, ShelfFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
