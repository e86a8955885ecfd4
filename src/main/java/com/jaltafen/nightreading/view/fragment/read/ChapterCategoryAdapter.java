/*
 * Chapter list adapter that remembers one selected position and colors that row through
 * ChapterItemHolder.highlight.
 */
package com.jaltafen.nightreading.view.fragment.read;

import android.view.View;
import android.view.ViewGroup;

import com.jaltafen.nightreading.adapter.DelegateAdapter;
import com.jaltafen.nightreading.adapter.ItemHolder;
import com.jaltafen.nightreading.bean.book.ChapterBean2;

class ChapterCategoryAdapter extends DelegateAdapter<ChapterBean2> {
    /**
     * Starts at 0, so the first chapter shows as highlighted until a selection arrives.
     */
    private int selectedPosition = 0;

    @Override
    protected ItemHolder<ChapterBean2> createDelegate(int viewType) {
        return new ChapterItemHolder();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        ChapterItemHolder itemHolder = (ChapterItemHolder) convertView.getTag();
        // Only the selected row is changed here; every other row relies on bindData resetting its
        // color and selected state.
        if (position == selectedPosition) {
            itemHolder.highlight();
        }
        return convertView;
    }
}
