/*
 * A debouncing click listener that passes each click on to the RegisterActivity's onViewClicked;
 * the stored binding is not used when a click is handled.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterActivityClickListener extends DebouncingOnClickListener {

    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    RegisterActivityClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
