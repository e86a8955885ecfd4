package com.jaltafen.nightreading.mvp.view;

/**
 * Sign-in result and sign-in state callbacks, both taking untyped Object payloads.
 */
public interface SignView extends BaseView {
    void onSignSuccess(Object obj);

    void onSignInfoLoaded(Object obj);
}
