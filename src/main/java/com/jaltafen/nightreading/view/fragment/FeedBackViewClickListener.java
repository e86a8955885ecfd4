/*
 * ButterKnife click listener that forwards the clicked view to FeedBackFragment.onViewClicked.
 * DebouncingOnClickListener drops repeat taps until the main thread has handled the previous
 * click.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackViewClickListener extends DebouncingOnClickListener {
    final FeedBackFragment_ViewBinding binding;
    final FeedBackFragment fragment;

    FeedBackViewClickListener(FeedBackFragment_ViewBinding binding, FeedBackFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
