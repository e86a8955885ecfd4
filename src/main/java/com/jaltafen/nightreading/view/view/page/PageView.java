/*
 * Turns touches into page-turn and menu callbacks and shows pages that a lazily created
 * PageController draws into an off-screen bitmap. Two view-sized bitmaps are kept: curBitmap holds
 * the page on screen and oldBitmap the one it replaces. On a turn, drawCurPage swaps them so the
 * old pixels survive while the slide animation moves both pages across. Nothing is drawn until
 * onSizeChanged has made the bitmaps, and touches get default View handling until
 * getPageController has been called.
 */
package com.jaltafen.nightreading.view.view.page;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaltafen.nightreading.bean.CollBookBean;

/**
 * The reader's page. A tap in the middle opens the menus, taps on the right and left halves or a
 * horizontal swipe turn the page; PageController draws into it.
 */
public class PageView extends View {

    /**
     * Touch hooks of the reading screen; onTouch returning false rejects the touch.
     */
    public interface Listener {
        boolean onTouch();

        void onCenterClick();

        void onPrePage();

        void onNextPage();

        void cancel();
    }

    /**
     * Made on the first getPageController call; later calls return this same controller and do not
     * use their collBook argument.
     */
    private PageController pageController;
    private Listener touchListener;
    private Bitmap curBitmap;
    private Bitmap oldBitmap;
    private ValueAnimator slideAnimator;
    /**
     * Horizontal offset of the current page during a slide, animated from plus or minus the view
     * width down to 0; it is 0 when no slide is running.
     */
    private float slideX;
    private int slideDirection;
    private float downX;
    private float downY;
    /**
     * Set once the finger travels more than touchSlop on either axis since ACTION_DOWN; on
     * ACTION_UP it decides between a tap and a swipe.
     */
    private boolean moved;
    /**
     * The listener's verdict taken at ACTION_DOWN; when it is false, the matching ACTION_UP does
     * nothing.
     */
    private boolean canTouch;
    private final int touchSlop;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public PageController getPageController(CollBookBean collBook) {
        if (pageController == null) {
            pageController = new PageController(this, collBook);
        }
        return pageController;
    }

    public void setTouchListener(Listener listener) {
        this.touchListener = listener;
    }

    public boolean isPrepared() {
        return curBitmap != null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        // Both bitmaps are made anew on every size change, so a resize drops whatever page was
        // drawn before; a controller that already exists is then given the new size.
        curBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        oldBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (pageController != null) {
            pageController.prepareDisplay(w, h);
        }
    }

    /**
     * Draws the controller's current page; direction 1 or -1 slides it in after a page turn.
     */
    void drawCurPage(int direction) {
        if (!isPrepared()) {
            return;
        }
        // The buffers are swapped, not copied: the previous page's pixels stay in oldBitmap for
        // the slide, and the new page is drawn into the former old buffer.
        if (direction != 0 && ReadConfig.getInstance().isSlideTurn()) {
            Bitmap shown = oldBitmap;
            oldBitmap = curBitmap;
            curBitmap = shown;
            startSlide(direction);
        }
        pageController.drawPage(new Canvas(curBitmap));
        invalidate();
    }

    private void startSlide(int direction) {
        // Cancelling stops updates from a slide that is still running; the new slide starts again
        // from the full width.
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        slideDirection = direction;
        // With width 1080, direction 1 animates slideX from 1080 to 0, so the new page moves from
        // 1080 to 0 and the old one from 0 to -1080, both sliding left. Direction -1 mirrors this
        // to the right.
        slideAnimator = ValueAnimator.ofFloat(direction * getWidth(), 0);
        slideAnimator.setDuration(300);
        slideAnimator.addUpdateListener(animation -> {
            slideX = (float) animation.getAnimatedValue();
            invalidate();
        });
        slideAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isPrepared()) {
            return;
        }
        if (slideX != 0) {
            // The old page sits one width away from the new one, on the side it leaves by: slideX
            // - direction * width.
            canvas.drawBitmap(oldBitmap, slideX - slideDirection * getWidth(), 0, null);
        }
        canvas.drawBitmap(curBitmap, slideX, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pageController == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                // With no listener, every touch is accepted.
                canTouch = touchListener == null || touchListener.onTouch();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!canTouch) {
                    break;
                }
                float x = event.getX();
                float y = event.getY();
                // A still tap inside the middle box opens the menus. On a 1080x1920 view the box
                // is x between 216 and 864 and y between 640 and 1280, with the bounds themselves
                // excluded.
                if (!moved && x > getWidth() / 5f && x < getWidth() * 4 / 5f
                        && y > getHeight() / 3f && y < getHeight() * 2 / 3f) {
                    if (touchListener != null) {
                        touchListener.onCenterClick();
                    }
                    break;
                }
                // A drag that moved mostly vertically, with horizontal travel within touchSlop,
                // turns no page.
                if (moved && Math.abs(x - downX) <= touchSlop) {
                    break;
                }
                // For a swipe, moving left means the next page. For a tap outside the middle box,
                // the right half means next and the left half, including the exact midpoint, means
                // previous.
                boolean next = moved ? x < downX : x > getWidth() / 2f;
                turnPage(next);
                break;
        }
        // Every event is consumed, so the view keeps getting MOVE and UP after DOWN even when the
        // listener rejected the touch.
        return true;
    }

    private void turnPage(boolean next) {
        // The listener hears the direction before the controller tries the turn; when the
        // controller reports that it did not turn, cancel is called next.
        if (touchListener != null) {
            if (next) {
                touchListener.onNextPage();
            } else {
                touchListener.onPrePage();
            }
        }
        boolean turned = next ? pageController.skipToNextPage() : pageController.skipToPrePage();
        if (!turned && touchListener != null) {
            touchListener.cancel();
        }
    }
}
