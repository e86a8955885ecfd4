package com.jaltafen.nightreading.mvp.view;

/**
 * Ad picture and ad link config callbacks with untyped Object payloads.
 */
public interface ConfigView2 extends BaseView {
    void showUserInfo(Object obj);
    void showLoginInfo(Object obj);
}
