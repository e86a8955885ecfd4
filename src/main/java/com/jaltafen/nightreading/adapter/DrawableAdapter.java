/*
 * Background picker rows that show one selected Drawable. The selection comes from a PageMode or
 * from a click, and every rebind marks the selected row checked.
 */
package com.jaltafen.nightreading.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltafen.nightreading.adapter.holder.ReadBgHolder;
import com.jaltafen.nightreading.view.view.page.PageMode;

public class DrawableAdapter extends BaseItemAdapter<Drawable> {
    @Override protected ItemHolder<Drawable> createDelegate(int viewType) {
        return new ReadBgHolder();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every holder here comes from createDelegate, so it is always a ReadBgHolder.
        ReadBgHolder delegate = (ReadBgHolder) ((ItemViewHolder) holder).delegate;
        if (selectedIndex == position) {
            delegate.showChecked();
        }
    }

    private int selectedIndex;

    public void setPageMode(PageMode mode) {
        // The ordinal is used as a row index, so row order must follow PageMode's declaration
        // order. For example, the third constant selects row 2.
        selectedIndex = mode.ordinal();
    }

    @Override protected void onItemClick(View v, int position) {
        super.onItemClick(v, position);
        // Rebinding every row moves the checked mark to the clicked row.
        selectedIndex = position;
        notifyDataSetChanged();
    }
}
