/*
 * Click handler that opens a category list under a fixed title; each click builds a new
 * SearchParam with is_sexy 1 and dict ids 119 and 138, so no filter state carries over between
 * clicks.
 */
package com.jaltafen.nightreading.view.fragment.city;

import android.view.View;

import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.util.AppHelper;

class SexySearchClickListener implements View.OnClickListener {
    final JXFragment.CityAdapter adapter;

    SexySearchClickListener(JXFragment.CityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        SearchParam searchParams = new SearchParam();
        searchParams.setIs_sexy(1);
        searchParams.setDict_id_1(119L);
        searchParams.setDict_id_2(138L);
        AppHelper.openCategoryList(v.getContext(), "人妻女友", false, searchParams);
    }
}
