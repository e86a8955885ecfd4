/*
 * Runnable whose only action is to call showEmojiPanel on the feedback fragment it was built with.
 */
package com.jaltafen.nightreading.view.fragment;

class FeedBackRefreshTask implements Runnable {
    final FeedBackFragment fragment;

    FeedBackRefreshTask(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showEmojiPanel();
    }
}
