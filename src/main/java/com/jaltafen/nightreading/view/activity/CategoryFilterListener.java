/*
 * Relays filter events from a FilterView to the category list: a changed search parameter is
 * stored on the activity, which then refreshes, while filter-init changes are ignored.
 */
package com.jaltafen.nightreading.view.activity;

import com.jaltafen.nightreading.bean.FilterInitBean;
import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.view.view.FilterView;

class CategoryFilterListener implements FilterView.SearchFilterListener {
    final CategoryListActivity activity;

    CategoryFilterListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override public void onFilterInitChanged(FilterInitBean filterInitBean) {

    }

    @Override public void onSearchParamChanged(SearchParam searchParam) {
        activity.searchParam = searchParam;
        // Runs after the assignment, so the refresh sees the new parameter.
        activity.refreshLayout.autoRefresh();
    }
}
