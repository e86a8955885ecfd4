/*
 * Opens the book in a YouLikeBean when its view is clicked, reaching the activity through the
 * adapter's activity field.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading.bean.YouLikeBean;

class SearchItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each item needs its own listener holding its own bean.
     */
    final YouLikeBean bean;
    final SearchActivity.SearchMultiAdapter host;

    SearchItemClickListener(SearchActivity.SearchMultiAdapter searchMultiAdapter, YouLikeBean youLikeBean) {
        this.host = searchMultiAdapter;
        this.bean = youLikeBean;
    }

    @Override
    public void onClick(View view) {
        this.host.activity.openBook(this.bean);
    }
}
