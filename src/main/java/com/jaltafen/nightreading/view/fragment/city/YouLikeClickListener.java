/*
 * Click handler tied to one YouLikeBean; a click hands that bean to the CityAdapter's
 * openYouLikeBook, which does the actual opening.
 */
package com.jaltafen.nightreading.view.fragment.city;

import android.view.View;

import com.jaltafen.nightreading.bean.YouLikeBean;

class YouLikeClickListener implements View.OnClickListener {
    final JXFragment.CityAdapter adapter;
    final YouLikeBean youLike;

    YouLikeClickListener(JXFragment.CityAdapter adapter, YouLikeBean youLike) {
        this.adapter = adapter;
        this.youLike = youLike;
    }

    @Override
    public void onClick(View v) {
        adapter.openYouLikeBook(youLike);
    }
}
