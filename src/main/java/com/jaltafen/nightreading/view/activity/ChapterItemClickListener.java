/*
 * Opens the reader at the tapped chapter by turning the row position into an index across the
 * whole book. Half a second later it posts a ChapterLoadRunnable on the activity's handler to send
 * the full chapter list.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading.util.AppHelper;
import com.chad.library.adapter.base.BaseViewHolder;

class ChapterItemClickListener implements View.OnClickListener {
  final ChapterListActivity.ChapterAdapter adapter;
  final BaseViewHolder holder;

  ChapterItemClickListener(ChapterListActivity.ChapterAdapter adapter, BaseViewHolder holder){
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // Without loaded page data there is no total count, so the tap does nothing.
    if (adapter.activity.pageBean == null)
      return;

    int pageTotal = adapter.activity.pageBean.getResult().getPageData().getTotalCount();
    int currentPage = adapter.activity.pageIndex;
    int pageSize = adapter.activity.pageSize;
    int currentIndex;
    // Descending rows are reversed, so the position is mirrored: with page 2, size 50 and 50
    // chapters, row 0 gives index 50 when ascending and 99 when descending.
    if (adapter.activity.page == 1)
      currentIndex = (adapter.activity.pageIndex - 1) * adapter.activity.pageSize + holder.getAdapterPosition();
    else
      currentIndex = (adapter.activity.pageIndex - 1) * adapter.activity.pageSize + adapter.activity.chapters.size() - holder.getAdapterPosition() - 1;

    //设置章节
    adapter.activity.bookDetail.setCurrentIndex(currentIndex);
    //设置页码
    adapter.activity.bookDetail.setCurrentPage(adapter.activity.pageIndex);
    adapter.activity.bookDetail.setChapterBean2List(adapter.activity.chapters);
    //跳到内容加载页
    AppHelper.openReader(adapter.activity, adapter.activity.bookDetail);
    //延迟发送完整章节列表
    adapter.activity.handler.postDelayed(new ChapterLoadRunnable(this, pageTotal), 500);
  }
}
