/*
 * Forwards changes from a FilterView to the SearchActivity reached through the adapter's activity
 * field. A new SearchParam replaces the activity's searchParam and starts a refresh of
 * refreshLayout. New filter setup data is only stored on the activity.
 */
package com.jaltafen.nightreading.view.activity;

import com.jaltafen.nightreading.bean.FilterInitBean;
import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.view.view.FilterView;

class SearchFilterBridge implements FilterView.SearchFilterListener {
    final SearchActivity.SearchMultiAdapter holder;

    SearchFilterBridge(SearchActivity.SearchMultiAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onSearchParamChanged(SearchParam searchParam) {
        holder.activity.searchParam = searchParam;
        // The parameter is stored before the refresh starts, so the refresh uses the new filter.
        holder.activity.refreshLayout.autoRefresh();
    }

    @Override
    public void onFilterInitChanged(FilterInitBean filterInitBean) {
        holder.activity.filterInitBean = filterInitBean;
    }
}
