/*
 * Debounced ButterKnife listener that hands the clicked view to a MineFragment handler. The base
 * class drops repeated taps that arrive before the earlier click has been processed.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that calls onGuestViewClicked, not onViewClicked.
 */
class MineClickListener2 extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineClickListener2(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onGuestViewClicked(view);
    }
}
