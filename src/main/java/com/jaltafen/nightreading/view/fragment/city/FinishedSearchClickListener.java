/*
 * Click handler that builds a fresh SearchParam with is_finished set to 1 and opens the category
 * list with it, a fixed title and a false flag through AppHelper.
 */
package com.jaltafen.nightreading.view.fragment.city;

import android.view.View;

import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.util.AppHelper;

class FinishedSearchClickListener implements View.OnClickListener {
    final JXFragment.CityAdapter adapter;

    FinishedSearchClickListener(JXFragment.CityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        SearchParam searchParams = new SearchParam();
        searchParams.setIs_finished(1);
        AppHelper.openCategoryList(v.getContext(), "完本", false, searchParams);
    }
}
