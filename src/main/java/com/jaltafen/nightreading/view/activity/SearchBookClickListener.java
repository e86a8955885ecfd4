/*
 * Click handler for one result row in the search list. It keeps the row's adapter and book, and on
 * tap asks the adapter's activity to open that book.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading.bean.book.BookBean;

class SearchBookClickListener implements View.OnClickListener {
  final SearchListActivity.SearchResultAdapter holder;
  final BookBean bean;

  SearchBookClickListener(SearchListActivity.SearchResultAdapter holder, BookBean bean) {
    this.holder = holder;
    this.bean = bean;
  }

  @Override
  public void onClick(View view) {
    holder.activity.openBook(bean);
  }
}
