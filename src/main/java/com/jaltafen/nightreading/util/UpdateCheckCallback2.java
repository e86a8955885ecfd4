/*
 * Adapts an OkHttp callback to the update library's HttpManager.Callback for the POST made by
 * UpdateRequester.asyncPost. Errors are forwarded as a fixed message and the parsed response is
 * cast to String.
 */
package com.jaltafen.nightreading.util;

import com.vector.update_app.HttpManager;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

class UpdateCheckCallback2 extends Callback {
    final UpdateRequester requester;
    final HttpManager.Callback  callback;

    UpdateCheckCallback2(UpdateRequester requester, HttpManager.Callback callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        callback.onError("异常");
    }

    @Override
    public void onResponse(Object response, int id) {
        // The cast applies to whatever parseNetworkResponse below produced.
        callback.onResponse((String) response);
    }

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        return null;
    }
}
