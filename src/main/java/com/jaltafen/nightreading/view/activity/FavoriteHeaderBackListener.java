/*
 * Header right-button handler for the favorites screen that switches the activity between modes.
 */
package com.jaltafen.nightreading.view.activity;

import com.jaltafen.nightreading.view.view.HeaderView;

class FavoriteHeaderBackListener implements HeaderView.Listener {
    final FavoriteActivity activity;

    FavoriteHeaderBackListener(FavoriteActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        // In mode 1 the button calls initData. From any other mode it calls setMode with 1, 0 and
        // the 取消 label.
        if (activity.mode == 1) {
            activity.initData();
        } else {
            activity.setMode(1, 0, "取消");
        }
    }
}
