package com.jaltafen.nightreading.view.activity;

import com.jaltafen.nightreading.db.AppDatabase;

/**
 * Loads the saved reading record and requests the chapter page holding it, ten chapters per page.
 */
class ReadActivityLoadProgressRunnable implements Runnable {
    final ReadActivity activity;

    ReadActivityLoadProgressRunnable(ReadActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.bookRecord = AppDatabase.getInstance(activity).getBookRecordDao().findByBookId(String.valueOf(activity.book.getId()));
        if (activity.bookRecord != null) {
            int chapterId = activity.bookRecord.getChapter();
            // Pages start at 1; chapter 0 gives page 1, chapter 25 gives 25 / 10 + 1 = 3.
            activity.pageIndex = chapterId / 10 + 1;
            activity.bookListPresenter.getChapterList(activity.book.getId(), 10, activity.pageIndex);
        } else {
            // With no record, reading starts from the first page of chapters.
            activity.pageIndex = 1;
            activity.bookListPresenter.getChapterList(activity.book.getId(), 10, activity.pageIndex);
        }
    }
}
