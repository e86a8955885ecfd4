package com.jaltafen.nightreading.view;

/**
 * Category callbacks; payloads are plain Object, so receivers must cast.
 */
public interface ListDataView extends BaseView {
    void showCategories(Object obj);
    void showCategoryError(Object obj);
}
