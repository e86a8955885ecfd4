/*
 * Builds the default load-more footer that ReadingApplication registers for SmartRefreshLayout, a
 * pulsing-dots footer whose FixedBehind style keeps it fixed behind the content while the content
 * scrolls away.
 */
package com.jaltafen.nightreading;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

final class BallPulseFooterCreator implements DefaultRefreshFooterCreator {
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
    }
}
