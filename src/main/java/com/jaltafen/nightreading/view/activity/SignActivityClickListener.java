/*
 * Sends debounced clicks on views bound by the SignActivity binding to the activity's
 * onViewClicked with the clicked view. The binding field is never read.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignActivityClickListener extends DebouncingOnClickListener {
    final SignActivity_ViewBinding binding;
    final SignActivity activity;

    SignActivityClickListener(SignActivity_ViewBinding binding, SignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.onViewClicked(p);
    }
}
