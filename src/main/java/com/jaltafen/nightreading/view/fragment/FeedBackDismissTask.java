/*
 * Runnable that toggles the feedback fragment's emojiPopup each time it runs, hiding or showing
 * it.
 */
package com.jaltafen.nightreading.view.fragment;

class FeedBackDismissTask implements Runnable {
    final FeedBackFragment fragment;

    FeedBackDismissTask(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.emojiPopup.toggle();
    }
}
