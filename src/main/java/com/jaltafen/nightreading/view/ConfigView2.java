package com.jaltafen.nightreading.view;

/**
 * User info and user error callbacks with untyped Object payloads.
 */
public interface ConfigView2 extends BaseView {
    void showUserInfo(Object obj);
    void showUserError(Object obj);
}
