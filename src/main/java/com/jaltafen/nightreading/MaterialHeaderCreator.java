/*
 * Builds the default pull-to-refresh header registered in ReadingApplication. Each time it builds
 * one, it also turns on three things for that layout: the content moves with the header, more
 * items load automatically, and loading more works even when the content doesn't fill the screen.
 */
package com.jaltafen.nightreading;

import android.content.Context;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

final class MaterialHeaderCreator implements DefaultRefreshHeaderCreator {
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        layout.setEnableHeaderTranslationContent(true);
        layout.setEnableAutoLoadMore(true);
        layout.setEnableLoadMoreWhenContentNotFull(true);
        return new MaterialHeader(context);
    }
}
