package com.jaltafen.nightreading.mvp.view;

/**
 * First page and further page callbacks; payloads are plain Object, so receivers must cast.
 */
public interface ListDataView extends BaseView {
    void showItems(Object obj);
    void showData(Object obj);
}
