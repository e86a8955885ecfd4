/*
 * Watches the system brightness settings for the reader and acts on a change only when the reading
 * config has auto brightness on and the change was not caused by this app. The branch taken is
 * chosen by the reported URI. The one-argument onChange forwards a null URI. That URI equals none
 * of the activity's URIs, so such calls reach only the final logging branch.
 */
package com.jaltafen.nightreading.view.activity;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.jaltafen.nightreading.util.BrightnessUtils;
import com.jaltafen.nightreading.view.view.page.ReadConfig;

class ReadActivityBrightnessObserver extends ContentObserver {
    final ReadActivity activity;

    ReadActivityBrightnessObserver(ReadActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public void onChange(boolean selfChange) {
        this.onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange);
        if (!selfChange && ReadConfig.getInstance().isBrightnessAuto()) {
            // A change of brightness mode is only logged; no brightness is applied here.
            if (activity.brightnessModeUri.equals(uri)) {
                Log.d("ReadActivity", "亮度模式改变");
            } else if (activity.brightnessUri.equals(uri)
                    && !BrightnessUtils.isAutoBrightness(activity)) {
                // When the system is in manual mode, a brightness value change re-applies the
                // current system value to the activity.
                Log.d("ReadActivity", "亮度模式为手动模式 值改变");
                // 为手动模式才会
                BrightnessUtils.setBrightness(activity,
                        BrightnessUtils.getScreenBrightness(activity));
            } else if (activity.autoBrightnessAdjUri.equals(uri) && BrightnessUtils.isAutoBrightness(activity)) {
                // In automatic mode, a change to the adjustment value makes the activity apply
                // setDefaultBrightness.
                Log.d("ReadActivity", "亮度模式为自动模式 值改变");
                BrightnessUtils.setDefaultBrightness(activity);
            } else {
                Log.d("ReadActivity", "亮度调整 其他");
            }
        }
    }
}
