/*
 * Wraps a CustomDialog showing the rule layout, which neither back press nor an outside touch can
 * close. Only the close icon hides it, through dismissDialog. The constructor binds that click
 * with ButterKnife. After release, dialog is null, so showDialog and dismissDialog do nothing.
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaltafen.nightreading_pures.R;

public class RuleDialog {
    private CustomDialog dialog;
    private Unbinder unbinder;

    public RuleDialog(Context context) {
        this.context = context;
        dialog = new CustomDialog(context, R.style.CustomDialogStyle);
        dialog.setContentView(R.layout.dialog_rule);
        // Binding must come after setContentView so the close icon exists in the dialog's view
        // tree.
        unbinder = ButterKnife.bind(this, dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Call release at most once: unbinder is not cleared, and a second unbind throws
        // IllegalStateException.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        if (unbinder != null) {
            context = null;
            unbinder.unbind();
        }
    }


    /**
     * 显示弹窗
     */
    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }


    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        // Only the close icon dismisses the dialog; any other id reaching this handler is ignored.
        if(view.getId() == R.id.iv_close){
            dismissDialog();
        }
    }

    private Context context;


}
