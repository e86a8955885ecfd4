/*
 * Opens book detail for an item clicked in a ranking carousel. The book id is found by position in
 * the list captured when the listener was made.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading.bean.TopBean;
import com.jaltafen.nightreading.util.AppHelper;
import com.dalong.library.listener.OnItemClickListener;

import java.util.List;

class TopActivityItemListener implements OnItemClickListener {
    final TopActivity.RankMultiAdapter holder;
    final List list;

    TopActivityItemListener(TopActivity.RankMultiAdapter holder, List list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onItemClick(int position, View itemView) {
        // The raw list is cast one element at a time. An entry that is not a TopBean.ContentsBean
        // throws ClassCastException, and a position outside the list throws too.
        long id = ((TopBean.ContentsBean) (list.get(position))).getId();
        AppHelper.openBookDetail(itemView.getContext(), id);
    }

}
