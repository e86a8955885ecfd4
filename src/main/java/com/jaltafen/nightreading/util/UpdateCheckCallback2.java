package com.jaltafen.nightreading.util;

import com.vector.update_app.HttpManager;

import d.O;

class UpdateCheckCallback2 extends b.c.a.a.b.b_2 {
    final UpdateRequester requester;
    final HttpManager.Callback  callback;

    UpdateCheckCallback2(UpdateRequester requester, HttpManager.Callback callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void a(d.f_2 call, Exception e, int id) {
        callback.onError("异常");
    }

    @Override
    public void a(Object response, int id) {
        callback.onResponse((String) response);
    }

    @Override
    public Object a(O response, int id) throws Exception {
        return null;
    }
}
