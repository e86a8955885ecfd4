package com.jaltafen.nightreading.mvp.view;

/**
 * Callbacks for the first page and a further page of comments.
 */
public interface ModelView extends BaseView {
    void onCommentsLoaded(Object obj);
    void onCommentsAppended(Object obj);
}
