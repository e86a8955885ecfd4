/*
 * Click listener from the discover adapter that opens PersonInfoActivity only when
 * AppHelper.requireLogin returns true for the fragment's activity.
 */
package com.jaltafen.nightreading.view.fragment;

import android.content.Intent;
import android.view.View;

import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.view.activity.set.PersonInfoActivity;

class FindPersonInfoClickListener implements View.OnClickListener {
    final FindFragment.DiscoverAdapter adapter;

    FindPersonInfoClickListener(FindFragment.DiscoverAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // If requireLogin returns false, startActivity is skipped and the profile screen is not
        // opened from this click.
        if (AppHelper.requireLogin(adapter.fragment.getActivity()))
            adapter.fragment.startActivity(new Intent(adapter.fragment.getActivity(), PersonInfoActivity.class));
    }
}
