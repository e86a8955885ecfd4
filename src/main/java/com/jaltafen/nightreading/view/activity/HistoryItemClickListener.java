/*
 * Reruns a search from a tapped history entry, using the keyword at the tapped position.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedList;

class HistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final SearchListActivity activity;

  HistoryItemClickListener(SearchListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    LinkedList<String> list = activity.historyAdapter.getHistoryList();
    // The keyword is read before its entry is removed from the history list, then passed to
    // search.
    String key = list.get(position);
    list.remove(position);
    activity.search(key);
  }
}
