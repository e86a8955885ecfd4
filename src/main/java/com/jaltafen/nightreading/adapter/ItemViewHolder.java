package com.jaltafen.nightreading.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    public ItemHolder<T> delegate;

    public ItemViewHolder(View itemView, ItemHolder<T> delegate) {
        super(itemView);
        this.delegate = delegate;
        // initViews runs once per created view, right after wrapping and before any bind.
        delegate.initViews();
    }
}
