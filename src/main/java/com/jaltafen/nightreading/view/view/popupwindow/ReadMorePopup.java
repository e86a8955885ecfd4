/*
 * Builds a wrap-content drop-down menu from view_popup_read_more whose three text entries all
 * report to the one click listener passed in, so that listener must tell them apart by view.
 * toggle flips the popup between shown and dismissed. Showing it dims the Activity window to 0.7
 * alpha and places the popup directly under the anchor. ReadMoreDismissListener returns alpha to 1
 * whenever the popup closes, including on outside taps.
 */
package com.jaltafen.nightreading.view.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaltafen.nightreading_pures.R;
import com.zy.core.utils.DensityUtil;

public class ReadMorePopup {
    private View contentView;
    private PopupWindow popupWindow;

    private TextView markView;
    private TextView detailView;
    private TextView chapterErrorView;

    private int dropDownOffset;
    /**
     * Package-private so that ReadMoreDismissListener can reach the window; it must be an Activity
     * for the casts here and in the listener.
     */
    final Context context;

    public ReadMorePopup(Context context, View.OnClickListener listener) {
        this.context = context;

        contentView = LayoutInflater.from(this.context).inflate(R.layout.view_popup_read_more, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置可触
        popupWindow.setTouchable(true);
        // 设置点击外面消失
        popupWindow.setOutsideTouchable(true);
        // 设置背景透明即可点击外面消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        markView = contentView.findViewById(R.id.tv_child_mark);
        detailView = contentView.findViewById(R.id.tv_child_detail);
        chapterErrorView = contentView.findViewById(R.id.tv_child_chapter_error);

        dropDownOffset = DensityUtil.dp2px(this.context, 10);// 偏移高度

        popupWindow.setOnDismissListener(new ReadMoreDismissListener(this));

        markView.setOnClickListener(listener);
        detailView.setOnClickListener(listener);
        chapterErrorView.setOnClickListener(listener);
    }

    public void toggle(View anchor) {
        if (null == popupWindow) {
            return;
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // The window is dimmed before showing, and the dismiss listener set in the constructor
            // is what undoes it.
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 0.7f;
            ((Activity) context).getWindow().setAttributes(lp);
            // 弹出提示选择窗
            popupWindow.showAsDropDown(anchor, 0, 0);
        }
    }

}
