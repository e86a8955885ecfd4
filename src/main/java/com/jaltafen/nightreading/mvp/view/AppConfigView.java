package com.jaltafen.nightreading.mvp.view;

/**
 * Registration and registration code callbacks; both payloads are untyped Objects.
 */
public interface AppConfigView extends BaseView {
    void onRegistered(Object obj);

    void onRegisterCodeSent(Object obj);
}
