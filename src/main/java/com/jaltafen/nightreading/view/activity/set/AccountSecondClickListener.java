/*
 * Second debounced click listener for AccountActivity; like the first, it forwards every accepted
 * click together with its view to onViewClicked, where the view identifies which control was
 * pressed.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSecondClickListener extends DebouncingOnClickListener {
    final AccountActivity_ViewBinding binding;
    final AccountActivity activity;

    AccountSecondClickListener(AccountActivity_ViewBinding binding, AccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
