/*
 * Forwards clicks filtered by ButterKnife's debouncing base class to
 * BookDetailActivity.onViewClicked, passing the tapped view.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookDetailButtonClick3 extends DebouncingOnClickListener {
    final BookDetailActivity activity;
    final BookDetailActivity_ViewBinding binding;

    BookDetailButtonClick3(BookDetailActivity_ViewBinding bookDetailActivity_ViewBinding, BookDetailActivity bookDetailActivity) {
        this.binding = bookDetailActivity_ViewBinding;
        this.activity = bookDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the inherited onClick accepts the tap; repeat taps in the same pending
        // window never get here.
        this.activity.onViewClicked(view);
    }
}
