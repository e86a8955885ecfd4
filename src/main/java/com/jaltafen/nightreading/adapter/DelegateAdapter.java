/*
 * ListView adapter base that gives each row's view to an ItemHolder delegate. The delegate is
 * stored in the view's tag, so recycled views reuse it and are only bound again. The item list is
 * owned here and replaced as a whole by setItems.
 */
package com.jaltafen.nightreading.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class DelegateAdapter<T> extends BaseAdapter {
    private List<T> items = new ArrayList<>();

    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    protected abstract ItemHolder<T> createDelegate(int viewType);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder<T> holder;
        if (convertView == null) {
            // initViews runs only when a view is first made. Recycled views are just bound
            // again.
            holder = createDelegate(getItemViewType(position));
            convertView = holder.createView(parent);
            // Storing the holder in the tag is what lets a recycled view be unwrapped in the else
            // branch.
            convertView.setTag(holder);
            holder.initViews();
        } else {
            holder = (ItemHolder<T>) convertView.getTag();
        }
        holder.bindData(getItem(position), position);
        return convertView;
    }
}
