/*
 * Forwards debounced clicks on a FavoriteActivity view to the activity's onViewClicked with the
 * clicked view. ButterKnife's DebouncingOnClickListener base drops quick repeat taps before
 * doClick runs.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteBindingClickListener extends DebouncingOnClickListener {
    final FavoriteActivity_ViewBinding binding;
    final FavoriteActivity target;

    FavoriteBindingClickListener(FavoriteActivity_ViewBinding favoriteActivity_ViewBinding, FavoriteActivity favoriteActivity) {
        this.binding = favoriteActivity_ViewBinding;
        this.target = favoriteActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
