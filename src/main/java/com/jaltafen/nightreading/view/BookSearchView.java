package com.jaltafen.nightreading.view;

/**
 * Single callback that takes rank data as an untyped Object.
 */
public interface BookSearchView extends BaseView {
    void showRank(Object obj);
}
