/*
 * Orders chapters by page_no: ascending when the activity's page field is 1, descending for any
 * other value, read again on every comparison.
 */
package com.jaltafen.nightreading.view.activity;

import com.jaltafen.nightreading.bean.book.ChapterBean2;

import java.util.Comparator;

class ChapterComparator implements Comparator<ChapterBean2> {
  final ChapterListActivity activity;

  ChapterComparator(ChapterListActivity activity){
    this.activity = activity;
  }

  @Override
  public int compare(ChapterBean2 b1, ChapterBean2 b2) {
    // For example, pages 3 and 5 give -2 when ascending and 2 when descending.
    if (activity.page == 1)
      return b1.getPage_no() - b2.getPage_no();
    else
      return b2.getPage_no() - b1.getPage_no();
  }
}
