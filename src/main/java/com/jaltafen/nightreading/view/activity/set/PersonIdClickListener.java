/*
 * Forwards debounced clicks from one view bound by PersonInfoActivity_ViewBinding to
 * PersonInfoActivity.onViewClicked, passing the clicked view along.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonIdClickListener extends DebouncingOnClickListener {
  final PersonInfoActivity_ViewBinding binding;

  final PersonInfoActivity activity;

  PersonIdClickListener(PersonInfoActivity_ViewBinding binding, PersonInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
