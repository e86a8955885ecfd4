/*
 * Debounced click listener that forwards each click to HistoryActivity.onViewClicked, holding the
 * binding that created it alongside the activity.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryClickListener extends DebouncingOnClickListener {
    final HistoryActivity_ViewBinding binding;
    final HistoryActivity activity;

    HistoryClickListener(HistoryActivity_ViewBinding historyActivity_ViewBinding, HistoryActivity historyActivity) {
        binding = historyActivity_ViewBinding;
        activity = historyActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
