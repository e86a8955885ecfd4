/*
 * Also forwards debounced login screen clicks to LoginActivity.onViewClicked, where the view's id
 * selects the action.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSecondClickListener extends DebouncingOnClickListener {

    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;
    LoginSecondClickListener(LoginActivity_ViewBinding binding, LoginActivity activity){
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
