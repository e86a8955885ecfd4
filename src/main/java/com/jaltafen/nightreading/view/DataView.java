package com.jaltafen.nightreading.view;

/**
 * Single callback that receives hot book data as an untyped Object.
 */
public interface DataView extends BaseView {
    void showHotBooks(Object obj);
}
