/*
 * Forwards debounced clicks on a view bound by PersonInfoActivity_ViewBinding into
 * PersonInfoActivity.onViewClicked, handing over the clicked view unchanged.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonPhoneClickListener extends DebouncingOnClickListener {
  final PersonInfoActivity_ViewBinding binding;

  final PersonInfoActivity activity;

  PersonPhoneClickListener(PersonInfoActivity_ViewBinding binding, PersonInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
