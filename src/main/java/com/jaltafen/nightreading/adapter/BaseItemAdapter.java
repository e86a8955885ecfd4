/*
 * RecyclerView adapter base that hands each row to an ItemHolder delegate made by the subclass.
 * onCreateViewHolder gets a delegate from createDelegate, lets it build the view and wraps both in
 * an ItemViewHolder. onBindViewHolder unwraps the delegate, binds the item and wires the click
 * handlers. Items are kept in one list that the adapter owns and that setItems replaces as a
 * whole.
 */
package com.jaltafen.nightreading.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    protected final List<T> items = new ArrayList<>();

    public T getItem(int position) {
        return items.get(position);
    }

    protected abstract ItemHolder<T> createDelegate(int viewType);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders made by onCreateViewHolder carry a delegate, so any other holder type is
        // rejected here.
        if (!(holder instanceof ItemViewHolder)) {
            throw new IllegalArgumentException("The ViewHolder item must extend BaseViewHolder");
        }
        ItemHolder<T> delegate = ((ItemViewHolder<T>) holder).delegate;
        delegate.bindData(getItem(position), position);
        // On a click, the external listener runs first, then the delegate and then the subclass
        // hook.
        holder.itemView.setOnClickListener(v -> {
            if (null != clickListener) clickListener.onItemClick(v, position);
            delegate.onItemClicked();
            BaseItemAdapter.this.onItemClick(v, position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Only the external listener decides whether the long click is consumed. With no
            // listener the result is false, and the subclass hook runs either way.
            boolean handled = null != longClickListener && longClickListener.onItemLongClick(v, position);
            BaseItemAdapter.this.onItemLongClick(v, position);
            return handled;
        });
    }

    protected void onItemClick(View v, int position) {

    }

    protected void onItemLongClick(View v, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The ItemViewHolder constructor calls the delegate's initViews, so views exist before the
        // first bind.
        ItemHolder<T> holder = createDelegate(viewType);
        View view = holder.createView(parent);

        return new ItemViewHolder<>(view, holder);
    }

    protected OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    protected OnItemLongClickListener longClickListener;

    public void setItems(List<T> items) {
        // The list is cleared before copying, so passing this adapter's own items list leaves it
        // empty. A null list throws after the list has already been cleared.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
