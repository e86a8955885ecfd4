package com.jaltafen.nightreading.view.fragment;

import com.google.android.material.tabs.TabLayout;

/**
 * All tab callbacks are no-ops; tab changes cause no extra work here.
 */
class CityTabListener implements TabLayout.c_2 {
    final CityFragment fragment;

    CityTabListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {

    }
}
