/*
 * Click handler bound to one CityBean; each click opens the label list with the city's title and
 * id through AppHelper, using the clicked view's own context.
 */
package com.jaltafen.nightreading.view.fragment.city;

import android.view.View;

import com.jaltafen.nightreading.bean.CityBean;
import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.util.AppHelper;

class CityPlainClickListener implements View.OnClickListener {
    final JXFragment.CityAdapter adapter;
    final CityBean city;

    CityPlainClickListener(JXFragment.CityAdapter adapter, CityBean city) {
        this.adapter = adapter;
        this.city = city;
    }

    @Override
    public void onClick(View v) {
        SearchParam searchParams = new SearchParam();
        AppHelper.openLabelList(v.getContext(), city.getTitle(), city.getId());
    }
}
