/*
 * Forwards each click it receives to BookDetailActivity.onViewClicked, after ButterKnife's
 * DebouncingOnClickListener base has dropped rapid repeat clicks, and keeps the binding and
 * activity it was built with.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookDetailClickListener extends DebouncingOnClickListener {
  final BookDetailActivity_ViewBinding binding;
  final BookDetailActivity activity;

  BookDetailClickListener(BookDetailActivity_ViewBinding binding, BookDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
