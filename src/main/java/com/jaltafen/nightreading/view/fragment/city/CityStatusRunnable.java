/*
 * Deferred check that posts a city status change on RxBus, chosen from the scroll direction and
 * the list's offset as read when run rather than when built.
 */
package com.jaltafen.nightreading.view.fragment.city;

import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;

class CityStatusRunnable implements Runnable {
    final JXFragment fragment;
    final int dy;
    final RecyclerView recyclerView;
    final int threshold;

    CityStatusRunnable(JXFragment fragment, int dy, RecyclerView recyclerView, int threshold) {
        this.fragment = fragment;
        this.dy = dy;
        this.recyclerView = recyclerView;
        this.threshold = threshold;
    }

    @Override
    public void run() {
        // A dy of zero takes the upward branch. With threshold 300: dy 12 and offset 320 posts
        // white, dy -8 and offset 250 posts transparent, and an offset of exactly 300 posts
        // nothing.
        if (dy > 0) {
            if (recyclerView.computeVerticalScrollOffset() > threshold) {
                RxBus.get().post("EVENT_TYPE_CITY_STATUS_CHANGE", "white");
            }
        } else {
            if (recyclerView.computeVerticalScrollOffset() < threshold) {
                RxBus.get().post("EVENT_TYPE_CITY_STATUS_CHANGE", "transparent");
            }
        }
    }
}
