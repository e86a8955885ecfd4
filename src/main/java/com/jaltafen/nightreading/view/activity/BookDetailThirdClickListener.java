/*
 * Another debounced click forwarder for the book detail screen. ButterKnife's base class filters
 * quick repeat taps, and the activity's onViewClicked handles the rest by view id.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookDetailThirdClickListener extends DebouncingOnClickListener {

    final BookDetailActivity_ViewBinding binding;
    final BookDetailActivity activity;
    BookDetailThirdClickListener(BookDetailActivity_ViewBinding binding, BookDetailActivity activity){
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
