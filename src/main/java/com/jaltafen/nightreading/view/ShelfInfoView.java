package com.jaltafen.nightreading.view;

/**
 * Single login result callback with an untyped Object payload.
 */
public interface ShelfInfoView extends BaseView {
    void showLoginResult(Object obj);
}
