/*
 * Runs the splash screen. initView creates the handler and shows a version tag, and loadData
 * registers for RxBus events and posts SplashModeRunnable after 200 ms. Config results arrive
 * through the view callbacks in a chain. onResult stores one config value and requests the ad
 * picture list. onAdPicturesLoaded picks and shows a random picture, requests the click-link list
 * and starts a six-second countdown. onAdLinksLoaded then picks the link at the same index. When
 * the countdown ends, the close control appears, and tapping it opens MainActivity and finishes
 * the splash.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.ConfigView2;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.bean.OneConfigBean;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.SharedPrefs;
import com.jaltafen.nightreading_pures.R;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.zy.core.utils.PackageInfoUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class SplashActivity extends BaseActivity implements DataView, ConfigView2{


    @BindView(R.id.iv_ad) ImageView ivAd;
    @BindView(R.id.tv_count_time) TextView tvCountTime;
    @BindView(R.id.iv_close) ImageView ivClose;
    @BindView(R.id.fl_close) FrameLayout flClose;
    @BindView(R.id.tv_flag) TextView tvFlag;

    /**
     * Created in initView and used by loadData, so initView has to run first.
     */
    private Handler handler;
    private String adLinkUrl;
    /**
     * adLinkUrl is the picture shown and adClickUrl is the link opened on an ad tap. adClickUrl
     * stays null until onAdLinksLoaded fills it.
     */
    private String adClickUrl;
    /**
     * Shared between the picture and link callbacks, so the link matches the picture at the same
     * list position.
     */
    private int adIndex;

    @Override protected void initLayout() {
        setContentView(R.layout.activity_splash);
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        // Stops pending ticks so the timer callbacks do not touch the views after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Pairs with the register call in loadData.
        RxBus.get().unregister(this);
    }

    @OnClick({ R.id.iv_ad, R.id.tv_count_time, R.id.fl_close }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ad:
                // Before the link list arrives, or if it was empty, a tap on the ad does nothing.
                if (TextUtils.isEmpty(adClickUrl)) {
                    return;
                }
                AppHelper.openInBrowser(this, adClickUrl);
                break;
            // Tapping the countdown text is bound but has no effect.
            case R.id.tv_count_time:

                break;
            case R.id.fl_close:
                // Opens the main screen and removes the splash from the back stack.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    @Override protected void loadData() {
        // Registers before posting the runnable, so the netWorkException subscription is live
        // before any loading starts.
        RxBus.get().register(this);

        handler.postDelayed(new SplashModeRunnable(this), 200);
    }

    @Override protected void initView() {
        handler = new Handler();

        tvFlag.setVisibility(View.VISIBLE);
        // The label combines the app version name with the string resource type.
        tvFlag.setText("版本:" + PackageInfoUtil.getVersionName(this) + " Q:" + getString(R.string.type));
    }


    /**
     * Returns a uniform index in 0..size-1, e.g. 0, 1 or 2 for three URLs; size must be positive
     * or nextInt throws.
     */
    private int randomIndex(int size) {
        Random random = new Random();
        return random.nextInt(size);
    }

    /**
     * The one live countdown: initData replaces it and onDestroy cancels it.
     */
    SplashCountDownTimer countDownTimer;

    /**
     * Counts down the splash, then swaps the number for the close control.
     */
    class SplashCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link CountDownTimer#onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link CountDownTimer#onTick(long)} callbacks.
         */
        public SplashCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Hides the number and reveals the close frame, the only control here that leaves the
         * splash.
         */
        @Override public void onFinish() {
            tvCountTime.setVisibility(View.GONE);
            flClose.setVisibility(View.VISIBLE);
        }

        /**
         * Shows whole seconds left by integer division, e.g. 2500 ms left reads "2".
         */
        @Override public void onTick(long l) {
            tvCountTime.setText(l / 1000 + "");
        }
    }


    /**
     * Starts a fresh 6000 ms countdown that ticks every 1000 ms. An older timer is cancelled
     * first, so only one ever ticks.
     */
    private void initData() {
        if (countDownTimer == null) {
            countDownTimer = new SplashCountDownTimer(6000, 1000);
        } else {
            countDownTimer.cancel();
            countDownTimer = new SplashCountDownTimer(6000, 1000);
        }
        countDownTimer.start();
    }

    @Override public void onResult(Object object) {
        if (object instanceof OneConfigBean) {
            OneConfigBean oneConfigBean = (OneConfigBean) object;
            // Any non-empty value is saved under IS_SEXY_CONFIG. An empty one stops the chain, so
            // no ad request is made.
            String isSexy = oneConfigBean.getKey_value();
            if (TextUtils.isEmpty(isSexy)) {
                return;
            }
            SharedPrefs.getInstance().putString("IS_SEXY_CONFIG", isSexy);
            // Next step of the chain; the answer comes back in onAdPicturesLoaded.
            commonPresenter.getAdConfig("ad_picture_url");
        }
    }

    @Override public void onAdPicturesLoaded(Object object) {
        if (object instanceof OneConfigBean) {
            OneConfigBean oneConfigBean = (OneConfigBean) object;
            String adUrlListStr = oneConfigBean.getKey_value();
            if (TextUtils.isEmpty(adUrlListStr)) {
                return;
            }
            // The value is a comma-separated URL list, e.g. "a,b,c" gives three candidates.
            List<String> adUrlList = Arrays.asList(adUrlListStr.split(","));
            // This index is picked before the click config is requested, so onAdLinksLoaded can
            // read it.
            adIndex = randomIndex(adUrlList.size());
            adLinkUrl = adUrlList.get(adIndex);
            AppHelper.loadImage(this, adLinkUrl, ivAd);
            commonPresenter.getAdClickConfig("ad_link_url");
            // The countdown starts here only when a picture list arrived; an empty list returns
            // early and starts no timer.
            initData();
        }
    }

    @Override public void onAdLinksLoaded(Object object) {
        if (object instanceof OneConfigBean) {
            OneConfigBean oneConfigBean = (OneConfigBean) object;
            String adClickUrlListStr = oneConfigBean.getKey_value();
            if (TextUtils.isEmpty(adClickUrlListStr)) {
                return;
            }
            // Split the same way as the picture list, so entry adIndex pairs with the picture
            // shown.
            List<String> adClickUrlList = Arrays.asList(adClickUrlListStr.split(","));
            adClickUrl = adClickUrlList.get(adIndex);
        }
    }



    /**
     * A network-exception event restarts the countdown through initData, so the close control
     * still appears six seconds later.
     */
    @Subscribe(tags = { @Tag("EVENT_TYPE_NETWORK_EXCEPTION") })
    public void netWorkException(String type) {
        initData();
    }
}
