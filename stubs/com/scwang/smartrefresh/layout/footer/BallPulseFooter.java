// Stand-in for SmartRefreshLayout 1.x: BallPulseFooter, a footer of three pulsing balls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends View implements RefreshFooter {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays null until setSpinnerStyle is called, whereas the library's footer starts as
     * Translate.
     */
    private SpinnerStyle spinnerStyle;

    public BallPulseFooter(Context context) {
        super(context);
        paint.setColor(Color.GRAY);
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getResources().getDisplayMetrics().density * 4;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            // each ball pulses between half and full size, a third of a period after the previous one
            float scale = 0.75f + 0.25f * (float) Math.sin((time + i * 250) / 750.0 * 2 * Math.PI);
            canvas.drawCircle(getWidth() / 2f + (i - 1) * radius * 4, getHeight() / 2f, radius * scale, paint);
        }
        // Redraws on every frame while visible, whereas the library's footer animates only while
        // it is loading.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
