package com.jaltafen.nightreading.view;

import com.jaltafen.nightreading.bean.book.BookDetail;

import java.util.List;

/**
 * View callbacks for a list of BookDetail items, with loading, error, empty and count states.
 */
public interface ChapterListView extends BaseView {
    void showLoading(Object obj);

    void showLoadError(Object obj);

    void showBookCount(Integer num);

    void showEmpty(Object obj);

    void showBookDetails(List<BookDetail> bookDeailList);

    void appendBookDetails(List<BookDetail> bookDeailList);
}
