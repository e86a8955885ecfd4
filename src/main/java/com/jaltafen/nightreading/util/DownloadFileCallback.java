package com.jaltafen.nightreading.util;

import com.vector.update_app.HttpManager;

import d.J;

import java.io.File;

class DownloadFileCallback extends b.c.a.a.b.d_2 {
    final UpdateRequester requester;
    final HttpManager.FileCallback callback;

    DownloadFileCallback(UpdateRequester requester, String destFileDir, String destFileName, HttpManager.FileCallback callback) {
        super(destFileDir, destFileName);
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void a(J response, int id) {
        super.a(response, id);
        callback.onBefore();
    }

    @Override
    public void a(float progress, long total, int id) {
        super.a(progress, total, id);
        callback.onProgress(progress, total);
    }

    @Override
    public void a(d.f_2 call, Exception e, int id) {
        callback.onError("异常");
    }

    @Override
    public void a(File response, int id) {
        callback.onResponse(response);
    }
}
