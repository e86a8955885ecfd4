/*
 * Click handler that switches the main screen to tab 0; the fragment's context must be a
 * MainActivity, or the cast throws ClassCastException.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import com.jaltafen.nightreading.view.activity.MainActivity;

class MainTabClickListener implements View.OnClickListener {

    final ShelfFragment fragment;

    MainTabClickListener(ShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) fragment.context).switchTab(0);
    }
}
