/*
 * Tab listener tied to a CityFragment whose three callbacks are all empty, so selecting, leaving
 * or reselecting a tab does nothing here.
 */
package com.jaltafen.nightreading.view.fragment;

import com.google.android.material.tabs.TabLayout;

class CityTabListener implements TabLayout.OnTabSelectedListener {
    final CityFragment fragment;

    CityTabListener(CityFragment fragment) {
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
