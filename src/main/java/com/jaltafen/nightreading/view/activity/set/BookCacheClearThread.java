package com.jaltafen.nightreading.view.activity.set;

import com.jaltafen.nightreading.AppConstants;
import com.jaltafen.nightreading.util.FileUtil;

/**
 * Deletes the whole book cache off the UI thread, then tells the activity's handler (what == 3).
 */
class BookCacheClearThread extends Thread {
    final CacheActivity activity;

    BookCacheClearThread(CacheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Deletion runs on this thread and may take a while on a large cache.
        FileUtil.deleteRecursive(AppConstants.cacheDirectory);
        // Sent only after the delete returns, so the handler sees what == 3 once the cache is
        // gone.
        activity.handler.sendEmptyMessage(3);
    }
}
