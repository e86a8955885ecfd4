/*
 * Receives page loader callbacks for the reader and mirrors them into the activity's chapter list
 * and page seek bar. The category callback converts each title before handing the list to the
 * adapter. requestChapters starts a download for the book, sends message 1 to the activity's
 * handler and hides the page tip. Chapter and page changes move the adapter selection and the seek
 * bar.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading.util.TextHelper;
import com.jaltafen.nightreading.view.view.page.ChapterItem;
import com.jaltafen.nightreading.view.view.page.PageLoader;

import java.util.List;

class ReadActivityPageListener implements PageLoader.Callback {
    final ReadActivity activity;

    ReadActivityPageListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategoryFinish(List<ChapterItem> chapterItems) {
        for (ChapterItem item : chapterItems) {
            // The titles are changed on the ChapterItem objects that were passed in, not on
            // copies.
            item.setTitle(TextHelper.convertChinese(item.getTitle(), activity.mPvPage.getContext()));
        }
        activity.categoryAdapter.setItems(chapterItems);
    }

    @Override
    public void requestChapters(List<ChapterItem> chapterItems) {
        activity.bookListPresenter.downloadChapters(activity.bookId, chapterItems);
        activity.handler.sendEmptyMessage(1);
        activity.mTvPageTip.setVisibility(View.GONE);
    }

    @Override
    public void onChapterChange(int position) {
        activity.categoryAdapter.setSelectedPosition(position);
    }

    @Override
    public void onPageCountChange(final int count) {
        // The bar counts from 0, so 12 pages give a max of 11. With 0 pages, Math.max holds the
        // max at 0 instead of -1.
        activity.mSbChapterProgress.setMax(Math.max(0, count - 1));
        // Every change in page count resets the bar to the first page.
        activity.mSbChapterProgress.setProgress(0);

        // 页面状态为 1 或 3 时，不可以进行滑动.
        if (activity.pageController.getPageStatus() == PageLoader.STATUS_LOADING
                || activity.pageController.getPageStatus() == PageLoader.STATUS_ERROR) {
            activity.mSbChapterProgress.setEnabled(false);
        } else {
            activity.mSbChapterProgress.setEnabled(true);
        }
    }

    @Override
    public void onPageChange(final int progress) {
        // post queues setProgress on the seek bar's UI thread instead of setting it at once.
        activity.mSbChapterProgress.post(() -> activity.mSbChapterProgress.setProgress(progress));
    }
}
