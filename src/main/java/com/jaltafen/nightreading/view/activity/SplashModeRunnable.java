/*
 * Requests the is_sexy config from the common presenter and stores an IS_SEXY_CONFIG value in
 * shared preferences, chosen by the mode string resource.
 */
package com.jaltafen.nightreading.view.activity;

import com.jaltafen.nightreading.util.SharedPrefs;
import com.jaltafen.nightreading_pures.R;

/**
 * Picks the config flag from the build's mode string; every branch requests the same adult-content
 * flag config.
 */
class SplashModeRunnable implements Runnable {
    final SplashActivity activity;

    SplashModeRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The mode string "1" stores "2". The mode string "0" and any other value store "1", so
        // only "1" changes the stored value.
        if ("0".equals(activity.getString(R.string.mode))) {
            activity.commonPresenter.getConfig("is_sexy");
            SharedPrefs.getInstance().putString("IS_SEXY_CONFIG","1");
        }else  if ("1".equals(activity.getString(R.string.mode))){
            activity.commonPresenter.getConfig("is_sexy");
            SharedPrefs.getInstance().putString("IS_SEXY_CONFIG","2");
        } else {
            activity.commonPresenter.getConfig("is_sexy");
            SharedPrefs.getInstance().putString("IS_SEXY_CONFIG","1");
        }
    }
  }
