/*
 * Forwards debounced clicks to the sign activity's onViewClicked, which decides from the clicked
 * view what to do.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignClickListener extends DebouncingOnClickListener {
  final SignActivity_ViewBinding binding;
  final SignActivity activity;

  SignClickListener(SignActivity_ViewBinding binding,
      SignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
