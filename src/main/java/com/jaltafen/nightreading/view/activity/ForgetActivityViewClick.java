/*
 * Forwards clicks to ForgetActivity.onViewClicked with the clicked view. The Butter Knife
 * DebouncingOnClickListener base calls doClick only for clicks its debounce lets through, so rapid
 * repeat taps are ignored.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetActivityViewClick extends DebouncingOnClickListener {
    final ForgetActivity_ViewBinding binding;
    final ForgetActivity activity;

    ForgetActivityViewClick(ForgetActivity_ViewBinding forgetActivity_ViewBinding, ForgetActivity forgetActivity) {
        this.binding = forgetActivity_ViewBinding;
        this.activity = forgetActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
