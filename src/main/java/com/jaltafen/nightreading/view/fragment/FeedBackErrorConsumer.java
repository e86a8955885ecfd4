/*
 * RxJava error handler that logs the throwable's message at error level and does nothing else, so
 * the user sees no message when a step fails.
 */
package com.jaltafen.nightreading.view.fragment;

import com.zy.core.utils.LogUtils;

import io.reactivex.functions.Consumer;

class FeedBackErrorConsumer implements Consumer<Throwable> {
    final FeedBackFragment fragment;

    FeedBackErrorConsumer(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        LogUtils.e(throwable.getMessage());
    }
}
