/*
 * Sends clicks on views bound in ShelfFragment to the fragment's onViewClicked, with ButterKnife's
 * debouncing dropping repeat clicks while one is handled.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShelfViewClickListener extends DebouncingOnClickListener {

    final ShelfFragment_ViewBinding binding;

    final ShelfFragment fragment;

    ShelfViewClickListener(ShelfFragment_ViewBinding binding, ShelfFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
