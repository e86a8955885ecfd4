/*
 * Handles a tap on a message row: opens the message detail screen with the bean, asks the
 * presenter to mark the message read, and updates the row in place.
 */
package com.jaltafen.nightreading.view.fragment;

import android.content.Intent;
import android.view.View;

import com.jaltafen.nightreading.bean.MessageBean;
import com.jaltafen.nightreading.view.activity.MessageDetailActivity;
import com.chad.library.adapter.base.BaseViewHolder;

class MessageItemClickListener implements View.OnClickListener {
  final BaseViewHolder holder;

  final MessageBean message;

  final MsgFragment.MsgAdapter adapter;

  MessageItemClickListener(MsgFragment.MsgAdapter adapter, MessageBean message, BaseViewHolder holder) {
    this.adapter = adapter;
    this.message = message;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(view.getContext(), MessageDetailActivity.class);
    intent.putExtra("MessageBean", this.message);
    view.getContext().startActivity(intent);
    this.adapter.fragment.presenter.readMessage(this.message.getId());
    // The local flag is set immediately, so the row can redraw as read without waiting for the
    // server.
    this.message.setIs_read(1);
    // The holder's position is read at click time, so the correct row is refreshed even if items
    // have moved since the row was bound.
    this.adapter.notifyItemChanged(this.holder.getAdapterPosition());
  }
}
