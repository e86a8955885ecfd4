/*
 * Application class that sets app-wide defaults and then starts setup in the background. A static
 * block registers the default refresh header and footer when the class loads, which is before any
 * layout is built. onCreate stores the application context in a static field, sets up networking
 * through AppHelper and starts InitTask on a new thread. InitTask calls back into the
 * package-private init methods here. Other code reads the context through getAppContext, which
 * returns null until onCreate has run.
 */
package com.jaltafen.nightreading;

import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.jaltafen.nightreading.util.AppHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;


import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.https.HttpsUtils;

import okhttp3.OkHttpClient;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ReadingApplication extends Application {
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new MaterialHeaderCreator());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new BallPulseFooterCreator());
    }

    static Context appContext;

    final void initHttpClient() {
        HttpsUtils.getSslSocketFactory(null, null, null);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connects and reads each give up after 10000 ms, and OkHttp retries a connection that
        // fails.
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS);
        builder.readTimeout(10000, TimeUnit.MILLISECONDS);
        builder.retryOnConnectionFailure(true);
        // Installs this client for every request made through OkHttpUtils.
        OkHttpUtils.initClient(builder.build());
    }

    private void startInitTask() {
        new Thread(new InitTask(this)).start();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must be assigned before startInitTask, because InitTask reads this field from its
        // own thread.
        appContext = this.getApplicationContext();
        AppHelper.initNetwork(appContext);
        startInitTask();
    }

    public static Context getAppContext() {
        return appContext;
    }

    // Hook run before the other background initialisation steps; currently does nothing.
    final void onPreInit() {

    }

    final void initCrashReport() {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        // If the name can't be read this is null, and the strategy below then still allows
        // uploads.
        String processName = getProcessName(Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Only upload reports from the main process
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    // Reads the process name from /proc/<pid>/cmdline
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds NUL-separated arguments with no newline, so readLine returns the whole
            // content. String.trim then strips the trailing NUL characters, because they are below
            // U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }
        // Reached after any failure, including a missing file.
        return null;
    }

    final void initUmeng(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.init(context, appKey, channel, deviceType, pushSecret);
        // AUTO lets the analytics library record page views on its own.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
