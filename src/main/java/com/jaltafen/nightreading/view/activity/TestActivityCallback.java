package com.jaltafen.nightreading.view.activity;

import b.c.a.a.b.b_2;

import d.f_2;

/**
 * Network callback whose failure and success hooks do nothing; only the response conversion does
 * work.
 */
class TestActivityCallback extends b_2 {
    final TestActivity activity;

    TestActivityCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f_2 call, Exception e, int id) {
    }

    @Override
    public void a(Object response, int id) {
    }

    @Override
    public Object a(d.O response, int id) throws Exception {
        // Returns the converted response body as the result passed to the success hook.
        return response.q().w();
    }
}
