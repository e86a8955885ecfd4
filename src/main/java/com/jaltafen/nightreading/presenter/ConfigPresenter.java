/*
 * Sends account, login, configuration, personal list, sign-in and feedback requests through a
 * ReadingApi and delivers each result to one callback on the attached view. Every public method
 * builds a ProgressSubscriber around a lambda with context3, passes it and its arguments to one
 * api method, and adds the returned Subscription to the inherited subscriptions. The callbacks
 * cast view3 to one of ten view interfaces, so the attached view must implement whichever
 * interface the methods it calls report to. Many methods share DataView.onResult, so a view that
 * starts several of them at once cannot tell from the callback which request answered.
 */
package com.jaltafen.nightreading.presenter;

import android.content.Context;

import com.jaltafen.nightreading.mvp.view.AppConfigView;
import com.jaltafen.nightreading.mvp.view.BaseView;
import com.jaltafen.nightreading.mvp.view.ConfigView;
import com.jaltafen.nightreading.mvp.view.ConfigView2;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.mvp.view.ModelView;
import com.jaltafen.nightreading.mvp.view.OneConfigView;
import com.jaltafen.nightreading.mvp.view.OtherView;
import com.jaltafen.nightreading.mvp.view.PhoneUpdateView;
import com.jaltafen.nightreading.mvp.view.SignView;
import com.jaltafen.nightreading.bean.OneConfigBean;
import com.jaltafen.nightreading.remote.api.ReadingApi;
import com.jaltafen.nightreading.remote.api.ReadingApiImpl;
import com.zy.core.net.rx.ProgressSubscriber;

import rx.Subscription;

/**
 * Has the same shape as BookPresenter but talks to ReadingApi from the remote package rather than
 * BookApi.
 */
public class ConfigPresenter<T extends BaseView> extends BasePresenter {
    /**
     * Handed to every ProgressSubscriber; it is the same context passed to the superclass.
     */
    private final Context context3;
    private final ReadingApi api;
    /**
     * Set only in the constructor, and each callback casts it anew to the interface it reports to.
     */
    private T view3;

    public ConfigPresenter(Context context, BaseView baseView) {
        super(context, baseView);
        this.context3 = context;
        // An unchecked cast that cannot fail here. A view lacking an interface fails with
        // ClassCastException only when that interface's callback runs.
        this.view3 = (T) baseView;
        // Each presenter instance builds its own ReadingApiImpl.
        this.api = new ReadingApiImpl();
    }

    /**
     * All five parameters are Strings passed to registerConfirm in this order, so a swapped pair
     * still compiles. The result reaches the same AppConfigView as sendRegisterCode.
     */
    public void register(String phoneNo, String registerCode, String newPassword, String referSeqNo, String registerIp) {
        // This and the other two-argument ProgressSubscriber calls (getConfig, login,
        // resetPassword, updatePhone, updateUserInfo, updatePassword) pass no
        // flag argument. They get whatever default that constructor applies.
        Subscription subscription = this.api.registerConfirm(new ProgressSubscriber(result -> ((AppConfigView) view3).onRegistered(result), context3), phoneNo, registerCode, newPassword, referSeqNo, registerIp);
        subscriptions.add(subscription);
    }

