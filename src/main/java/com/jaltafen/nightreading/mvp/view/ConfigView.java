package com.jaltafen.nightreading.mvp.view;

/**
 * Reset code sent and password reset callbacks; both take an untyped Object.
 */
public interface ConfigView extends BaseView {
    void onForgetCodeSent(Object obj);
    void onPasswordReset(Object obj);
}
