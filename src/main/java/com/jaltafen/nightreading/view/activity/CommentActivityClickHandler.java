/*
 * Sends debounced clicks on views wired by the CommentActivity binding to the activity's
 * onViewClicked with the clicked view. The stored binding is never read here.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentActivityClickHandler extends DebouncingOnClickListener {
    final CommentActivity_ViewBinding binding;
    final CommentActivity activity;

    CommentActivityClickHandler(CommentActivity_ViewBinding binding, CommentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        this.activity.onViewClicked(p);
    }
}
