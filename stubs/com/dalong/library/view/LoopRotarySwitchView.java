// Stand-in for LoopRotarySwitch 1.0.x: LoopRotarySwitchView, a carousel that sets its child views
// round a horizontal circle of radius R, the front one largest and on top. Dragging turns it, it
// settles on the nearest item, it can turn by itself, and a tapped item is reported.
package com.dalong.library.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.dalong.library.listener.OnItemClickListener;

public class LoopRotarySwitchView extends FrameLayout {
    public enum AutoScrollDirection {
        left, right
    }

    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float r = 200, angle, downX, lastX;
    private boolean autoRotation, dragging;
    private AutoScrollDirection autoScrollDirection = AutoScrollDirection.left;
    private long autoRotationTime = 3000;
    private OnItemClickListener onItemClickListener;
    private ValueAnimator animator;
    private final Runnable autoRotate = new Runnable() {
        @Override
        public void run() {
            float step = getChildCount() == 0 ? 0 : 360f / getChildCount();
            rotateTo(nearest() + (autoScrollDirection == AutoScrollDirection.left ? -step : step));
            postDelayed(this, autoRotationTime);
        }
    };

    public LoopRotarySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopRotarySwitchView setR(float r) {
        this.r = r;
        requestLayout();
        return this;
    }

    public LoopRotarySwitchView setAutoRotation(boolean autoRotation) {
        this.autoRotation = autoRotation;
        scheduleAutoRotation();
        return this;
    }

    public LoopRotarySwitchView setAutoScrollDirection(AutoScrollDirection direction) {
        autoScrollDirection = direction;
        return this;
    }

    public LoopRotarySwitchView setAutoRotationTime(long autoRotationTime) {
        this.autoRotationTime = autoRotationTime;
        scheduleAutoRotation();
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void scheduleAutoRotation() {
        removeCallbacks(autoRotate);
        if (autoRotation) {
            postDelayed(autoRotate, autoRotationTime);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeChildren();
    }

    /** Item i sits at angle + i * 360 / n; angle 0 is the front. */
    private void placeChildren() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double radians = Math.toRadians(angle + i * 360f / count);
            float depth = (float) Math.cos(radians);
            float scale = 0.6f + 0.4f * (depth + 1) / 2;
            child.setTranslationX(getWidth() / 2f - (child.getLeft() + child.getWidth() / 2f) + (float) (r * Math.sin(radians)));
            child.setTranslationY(getHeight() / 2f - (child.getTop() + child.getHeight() / 2f));
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationZ(depth);
            final int item = i;
            child.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, v);
                }
            });
        }
    }

    private float nearest() {
        float step = getChildCount() == 0 ? 360 : 360f / getChildCount();
        return Math.round(angle / step) * step;
    }

    private void rotateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(angle, target).setDuration(300);
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            placeChildren();
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            dragging = false;
            removeCallbacks(autoRotate);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            scheduleAutoRotation();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                removeCallbacks(autoRotate);
                return true;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                // a drag across the circle's width turns it half a round
                angle += (event.getX() - lastX) * 90 / r;
                lastX = event.getX();
                placeChildren();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                rotateTo(nearest());
                scheduleAutoRotation();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoRotate);
        super.onDetachedFromWindow();
    }
}
