/*
 * Second ForgetActivity click binding. Like the first, it forwards each debounced click and its
 * view to the activity's onViewClicked, so both bindings share that one method.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetSecondBindingClickListener extends DebouncingOnClickListener {
    final ForgetActivity_ViewBinding binding;
    final ForgetActivity target;

    ForgetSecondBindingClickListener(ForgetActivity_ViewBinding forgetActivity_ViewBinding, ForgetActivity forgetActivity) {
        this.binding = forgetActivity_ViewBinding;
        this.target = forgetActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
