/*
 * Sends debounced clicks on views bound by the FavoriteActivity binding to the activity's
 * onViewClicked with the clicked view. The binding field is never read here.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteActivityClickListener extends DebouncingOnClickListener {
    final FavoriteActivity_ViewBinding binding;
    final FavoriteActivity activity;

    FavoriteActivityClickListener(FavoriteActivity_ViewBinding binding, FavoriteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.onViewClicked(p);
    }
}
