package com.jaltafen.nightreading.view;

/**
 * Feedback sent and feedback error callbacks, both with untyped Object payloads.
 */
public interface PhoneUpdateView extends BaseView {
    void showFeedbackSent(Object obj);

    void showFeedbackError(Object obj);
}
