/*
 * Handles taps on items of the reading screen's more-menu popup and reaches the ReadActivity
 * through the ReadMoreClickListener that created it. Every tap first toggles the popup against
 * ivMore and calls handleBack, then branches on the item id. The chapter-error and bookmark items
 * act only when AppHelper.requireLogin returns true. The book-detail item opens the detail screen
 * for bookId and closes the reader.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading_pures.R;

class ReadMenuClickListener implements View.OnClickListener {
    final ReadMoreClickListener parent;

    ReadMenuClickListener(ReadMoreClickListener readMoreClickListener) {
        this.parent = readMoreClickListener;
    }

    @Override
    public void onClick(View view) {
        this.parent.activity.popupMenu.toggle(this.parent.activity.ivMore);
        this.parent.activity.handleBack();
        switch (view.getId()) {
            case R.id.tv_child_chapter_error :
                if (AppHelper.requireLogin(this.parent.activity)) {
                    this.parent.activity.showErrorDialog();
                    return;
                }
                return;
            case R.id.tv_child_detail :
                AppHelper.openBookDetail(this.parent.activity, this.parent.activity.bookId);
                this.parent.activity.finish();
                return;
            case R.id.tv_child_mark :
                if (AppHelper.requireLogin(this.parent.activity)) {
                    // The chapter title is read from the book's chapter list at the current
                    // chapter position, so that position must be a valid index into the list.
                    this.parent.activity.bookListPresenter.addBookMark(this.parent.activity.bookId, DataCenter.getInstance().getUser().getId(), this.parent.activity.pageController.getChapterPos(), this.parent.activity.pageController.getCollBook().getBookChapterList().get(this.parent.activity.pageController.getChapterPos()).getChapter_title(), this.parent.activity.pageController.getPagePos(), "", this.parent.activity.pageController.getProgress(), 14);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
