/*
 * Forwards debounced clicks to BookDetailActivity.onViewClicked, passing along the view that was
 * tapped.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookDetailButtonClick extends DebouncingOnClickListener {
    final BookDetailActivity activity;
    final BookDetailActivity_ViewBinding binding;

    BookDetailButtonClick(BookDetailActivity_ViewBinding bookDetailActivity_ViewBinding, BookDetailActivity bookDetailActivity) {
        this.binding = bookDetailActivity_ViewBinding;
        this.activity = bookDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base onClick calls this only while no earlier click is still pending, so a
        // quick double tap reaches the activity once.
        this.activity.onViewClicked(view);
    }
}
