package com.jaltafen.nightreading.presenter;

import android.content.Context;

import com.jaltafen.nightreading.mvp.view.BaseView;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

/*
 * Base class of the presenters; holds the context, the view and the
 * subscriptions that are released on detach.
 */

public abstract class BasePresenter<T extends BaseView> {

    protected Context context;
    protected T view;  // view obj
    /**
     * Callers add each returned subscription here so detach can cancel it; the list is never
     * cleared, so entries stay after unsubscribing.
     */
    protected List<Subscription> subscriptions = new ArrayList<>();


    public BasePresenter(Context context, T view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Null entries and already finished subscriptions are skipped, so calling this twice is
     * harmless.
     */
    void unsubscribeAll() {
        for (Subscription subscription : subscriptions) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    /**
     * Context and view are cleared before unsubscribing, so a callback that runs during this sees
     * a null view and must check for it.
     */
    public void detach() {
        context = null;
        view = null;
        unsubscribeAll();
    }
}
