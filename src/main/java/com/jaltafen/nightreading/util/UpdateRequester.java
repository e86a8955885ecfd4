/*
 * Implements the update library's HttpManager on OkHttpUtils. POST and GET requests carry the
 * app's API headers plus the caller's params merged with common params by AppHelper. Downloads
 * carry headers only. Each request runs asynchronously, and an adapter passes its results to the
 * library's callback.
 */
package com.jaltafen.nightreading.util;

import com.vector.update_app.HttpManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class UpdateRequester implements HttpManager {

    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callback) {
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(url);

        builder.headers(AppHelper.getApiHeaders());
        builder.params(AppHelper.withCommonParams(params));

        // POST results go through UpdateCheckCallback2, whereas GET uses UpdateStringCallback,
        // which reads the body as a string.
        builder.build().execute(new UpdateCheckCallback2(this, callback));
    }

    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callback) {
        GetBuilder builder = OkHttpUtils.get();
        builder.url(url);

        builder.headers(AppHelper.getApiHeaders());
        builder.params(AppHelper.withCommonParams(params));

        builder.build().execute(new UpdateStringCallback(this, callback));
    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        GetBuilder builder = OkHttpUtils.get();
        builder.url(url);
        builder.headers(AppHelper.getApiHeaders());
        // A download sends no params, and DownloadFileCallback saves the body as fileName inside
        // path.
        builder.build().execute(new DownloadFileCallback(this, path, fileName, callback));
    }
}
