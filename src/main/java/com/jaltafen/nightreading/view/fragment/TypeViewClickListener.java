/*
 * Forwards debounced clicks from views bound by TypeFragment_ViewBinding to
 * TypeFragment.onViewClicked, passing the clicked view along.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeViewClickListener extends DebouncingOnClickListener {

  final TypeFragment_ViewBinding binding;

  final TypeFragment fragment;

  TypeViewClickListener(TypeFragment_ViewBinding binding, TypeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }

}
