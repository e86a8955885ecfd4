package com.jaltafen.nightreading.remote.api;

import com.jaltafen.nightreading.api.request.ApiRequest;
import com.jaltafen.nightreading.api.UserService;
import com.zy.core.net.RetrofitHelper;

import h.o;
import h.p;

/**
 * Every method follows one shape: take the shared UserService from RetrofitHelper, call the
 * same-named service method with the arguments in the same order, map the result with a new
 * ResultMapper, then hand it with the subscriber to subscribe from ApiRequest.
 */
public class ReadingApiImpl extends ApiRequest implements ReadingApi {

    /**
     * A new ResultMapper is built for each call, so no mapper state is shared between requests.
     */
    @Override
    public p fetch(o subscriber, long id, String key) {
        // The service is looked up on every call rather than held in a field, so this class keeps
        // no state of its own.
        return subscribe(RetrofitHelper.getService(UserService.class).
                fetch(id, key).a(new ResultMapper()), subscriber);
    }

    @Override
    public p submit(o subscriber, String key) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                submit(key).a(new ResultMapper()), subscriber);
    }

    @Override
    public p update(o subscriber, String key) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                update(key).a(new ResultMapper()), subscriber);
    }

    @Override
    public p remove(o subscriber, String key) {
        return subscribe(RetrofitHelper.getService(UserService.class).remove(key)
                .a(new ResultMapper()), subscriber);
    }

    /**
     * Arguments reach the service exactly as given; null keys are passed on untouched and handled
     * wherever the request is built.
     */
    @Override
    public p query(o subscriber, long id, String key) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                query(id, key).a(new ResultMapper()), subscriber);
    }

    @Override
    public p load(o subscriber, long id) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                load(id).a(new ResultMapper()), subscriber);
    }

    /**
     * Offset and limit are forwarded unchecked, so zero or negative values go to the service as
     * they are.
     */
    @Override
    public p sync(o subscriber, long id, int offset, int limit) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                sync(id, offset, limit).a(new ResultMapper()), subscriber);
    }

    @Override
    public p refresh(o subscriber, long id, int offset, int limit) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                refresh(id, offset, limit).a(new ResultMapper()), subscriber);
    }

    @Override
    public p read(o subscriber, long id, int offset, int limit) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                read(id, offset, limit).a(new ResultMapper()), subscriber);
    }


    @Override
    public p count(o subscriber, long id, int offset, int limit) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                count(id, offset, limit).a(new ResultMapper()), subscriber);
    }

    @Override
    public p mark(o subscriber, long id, int offset, int limit) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                mark(id, offset, limit).a(new ResultMapper()), subscriber);
    }

    /**
     * The five keys are positional; their order must match the service method, since the compiler
     * cannot catch a swap between String arguments.
     */
    @Override
    public p fetch(o subscriber, String key, String key2, String key3, String key4, String key5) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                fetch(key, key2, key3, key4, key5).a(new ResultMapper()), subscriber);
    }

    @Override
    public p submit(o subscriber, String key, String key2, String key3) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                submit(key, key2, key3).a(new ResultMapper()), subscriber);
    }

    @Override
    public p update(o subscriber, long id) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                update(id).a(new ResultMapper()), subscriber);
    }

    @Override
    public p remove(o subscriber, long id, String key, String key2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                remove(id, key, key2).a(new ResultMapper()), subscriber);
    }

    @Override
    public p load(o subscriber, long id, int offset, int limit) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                load(id, offset, limit).a(new ResultMapper()), subscriber);
    }

    @Override
    public p read(o subscriber, long id) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                read(id).a(new ResultMapper()), subscriber);
    }

    @Override
    public p count(o subscriber, long id) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                count(id).a(new ResultMapper()), subscriber);
    }

    @Override
    public p fetch(o subscriber, String key, String key2, String key3) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                fetch(key, key2, key3).a(new ResultMapper()), subscriber);
    }

    @Override
    public p submit(o subscriber, long id, String key, String key2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                submit(id, key, key2).a(new ResultMapper()), subscriber);
    }

    @Override
    public p update(o subscriber, long id, String key, String key2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                update(id, key, key2).a(new ResultMapper()), subscriber);
    }

    @Override
    public p remove(o subscriber, long id, long id2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                remove(id, id2).a(new ResultMapper()), subscriber);
    }

    @Override
    public p load(o subscriber, long id, String key) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                load(id, key).a(new ResultMapper()), subscriber);
    }

    @Override
    public p fetch(o subscriber, long id, String key, String key2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                fetch(id, key, key2).a(new ResultMapper()), subscriber);
    }

    @Override
    public p submit(o subscriber, int first, int second) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                submit(first, second).a(new ResultMapper()), subscriber);
    }

    @Override
    public p update(o subscriber, long id, int offset, int limit) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                update(id, offset, limit).a(new ResultMapper()), subscriber);
    }

    @Override
    public p load(o subscriber, long id, long id2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                load(id, id2).a(new ResultMapper()), subscriber);
    }

    @Override
    public p fetch(o subscriber, int first, int second, int third) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                fetch(first, second, third).a(new ResultMapper()), subscriber);
    }

    @Override
    public p submit(o subscriber, long id) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                submit(id).a(new ResultMapper()), subscriber);
    }

    @Override
    public p update(o subscriber, long id, long id2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                update(id, id2).a(new ResultMapper()), subscriber);
    }

    @Override
    public p fetch(o subscriber, int first, int second) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                fetch(first, second).a(new ResultMapper()), subscriber);
    }

    @Override
    public p submit(o subscriber, long id, String key) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                submit(id, key).a(new ResultMapper()), subscriber);
    }

    @Override
    public p fetch(o subscriber, long id, int offset, int limit) {
        return subscribe(RetrofitHelper.getService(UserService.class)
                .fetch(id, offset, limit).a(new ResultMapper()), subscriber);
    }

    @Override
    public p submit(o subscriber, long id, long id2, int value) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                submit(id, id2, value).a(new ResultMapper()), subscriber);
    }

    /**
     * The id and key pairs alternate in both the signature and the service call; keep that order
     * in step if either side changes.
     */
    @Override
    public p fetch(o subscriber, long id, String key, long id2, String key2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                fetch(id, key, id2, key2).a(new ResultMapper()), subscriber);
    }

    /**
     * This overload and the one taking two ids and no int differ only by the trailing int, so
     * dropping it selects the other request.
     */
    @Override
    public p fetch(o subscriber, long id, long id2, int value) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                fetch(id, id2, value).a(new ResultMapper()), subscriber);
    }

    @Override
    public p fetch(o subscriber, String key, String key2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                fetch(key, key2).a(new ResultMapper()), subscriber);
    }

    @Override
    public p fetch(o subscriber, long id, long id2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                fetch(id, id2).a(new ResultMapper()), subscriber);
    }
}
