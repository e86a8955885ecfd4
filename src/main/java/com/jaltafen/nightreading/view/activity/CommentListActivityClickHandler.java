/*
 * Forwards debounced clicks from views bound by the CommentListActivity binding to the activity's
 * onViewClicked, passing the clicked view. The binding reference is kept but never read.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentListActivityClickHandler extends DebouncingOnClickListener {
    final CommentListActivity_ViewBinding binding;
    final CommentListActivity activity;

    CommentListActivityClickHandler(CommentListActivity_ViewBinding binding, CommentListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.onViewClicked(p);
    }
}
