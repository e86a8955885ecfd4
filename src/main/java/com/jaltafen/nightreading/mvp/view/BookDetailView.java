package com.jaltafen.nightreading.mvp.view;

import com.jaltafen.nightreading.bean.ChapterPageBean;
import com.jaltafen.nightreading.bean.book.BookMarkBean;
import com.jaltafen.nightreading.bean.book.ChapterBean2;

import java.util.List;

/**
 * Chapter page, bookmark and chapter list callbacks carry typed payloads, while the bookmark added
 * and bookmark deleted results take Object.
 */
public interface BookDetailView extends BaseView {
    void showChapterPage(ChapterPageBean chapterPageBean);

    void showBookMarks(List<BookMarkBean> bookMarkBeanList);

    void showChapterList(List<ChapterBean2> chapterList);

    void onBookMarkAdded(Object obj);

    void onBookMarksDeleted(Object obj);
}
