package com.jaltafen.nightreading.view.activity;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener for the feedback screen. All three callbacks are empty, so tab changes trigger
 * nothing here.
 */
class FeedBackTabListener implements TabLayout.c_2 {
    final FeedBackActivity activity;

    FeedBackTabListener(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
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
