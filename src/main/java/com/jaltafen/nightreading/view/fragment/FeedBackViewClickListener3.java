/*
 * ButterKnife click listener for another feedback control that routes the view to
 * FeedBackFragment.onViewClicked. Rapid double taps collapse into one call through the debouncing
 * base class.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackViewClickListener3 extends DebouncingOnClickListener {
    final FeedBackFragment_ViewBinding binding;
    final FeedBackFragment fragment;

    FeedBackViewClickListener3(FeedBackFragment_ViewBinding binding, FeedBackFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
