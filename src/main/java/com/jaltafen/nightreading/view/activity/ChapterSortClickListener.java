/*
 * Toggles the chapter order between page values 1 and 2 and swaps the arrow icon, then re-sorts
 * the adapter's rows in place and redraws them.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import com.jaltafen.nightreading_pures.R;

import java.util.List;

class ChapterSortClickListener implements View.OnClickListener {
  final ChapterListActivity activity;

  ChapterSortClickListener(ChapterListActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.page == 1) {
      activity.page = 2;
      activity.ivGong.setImageResource(R.mipmap.goingup);
    } else {
      activity.page = 1;
      activity.ivGong.setImageResource(R.mipmap.goingdown);
    }

    // The mode and icon flip even when there are no rows; only the sort and redraw are skipped.
    List data = activity.adapter.getData();
    if (data == null || data.size() <= 0)
      return;

    activity.sortChapters(data);

    activity.adapter.notifyDataSetChanged();
  }
}
