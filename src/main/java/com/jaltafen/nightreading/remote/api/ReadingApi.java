/*
 * Declares remote calls that each take an RxJava 1 Subscriber first and the request values after
 * it. The Subscriber is a raw type, so nothing here ties a call to the type of value its
 * subscriber will receive. ReadingApiImpl implements every method by forwarding the values to
 * UserService, so the argument order declared here is the order the service gets.
 */
package com.jaltafen.nightreading.remote.api;

import rx.Subscriber;
import rx.Subscription;

/**
 * Remote calls; each one subscribes the given subscriber and returns the subscription.
 */

public interface ReadingApi {
    /**
     * The int pairs of getBroadcasts and getCommonQuestions, and the three ints of getNotices, are
     * not named as offset and limit; they are forwarded in declared order, so swapping them here
     * changes the request.
     */
    Subscription getBroadcasts(Subscriber subscriber, int first, int second);

    Subscription getNotices(Subscriber subscriber, int first, int second, int third);

    /**
     * Requests taking an offset and a limit pass both through unchanged; no range is checked on
     * this side.
     */
    Subscription getUserWithdraw(Subscriber subscriber, long id, int offset, int limit);

    /**
     * Calls with two longs, such as clickAdMakeCoin, addReadBook and addMyLike, forward id then
     * id2; both share a type, so a swapped pair still compiles.
     */
    Subscription clickAdMakeCoin(Subscriber subscriber, long id, long id2);

    Subscription addReadTimeToUser(Subscriber subscriber, long id, long id2, int value);

    Subscription modifyPhoneNo(Subscriber subscriber, long id, String key);

    Subscription addUserComment(Subscriber subscriber, long id, String key, long id2, String key2);

    Subscription modifyPhoneConfirm(Subscriber subscriber, long id, String key, String key2);

    Subscription getAppUpdate(Subscriber subscriber, String key, String key2);

    Subscription userLogin(Subscriber subscriber, String key, String key2, String key3);

    /**
     * registerConfirm takes five Strings in a row; the compiler cannot catch a misordered
     * argument, and they reach UserService in exactly this order.
     */
    Subscription registerConfirm(Subscriber subscriber, String key, String key2, String key3, String key4, String key5);

    Subscription getCommonQuestions(Subscriber subscriber, int first, int second);

    Subscription getUser(Subscriber subscriber, long id);

    Subscription addUserGrade(Subscriber subscriber, long id, long id2, int value);

    /**
     * deleteMyLike, deleteMyDownload and deleteMyRead pair a long id with a String key rather than
     * a second long.
     */
    Subscription deleteMyLike(Subscriber subscriber, long id, String key);

    Subscription updateUserInfo(Subscriber subscriber, long id, String key, String key2);

    Subscription sendRegisterSms(Subscriber subscriber, String key);

    Subscription findPwdConfirm(Subscriber subscriber, String key, String key2, String key3);

    Subscription userCheckIn(Subscriber subscriber, long id);

    Subscription getMyDownload(Subscriber subscriber, long id, int offset, int limit);

    Subscription addBookDownload(Subscriber subscriber, long id, long id2);

    Subscription addUserQuestion(Subscriber subscriber, long id, String key, String key2);

    Subscription sendForgetPwdSms(Subscriber subscriber, String key);

    Subscription addReadBook(Subscriber subscriber, long id, long id2);

    Subscription userUpdatePassword(Subscriber subscriber, long id, String key, String key2);

    Subscription getOneConfig(Subscriber subscriber, String key);

    Subscription deleteMyDownload(Subscriber subscriber, long id, String key);

    Subscription getCheckIn(Subscriber subscriber, long id);

    Subscription getBookComments(Subscriber subscriber, long id, int offset, int limit);

    Subscription addMyLike(Subscriber subscriber, long id, long id2);

    Subscription deleteMyRead(Subscriber subscriber, long id, String key);

    Subscription getUserQuestions(Subscriber subscriber, long id, int offset, int limit);

    Subscription getMyRefer(Subscriber subscriber, long id, int offset, int limit);

    Subscription markMessageRead(Subscriber subscriber, long id);

    Subscription getReadHistory(Subscriber subscriber, long id, int offset, int limit);

    Subscription getWithdrawTotal(Subscriber subscriber, long id);

    Subscription getMyLike(Subscriber subscriber, long id, int offset, int limit);

    Subscription getMessages(Subscriber subscriber, long id, int offset, int limit);
}
