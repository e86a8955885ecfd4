/*
 * Passes clicks that survive ButterKnife's debounce to LoginActivity.onViewClicked, along with the
 * tapped view.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClick3 extends DebouncingOnClickListener {
    final LoginActivity activity;
    final LoginActivity_ViewBinding binding;

    LoginButtonClick3(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        this.binding = loginActivity_ViewBinding;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        // Taps arriving before the previous click is handled are dropped by the base class and
        // never reach this method.
        this.activity.onViewClicked(view);
    }
}
