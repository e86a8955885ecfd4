/*
 * Builds a full-width drop-down PopupWindow from view_popup_filter, holding a four-column grid fed
 * by the caller's adapter and two status labels that report to the caller's click listener. If the
 * popup is showing, toggle dismisses it. Otherwise toggle dims the Activity window to 0.7 alpha
 * and shows the popup below an anchor view. FilterDismissListener restores alpha 1 on every
 * dismissal. select gives the two status labels radio-like selection. The context must be an
 * Activity, because toggle and the dismiss listener cast it.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltafen.nightreading.view.activity.CategoryListActivity;
import com.jaltafen.nightreading_pures.R;
import com.zy.core.utils.DensityUtil;

/**
 * 类型选择器
 */
public class FilterPopup {
    private View contentView;
    private PopupWindow popupWindow;

    private RecyclerView recyclerView;
    private TextView statusOngoing;
    private TextView statusCompleted;

    private int dropDownOffset;

    /**
     * Package-private so that FilterDismissListener can reach the window it must restore.
     */
    final Context context;

    public FilterPopup(Context context, CategoryListActivity.CategoryAdapter adapter, View.OnClickListener listener) {
        this.context = context;

        contentView = LayoutInflater.from(this.context).inflate(R.layout.view_popup_filter, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置可触
        popupWindow.setTouchable(true);
        // 设置点击外面消失
        popupWindow.setOutsideTouchable(true);
        // 设置背景透明即可点击外面消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        recyclerView = contentView.findViewById(R.id.rv_type);
        statusOngoing = contentView.findViewById(R.id.tv_status_lianzai);
        statusCompleted = contentView.findViewById(R.id.tv_status_wanjie);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 4));
        // Vertical offset from the anchor, passed to showAsDropDown in toggle.
        dropDownOffset = DensityUtil.dp2px(this.context, 10);// 偏移高度

        statusOngoing.setOnClickListener(listener);
        statusCompleted.setOnClickListener(listener);

        popupWindow.setOnDismissListener(new FilterDismissListener(this));
    }

    public void select(View view) {
        statusOngoing.setSelected(false);
        statusCompleted.setSelected(false);
        // Clearing both labels first means at most one of them stays selected; a view other than
        // these two ends up as the only selected one.
        view.setSelected(true);
    }

    public void toggle(View anchor) {
        if (null == popupWindow) {
            return;
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 0.7f;
            ((Activity) context).getWindow().setAttributes(lp);
            // 弹出提示选择窗
            popupWindow.showAsDropDown(anchor, 0, dropDownOffset);
        }
    }

}
