package com.jaltafen.nightreading.view.activity;

import android.os.Handler;
import android.os.Message;

import com.jaltafen.nightreading.view.view.page.PageLoader;

/**
 * Messages: 1 scrolls the chapter list to the current chapter, 2 opens the current chapter if it is
 * still loading (an open queued before its fetch failed would ask for it again, and again); others
 * are ignored.
 */
class ReadActivityHandler extends Handler {
    final ReadActivity activity;

    ReadActivityHandler(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                activity.mLvCategory.setSelection(activity.pageController.getChapterPos());
                break;
            case 2:
                if (activity.pageController.getPageStatus() == PageLoader.STATUS_LOADING) {
                    activity.pageController.openChapter();
                }
                break;
        }
    }
}
