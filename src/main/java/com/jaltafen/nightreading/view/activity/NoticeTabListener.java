/*
 * Tab selection listener for NoticeActivity whose three callbacks are all empty, so selecting,
 * reselecting or leaving a tab does nothing here.
 */
package com.jaltafen.nightreading.view.activity;

import com.google.android.material.tabs.TabLayout;

class NoticeTabListener implements TabLayout.OnTabSelectedListener {
  final NoticeActivity activity;

  NoticeTabListener(NoticeActivity activity){
    this.activity = activity;
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }
}
