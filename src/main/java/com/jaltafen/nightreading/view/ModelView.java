package com.jaltafen.nightreading.view;

/**
 * Callbacks for the result of adding a comment, success or error.
 */
public interface ModelView extends BaseView {
    void showCommentAdded(Object obj);
    void showCommentError(Object obj);
}
