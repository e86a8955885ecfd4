/*
 * A ScrollView that reports each change of its vertical scroll position to at most one registered
 * OnScrollListener.
 */
package com.jaltafen.nightreading.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    private OnScrollListener scrollListener;

    public interface OnScrollListener{
        public void onScroll(int oldT, int newT);
    }

    public OnScrollListener getOnScrollistener() {
        return scrollListener;
    }

    /**
     * Passes the old and then the new vertical offset, ignoring horizontal values, before the
     * ScrollView's own handling. For example, moving from y=120 to y=150 calls onScroll(120, 150).
     * With no listener set, only super runs.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (scrollListener != null) {
            scrollListener.onScroll(oldt, t);    //导出 滑动的Y坐标
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Replaces any earlier listener, and passing null stops the reporting.
     */
    public void setOnScrollistener(OnScrollListener scrollistener) {
        this.scrollListener = scrollistener;
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context) {
        super(context);
    }
}
