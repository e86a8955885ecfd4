package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import com.jaltafen.nightreading.bean.book.MyShelfBean;

/**
 * Stores the clicked book, then asks for user info; what happens next depends on that response.
 */
class ShelfItemClickListener implements View.OnClickListener {

    final ShelfFragment.ListAdapter adapter;
    final MyShelfBean.ListBean bean;

    ShelfItemClickListener(ShelfFragment.ListAdapter adapter, MyShelfBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.clickedBean = bean;
        adapter.fragment.presenter.loadUserInfo(adapter.fragment.user.getId(), true);
    }
}
