/*
 * Opens the notice detail screen for a tapped notice row and passes the bean under the key
 * NoticeBean. Unlike the message listener, it does not mark anything read or refresh the row.
 */
package com.jaltafen.nightreading.view.fragment;

import android.content.Intent;
import android.view.View;

import com.jaltafen.nightreading.bean.NoticeBean;
import com.jaltafen.nightreading.view.activity.NoticeDetailActivity;

class NoticeItemClickListener implements View.OnClickListener {
  final NoticeFragment.NoticeAdapter adapter;

  final NoticeBean notice;

  NoticeItemClickListener(NoticeFragment.NoticeAdapter adapter, NoticeBean notice) {
    this.adapter = adapter;
    this.notice = notice;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(view.getContext(), NoticeDetailActivity.class);
    intent.putExtra("NoticeBean", this.notice);
    view.getContext().startActivity(intent);
  }
}
