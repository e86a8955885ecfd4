/*
 * Captures the generic type List<FilterTypeBean> through Gson's TypeToken, so Gson can turn a JSON
 * array into that list type.
 */
package com.jaltafen.nightreading.view.view;

import com.jaltafen.nightreading.bean.FilterTypeBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FilterTypeAdapter extends TypeToken<List<FilterTypeBean>> {
    final FilterView filterView;

    FilterTypeAdapter(FilterView filterView) {
        this.filterView = filterView;
    }
}
