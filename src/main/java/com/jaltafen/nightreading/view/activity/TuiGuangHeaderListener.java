/*
 * Header right-button handler that starts ShareListActivity from the TuiGuangActivity screen. It
 * adds no extras and does not finish the current screen.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.Intent;

import com.jaltafen.nightreading.view.view.HeaderView;

class TuiGuangHeaderListener implements HeaderView.Listener {
    final TuiGuangActivity activity;

    TuiGuangHeaderListener(TuiGuangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        activity.startActivity(new Intent(activity, ShareListActivity.class));
    }
}
