package com.jaltafen.nightreading.util;

import com.vector.update_app.HttpManager;

import java.util.Map;

public class UpdateRequester implements HttpManager {

    @Override
    public void a(String url, Map<String, String> params, final Callback callback) {
        b.c.a.a.a.c_2 ci = b.c.a.a.d_2.e();
        ci.a(url);

        ((b.c.a.a.a.d_2) ci).a(AppHelper.getApiHeaders());
        ((b.c.a.a.a.d_2) ci).b(AppHelper.withCommonParams(params));

        ((b.c.a.a.a.d_2) ci).a().b(new UpdateCheckCallback2(this, callback));
    }

    @Override
    public void b(String url, Map<String, String> params, final Callback callback) {
        b.c.a.a.a.c_2 ci = b.c.a.a.d_2.a();
        ci.a(url);

        ((b.c.a.a.a.a_2) ci).a(AppHelper.getApiHeaders());
        ((b.c.a.a.a.a_2) ci).b(AppHelper.withCommonParams(params));

        ((b.c.a.a.a.a_2) ci).a().b(new UpdateStringCallback(this, callback));
    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        b.c.a.a.a.c_2 ci;

        ci = b.c.a.a.d_2.a();
        ci.a(url);
        ((b.c.a.a.a.a_2) ci).a(AppHelper.getApiHeaders());
        ((b.c.a.a.a.a_2) ci).a().b(new DownloadFileCallback(this, path, fileName, callback));
    }
}
