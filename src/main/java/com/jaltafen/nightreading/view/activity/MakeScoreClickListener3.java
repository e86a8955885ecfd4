/*
 * Sends a debounced click to the scoring activity's onViewClicked; taps arriving too soon after
 * another are dropped by the superclass.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MakeScoreClickListener3 extends DebouncingOnClickListener {
  final MakeScoreActivity_ViewBinding binding;
  final MakeScoreActivity activity;

  MakeScoreClickListener3(MakeScoreActivity_ViewBinding binding,
      MakeScoreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
