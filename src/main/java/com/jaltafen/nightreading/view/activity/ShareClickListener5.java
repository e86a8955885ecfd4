/*
 * TuiGuangActivity click binding that, like QrcodeClickListener, calls the no-argument
 * onViewClicked after the debounce check. Both views therefore reach one handler, which does not
 * receive the view.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener5 extends DebouncingOnClickListener {
    final TuiGuangActivity_ViewBinding binding;
    final TuiGuangActivity target;

    ShareClickListener5(TuiGuangActivity_ViewBinding tuiGuangActivity_ViewBinding, TuiGuangActivity tuiGuangActivity) {
        this.binding = tuiGuangActivity_ViewBinding;
        this.target = tuiGuangActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
