package com.jaltafen.nightreading;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.f_2;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

/**
 * Default footer factory registered at ReadingApplication class load. Each layout gets its own new
 * footer, fixed behind the content.
 */
final class BallPulseFooterCreator implements com.scwang.smartrefresh.layout.a.a_2 {
    @Override
    public f_2 a(Context context, j layout) {
        return new BallPulseFooter(context).a(com.scwang.smartrefresh.layout.b.c_2.FixedBehind);
    }
}
