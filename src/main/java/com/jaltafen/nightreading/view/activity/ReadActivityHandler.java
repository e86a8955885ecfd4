package com.jaltafen.nightreading.view.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Messages: 1 scrolls the chapter list to the current chapter, 2 opens the current chapter; others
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
                activity.pageController.openChapter();
                break;
        }
    }
}
