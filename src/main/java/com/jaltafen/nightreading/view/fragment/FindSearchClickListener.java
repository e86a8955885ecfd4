/*
 * Click listener from the discover adapter that reaches FindFragment through the adapter and
 * passes its activity to AppHelper.openSearch.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import com.jaltafen.nightreading.util.AppHelper;

class FindSearchClickListener implements View.OnClickListener {
    final FindFragment.DiscoverAdapter adapter;

    FindSearchClickListener(FindFragment.DiscoverAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        AppHelper.openSearch(adapter.fragment.getActivity());
    }
}
