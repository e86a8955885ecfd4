/*
 * Click handler that hands the owning CityFragment's activity to AppHelper.openSearch, keeping no
 * state beyond that fragment reference.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import com.jaltafen.nightreading.util.AppHelper;

class CityClickListener implements View.OnClickListener {
    final CityFragment fragment;

    CityClickListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppHelper.openSearch(fragment.getActivity());
    }
}
