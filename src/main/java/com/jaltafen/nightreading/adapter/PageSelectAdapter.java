/*
 * ListView chapter list built on DelegateAdapter that highlights one selected row after the normal
 * bind.
 */
package com.jaltafen.nightreading.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.jaltafen.nightreading.adapter.holder.ChapterHolder;
import com.jaltafen.nightreading.view.view.page.ChapterItem;

public class PageSelectAdapter extends DelegateAdapter<ChapterItem> {
    /**
     * Starts at 0, so the first chapter is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = 0;

    @Override
    protected ItemHolder<ChapterItem> createDelegate(int viewType) {
        return new ChapterHolder();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        // super.getView put the ChapterHolder made by createDelegate in the tag, so this cast
        // holds.
        ChapterHolder holder = (ChapterHolder) convertView.getTag();
        if (position == selectedPosition) {
            holder.highlight();
        }
        return convertView;
    }
}
