/*
 * Sets the finished-status filter from the tapped label, then marks that label in the filter
 * popup. It then toggles the popup and refreshes the category list.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading_pures.R;

class StatusFilterClickListener implements View.OnClickListener {
  final CategoryListActivity activity;

  StatusFilterClickListener(CategoryListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Any other view id leaves is_finished unchanged, but the label is still marked, the popup
    // toggled and the list refreshed.
    switch (view.getId()) {
      case R.id.tv_status_lianzai://连载中
        activity.searchParam.setIs_finished(2);
        break;
      case R.id.tv_status_wanjie://已完结
        activity.searchParam.setIs_finished(1);
        break;
    }
    // select is called before the null check, so filterPopup must already exist here.
    activity.filterPopup.select(view);
    if (activity.filterPopup != null) activity.filterPopup.toggle(activity.tvShaixuan);
    activity.refreshLayout.autoRefresh();
  }
}
