package com.jaltafen.nightreading.view.fragment;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab callbacks are all empty, so selecting tabs has no effect through this listener.
 */
class TypeTabListener implements TabLayout.c_2 {

  final TypeFragment fragment;

  TypeTabListener(TypeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(TabLayout.f_2 tab) {
  }

  @Override
  public void b(TabLayout.f_2 tab) {

  }

  @Override
  public void c(TabLayout.f_2 tab) {
  }
}
