/*
 * Picking a spinner entry stores its position and the page number kept at that position in
 * spinnerValues, then triggers the refresh layout's automatic refresh so the list reloads.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.AdapterView;

class ChapterSpinnerListener implements AdapterView.OnItemSelectedListener {
  final ChapterListActivity activity;

  ChapterSpinnerListener(ChapterListActivity activity){
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    activity.chapterIndex = position;
    activity.pageIndex = activity.spinnerValues.get(position);
    activity.refreshLayout.autoRefresh();
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }
}
