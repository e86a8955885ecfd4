package com.jaltafen.nightreading.util;

import com.vector.update_app.HttpManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class UpdateRequester implements HttpManager {

    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callback) {
        OkHttpRequestBuilder ci = OkHttpUtils.post();
        ci.url(url);

        ((PostFormBuilder) ci).headers(AppHelper.getApiHeaders());
        ((PostFormBuilder) ci).params(AppHelper.withCommonParams(params));

        ((PostFormBuilder) ci).build().execute(new UpdateCheckCallback2(this, callback));
    }

    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callback) {
        OkHttpRequestBuilder ci = OkHttpUtils.get();
        ci.url(url);

        ((GetBuilder) ci).headers(AppHelper.getApiHeaders());
        ((GetBuilder) ci).params(AppHelper.withCommonParams(params));

        ((GetBuilder) ci).build().execute(new UpdateStringCallback(this, callback));
    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        OkHttpRequestBuilder ci;

        ci = OkHttpUtils.get();
        ci.url(url);
        ((GetBuilder) ci).headers(AppHelper.getApiHeaders());
        ((GetBuilder) ci).build().execute(new DownloadFileCallback(this, path, fileName, callback));
    }
}
