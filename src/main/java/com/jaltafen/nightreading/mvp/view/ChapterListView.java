package com.jaltafen.nightreading.mvp.view;

import com.jaltafen.nightreading.bean.book.BookDetail;

import java.util.List;

/**
 * Book page callbacks: detail, shelf add, chapter count and lists of BookDetail recommendations.
 */
public interface ChapterListView extends BaseView {
    void onBookDetailLoaded(Object obj);

    void onShelfAddSuccess(Object obj);

    void setChapterCount(Integer num);

    void onBookDetailRefreshed(Object obj);

    void setRecommendations(List<BookDetail> bookDeailList);

    void appendRecommendations(List<BookDetail> bookDeailList);
}
