/*
 * Holds the list activity and, on each click, reads its historyAdapter field at that moment, so
 * the adapter must be set before the first click.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

/**
 * Click handler that clears the activity's search history.
 */
class SearchListClickListener implements View.OnClickListener {
    final SearchListActivity activity;

    SearchListClickListener(SearchListActivity searchListActivity) {
        this.activity = searchListActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.historyAdapter.clearHistory();
    }
}
