/*
 * Click listener made for one discover item. It opens its captured BookBean through the adapter's
 * owning FindFragment, so each row keeps its own book.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import com.jaltafen.nightreading.bean.book.BookBean;

class FindBookClickListener implements View.OnClickListener {
    final FindFragment.DiscoverAdapter adapter;
    final BookBean book;

    FindBookClickListener(FindFragment.DiscoverAdapter adapter, BookBean book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public void onClick(View view) {
        adapter.fragment.openBook(book);
    }
}
