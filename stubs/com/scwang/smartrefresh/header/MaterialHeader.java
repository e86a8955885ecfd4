// Stand-in for SmartRefreshLayout 1.x: MaterialHeader, a header with a spinning progress circle.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends FrameLayout implements RefreshHeader {

    public MaterialHeader(Context context) {
        super(context);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        // Plain spinning ProgressBar; the library's circle grows with the pull.
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }
}
