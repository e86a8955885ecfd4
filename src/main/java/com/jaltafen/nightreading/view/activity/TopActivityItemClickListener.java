/*
 * Opens the detail screen of one ranked book when its view is clicked. It uses the clicked view's
 * context and the book captured when the listener was made.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading.bean.TopBean;
import com.jaltafen.nightreading.util.AppHelper;

class TopActivityItemClickListener implements View.OnClickListener {
    /**
     * holder is stored but onClick never reads it.
     */
    final TopActivity.BookCoverAdapter holder;
    final TopBean.ContentsBean bean;

    TopActivityItemClickListener(TopActivity.BookCoverAdapter holder, TopBean.ContentsBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        AppHelper.openBookDetail(v.getContext(), bean.getId());
    }

}
