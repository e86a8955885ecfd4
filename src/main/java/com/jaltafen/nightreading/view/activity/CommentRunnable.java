package com.jaltafen.nightreading.view.activity;

/**
 * Toggles the activity's emojiPopup when it runs.
 */
class CommentRunnable implements Runnable {
  final CommentActivity activity;

  CommentRunnable(CommentActivity activity){
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.emojiPopup.toggle();
  }
}
