/*
 * Passes touch events to the search list activity's onTouched with only the view; its boolean
 * result decides whether the event is consumed.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.MotionEvent;
import android.view.View;

class SearchListTouchListener implements View.OnTouchListener {
  final SearchListActivity_ViewBinding binding;
  final SearchListActivity activity;

  SearchListTouchListener(SearchListActivity_ViewBinding binding,
      SearchListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return activity.onTouched(v);
  }
}
