/*
 * Looks up the saved reading record for the open book and requests the page of the chapter list
 * that holds the saved chapter, at ten chapters per page.
 */
package com.jaltafen.nightreading.view.activity;

import com.jaltafen.nightreading.db.AppDatabase;

class ReadActivityLoadProgressRunnable implements Runnable {
    final ReadActivity activity;

    ReadActivityLoadProgressRunnable(ReadActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // The record is also kept on the activity for later use.
        activity.bookRecord = AppDatabase.getInstance(activity).getBookRecordDao().findById(String.valueOf(activity.collBook.getId()));
        if (activity.bookRecord != null) {
            int chapterId = activity.bookRecord.getChapter();
            // Pages are 1-based: chapters 0 to 9 fall on page 1, and chapter 25 falls on page 3
            // (25 / 10 + 1).
            activity.curPage = chapterId / 10 + 1;
            activity.bookListPresenter.getChapterList(activity.collBook.getId(), 10, activity.curPage);
        } else {
            // With no saved record, the first page is requested.
            activity.curPage = 1;
            activity.bookListPresenter.getChapterList(activity.collBook.getId(), 10, activity.curPage);
        }
    }
}
