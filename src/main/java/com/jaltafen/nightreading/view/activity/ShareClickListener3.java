/*
 * Routes debounced clicks on its view to the share activity's onViewClicked, the single handler
 * for every share button.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener3 extends DebouncingOnClickListener {
  final ShareActivity_ViewBinding binding;
  final ShareActivity activity;

  ShareClickListener3(ShareActivity_ViewBinding binding,
      ShareActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
