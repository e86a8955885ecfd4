/*
 * Passes each click on to RegisterActivity.onViewClicked with the clicked view. Its
 * DebouncingOnClickListener base from Butter Knife invokes doClick only when its debounce accepts
 * the click, so rapid repeats are dropped.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterActivityViewClick2 extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    RegisterActivityViewClick2(RegisterActivity_ViewBinding registerActivity_ViewBinding, RegisterActivity registerActivity) {
        this.binding = registerActivity_ViewBinding;
        this.activity = registerActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
