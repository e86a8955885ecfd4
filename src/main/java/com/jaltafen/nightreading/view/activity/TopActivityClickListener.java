/*
 * Relays each debounced click from TopActivity's bound views to onViewClicked, passing the view.
 * Only the activity field is read on a click.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopActivityClickListener extends DebouncingOnClickListener {
    final TopActivity_ViewBinding binding;
    final TopActivity activity;

    TopActivityClickListener(TopActivity_ViewBinding binding, TopActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
