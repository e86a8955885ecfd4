package com.jaltafen.nightreading.view.activity;

import com.jaltafen.nightreading.view.view.HeaderView;

/**
 * Header right button: edit mode (1) goes back to browsing, otherwise enters edit mode with the
 * label "取消".
 */
class HistoryHeaderClickListener implements HeaderView.Listener {
    final HistoryActivity activity;

    HistoryHeaderClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        if (activity.mode == 1) {
            activity.initData();
        } else {
            // Enters mode 1. The 0 passed equals View.VISIBLE.
            activity.setMode(1, 0, "取消");
        }
    }
}
