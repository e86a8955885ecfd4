package com.jaltafen.nightreading.mvp.view;

/**
 * Ad picture and ad link config callbacks with untyped Object payloads.
 */
public interface ConfigView2 extends BaseView {
    void onAdPicturesLoaded(Object obj);
    void onAdLinksLoaded(Object obj);
}
