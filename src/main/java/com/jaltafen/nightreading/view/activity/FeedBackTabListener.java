/*
 * Tab selection listener that holds a FeedBackActivity. All three callbacks have empty bodies, so
 * selecting, unselecting or reselecting a tab triggers nothing here.
 */
package com.jaltafen.nightreading.view.activity;

import com.google.android.material.tabs.TabLayout;

class FeedBackTabListener implements TabLayout.OnTabSelectedListener {
    final FeedBackActivity activity;

    FeedBackTabListener(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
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
