/*
 * Reapplies the horizontal scroll offsets saved in a FilterInitBean to the FilterView's two lists
 * and its HorizontalScrollView.
 */
package com.jaltafen.nightreading.view.view;

import com.jaltafen.nightreading.bean.FilterInitBean;

class RestoreScrollRunnable implements Runnable {
    final FilterView filterView;
    final FilterInitBean initBean;

    RestoreScrollRunnable(FilterView filterView, FilterInitBean filterInitBean) {
        this.filterView = filterView;
        this.initBean = filterInitBean;
    }

    @Override
    public void run() {
        // scrollBy moves relative to the current offset, so a saved 240 lands at 240 only when
        // starting from 0. hscView instead uses an absolute scrollTo.
        filterView.rvType.scrollBy(initBean.getRvScrollX(), 0);
        filterView.rvSubtype.scrollBy(initBean.getSubRvScrollX(), 0);
        filterView.hscView.scrollTo(initBean.getHsvScrollX(), 0);
    }
}
