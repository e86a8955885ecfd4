package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Also calls onGuestViewClicked; keep it matched to the views that method handles.
 */
class MineClickListener3 extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineClickListener3(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onGuestViewClicked(view);
    }
}
