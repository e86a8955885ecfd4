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

import h.p;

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

    public void loadConfigBundle(String version, String type, String deviceId, String appId, String bundle) {
        // This and the other two-argument ProgressSubscriber calls (loadDeviceConfig,
        // loadPhoneBind, loadLoginByPhone, loadUserNote, loadUserComment, loadUserReply) pass no
        // flag argument. They get whatever default that constructor applies.
        p subscription = this.api.fetch(new ProgressSubscriber(result -> ((AppConfigView) view3).showAppConfig(result), context3), version, type, deviceId, appId, bundle);
        subscriptions.add(subscription);
    }

    public void loadGlobalConfig(String param) {
        // The eight loaders that follow call the same api.remove(String) with the caller's param.
        // They differ only in which OneConfigView callback receives the OneConfigBean, so the
        // screen is chosen by the method, not by param.
        p subscription = this.api.remove(new ProgressSubscriber(result -> ((OneConfigView) view3).showGlobalConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadHomeConfig(String param) {
        p subscription = this.api.remove(new ProgressSubscriber(result -> ((OneConfigView) view3).showHomeConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadSplashConfig(String param) {
        p subscription = this.api.remove(new ProgressSubscriber(result -> ((OneConfigView) view3).showSplashConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadUpdateConfig(String param) {
        p subscription = this.api.remove(new ProgressSubscriber(result -> ((OneConfigView) view3).showUpdateConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadNoticeConfig(String param) {
        p subscription = this.api.remove(new ProgressSubscriber(result -> ((OneConfigView) view3).showNoticeConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadAdConfig(String param) {
        p subscription = this.api.remove(new ProgressSubscriber(result -> ((OneConfigView) view3).showAdConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadThemeConfig(String param) {
        p subscription = this.api.remove(new ProgressSubscriber(result -> ((OneConfigView) view3).showThemeConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadFontConfig(String param) {
        p subscription = this.api.remove(new ProgressSubscriber(result -> ((OneConfigView) view3).showFontConfig((OneConfigBean) result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadUserInfo(String param) {
        // loadUserInfo and loadLoginInfo issue the same request as the config loaders. Only the
        // result is routed to ConfigView2.
        p subscription = this.api.remove(new ProgressSubscriber(result -> ((ConfigView2) view3).showUserInfo(result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadLoginInfo(String param) {
        p subscription = this.api.remove(new ProgressSubscriber(result -> ((ConfigView2) view3).showLoginInfo(result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadVerifyCode(String param) {
        p subscription = this.api.update(new ProgressSubscriber(result -> ((ConfigView) view3).showVerifyCode(result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadCaptcha(String param) {
        p subscription = this.api.submit(new ProgressSubscriber(result -> ((AppConfigView) view3).showCaptcha(result), context3, false), param);
        subscriptions.add(subscription);
    }

    public void loadAccountBooks(long userId, int startPage, int pageSize) {
        // The account and user list loaders pass userId, startPage and pageSize in that order.
        // Several pairs share one api method and differ only in showData versus showItems: read,
        // count, refresh, save, fetch, mark and sync.
        p subscription = this.api.read(new ProgressSubscriber(result -> ((ListDataView) view3).showData(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadAccountRecords(long userId, int startPage, int pageSize) {
        p subscription = this.api.count(new ProgressSubscriber(result -> ((ListDataView) view3).showData(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadAccountStats(long userId, int startPage, int pageSize) {
        p subscription = this.api.refresh(new ProgressSubscriber<>(result -> ((ListDataView) view3).showData(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadDeviceConfig(String param) {
        // The result goes to DataView.onResult, which many methods here share. Concurrent requests
        // on one view arrive without a tag saying which call they answer.
        p subscription = this.api.remove(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3), param);
        subscriptions.add(subscription);
    }

    public void loadPhoneBind(String phone, String code, String token) {
        p subscription = this.api.fetch(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3), phone, code, token);
        subscriptions.add(subscription);
    }

    public void loadLoginByPhone(String phone, String code, String token) {
        p subscription = this.api.submit(new ProgressSubscriber(result -> ((ConfigView) view3).showLoginByPhone(result), context3), phone, code, token);
        subscriptions.add(subscription);
    }

    public void loadUserNote(long userId, String key, String timestamp) {
        p subscription = this.api.fetch(new ProgressSubscriber(result -> ((PhoneUpdateView) view3).showUserNote(result), context3), userId, key, timestamp);
        subscriptions.add(subscription);
    }

    public void loadUserComment(long userId, String content, String attachments) {
        p subscription = this.api.submit(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3), userId, content, attachments);
        subscriptions.add(subscription);
    }

    public void loadUserReply(long replyId, String content, String attachments) {
        p subscription = this.api.remove(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3), replyId, content, attachments);
        subscriptions.add(subscription);
    }

    public void loadUserPosts(long userId, int startPage, int pageSize) {
        p subscription = this.api.read(new ProgressSubscriber(result -> ((ListDataView) view3).showItems(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadUserLikes(long userId, int startPage, int pageSize) {
        p subscription = this.api.count(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showItems(appBeanList), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadUserFollows(long userId, int startPage, int pageSize) {
        p subscription = this.api.save(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadUserFans(long userId, int startPage, int pageSize) {
        p subscription = this.api.refresh(new ProgressSubscriber<>(appBean -> ((ListDataView) view3).showItems(appBean), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadUserFeeds(long userId, int startPage, int pageSize) {
        // loadUserFeeds and loadUserModels send the same load request. The first delivers to
        // showModel and the second to showModels.
        p subscription = this.api.load(new ProgressSubscriber(appBean -> ((ModelView) view3).showModel(appBean), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadUserGifts(long userId, int startPage, int pageSize) {
        p subscription = this.api.fetch(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadUserBadges(long userId, int startPage, int pageSize) {
        p subscription = this.api.mark(new ProgressSubscriber<>(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadUserRewards(long userId, int startPage, int pageSize) {
        p subscription = this.api.sync(new ProgressSubscriber<>(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadSettingsA(int startPage, int pageSize) {
        // Two-int overloads with no user id. submit and fetch each back two of these loaders,
        // split by showData or showItems.
        p subscription = this.api.submit(new ProgressSubscriber(tagsBeanList -> ((ListDataView) view3).showItems(tagsBeanList), context3, false), startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadSettingsB(int startPage, int pageSize) {
        p subscription = this.api.fetch(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadRankList(int startPage, int pageSize) {
        p subscription = this.api.submit(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showData(appBeanList), context3, false), startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadCategoryList(int startPage, int pageSize) {
        p subscription = this.api.fetch(new ProgressSubscriber(appBeanList -> ((ListDataView) view3).showItems(appBeanList), context3, false), startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadShelfSync(int startPage, int pageSize, int pageIndex) {
        // The three ints are passed straight through in the order received.
        p subscription = this.api.fetch(new ProgressSubscriber(appBeanList -> ((DataView) view3).onResult(appBeanList), context3, false), startPage, pageSize, pageIndex);
        subscriptions.add(subscription);
    }

    public void loadPhoneUpdate(long userId, String value) {
        p subscription = this.api.fetch(new ProgressSubscriber(result -> ((PhoneUpdateView) view3).showResult(result), context3, false), userId, value);
        subscriptions.add(subscription);
    }

    public void loadUserRewardItems(long userId, int startPage, int pageSize) {
        p subscription = this.api.sync(new ProgressSubscriber<>(result -> ((ListDataView) view3).showItems(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadUserGiftItems(long userId, int startPage, int pageSize) {
        p subscription = this.api.fetch(new ProgressSubscriber(result -> ((ListDataView) view3).showItems(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadOtherInfo(long id) {
        p subscription = this.api.update(new ProgressSubscriber(result -> ((OtherView) view3).showInfo(result), context3, false), id);
        subscriptions.add(subscription);
    }

    public void submitById(long id, boolean showProgress) {
        // The caller chooses the flag argument here and in loadOtherState. Other write-style calls
        // fix it to true.
        p subscription = this.api.submit(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, showProgress), id);
        subscriptions.add(subscription);
    }

    public void saveText(long id, String text) {
        p subscription = this.api.save(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), id, text);
        subscriptions.add(subscription);
    }

    public void loadUserFollowItems(long userId, int startPage, int pageSize) {
        p subscription = this.api.save(new ProgressSubscriber(result -> ((ListDataView) view3).showItems(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void loadOtherState(long id, boolean showProgress) {
        p subscription = this.api.save(new ProgressSubscriber(result -> ((OtherView) view3).showState(result), context3, showProgress), id);
        subscriptions.add(subscription);
    }

    public void loadSign(long id, String first, String second) {
        // loadSign and updateText make the same update(long, String, String) call. Only the
        // receiving view differs: SignView versus DataView.
        p subscription = this.api.update(new ProgressSubscriber(result -> ((SignView) view3).showSignResult(result), context3, true), id, first, second);
        subscriptions.add(subscription);
    }

    public void loadUserBadgeItems(long userId, int startPage, int pageSize) {
        p subscription = this.api.mark(new ProgressSubscriber<>(result -> ((ListDataView) view3).showItems(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void updatePair(long id, long otherId) {
        // The overloads from here on are chosen by argument types: update, save, remove and fetch
        // with (long, long), (long, String) or (long, long, int). Changing a parameter's type can
        // silently select a different api method.
        p subscription = this.api.update(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), id, otherId);
        subscriptions.add(subscription);
    }

    public void updateText(long id, String first, String second) {
        p subscription = this.api.update(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), id, first, second);
        subscriptions.add(subscription);
    }

    public void submitText(long id, String text) {
        p subscription = this.api.submit(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), id, text);
        subscriptions.add(subscription);
    }

    public void savePair(long id, long otherId) {
        p subscription = this.api.save(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), id, otherId);
        subscriptions.add(subscription);
    }

    public void sendText(long id, String text) {
        p subscription = this.api.send(new ProgressSubscriber<>(result -> ((DataView) view3).onResult(result), context3, true), id, text);
        subscriptions.add(subscription);
    }

    public void submitWithCount(long id, long otherId, int count) {
        p subscription = this.api.submit(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), id, otherId, count);
        subscriptions.add(subscription);
    }

    public void loadUserModels(long userId, int startPage, int pageSize) {
        p subscription = this.api.load(new ProgressSubscriber(result -> ((ModelView) view3).showModels(result), context3, false), userId, startPage, pageSize);
        subscriptions.add(subscription);
    }

    public void readById(long id) {
        p subscription = this.api.read(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, true), id);
        subscriptions.add(subscription);
    }

    public void fetchWithIds(long id, String first, long otherId, String second) {
        // The argument order (id, first, otherId, second) interleaves numbers and texts. Swapping
        // the long pair or the String pair still compiles.
        p subscription = this.api.fetch(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), id, first, otherId, second);
        subscriptions.add(subscription);
    }

    public void removePair(long id, long otherId) {
        p subscription = this.api.remove(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), id, otherId);
        subscriptions.add(subscription);
    }

    public void fetchWithCount(long id, long otherId, int count) {
        p subscription = this.api.fetch(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), id, otherId, count);
        subscriptions.add(subscription);
    }

    public void fetchByTexts(String first, String second) {
        p subscription = this.api.fetch(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), first, second);
        subscriptions.add(subscription);
    }

    public void fetchPair(long id, long otherId) {
        p subscription = this.api.fetch(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), id, otherId);
        subscriptions.add(subscription);
    }

    public void countById(long id) {
        p subscription = this.api.count(new ProgressSubscriber(result -> ((DataView) view3).onResult(result), context3, false), id);
        subscriptions.add(subscription);
    }
}
