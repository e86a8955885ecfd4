/*
 * Forwards clicks on a history screen view, bound by HistoryActivity_ViewBinding, to
 * HistoryActivity.onViewClicked after the ButterKnife debouncing filter.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryBindingClickListener extends DebouncingOnClickListener {

    final HistoryActivity_ViewBinding binding;
    final HistoryActivity activity;
    HistoryBindingClickListener(HistoryActivity_ViewBinding binding, HistoryActivity activity){
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
