package com.jaltafen.nightreading.mvp.view;

import com.jaltafen.nightreading.bean.ShelInfo;

/**
 * Shelf data arrives typed as ShelInfo, but the daily book and the removal result take Object.
 */
public interface ShelfInfoView2 extends BaseView {
    void showShelfInfo(ShelInfo obj);

    void showEveryBook(Object obj);

    void onRemovedFromShelf(Object obj);
}
