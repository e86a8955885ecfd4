package com.jaltafen.nightreading.mvp.view;

/**
 * Single callback, reporting that feedback was sent, with an Object payload.
 */
public interface OtherView extends BaseView {
    void onErrorReported(Object obj);
}
