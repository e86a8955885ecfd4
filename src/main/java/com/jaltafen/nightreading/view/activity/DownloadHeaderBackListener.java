/*
 * Header right-button handler for the download screen that switches the activity between its
 * modes.
 */
package com.jaltafen.nightreading.view.activity;

import com.jaltafen.nightreading.view.view.HeaderView;

class DownloadHeaderBackListener implements HeaderView.Listener {
    final DownloadActivity activity;

    DownloadHeaderBackListener(DownloadActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        // In mode 1 the button calls initData. From any other mode it calls changeMode with 1, 0
        // and the 取消 label.
        if (activity.mode == 1) {
            activity.initData();
        } else {
            activity.changeMode(1, 0, "取消");
        }
    }
}
