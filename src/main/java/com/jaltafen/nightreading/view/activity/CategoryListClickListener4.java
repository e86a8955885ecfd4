/*
 * Sends each debounced click on its bound view to the category list activity's onViewClicked,
 * where the view itself decides which action runs.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryListClickListener4 extends DebouncingOnClickListener {
  final CategoryListActivity_ViewBinding binding;
  final CategoryListActivity activity;

  CategoryListClickListener4(CategoryListActivity_ViewBinding binding,
      CategoryListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
