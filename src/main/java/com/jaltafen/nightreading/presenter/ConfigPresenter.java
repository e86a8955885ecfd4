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
 * Presenter for configuration, account and user list screens. Each method casts view3 to the
 * interface its callback needs and adds the request to the inherited subscriptions for later
 * cancellation.
 */
public class ConfigPresenter<T extends BaseView> extends BasePresenter {
    private final Context context3;
    private final ReadingApi api;
    private T view3;

    public ConfigPresenter(Context context, BaseView baseView) {
        super(context, baseView);
        this.context3 = context;
        // The cast to T is unchecked. A view that lacks the interface a given method uses fails
        // only when that callback runs.
        this.view3 = (T) baseView;
        this.api = new ReadingApiImpl();
    }

    public void register(String version, String type, String deviceId, String appId, String bundle) {
        // This and the other two-argument ProgressSubscriber calls (getConfig, login,
        // resetPassword, updatePhone, updateUserInfo, updatePassword) pass no
        // flag argument. They get whatever default that constructor applies.
        Subscription subscription = this.api.registerConfirm(new ProgressSubscriber(result -> ((AppConfigView) view3).onRegistered(result), context3), version, type, deviceId, appId, bundle);
        subscriptions.add(subscription);
    }

    public void loadReferConfig(String param) {
        // The eight loaders that follow call the same api.getOneConfig(String) with the caller's param.
        // They differ only in which OneConfigView callback receives the OneConfigBean, so the
        // screen is chosen by the method, not by param.
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showGlobalConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadClickAdConfig(String param) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showHomeConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadLevel0Config(String param) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showSplashConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadLevel1Config(String param) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showUpdateConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadLevel2Config(String param) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showNoticeConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadLevel3Config(String param) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showAdConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadLevel4Config(String param) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showThemeConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadLevel5Config(String param) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((OneConfigView) view3).showFontConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void getAdConfig(String param) {
        // getAdConfig and getAdClickConfig issue the same request as the config loaders. Only the
        // result is routed to ConfigView2.
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((ConfigView2) view3).onAdPicturesLoaded(result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void getAdClickConfig(String param) {
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((ConfigView2) view3).onAdLinksLoaded(result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void sendForgetCode(String param) {
        Subscription subscription = this.api.sendForgetPwdSms(new ProgressSubscriber(result -> ((ConfigView) view3).onForgetCodeSent(result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void sendRegisterCode(String param) {
        Subscription subscription = this.api.sendRegisterSms(new ProgressSubscriber(result -> ((AppConfigView) view3).onRegisterCodeSent(result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadMoreHistory(long userId, int startPage, int pageSize) {
        // The account and user list loaders pass userId, startPage and pageSize in that order.
        // Several pairs share one api method and differ only in showData versus showItems:
        // getReadHistory, getMyLike, getMyRefer, getMyDownload, getUserWithdraw, getMessages and
        // getUserQuestions.
        Subscription subscription = this.api.getReadHistory(new ProgressSubscriber(result -> ((ListDataView) view3).showData(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadMoreFavoriteList(long userId, int startPage, int pageSize) {
        Subscription subscription = this.api.getMyLike(new ProgressSubscriber(result -> ((ListDataView) view3).showData(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadMoreShareUsers(long userId, int startPage, int pageSize) {
        Subscription subscription = this.api.getMyRefer(new ProgressSubscriber<>(result -> ((ListDataView) view3).showData(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void getConfig(String param) {
        // The result goes to DataView.onResult, which many methods here share. Concurrent requests
        // on one view arrive without a tag saying which call they answer.
        Subscription subscription = this.api.getOneConfig(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3), param);
        subscriptions.add(subscription);
    }

    public void login(String phone, String code, String token) {
        Subscription subscription = this.api.userLogin(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3), phone, code, token);
        subscriptions.add(subscription);
    }

    public void resetPassword(String phone, String code, String token) {
        Subscription subscription = this.api.findPwdConfirm(new ProgressSubscriber(result -> ((ConfigView) view3).onPasswordReset(result), context3), phone, code, token);
        subscriptions.add(subscription);
    }

    public void updatePhone(long userId, String key, String timestamp) {
        Subscription subscription = this.api.modifyPhoneConfirm(new ProgressSubscriber(result -> ((PhoneUpdateView) view3).onPhoneChanged(result), context3), userId, key, timestamp);
        subscriptions.add(subscription);
    }

    public void updateUserInfo(long userId, String content, String attachments) {
        Subscription subscription = this.api.updateUserInfo(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3), userId, content, attachments);
        subscriptions.add(subscription);
    }

    public void updatePassword(long replyId, String content, String attachments) {
        Subscription subscription = this.api.userUpdatePassword(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3), replyId, content, attachments);
        subscriptions.add(subscription);
    }

    public void loadHistory(long userId, int startPage, int pageSize) {
        Subscription subscription = this.api.getReadHistory(new ProgressSubscriber(result -> ((ListDataView) view3).showItems(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void getFavoriteList(long userId, int startPage, int pageSize) {
        Subscription subscription = this.api.getMyLike(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showItems(appBeanList), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadMoreDownloadList(long userId, int startPage, int pageSize) {
        Subscription subscription = this.api.getMyDownload(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void refreshShareUsers(long userId, int startPage, int pageSize) {
        Subscription subscription = this.api.getMyRefer(new ProgressSubscriber<>(appBean -> ((ListDataView) view3).showItems(appBean), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadComments(long userId, int startPage, int pageSize) {
        // loadComments and loadMoreComments send the same getBookComments request. The first delivers to
        // onCommentsLoaded and the second to onCommentsAppended.
        Subscription subscription = this.api.getBookComments(new ProgressSubscriber(appBean -> ((ModelView) view3).onCommentsLoaded(appBean), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadMoreWithdrawList(long userId, int startPage, int pageSize) {
        Subscription subscription = this.api.getUserWithdraw(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadMoreMessages(long userId, int startPage, int pageSize) {
        Subscription subscription = this.api.getMessages(new ProgressSubscriber<>(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadMoreQuestionRecords(long userId, int startPage, int pageSize) {
        Subscription subscription = this.api.getUserQuestions(new ProgressSubscriber<>(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void refreshQuestionList(int startPage, int pageSize) {
        // Two-int requests with no user id. getCommonQuestions and getBroadcasts each back two of
        // these loaders, split by showData or showItems.
        Subscription subscription = this.api.getCommonQuestions(new ProgressSubscriber(tagsBeanList -> ((ListDataView) view3).showItems(tagsBeanList), context3, false), startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadMoreNoticeList(int startPage, int pageSize) {
        Subscription subscription = this.api.getBroadcasts(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadMoreQuestionList(int startPage, int pageSize) {
        Subscription subscription = this.api.getCommonQuestions(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void refreshNoticeList(int startPage, int pageSize) {
        Subscription subscription = this.api.getBroadcasts(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showItems(appBeanList), context3, false), startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadNotices(int startPage, int pageSize, int pageIndex) {
        // The three ints are passed straight through in the order received.
        Subscription subscription = this.api.getNotices(new ProgressSubscriber(appBeanList -> ((DataView) view3).onResult(appBeanList), context3, false), startPage, pageSize, pageIndex);
        subscriptions.add(subscription);
    }

    public void sendPhoneCode(long userId, String value) {
        Subscription subscription = this.api.modifyPhoneNo(new ProgressSubscriber(result -> ((PhoneUpdateView) view3).onPhoneCodeSent(result), context3, false), userId, value);
        subscriptions.add(subscription);
    }

    public void getQuestionRecords(long userId, int startPage, int pageSize) {
        Subscription subscription = this.api.getUserQuestions(new ProgressSubscriber<>(result -> ((ListDataView) view3).showItems(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadWithdrawList(long userId, int startPage, int pageSize) {
        Subscription subscription = this.api.getUserWithdraw(new ProgressSubscriber(result -> ((ListDataView) view3).showItems(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void sign(long id) {
        Subscription subscription = this.api.userCheckIn(new ProgressSubscriber(result -> ((SignView) view3).onSignSuccess(result), context3, false), id);
        subscriptions.add(subscription);
    }

    public void loadUserInfo(long id, boolean showProgress) {
        // The caller chooses the flag argument here and in loadSignInfo. Other write-style calls
        // fix it to true.
        Subscription subscription = this.api.getUser(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, showProgress), id);
        subscriptions.add(subscription);
    }

    public void deleteHistory(long id, String text) {
        Subscription subscription = this.api.deleteMyRead(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), id, text);
        subscriptions.add(subscription);
    }

    public void getDownloadList(long userId, int startPage, int pageSize) {
        Subscription subscription = this.api.getMyDownload(new ProgressSubscriber(result -> ((ListDataView) view3).showItems(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadSignInfo(long id, boolean showProgress) {
        Subscription subscription = this.api.getCheckIn(new ProgressSubscriber(result -> ((SignView) view3).onSignInfoLoaded(result), context3, showProgress), id);
        subscriptions.add(subscription);
    }

    public void reportError(long id, String first, String second) {
        // reportError and addUserQuestion make the same api.addUserQuestion call. Only the
        // receiving view differs: OtherView versus DataView.
        Subscription subscription = this.api.addUserQuestion(new ProgressSubscriber(result -> ((OtherView) view3).onErrorReported(result), context3, true), id, first, second);
        subscriptions.add(subscription);
    }

    public void loadMessages(long userId, int startPage, int pageSize) {
        Subscription subscription = this.api.getMessages(new ProgressSubscriber<>(result -> ((ListDataView) view3).showItems(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void addDownloadRecord(long id, long otherId) {
        Subscription subscription = this.api.addBookDownload(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), id, otherId);
        subscriptions.add(subscription);
    }

    public void addUserQuestion(long id, String first, String second) {
        Subscription subscription = this.api.addUserQuestion(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), id, first, second);
        subscriptions.add(subscription);
    }

    public void deleteFavorites(long id, String text) {
        Subscription subscription = this.api.deleteMyLike(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), id, text);
        subscriptions.add(subscription);
    }

    public void likeBook(long id, long otherId) {
        Subscription subscription = this.api.addMyLike(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), id, otherId);
        subscriptions.add(subscription);
    }

    public void deleteDownloads(long id, String text) {
        Subscription subscription = this.api.deleteMyDownload(new ProgressSubscriber<>(result -> ((DataView) view3).onResult(result), context3, true), id, text);
        subscriptions.add(subscription);
    }

    public void submitScore(long id, long otherId, int count) {
        Subscription subscription = this.api.addUserGrade(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), id, otherId, count);
        subscriptions.add(subscription);
    }

    public void loadMoreComments(long userId, int startPage, int pageSize) {
        Subscription subscription = this.api.getBookComments(new ProgressSubscriber(result -> ((ModelView) view3).onCommentsAppended(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void readMessage(long id) {
        Subscription subscription = this.api.markMessageRead(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), id);
        subscriptions.add(subscription);
    }

    public void postComment(long id, String first, long otherId, String second) {
        // The argument order (id, first, otherId, second) interleaves numbers and texts. Swapping
        // the long pair or the String pair still compiles.
        Subscription subscription = this.api.addUserComment(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), id, first, otherId, second);
        subscriptions.add(subscription);
    }

    public void addReadBook(long id, long otherId) {
        Subscription subscription = this.api.addReadBook(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), id, otherId);
        subscriptions.add(subscription);
    }

    public void addReadTime(long id, long otherId, int count) {
        Subscription subscription = this.api.addReadTimeToUser(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), id, otherId, count);
        subscriptions.add(subscription);
    }

    public void getConfig(String first, String second) {
        Subscription subscription = this.api.getAppUpdate(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), first, second);
        subscriptions.add(subscription);
    }

    public void clickAdMakeCoin(long id, long otherId) {
        Subscription subscription = this.api.clickAdMakeCoin(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), id, otherId);
        subscriptions.add(subscription);
    }

    public void loadWithdrawTotal(long id) {
        Subscription subscription = this.api.getWithdrawTotal(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), id);
        subscriptions.add(subscription);
    }
}
