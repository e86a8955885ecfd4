/*
 * Handles a tap on one subtype item. It makes that item the only selected one, puts its id into
 * the search parameters, and reports both the new search and the list's scroll offset through
 * FilterView's listener.
 */
package com.jaltafen.nightreading.view.view;

import android.view.View;

import com.jaltafen.nightreading.bean.FilterTypeBean;

class SubTypeClickListener implements View.OnClickListener {
    final FilterView.SubTypeAdapter adapter;
    final FilterTypeBean.SuTypeBean subTypeBean;

    SubTypeClickListener(FilterView.SubTypeAdapter adapter, FilterTypeBean.SuTypeBean suTypeBean1) {

        this.adapter = adapter;
        this.subTypeBean = suTypeBean1;

    }

    @Override
    public void onClick(View view) {
        // Every item is cleared before the tapped one is set, then the whole list is redrawn.
        for (FilterTypeBean.SuTypeBean bean : adapter.getData()) {
            bean.setSelected(false);
        }
        subTypeBean.setSelected(true);
        adapter.notifyDataSetChanged();

        // For example, tapping the subtype with id 7 sets dict_id_2 to 7 before
        // onSearchParamChanged fires.
        adapter.filterView.searchParam.setDict_id_2(subTypeBean.getSubTypeId());
        adapter.filterView.listener.onSearchParamChanged(adapter.filterView.searchParam);

        // This writes the same field that RestoreScrollRunnable reads back through
        // getSubRvScrollX.
        adapter.filterView.filterInitBean.setSubRvScrollX(adapter.filterView.rvSubtype.computeHorizontalScrollOffset());
        adapter.filterView.listener.onFilterInitChanged(adapter.filterView.filterInitBean);
    }
}
