/*
 * Forwards clicks to RegisterActivity.onViewClicked with the clicked view. The Butter Knife
 * DebouncingOnClickListener base calls doClick only for clicks its debounce lets through, so rapid
 * repeat taps are ignored.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterActivityViewClick extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    RegisterActivityViewClick(RegisterActivity_ViewBinding registerActivity_ViewBinding, RegisterActivity registerActivity) {
        this.binding = registerActivity_ViewBinding;
        this.activity = registerActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
