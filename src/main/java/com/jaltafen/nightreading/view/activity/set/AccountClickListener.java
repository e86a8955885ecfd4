/*
 * Debounced click listener that hands each accepted click on its view straight to
 * AccountActivity.onViewClicked, passing the clicked view so the activity can tell which control
 * fired.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountClickListener extends DebouncingOnClickListener {
    final AccountActivity_ViewBinding binding;
    final AccountActivity activity;

    AccountClickListener(AccountActivity_ViewBinding binding, AccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
