/*
 * Scroll callback that hands every vertical scroll delta, plus the threshold fixed at
 * construction, to the owning JXFragment's scrollRecyclerView after the base class has seen the
 * event.
 */
package com.jaltafen.nightreading.view.fragment.city;

import androidx.recyclerview.widget.RecyclerView;

class CityScrollListener extends RecyclerView.OnScrollListener {
    final JXFragment fragment;
    final int threshold;

    CityScrollListener(JXFragment fragment, int threshold) {
        this.fragment = fragment;
        this.threshold = threshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.scrollRecyclerView(recyclerView, dy, threshold);
    }
}
