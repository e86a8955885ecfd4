package com.jaltafen.nightreading.mvp.view;

/**
 * Phone changed and code sent callbacks, both with untyped Object payloads.
 */
public interface PhoneUpdateView extends BaseView {
    void onPhoneChanged(Object obj);

    void onPhoneCodeSent(Object obj);
}
