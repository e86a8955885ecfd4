/*
 * Passes debounced clicks from one view bound by PersonInfoActivity_ViewBinding to the shared
 * PersonInfoActivity.onViewClicked handler, together with the view.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonNickNameClickListener extends DebouncingOnClickListener {
  final PersonInfoActivity_ViewBinding binding;

  final PersonInfoActivity activity;

  PersonNickNameClickListener(PersonInfoActivity_ViewBinding binding, PersonInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
