/*
 * Click handler for one city row: on click it opens the label list for that CityBean, passing its
 * title and id, with the context taken from the clicked view.
 */
package com.jaltafen.nightreading.view.fragment.city;

import android.view.View;

import com.jaltafen.nightreading.bean.CityBean;
import com.jaltafen.nightreading.util.AppHelper;

class CityClickListener implements View.OnClickListener {
    final JXFragment.CityAdapter adapter;
    final CityBean city;

    CityClickListener(JXFragment.CityAdapter adapter, CityBean city) {
        this.adapter = adapter;
        this.city = city;
    }

    @Override
    public void onClick(View v) {
        AppHelper.openLabelList(v.getContext(), city.getTitle(),
                city.getId());
    }
}
