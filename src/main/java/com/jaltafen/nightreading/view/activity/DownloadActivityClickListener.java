/*
 * Routes debounced clicks on DownloadActivity's bound views to onViewClicked, handing over the
 * clicked view so the activity can tell them apart. The binding goes unused.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadActivityClickListener extends DebouncingOnClickListener {
    final DownloadActivity_ViewBinding binding;
    final DownloadActivity activity;

    DownloadActivityClickListener(DownloadActivity_ViewBinding binding, DownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.onViewClicked(p);
    }
}
