/*
 * Adapts an OkHttp file download callback to the update library's HttpManager.FileCallback. The
 * superclass is given the destination folder and file name, saves the response there, and hands
 * the resulting File to onResponse. Start, progress and completion are forwarded as they arrive.
 */
package com.jaltafen.nightreading.util;

import com.vector.update_app.HttpManager;

import com.zhy.http.okhttp.callback.FileCallBack;

import okhttp3.Call;
import okhttp3.Request;

import java.io.File;

class DownloadFileCallback extends FileCallBack {
    final UpdateRequester requester;
    final HttpManager.FileCallback callback;

    DownloadFileCallback(UpdateRequester requester, String destFileDir, String destFileName, HttpManager.FileCallback callback) {
        super(destFileDir, destFileName);
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void onBefore(Request response, int id) {
        super.onBefore(response, id);
        callback.onBefore();
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        super.inProgress(progress, total, id);
        callback.onProgress(progress, total);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Neither the call nor the exception is passed on, so the update callback only ever gets
        // the fixed text "异常".
        callback.onError("异常");
    }

    @Override
    public void onResponse(File response, int id) {
        callback.onResponse(response);
    }
}
