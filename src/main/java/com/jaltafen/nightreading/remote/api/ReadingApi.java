package com.jaltafen.nightreading.remote.api;

import rx.Subscriber;
import rx.Subscription;

/**
 * Remote calls; each one subscribes the given subscriber and returns the subscription.
 */

public interface ReadingApi {
    /**
     * Each overload is told apart only by its parameter types and order, so swapping two arguments
     * of the same type compiles and sends a different request.
     */
    Subscription fetch(Subscriber subscriber, int first, int second);

    Subscription fetch(Subscriber subscriber, int first, int second, int third);

    /**
     * Overloads taking an offset and a limit pass both through unchanged; no range is checked on
     * this side.
     */
    Subscription fetch(Subscriber subscriber, long id, int offset, int limit);

    Subscription fetch(Subscriber subscriber, long id, long id2);

    Subscription fetch(Subscriber subscriber, long id, long id2, int value);

    /**
     * Passing a subscriber here starts the call at once, and the returned subscription is the
     * handle for stopping it.
     */
    Subscription fetch(Subscriber subscriber, long id, String key);

    Subscription fetch(Subscriber subscriber, long id, String key, long id2, String key2);

    Subscription fetch(Subscriber subscriber, long id, String key, String key2);

    Subscription fetch(Subscriber subscriber, String key, String key2);

    Subscription fetch(Subscriber subscriber, String key, String key2, String key3);

    Subscription fetch(Subscriber subscriber, String key, String key2, String key3, String key4, String key5);

    Subscription submit(Subscriber subscriber, int first, int second);

    Subscription submit(Subscriber subscriber, long id);

    Subscription submit(Subscriber subscriber, long id, long id2, int value);

    Subscription submit(Subscriber subscriber, long id, String key);

    Subscription submit(Subscriber subscriber, long id, String key, String key2);

    Subscription submit(Subscriber subscriber, String key);

    Subscription submit(Subscriber subscriber, String key, String key2, String key3);

    Subscription update(Subscriber subscriber, long id);

    Subscription update(Subscriber subscriber, long id, int offset, int limit);

    Subscription update(Subscriber subscriber, long id, long id2);

    Subscription update(Subscriber subscriber, long id, String key, String key2);

    Subscription update(Subscriber subscriber, String key);

    Subscription remove(Subscriber subscriber, long id, long id2);

    Subscription remove(Subscriber subscriber, long id, String key, String key2);

    Subscription remove(Subscriber subscriber, String key);

    Subscription query(Subscriber subscriber, long id, String key);

    Subscription load(Subscriber subscriber, long id);

    Subscription load(Subscriber subscriber, long id, int offset, int limit);

    Subscription load(Subscriber subscriber, long id, long id2);

    Subscription load(Subscriber subscriber, long id, String key);

    Subscription sync(Subscriber subscriber, long id, int offset, int limit);

    Subscription refresh(Subscriber subscriber, long id, int offset, int limit);

    Subscription read(Subscriber subscriber, long id);

    Subscription read(Subscriber subscriber, long id, int offset, int limit);

    Subscription count(Subscriber subscriber, long id);

    Subscription count(Subscriber subscriber, long id, int offset, int limit);

    Subscription mark(Subscriber subscriber, long id, int offset, int limit);
}
