/*
 * Holds the TypeFragment it is made for; all three tab callbacks have empty bodies, so selecting,
 * unselecting or reselecting a tab changes nothing here.
 */
package com.jaltafen.nightreading.view.fragment;

import com.google.android.material.tabs.TabLayout;

class TypeTabListener implements TabLayout.OnTabSelectedListener {

  final TypeFragment fragment;

  TypeTabListener(TypeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
