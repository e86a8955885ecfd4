/*
 * Handles a tap on one top-level type. It selects only that type and reports the type filter and
 * saved scroll offset through FilterView's listener. It then resets the subtype filter, shows or
 * hides the subtype row, and gives the subtype adapter a rebuilt list headed by a selected "all"
 * entry.
 */
package com.jaltafen.nightreading.view.view;

import android.view.View;

import com.jaltafen.nightreading.bean.FilterTypeBean;
import com.jaltafen.nightreading_pures.R;

import java.util.ArrayList;
import java.util.List;

class TypeClickListener implements View.OnClickListener {
    final FilterView.TypeAdapter adapter;
    final FilterTypeBean.TypeBean typeBean;

    TypeClickListener(FilterView.TypeAdapter adapter, FilterTypeBean.TypeBean typeBean1) {

        this.adapter = adapter;
        this.typeBean = typeBean1;

    }

    @Override
    public void onClick(View view) {
        // Applies single selection across the type list, followed by one full redraw.
        for (FilterTypeBean.TypeBean bean : adapter.getData()) {
            bean.setSelected(false);
        }
        typeBean.setSelected(true);
        adapter.notifyDataSetChanged();
        adapter.filterView.searchParam.setDict_id_1(typeBean.getTypeId());
        adapter.filterView.listener.onSearchParamChanged(adapter.filterView.searchParam);

        adapter.filterView.filterInitBean.setRvScrollX(adapter.filterView.rvType.computeHorizontalScrollOffset());
        adapter.filterView.listener.onFilterInitChanged(adapter.filterView.filterInitBean);

        // The subtype filter goes back to 0 for the newly chosen type.
        adapter.filterView.searchParam.setDict_id_2(0L);
        // Type id 0 hides the subtype list and its divider, and any other id shows both.
        if (typeBean.getTypeId() == 0) {
            adapter.filterView.rvSubtype.setVisibility(View.GONE);
            adapter.filterView.viewLineSubType.setVisibility(View.GONE);
        } else {
            adapter.filterView.rvSubtype.setVisibility(View.VISIBLE);
            adapter.filterView.viewLineSubType.setVisibility(View.VISIBLE);
        }
        // Rebuild the subtype list with a single selected "all" entry first
        List<FilterTypeBean.SuTypeBean> list = new ArrayList<>();
        // This is the type's own list, so the loop and the removeAll below change it in place.
        List<FilterTypeBean.SuTypeBean> subTypeBeans = typeBean.getSuTypeBeanList();
        List<FilterTypeBean.SuTypeBean> allSubTypeList = new ArrayList<>();
        // Collects every existing id-0 entry and clears all selections, so repeated taps never
        // stack up several "all" entries.
        for (FilterTypeBean.SuTypeBean subTypeBean : subTypeBeans) {
            if (subTypeBean.getSubTypeId() == 0) {
                allSubTypeList.add(subTypeBean);
            }
            subTypeBean.setSelected(false);
        }
        subTypeBeans.removeAll(allSubTypeList);
        // For example, subtypes [0, 5, 9] become [new 0 selected, 5, 9], with 5 and 9 left
        // unselected.
        FilterTypeBean.SuTypeBean suTypeBean = new FilterTypeBean.SuTypeBean();
        suTypeBean.setSubTypeId(0);
        suTypeBean.setSubTypeName(adapter.filterView.context.getString(R.string.filter_text_all));
        suTypeBean.setSelected(true);
        list.add(suTypeBean);

        list.addAll(subTypeBeans);
        // Stored back on the type, so the next tap on it starts from this list.
        typeBean.setSuTypeBeanList(list);
        adapter.filterView.subTypeAdapter.setNewData(list);
    }
}
