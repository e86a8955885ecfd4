/*
 * Counts reading time: each value the timer emits adds one to the activity's readSeconds. The
 * emitted value itself, completion and errors are all ignored.
 */
package com.jaltafen.nightreading.view.activity;

import rx.Subscriber;

class ReadActivityTimerSubscriber extends Subscriber<Long> {
    final ReadActivity activity;

    ReadActivityTimerSubscriber(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Long aLong) {
        activity.readSeconds++;

    }
}
