package com.jaltafen.nightreading.view.view;

import com.jaltafen.nightreading.bean.FilterTypeBean;

import java.util.List;

/**
 * Adapter that keeps a reference to its owning FilterView.
 */
class FilterTypeAdapter extends b.a.a.b.a_2<List<FilterTypeBean>> {
    final FilterView filterView;

    FilterTypeAdapter(FilterView filterView) {
        this.filterView = filterView;
    }
}
