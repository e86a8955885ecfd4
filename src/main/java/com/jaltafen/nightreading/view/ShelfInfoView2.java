package com.jaltafen.nightreading.view;

import com.jaltafen.nightreading.bean.ShelInfo;

/**
 * Shelf data arrives typed as ShelInfo, but empty and error states take Object.
 */
public interface ShelfInfoView2 extends BaseView {
    void showShelfInfo(ShelInfo obj);

    void showShelfEmpty(Object obj);

    void showShelfError(Object obj);
}
