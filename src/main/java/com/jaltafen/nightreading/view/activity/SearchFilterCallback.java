/*
 * Receives changes from the search page's filter view. A new parameter set replaces the activity's
 * own and reruns the search with the current keyword; filter initialisation updates are ignored.
 */
package com.jaltafen.nightreading.view.activity;

import com.jaltafen.nightreading.bean.FilterInitBean;
import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.view.view.FilterView;

class SearchFilterCallback implements FilterView.SearchFilterListener {
  final SearchListActivity activity;

  SearchFilterCallback(SearchListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSearchParamChanged(SearchParam searchParam) {
    // The new parameters are assigned before searching so the query uses them.
    activity.searchParam = searchParam;
    activity.search(activity.keyword);
  }

  @Override
  public void onFilterInitChanged(FilterInitBean init) {

  }
}
