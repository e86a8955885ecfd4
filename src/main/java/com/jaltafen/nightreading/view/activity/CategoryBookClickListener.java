/*
 * Click handler for one book row in the category list. It keeps the row's adapter and book, and on
 * tap asks the adapter's activity to open that book.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading.bean.book.BookBean;

class CategoryBookClickListener implements View.OnClickListener {
  final CategoryListActivity.BookListAdapter holder;
  final BookBean bean;

  CategoryBookClickListener(CategoryListActivity.BookListAdapter holder, BookBean bean) {
    this.holder = holder;
    this.bean = bean;
  }

  @Override
  public void onClick(View view) {
    holder.activity.openBook(bean);
  }
}