    public void loadReferConfig(String keyName) {
        // The eight loaders that follow call the same api.getOneConfig(String) with the caller's keyName.
        // They differ only in which OneConfigView callback receives the OneConfigBean, so the
        // screen is chosen by the method, not by keyName.
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showGlobalConfig((OneConfigBean) result), context3, false), keyName);
        subscriptions.add(subscription);
    }

    /**
     * Like its neighbours, casts the result to OneConfigBean, so a response of another type throws
     * inside the callback while null passes through.
     */
    public void loadClickAdConfig(String keyName) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showHomeConfig((OneConfigBean) result), context3, false), keyName);
        subscriptions.add(subscription);
    }

    public void loadLevel0Config(String keyName) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showSplashConfig((OneConfigBean) result), context3, false), keyName);
        subscriptions.add(subscription);
    }

    public void loadLevel1Config(String keyName) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showUpdateConfig((OneConfigBean) result), context3, false), keyName);
        subscriptions.add(subscription);
    }

    public void loadLevel2Config(String keyName) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showNoticeConfig((OneConfigBean) result), context3, false), keyName);
        subscriptions.add(subscription);
    }

    public void loadLevel3Config(String keyName) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showAdConfig((OneConfigBean) result), context3, false), keyName);
        subscriptions.add(subscription);
    }

    public void loadLevel4Config(String keyName) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showThemeConfig((OneConfigBean) result), context3, false), keyName);
        subscriptions.add(subscription);
    }

    public void loadLevel5Config(String keyName) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showFontConfig((OneConfigBean) result), context3, false), keyName);
        subscriptions.add(subscription);
    }

    public void getAdConfig(String keyName) {
        // getAdConfig and getAdClickConfig issue the same request as the config loaders. Only the
        // result is routed to ConfigView2.
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((ConfigView2) view3).onAdPicturesLoaded(result), context3, false), keyName);
        subscriptions.add(subscription);
    }

    public void getAdClickConfig(String keyName) {
        // Unlike the OneConfigView loaders, the result goes uncast to onAdLinksLoaded.
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((ConfigView2) view3).onAdLinksLoaded(result), context3, false), keyName);
        subscriptions.add(subscription);
    }

    public void sendForgetCode(String phoneNo) {
        // Pairs with resetPassword, which reports to the same ConfigView. The phone number is sent
        // unchanged.
        Subscription subscription = this.api.sendForgetPwdSms(new ProgressSubscriber(result -> ((ConfigView) view3).onForgetCodeSent(result), context3, false), phoneNo);
        subscriptions.add(subscription);
    }

    /**
     * Sends through sendRegisterSms with the phone unchanged. The flag is false here, while
     * register uses the two-argument constructor.
     */
    public void sendRegisterCode(String phoneNo) {
        Subscription subscription = this.api.sendRegisterSms(new ProgressSubscriber(result -> ((AppConfigView) view3).onRegisterCodeSent(result), context3, false), phoneNo);
        subscriptions.add(subscription);
    }

    public void loadMoreHistory(long userId, int pageSize, int pageNo) {
        // The account and user list loaders pass userId, pageSize and pageNo in that order.
        // Several pairs share one api method and differ only in showData versus showItems:
        // getReadHistory, getMyLike, getMyRefer, getMyDownload, getUserWithdraw, getMessages and
        // getUserQuestions.
        Subscription subscription = this.api.getReadHistory(new ProgressSubscriber(result -> ((ListDataView) view3).showData(result), context3, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadMoreFavoriteList(long userId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getMyLike(new ProgressSubscriber(result -> ((ListDataView) view3).showData(result), context3, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadMoreShareUsers(long userId, int pageSize, int pageNo) {
        // Uses the typed ProgressSubscriber<> here and the raw form elsewhere; the request and the
        // showData delivery are the same either way.
        Subscription subscription = this.api.getMyRefer(new ProgressSubscriber<>(result -> ((ListDataView) view3).showData(result), context3, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void getConfig(String keyName) {
        // Overloaded with the two-argument getConfig below, which calls getAppUpdate instead. Java
        // picks by argument count, so getConfig(k) and getConfig(k, t) reach different api
        // methods, yet both answer on DataView.onResult.
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3), keyName);
        subscriptions.add(subscription);
    }

    public void login(String phoneNo, String password, String loginIp) {
        // Takes three Strings in the order phoneNo, password, loginIp. The answer lands on the
        // shared onResult, so a view that is also running updateUserInfo or updatePassword cannot
        // tell the replies apart.
        Subscription subscription = this.api.userLogin(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3), phoneNo, password, loginIp);
        subscriptions.add(subscription);
    }

    public void resetPassword(String phoneNo, String registerCode, String newPassword) {
        // Parameters follow the phoneNo, registerCode, newPassword order that findPwdConfirm
        // receives. register puts the same three first but adds two more.
        Subscription subscription = this.api.findPwdConfirm(new ProgressSubscriber(result -> ((ConfigView) view3).onPasswordReset(result), context3), phoneNo, registerCode, newPassword);
        subscriptions.add(subscription);
    }

    public void updatePhone(long userId, String phoneNo, String registerCode) {
        // Pairs with sendPhoneCode, and both report to PhoneUpdateView: the code request goes
        // through modifyPhoneNo and this step through modifyPhoneConfirm.
        Subscription subscription = this.api.modifyPhoneConfirm(new ProgressSubscriber(result -> ((PhoneUpdateView) view3).onPhoneChanged(result), context3), userId, phoneNo, registerCode);
        subscriptions.add(subscription);
    }

    public void updateUserInfo(long userId, String fieldKey, String fieldValue) {
        // Changes one field per call: fieldKey and fieldValue go unchanged, so changing two fields
        // takes two calls whose replies both arrive on onResult.
        Subscription subscription = this.api.updateUserInfo(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3), userId, fieldKey, fieldValue);
        subscriptions.add(subscription);
    }

    public void updatePassword(long userId, String oldPassword, String newPassword) {
        // oldPassword precedes newPassword, and both are Strings, so swapping them still compiles.
        // Like login, this uses the two-argument ProgressSubscriber.
        Subscription subscription = this.api.userUpdatePassword(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3), userId, oldPassword, newPassword);
        subscriptions.add(subscription);
    }

    public void loadHistory(long userId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getReadHistory(new ProgressSubscriber(result -> ((ListDataView) view3).showItems(result), context3, false), userId, pageSize, pageNo);
        // pageNo is sent unchanged, so the caller must track which page comes next for this pair.
        subscriptions.add(subscription);
    }

    public void getFavoriteList(long userId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getMyLike(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showItems(appBeanList), context3, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadMoreDownloadList(long userId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getMyDownload(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void refreshShareUsers(long userId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getMyRefer(new ProgressSubscriber<>(appBean -> ((ListDataView) view3).showItems(appBean), context3, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadComments(long bookId, int pageSize, int pageNo) {
        // loadComments and loadMoreComments send the same getBookComments request. The first delivers to
        // onCommentsLoaded and the second to onCommentsAppended.
        Subscription subscription = this.api.getBookComments(new ProgressSubscriber(appBean -> ((ModelView) view3).onCommentsLoaded(appBean), context3, false), bookId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadMoreWithdrawList(long userId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getUserWithdraw(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadMoreMessages(long userId, int pageSize, int pageNo) {
        // Same getMessages arguments as loadMessages. Marking one message read goes separately
        // through readMessage with its sendId.
        Subscription subscription = this.api.getMessages(new ProgressSubscriber<>(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadMoreQuestionRecords(long userId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getUserQuestions(new ProgressSubscriber<>(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void refreshQuestionList(int pageSize, int pageNo) {
        // Two-int requests with no user id. getCommonQuestions and getBroadcasts each back two of
        // these loaders, split by showData or showItems.
        Subscription subscription = this.api.getCommonQuestions(new ProgressSubscriber(tagsBeanList -> ((ListDataView) view3).showItems(tagsBeanList), context3, false), pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadMoreNoticeList(int pageSize, int pageNo) {
        Subscription subscription = this.api.getBroadcasts(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadMoreQuestionList(int pageSize, int pageNo) {
        Subscription subscription = this.api.getCommonQuestions(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void refreshNoticeList(int pageSize, int pageNo) {
        Subscription subscription = this.api.getBroadcasts(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showItems(appBeanList), context3, false), pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadNotices(int category, int pageSize, int pageNo) {
        // Unlike the getBroadcasts pair, this takes a category and reports to DataView.onResult
        // rather than to a ListDataView callback.
        Subscription subscription = this.api.getNotices(new ProgressSubscriber(appBeanList -> ((DataView) view3).onResult(appBeanList), context3, false), category, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void sendPhoneCode(long userId, String newPhoneNo) {
        // Only userId and the new number are sent. updatePhone then sends the phone number with a
        // registerCode to modifyPhoneConfirm.
        Subscription subscription = this.api.modifyPhoneNo(new ProgressSubscriber(result -> ((PhoneUpdateView) view3).onPhoneCodeSent(result), context3, false), userId, newPhoneNo);
        subscriptions.add(subscription);
    }

    public void getQuestionRecords(long userId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getUserQuestions(new ProgressSubscriber<>(result -> ((ListDataView) view3).showItems(result), context3, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadWithdrawList(long userId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getUserWithdraw(new ProgressSubscriber(result -> ((ListDataView) view3).showItems(result), context3, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void sign(long userId) {
        // Writes a check-in through userCheckIn and reports to onSignSuccess, with its flag fixed
        // to false. loadSignInfo reads through getCheckIn and reports to onSignInfoLoaded.
        Subscription subscription = this.api.userCheckIn(new ProgressSubscriber(result -> ((SignView) view3).onSignSuccess(result), context3, false), userId);
        subscriptions.add(subscription);
    }

    public void loadUserInfo(long userId, boolean showProgress) {
        // The caller chooses the flag argument here and in loadSignInfo. Other write-style calls
        // fix it to true.
        Subscription subscription = this.api.getUser(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, showProgress), userId);
        subscriptions.add(subscription);
    }

    public void deleteHistory(long userId, String data) {
        // data is sent as given. This method neither builds nor validates it, so an empty string
        // goes out unchanged.
        Subscription subscription = this.api.deleteMyRead(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), userId, data);
        subscriptions.add(subscription);
    }

    public void getDownloadList(long userId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getMyDownload(new ProgressSubscriber(result -> ((ListDataView) view3).showItems(result), context3, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadSignInfo(long userId, boolean showProgress) {
        Subscription subscription = this.api.getCheckIn(new ProgressSubscriber(result -> ((SignView) view3).onSignInfoLoaded(result), context3, showProgress), userId);
        subscriptions.add(subscription);
    }

    public void reportError(long userId, String username, String question) {
        // reportError and addUserQuestion make the same api.addUserQuestion call. Only the
        // receiving view differs: OtherView versus DataView.
        Subscription subscription = this.api.addUserQuestion(new ProgressSubscriber(result -> ((OtherView) view3).onErrorReported(result), context3, true), userId, username, question);
        subscriptions.add(subscription);
    }

    public void loadMessages(long userId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getMessages(new ProgressSubscriber<>(result -> ((ListDataView) view3).showItems(result), context3, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    /**
     * A write with the flag false, while deleteDownloads passes true. userId precedes bookId here,
     * the reverse of likeBook.
     */
    public void addDownloadRecord(long userId, long bookId) {
        Subscription subscription = this.api.addBookDownload(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), userId, bookId);
        subscriptions.add(subscription);
    }

    public void addUserQuestion(long userId, String username, String question) {
        Subscription subscription = this.api.addUserQuestion(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), userId, username, question);
        subscriptions.add(subscription);
    }

    public void deleteFavorites(long userId, String sourceIdList) {
        // userId comes before sourceIdList, and the String is sent unchanged, as in
        // deleteDownloads and deleteHistory.
        Subscription subscription = this.api.deleteMyLike(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), userId, sourceIdList);
        subscriptions.add(subscription);
    }

    public void likeBook(long bookId, long userId) {
        // bookId comes before userId here, the reverse of deleteFavorites and addDownloadRecord.
        // Both are long, so a mix-up still compiles.
        Subscription subscription = this.api.addMyLike(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), bookId, userId);
        subscriptions.add(subscription);
    }

    public void deleteDownloads(long userId, String sourceIdList) {
        // Typed ProgressSubscriber<> with the flag true; sourceIdList is sent unchanged.
        Subscription subscription = this.api.deleteMyDownload(new ProgressSubscriber<>(result -> ((DataView) view3).onResult(result), context3, true), userId, sourceIdList);
        subscriptions.add(subscription);
    }

    public void submitScore(long userId, long bookId, int score) {
        // score is passed through with no range check here, so 0, negative or very large values
        // are sent as given.
        Subscription subscription = this.api.addUserGrade(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), userId, bookId, score);
        subscriptions.add(subscription);
    }

    public void loadMoreComments(long bookId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getBookComments(new ProgressSubscriber(result -> ((ModelView) view3).onCommentsAppended(result), context3, false), bookId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void readMessage(long sendId) {
        // Takes only sendId, with no userId, and answers on the shared onResult with the flag
        // true.
        Subscription subscription = this.api.markMessageRead(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), sendId);
        subscriptions.add(subscription);
    }

    public void postComment(long userId, String nickName, long bookId, String content) {
        // The argument order (userId, nickName, bookId, content) interleaves numbers and texts. Swapping
        // the long pair or the String pair still compiles.
        Subscription subscription = this.api.addUserComment(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), userId, nickName, bookId, content);
        subscriptions.add(subscription);
    }

    public void addReadBook(long bookId, long userId) {
        // bookId comes before userId, the same order as likeBook and addReadTime.
        Subscription subscription = this.api.addReadBook(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), bookId, userId);
        subscriptions.add(subscription);
    }

    public void addReadTime(long bookId, long userId, int minute) {
        // minute is passed as an int with no conversion: a session of 90 minutes is sent as 90,
        // not as hours or seconds.
        Subscription subscription = this.api.addReadTimeToUser(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), bookId, userId, minute);
        subscriptions.add(subscription);
    }

    public void getConfig(String index, String appType) {
        // index and appType are both Strings, so swapping them still compiles. The result shares
        // onResult with the one-argument getConfig.
        Subscription subscription = this.api.getAppUpdate(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), index, appType);
        subscriptions.add(subscription);
    }

    public void clickAdMakeCoin(long userId, long adId) {
        // userId then adId, both long. The reply arrives on the shared onResult with the flag
        // false.
        Subscription subscription = this.api.clickAdMakeCoin(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), userId, adId);
        subscriptions.add(subscription);
    }

    public void loadWithdrawTotal(long userId) {
        // Only userId is sent, and the reply reaches the shared onResult uncast.
        Subscription subscription = this.api.getWithdrawTotal(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), userId);
        subscriptions.add(subscription);
    }
}
