package com.jaltafen.nightreading.view.activity.set;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/**
 * Receives cache results: what == 1 means the image cache was cleared, what == 3 the book cache;
 * other codes only set the result.
 */
class CacheProgressHandler extends Handler {
    final CacheActivity activity;

    CacheProgressHandler(CacheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int what = msg.what;
        // The callback runs only while a progress dialog exists, so a result that arrives with no
        // dialog is dropped.
        if (1 == what) {
            if (null != activity.progressDialog) {
                activity.progressDialog.dismiss();
                activity.refreshImageCacheSize();
            }
        } else if (3 == what) {
            if (null != activity.progressDialog) {
                activity.progressDialog.dismiss();
                activity.refreshBookCacheSize();
            }
        }
        // Every message sets RESULT_OK, unknown codes included, so the caller can tell the cache
        // may have changed.
        activity.setResult(Activity.RESULT_OK);
    }
}
