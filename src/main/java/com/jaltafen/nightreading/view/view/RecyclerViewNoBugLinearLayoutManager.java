/*
 * A LinearLayoutManager whose layout pass catches an IndexOutOfBoundsException from the base
 * layout, prints it and returns, so the RecyclerView using it does not crash on that error.
 */
package com.jaltafen.nightreading.view.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }
    public RecyclerViewNoBugLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    /**
     * Only IndexOutOfBoundsException is caught and written to standard error, and every other
     * exception type still propagates to the caller.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Swallow index errors raised while laying out children instead of crashing
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

}
