/*
 * Handles a tap on a second-level category. It marks that category as selected and shows its name
 * in the filter label. It stores its id in the search parameters, toggles the filter popup and
 * refreshes the list.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading.bean.book.BookTypeTwo;

import java.util.List;

class CategoryTypeClickListener implements View.OnClickListener {
  final CategoryListActivity.CategoryAdapter adapter;
  final BookTypeTwo bean;

  CategoryTypeClickListener(CategoryListActivity.CategoryAdapter adapter, BookTypeTwo bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override
  public void onClick(View view) {
    if (adapter.activity.typeAdapter != null) {
      // Every flag in the adapter data is cleared first, so the tapped entry is the only one still
      // marked when the list redraws.
      for (BookTypeTwo bt : (List<BookTypeTwo>) adapter.activity.typeAdapter.getData()) {
        bt.setSelected(false);
      }
      bean.setSelected(true);
      adapter.activity.typeAdapter.notifyDataSetChanged();
    }
    adapter.activity.tvShaiXuanType.setText(bean.getName());
    adapter.activity.searchParam.setDict_id_2(bean.getId());
    if (adapter.activity.filterPopup != null)
      adapter.activity.filterPopup.toggle(adapter.activity.tvShaixuan);
    adapter.activity.refreshLayout.autoRefresh();
  }
}
