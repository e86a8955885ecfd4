package com.jaltafen.nightreading.mvp.view;

/**
 * Single callback that takes the home columns as an untyped Object.
 */
public interface BookSearchView extends BaseView {
    void onShowLabelsLoaded(Object obj);
}
