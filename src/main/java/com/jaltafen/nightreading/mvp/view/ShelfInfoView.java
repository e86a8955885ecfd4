package com.jaltafen.nightreading.mvp.view;

/**
 * Single shelf sync result callback with an untyped Object payload.
 */
public interface ShelfInfoView extends BaseView {
    void onShelfRefreshed(Object obj);
}
