/*
 * OkHttpUtils callback for a feedback upload: it shows the fragment's loading indicator before the
 * request and hides it on either outcome, calling onResult on success.
 */
package com.jaltafen.nightreading.view.fragment;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

class FeedBackUploadCallback extends Callback {
    final FeedBackFragment fragment;

    FeedBackUploadCallback(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        fragment.showLoading();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // The exception is dropped, and only the loading indicator is cleared.
        fragment.hideLoading();
    }

    @Override
    public void onResponse(Object response, int id) {
        // The success path reports an empty string to onResult.
        fragment.onResult("");
        fragment.hideLoading();
    }

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        // The body is never read, so onResponse always receives null as its response object.
        return null;
    }
}
