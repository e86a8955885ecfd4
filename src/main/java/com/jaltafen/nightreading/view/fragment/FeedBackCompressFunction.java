package com.jaltafen.nightreading.view.fragment;

import java.util.List;

/**
 * Compresses the given items into the fragment's cache path and returns the resulting file list.
 */
class FeedBackCompressFunction implements c.a.d.e_2<List, List> {
    final FeedBackFragment fragment;

    FeedBackCompressFunction(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List apply(List item) throws Exception {
        // Needs the context stored in onAttach, so it must run while the fragment is attached.
        top.zibin.luban.i_2.a_2 builder = top.zibin.luban.i_2.a(((LazyFragment) fragment).context);
        builder.b(fragment.getCachePath());
        builder.a(item);
        return builder.a();
    }
}
