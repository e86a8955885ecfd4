/*
 * Relays each debounced click from SplashActivity's bound views to the activity's onViewClicked
 * with the clicked view. Only the activity field is read.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashActivityClickHandler extends DebouncingOnClickListener {
    final SplashActivity_ViewBinding binding;
    final SplashActivity activity;

    SplashActivityClickHandler(SplashActivity_ViewBinding binding, SplashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.onViewClicked(p);
    }
}
