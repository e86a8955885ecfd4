/*
 * Click handler for one keyword entry in the search screen. It runs the activity's doSearch with
 * the keyword captured at construction, reaching the activity through the adapter's activity
 * field.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

class SearchHistoryClickListener implements View.OnClickListener {

    final String history;
    final SearchActivity.DajiaSearchAdapter adapter;
    SearchHistoryClickListener(SearchActivity.DajiaSearchAdapter adapter,String keyword){
        this.adapter = adapter;
        this.history = keyword;
    }
    @Override
    public void onClick(View view) {
        adapter.activity.doSearch(history);
    }
}
