/*
 * Passes each debounced click from the CommentActivity binding to onViewClicked, so the activity
 * can branch on which view was hit. The binding field is held but unused.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentActivityClickListener extends DebouncingOnClickListener {
    final CommentActivity_ViewBinding binding;
    final CommentActivity activity;

    CommentActivityClickListener(CommentActivity_ViewBinding binding, CommentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.onViewClicked(p);
    }
}
