/*
 * Item click on the search history list. It takes the keyword at the clicked position from the
 * history adapter's list, removes that entry, and then searches for it.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedList;

class SearchHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SearchActivity activity;
    SearchHistoryItemClickListener(SearchActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LinkedList<String> wallOfFameBeans = activity.historyAdapter.getHistoryList();
        // The keyword is read before removal, and the position must be valid for this list or get
        // and remove throw.
        String s = wallOfFameBeans.get(position);
        wallOfFameBeans.remove(position);
        activity.doSearch(s);
    }
}
