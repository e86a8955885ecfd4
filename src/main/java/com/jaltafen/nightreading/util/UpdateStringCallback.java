package com.jaltafen.nightreading.util;

import com.vector.update_app.HttpManager;

import d.O;

class UpdateStringCallback extends b.c.a.a.b.b_2 {
    final UpdateRequester requester;
    final HttpManager.Callback  callback;

    UpdateStringCallback(UpdateRequester requester, HttpManager.Callback callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public Object a(O response, int id) throws Exception {
        return response.q().w();
    }

    @Override
    public void a(d.f_2 call, Exception e, int id) {
        callback.onError("异常");
    }

    @Override
    public void a(Object response, int id) {
        callback.onResponse((String) response);
    }
}
