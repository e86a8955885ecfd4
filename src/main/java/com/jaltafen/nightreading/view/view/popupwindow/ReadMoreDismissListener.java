/*
 * Sets the Activity window's alpha back to 1 whenever ReadMorePopup closes, reversing the 0.7 dim
 * that toggle sets when it shows the popup.
 */
package com.jaltafen.nightreading.view.view.popupwindow;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 关闭时恢复背景透明度
 */
class ReadMoreDismissListener implements PopupWindow.OnDismissListener {

    final ReadMorePopup popup;

    ReadMoreDismissListener(ReadMorePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        // Throws ClassCastException unless popup.context is an Activity.
        WindowManager.LayoutParams lp = ((Activity) popup.context).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) popup.context).getWindow().setAttributes(lp);
    }
}
