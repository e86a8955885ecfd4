/*
 * Click listener that clears the search history through the activity's historyAdapter.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.historyAdapter.clearHistory();
    }
}
