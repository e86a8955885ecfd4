/*
 * Keeps the clock and the battery figure on the reading page current from system broadcasts; the
 * action that arrives decides which of the two is updated.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Battery level and minute ticks for the time and battery shown at the foot of the page.
 */
class ReadActivityTimeBatteryReceiver extends BroadcastReceiver {
    final ReadActivity activity;

    ReadActivityTimeBatteryReceiver(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts can arrive while no page controller exists, and they are dropped then.
        if (activity.pageController == null) {
            return;
        }
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            // The raw EXTRA_LEVEL value is passed on, or 0 when the intent lacks it.
            activity.pageController.updateBattery(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0));
        } else if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            // ACTION_TIME_TICK arrives once a minute; any other action is ignored.
            activity.pageController.updateTime();
        }
    }
}
