package com.jaltafen.nightreading;

import android.content.Context;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.a.g_2;
import com.scwang.smartrefresh.layout.a.j;

/**
 * Default header factory registered at ReadingApplication class load. It sets three flags on each
 * layout before returning a fresh header.
 */
final class MaterialHeaderCreator implements com.scwang.smartrefresh.layout.a.b_2 {
    @Override
    public g_2 a(Context context, j layout) {
        layout.e(true);
        layout.a(true);
        layout.d(true);
        return new MaterialHeader(context);
    }
}
