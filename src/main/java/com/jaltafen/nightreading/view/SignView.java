package com.jaltafen.nightreading.view;

/**
 * Setting saved and setting error callbacks, both taking untyped Object payloads.
 */
public interface SignView extends BaseView {
    void showSettingSaved(Object obj);

    void showSettingError(Object obj);
}
