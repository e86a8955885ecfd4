/*
 * Debounced ButterKnife listener that passes the clicked view to FeedBackFragment.onViewClicked.
 * Extra taps made before the earlier click is processed are ignored by the base class.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackViewClickListener2 extends DebouncingOnClickListener {
    final FeedBackFragment_ViewBinding binding;
    final FeedBackFragment fragment;

    FeedBackViewClickListener2(FeedBackFragment_ViewBinding binding, FeedBackFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
