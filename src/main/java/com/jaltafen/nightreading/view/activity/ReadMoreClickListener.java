/*
 * Opens the reading screen's more-menu popup. The first click builds a ReadMorePopup and stores it
 * on the activity, and every later click reuses that popup and toggles it against ivMore.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading.view.view.popupwindow.ReadMorePopup;

class ReadMoreClickListener implements View.OnClickListener {
    final ReadActivity activity;

    ReadMoreClickListener(ReadActivity readActivity) {
        this.activity = readActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.popupMenu == null) {
            this.activity.popupMenu = new ReadMorePopup(this.activity, new ReadMenuClickListener(this));
        }
        this.activity.popupMenu.toggle(this.activity.ivMore);
    }
}
