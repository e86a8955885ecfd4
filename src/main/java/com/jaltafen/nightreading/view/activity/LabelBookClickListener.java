/*
 * Row click handler for the label book list. It hands the book captured at construction to the
 * adapter's onBookClicked, which leads to LabelListActivity's openBook.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading.bean.book.LabelBookList;

class LabelBookClickListener implements View.OnClickListener {

    final LabelBookList book;
    final LabelListActivity.LabelListAdapter adapter;
    LabelBookClickListener(LabelListActivity.LabelListAdapter adapter,LabelBookList book){
        this.adapter = adapter;
        this.book = book;
    }
    @Override
    public void onClick(View view) {
        adapter.onBookClicked(book);
    }
}
