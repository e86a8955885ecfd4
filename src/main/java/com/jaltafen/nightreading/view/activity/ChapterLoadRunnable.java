/*
 * Builds a chapter list of the book's total length in which only the current page's slots hold
 * real chapters, then posts it on RxBus under EVENT_TYPE_CHAPTER_FROM_CHAPTER_LIST2.
 */
package com.jaltafen.nightreading.view.activity;

import com.jaltafen.nightreading.bean.BookChapterBean;
import com.jaltafen.nightreading.bean.CollBookBean;
import com.jaltafen.nightreading.bean.book.ChapterBean2;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

class ChapterLoadRunnable implements Runnable {
  final int count;
  final ChapterItemClickListener listener;

  ChapterLoadRunnable(ChapterItemClickListener listener, int count){
    this.listener = listener;
    this.count = count;
  }

  @Override
  public void run() {
    List<BookChapterBean> beans = new ArrayList<BookChapterBean>();
    // Every slot first gets a placeholder with ids 0, an empty URL and the title 加载中, so that set
    // below can place real chapters by absolute index; a count of zero leaves the list empty.
    for (int i = 0;i < count;i ++) {
      BookChapterBean bean = new BookChapterBean();
      bean.setBook_id(String.valueOf(0));
      bean.setId(String.valueOf(0));
      bean.setContent_url("");
      bean.setChapter_title("加载中");
      beans.add(bean);
    }

    // Chapters fill slots from here in their list order; with pageIndex 3 and pageSize 50 they
    // start at slot 100.
    int startIdx = (listener.adapter.activity.pageIndex - 1) * listener.adapter.activity.pageSize;
    for (int i = 0;i < listener.adapter.activity.chapters.size();i ++) {
      ChapterBean2 chapterBean = listener.adapter.activity.chapters.get(i);
      BookChapterBean bean = new BookChapterBean();
      bean.setBook_id(String.valueOf(chapterBean.getBook_id()));
      bean.setId(String.valueOf(chapterBean.getId()));
      bean.setContent_url(chapterBean.getContent_url());
      bean.setChapter_title(chapterBean.getChapter_title());

      // Requires startIdx plus the number of chapters to be at most count; otherwise set throws
      // IndexOutOfBoundsException.
      beans.set(startIdx + i, bean);
    }

    CollBookBean collBookBean = new CollBookBean();
    collBookBean.setBookChapterList(beans);

    RxBus.get().post("EVENT_TYPE_CHAPTER_FROM_CHAPTER_LIST2", collBookBean);
  }
}
