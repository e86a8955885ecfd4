package com.jaltafen.nightreading.view.activity.set;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's disk cache, which must not run on the UI thread, then tells the activity's handler
 * (what == 1).
 */
class ImageCacheClearThread extends Thread {
    final CacheActivity activity;

    ImageCacheClearThread(CacheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Glide.get(activity).clearDiskCache();
        // Sent only after clearDiskCache returns; what == 1 tells it apart from the book cache
        // message (3).
        activity.handler.sendEmptyMessage(1);
    }
}
