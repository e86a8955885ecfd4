package com.jaltafen.nightreading.view.fragment;

import com.zy.core.utils.LogUtils;

/**
 * Errors are only logged; the user gets no feedback.
 */
class FeedBackErrorConsumer implements c.a.d.d_2<Throwable> {
    final FeedBackFragment fragment;

    FeedBackErrorConsumer(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        LogUtils.e(throwable.getMessage());
    }
}
