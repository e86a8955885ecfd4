/*
 * Passes debounced clicks on a bound view to SearchActivity.onViewClicked, with the tapped view as
 * argument.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchButtonClick extends DebouncingOnClickListener {
    final SearchActivity activity;
    final SearchActivity_ViewBinding binding;

    SearchButtonClick(SearchActivity_ViewBinding searchActivity_ViewBinding, SearchActivity searchActivity) {
        this.binding = searchActivity_ViewBinding;
        this.activity = searchActivity;
    }

    @Override
    public void doClick(View view) {
        // Reached only after the base onClick accepts the tap; taps arriving while one is pending
        // are dropped.
        this.activity.onViewClicked(view);
    }
}
