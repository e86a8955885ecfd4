/*
 * Passes each click on to ForgetActivity.onViewClicked with the clicked view. Its
 * DebouncingOnClickListener base from Butter Knife invokes doClick only when its debounce accepts
 * the click, so rapid repeats are dropped.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetActivityViewClick2 extends DebouncingOnClickListener {
    final ForgetActivity_ViewBinding binding;
    final ForgetActivity activity;

    ForgetActivityViewClick2(ForgetActivity_ViewBinding forgetActivity_ViewBinding, ForgetActivity forgetActivity) {
        this.binding = forgetActivity_ViewBinding;
        this.activity = forgetActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
