/*
 * Adapts ReadingApi onto UserService with no fields and no logic beyond wiring, so any threading,
 * error handling or retry comes from UserService, ResultMapper or ApiRequest.subscribe, since none
 * is added here. Because map is chained before subscribe is called, the subscriber sees only
 * ResultMapper's output, not the raw service result. The Subscription returned by subscribe is
 * passed straight back, so a presenter can add it to BasePresenter.subscriptions and have detach
 * unsubscribe it.
 */
package com.jaltafen.nightreading.remote.api;

import com.jaltafen.nightreading.api.request.ApiRequest;
import com.jaltafen.nightreading.api.UserService;
import com.zy.core.net.RetrofitHelper;

import rx.Subscriber;
import rx.Subscription;

/**
 * Every method follows one shape: take the shared UserService from RetrofitHelper, call its
 * method of the same name with the arguments in the same order, map the result with a new
 * ResultMapper, then hand it with the subscriber to subscribe from ApiRequest.
 */
public class ReadingApiImpl extends ApiRequest implements ReadingApi {

    @Override
    public Subscription modifyPhoneNo(Subscriber subscriber, long id, String key) {
        // The service is fetched inside each call instead of being held in a field, so the class
        // carries no state between requests and needs no setup before use.
        return subscribe(RetrofitHelper.getService(UserService.class).
                modifyPhoneNo(id, key).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription sendRegisterSms(Subscriber subscriber, String key) {
        // Only the key reaches UserService; the subscriber is used solely by subscribe, after the
        // map is chained.
        return subscribe(RetrofitHelper.getService(UserService.class).
                sendRegisterSms(key).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription sendForgetPwdSms(Subscriber subscriber, String key) {
        // Shaped like sendRegisterSms but wired to a different UserService method; the two share
        // no code, so an edit to one is not carried to the other.
        return subscribe(RetrofitHelper.getService(UserService.class).
                sendForgetPwdSms(key).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getOneConfig(Subscriber subscriber, String key) {
        // map is lazy in RxJava 1, so ResultMapper does no work here; it runs on each item only
        // after subscribe has subscribed.
        return subscribe(RetrofitHelper.getService(UserService.class).getOneConfig(key)
                .map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription deleteMyDownload(Subscriber subscriber, long id, String key) {
        // A fresh ResultMapper per call keeps mapper instances from being shared between requests
        // that run at the same time.
        return subscribe(RetrofitHelper.getService(UserService.class).
                deleteMyDownload(id, key).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getCheckIn(Subscriber subscriber, long id) {
        // getCheckIn and userCheckIn both take just the id yet reach different UserService
        // methods, so a caller wired to the wrong one still compiles.
        return subscribe(RetrofitHelper.getService(UserService.class).
                getCheckIn(id).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getUserQuestions(Subscriber subscriber, long id, int offset, int limit) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                getUserQuestions(id, offset, limit).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getMyRefer(Subscriber subscriber, long id, int offset, int limit) {
        // Paged calls keep the order id, offset, limit on both sides; adding another needs a
        // declaration in ReadingApi and its own method here.
        return subscribe(RetrofitHelper.getService(UserService.class).
                getMyRefer(id, offset, limit).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getReadHistory(Subscriber subscriber, long id, int offset, int limit) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                getReadHistory(id, offset, limit).map(new ResultMapper()), subscriber);
    }


    @Override
    public Subscription getMyLike(Subscriber subscriber, long id, int offset, int limit) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                getMyLike(id, offset, limit).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getMessages(Subscriber subscriber, long id, int offset, int limit) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                getMessages(id, offset, limit).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription registerConfirm(Subscriber subscriber, String key, String key2, String key3, String key4, String key5) {
        // key through key5 are all Strings, so the compiler cannot catch a swap; they are
        // forwarded strictly by position.
        return subscribe(RetrofitHelper.getService(UserService.class).
                registerConfirm(key, key2, key3, key4, key5).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription findPwdConfirm(Subscriber subscriber, String key, String key2, String key3) {
        // Unlike userUpdatePassword, findPwdConfirm carries no id, only three Strings in order.
        return subscribe(RetrofitHelper.getService(UserService.class).
                findPwdConfirm(key, key2, key3).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription userCheckIn(Subscriber subscriber, long id) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                userCheckIn(id).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription userUpdatePassword(Subscriber subscriber, long id, String key, String key2) {
        // userUpdatePassword puts the id before key and key2, as modifyPhoneConfirm and
        // updateUserInfo do.
        return subscribe(RetrofitHelper.getService(UserService.class).
                userUpdatePassword(id, key, key2).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getBookComments(Subscriber subscriber, long id, int offset, int limit) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                getBookComments(id, offset, limit).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription markMessageRead(Subscriber subscriber, long id) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                markMessageRead(id).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getWithdrawTotal(Subscriber subscriber, long id) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                getWithdrawTotal(id).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription userLogin(Subscriber subscriber, String key, String key2, String key3) {
        // userLogin forwards three Strings positionally, the same way findPwdConfirm does.
        return subscribe(RetrofitHelper.getService(UserService.class).
                userLogin(key, key2, key3).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription updateUserInfo(Subscriber subscriber, long id, String key, String key2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                updateUserInfo(id, key, key2).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription addUserQuestion(Subscriber subscriber, long id, String key, String key2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                addUserQuestion(id, key, key2).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription addReadBook(Subscriber subscriber, long id, long id2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                addReadBook(id, id2).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription deleteMyRead(Subscriber subscriber, long id, String key) {
        // The delete calls pair the long id with a String key, not a second long.
        return subscribe(RetrofitHelper.getService(UserService.class).
                deleteMyRead(id, key).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription modifyPhoneConfirm(Subscriber subscriber, long id, String key, String key2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                modifyPhoneConfirm(id, key, key2).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getCommonQuestions(Subscriber subscriber, int first, int second) {
        // first and second are plain ints, not named offset and limit, but are passed through in
        // the same order as received.
        return subscribe(RetrofitHelper.getService(UserService.class).
                getCommonQuestions(first, second).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getMyDownload(Subscriber subscriber, long id, int offset, int limit) {
        // getMyDownload pages with offset and limit, while addBookDownload takes a second long id
        // instead.
        return subscribe(RetrofitHelper.getService(UserService.class).
                getMyDownload(id, offset, limit).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription addMyLike(Subscriber subscriber, long id, long id2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                addMyLike(id, id2).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getNotices(Subscriber subscriber, int first, int second, int third) {
        // getNotices is the only call here with three ints and no id; they reach UserService as
        // first, second, third.
        return subscribe(RetrofitHelper.getService(UserService.class).
                getNotices(first, second, third).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getUser(Subscriber subscriber, long id) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                getUser(id).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription addBookDownload(Subscriber subscriber, long id, long id2) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                addBookDownload(id, id2).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getBroadcasts(Subscriber subscriber, int first, int second) {
        // getBroadcasts follows getCommonQuestions: two ints, no id.
        return subscribe(RetrofitHelper.getService(UserService.class).
                getBroadcasts(first, second).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription deleteMyLike(Subscriber subscriber, long id, String key) {
        return subscribe(RetrofitHelper.getService(UserService.class).
                deleteMyLike(id, key).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getUserWithdraw(Subscriber subscriber, long id, int offset, int limit) {
        return subscribe(RetrofitHelper.getService(UserService.class)
                .getUserWithdraw(id, offset, limit).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription addUserGrade(Subscriber subscriber, long id, long id2, int value) {
        // value is an int after two longs; an int passed into id or id2 widens to long and
        // compiles, so misplacing value is not flagged.
        return subscribe(RetrofitHelper.getService(UserService.class).
                addUserGrade(id, id2, value).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription addUserComment(Subscriber subscriber, long id, String key, long id2, String key2) {
        // Longs and Strings alternate as id, key, id2, key2 and are forwarded in that order.
        return subscribe(RetrofitHelper.getService(UserService.class).
                addUserComment(id, key, id2, key2).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription addReadTimeToUser(Subscriber subscriber, long id, long id2, int value) {
        // Same argument layout as addUserGrade, two longs then an int value, but a different
        // UserService method.
        return subscribe(RetrofitHelper.getService(UserService.class).
                addReadTimeToUser(id, id2, value).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription getAppUpdate(Subscriber subscriber, String key, String key2) {
        // getAppUpdate takes no id, only key and key2.
        return subscribe(RetrofitHelper.getService(UserService.class).
                getAppUpdate(key, key2).map(new ResultMapper()), subscriber);
    }

    @Override
    public Subscription clickAdMakeCoin(Subscriber subscriber, long id, long id2) {
        // clickAdMakeCoin, like addMyLike and addBookDownload, sends two longs; id and id2 share a
        // type, so their order is checked by nothing but the caller.
        return subscribe(RetrofitHelper.getService(UserService.class).
                clickAdMakeCoin(id, id2).map(new ResultMapper()), subscriber);
    }
}
