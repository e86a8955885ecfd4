/*
 * Debounced click binding for a TuiGuangActivity view. doClick calls the activity's no-argument
 * onViewClicked, so that handler cannot tell which view was tapped.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrcodeClickListener extends DebouncingOnClickListener {
    final TuiGuangActivity_ViewBinding binding;
    final TuiGuangActivity target;

    QrcodeClickListener(TuiGuangActivity_ViewBinding tuiGuangActivity_ViewBinding, TuiGuangActivity tuiGuangActivity) {
        this.binding = tuiGuangActivity_ViewBinding;
        this.target = tuiGuangActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
