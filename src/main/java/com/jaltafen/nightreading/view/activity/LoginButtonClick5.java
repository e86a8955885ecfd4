/*
 * Sends clicks filtered by the debouncing base class to LoginActivity.onViewClicked with the
 * tapped view.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClick5 extends DebouncingOnClickListener {
    final LoginActivity activity;
    final LoginActivity_ViewBinding binding;

    LoginButtonClick5(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        this.binding = loginActivity_ViewBinding;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        // The base onClick lets one tap through and ignores more until it is handled; only
        // accepted taps arrive here.
        this.activity.onViewClicked(view);
    }
}
