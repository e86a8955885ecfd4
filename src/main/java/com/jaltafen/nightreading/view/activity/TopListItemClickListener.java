/*
 * Opens the detail screen of a book in the ranking list when its row is clicked. It uses the
 * view's context and the id of the book captured at construction.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading.bean.TopBean;
import com.jaltafen.nightreading.util.AppHelper;

class TopListItemClickListener implements View.OnClickListener {
    /**
     * holder is kept but not read by onClick.
     */
    final TopListActivity.BookListAdapter holder;
    final TopBean.ContentsBean bean;

    TopListItemClickListener(TopListActivity.BookListAdapter holder, TopBean.ContentsBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        AppHelper.openBookDetail(v.getContext(), bean.getId());
    }
}
