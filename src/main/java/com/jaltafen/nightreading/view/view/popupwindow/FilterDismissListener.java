/*
 * Undoes the dimming that FilterPopup.toggle applies: whenever the popup is dismissed, including
 * by an outside tap, the owning Activity window's alpha goes back to 1.
 */
package com.jaltafen.nightreading.view.view.popupwindow;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 关闭时恢复背景透明度
 */
class FilterDismissListener implements PopupWindow.OnDismissListener {

    final FilterPopup popup;

    FilterDismissListener(FilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        // popup.context must be an Activity, or this cast throws.
        WindowManager.LayoutParams lp = ((Activity) popup.context).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) popup.context).getWindow().setAttributes(lp);
    }
}
