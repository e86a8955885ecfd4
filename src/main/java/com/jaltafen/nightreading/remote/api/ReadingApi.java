package com.jaltafen.nightreading.remote.api;

import h.o;
import h.p;

/**
 * Remote calls; each one subscribes the given subscriber and returns the subscription.
 */

public interface ReadingApi {
    /**
     * Each overload is told apart only by its parameter types and order, so swapping two arguments
     * of the same type compiles and sends a different request.
     */
    p fetch(o subscriber, int first, int second);

    p fetch(o subscriber, int first, int second, int third);

    /**
     * Overloads taking an offset and a limit pass both through unchanged; no range is checked on
     * this side.
     */
    p fetch(o subscriber, long id, int offset, int limit);

    p fetch(o subscriber, long id, long id2);

    p fetch(o subscriber, long id, long id2, int value);

    /**
     * Passing a subscriber here starts the call at once, and the returned subscription is the
     * handle for stopping it.
     */
    p fetch(o subscriber, long id, String key);

    p fetch(o subscriber, long id, String key, long id2, String key2);

    p fetch(o subscriber, long id, String key, String key2);

    p fetch(o subscriber, String key, String key2);

    p fetch(o subscriber, String key, String key2, String key3);

    p fetch(o subscriber, String key, String key2, String key3, String key4, String key5);

    p submit(o subscriber, int first, int second);

    p submit(o subscriber, long id);

    p submit(o subscriber, long id, long id2, int value);

    p submit(o subscriber, long id, String key);

    p submit(o subscriber, long id, String key, String key2);

    p submit(o subscriber, String key);

    p submit(o subscriber, String key, String key2, String key3);

    p update(o subscriber, long id);

    p update(o subscriber, long id, int offset, int limit);

    p update(o subscriber, long id, long id2);

    p update(o subscriber, long id, String key, String key2);

    p update(o subscriber, String key);

    p remove(o subscriber, long id, long id2);

    p remove(o subscriber, long id, String key, String key2);

    p remove(o subscriber, String key);

    p query(o subscriber, long id, String key);

    p load(o subscriber, long id);

    p load(o subscriber, long id, int offset, int limit);

    p load(o subscriber, long id, long id2);

    p load(o subscriber, long id, String key);

    p sync(o subscriber, long id, int offset, int limit);

    p refresh(o subscriber, long id, int offset, int limit);

    p read(o subscriber, long id);

    p read(o subscriber, long id, int offset, int limit);

    p count(o subscriber, long id);

    p count(o subscriber, long id, int offset, int limit);

    p mark(o subscriber, long id, int offset, int limit);
}
