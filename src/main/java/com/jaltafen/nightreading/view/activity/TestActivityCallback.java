/*
 * OkHttp callback for the test screen that turns the response into its body text. Both the result
 * and any error are then ignored.
 */
package com.jaltafen.nightreading.view.activity;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

class TestActivityCallback extends Callback {
    final TestActivity activity;

    TestActivityCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(Object response, int id) {
    }

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        // string() reads the whole body into memory and closes it, so the body cannot be read a
        // second time.
        return response.body().string();
    }
}
