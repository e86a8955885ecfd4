package com.jaltafen.nightreading.view;

/**
 * Single callback, reporting that history was cleared, with an Object payload.
 */
public interface OtherView extends BaseView {
    void showHistoryCleared(Object obj);
}
