/*
 * Runnable that ReadingApplication starts on a new thread so that slow setup stays off the main
 * thread. ReadingApplication.appContext must be set first. It runs the app's hook, crash
 * reporting, the HTTP client, the emoji set and analytics, in that order.
 */
package com.jaltafen.nightreading;

import androidx.multidex.MultiDex;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

class InitTask implements Runnable {
    final ReadingApplication app;

    InitTask(ReadingApplication app) {
        this.app = app;
    }

    @Override
    public void run() {
        MultiDex.install(ReadingApplication.appContext);
        app.onPreInit();

        app.initCrashReport();
        app.initHttpClient();
        EmojiManager.install(new GoogleEmojiProvider());
        app.initUmeng(ReadingApplication.appContext, "YOUR_UMENG_APP_KEY", "com.jaltafen.nightreading_pures", 1, null);
    }
}
