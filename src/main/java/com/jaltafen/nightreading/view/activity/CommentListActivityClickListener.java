/*
 * Relays each debounced click from the CommentListActivity binding to onViewClicked with the view
 * that was clicked. Only the activity field is used when a click arrives.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentListActivityClickListener extends DebouncingOnClickListener {
    final CommentListActivity_ViewBinding binding;
    final CommentListActivity activity;

    CommentListActivityClickListener(CommentListActivity_ViewBinding binding, CommentListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.onViewClicked(p);
    }
}
