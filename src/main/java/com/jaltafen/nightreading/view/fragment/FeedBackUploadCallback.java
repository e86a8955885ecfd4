package com.jaltafen.nightreading.view.fragment;

import b.c.a.a.b.b_2;

/**
 * Shows loading when the request starts and hides it on failure or success. The response parser
 * returns null.
 */
class FeedBackUploadCallback extends b_2{
    final FeedBackFragment fragment;

    FeedBackUploadCallback(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d.J request, int id) {
        super.a(request, id);
        fragment.showLoading();
    }

    @Override
    public void a(d.f_2 call, Exception e, int id) {
        fragment.hideLoading();
    }

    @Override
    public void a(Object response, int id) {
        // The success path reports an empty string to onSubmitSuccess.
        fragment.onSubmitSuccess("");
        fragment.hideLoading();
    }

    @Override
    public Object a(d.O response, int id) throws Exception {
        return null;
    }
}
