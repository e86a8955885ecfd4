/*
 * Click handler for a shelf book: it opens that book's detail page through AppHelper, using the
 * clicked view's context and the bound book's id.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import com.jaltafen.nightreading.bean.book.EveryBook;
import com.jaltafen.nightreading.util.AppHelper;

class BookClickListener implements View.OnClickListener {

    final ShelfFragment.ShelfAdapter adapter;
    final EveryBook book;

    BookClickListener(ShelfFragment.ShelfAdapter adapter, EveryBook book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public void onClick(View v) {
        AppHelper.openBookDetail(v.getContext(), book.getId());
    }
}
