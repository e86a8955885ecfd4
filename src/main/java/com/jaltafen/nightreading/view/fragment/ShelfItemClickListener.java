package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import com.jaltafen.nightreading.bean.book.MyShelfBean;
import com.jaltafen.nightreading.util.AppHelper;

/**
 * Stores the clicked book, then runs the same trial check as the grid: a guest is offered a free read, a user's
 * read count is asked for, and what happens next depends on that response.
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
        AppHelper.readWithTrialCheck(v.getContext(), bean, adapter.fragment.presenter);
    }
}
