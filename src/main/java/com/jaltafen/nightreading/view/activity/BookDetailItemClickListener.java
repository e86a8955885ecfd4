/*
 * Handles a tap on an item in the book detail screen's also-like list by opening the detail page
 * of the book given at construction, using the clicked view's context.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading.bean.book.BookDetail;
import com.jaltafen.nightreading.util.AppHelper;

class BookDetailItemClickListener implements View.OnClickListener {

    final BookDetail detail;
    final BookDetailActivity.AlsoLikeAdapter adapter;
    BookDetailItemClickListener(BookDetailActivity.AlsoLikeAdapter adapter, BookDetail detail){
        this.adapter = adapter;
        this.detail = detail;
    }
    @Override
    public void onClick(View view) {
        // The book captured at construction picks the target, not the row position, so the tap
        // opens the book this listener was built for.
        AppHelper.openBookDetail(view.getContext(), detail.getId());
    }
}
