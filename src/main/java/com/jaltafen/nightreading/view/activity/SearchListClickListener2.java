/*
 * Forwards debounced clicks to the search list activity's onViewClicked with the tapped view, so
 * one method handles each bound control.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchListClickListener2 extends DebouncingOnClickListener {
  final SearchListActivity_ViewBinding binding;
  final SearchListActivity activity;

  SearchListClickListener2(SearchListActivity_ViewBinding binding,
      SearchListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
