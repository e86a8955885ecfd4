package com.jaltafen.nightreading.view;

/**
 * Download start and progress callbacks; the progress payload is an untyped Object.
 */
public interface AppConfigView extends BaseView {
    void showDownloadStarted(Object obj);

    void showDownloadProgress(Object obj);
}
