// Stand-in for SmartRefreshLayout 1.x: SmartRefreshLayout, a layout around one content view that
// refreshes when the content is pulled down at its top and loads more when it is pulled up (or,
// with auto load-more, scrolled) at its bottom.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private View content, header, footer;
    private final int spinnerHeight = (int) (60 * getResources().getDisplayMetrics().density);
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, headerTranslationContent = true;
    private boolean autoLoadMore = true, loadMoreWhenContentNotFull = true, noMoreData;
    private int state = IDLE, dragDirection;
    private float downY, offset;
    private ValueAnimator animator;
    private boolean contentAtBottom;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::onContentScrolled;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 is always taken as the content, and the header and footer are always created;
        // SmartRefreshLayout also accepts a header and footer placed as children in the layout.
        content = getChildAt(0);
        header = (headerCreator != null ? headerCreator.createRefreshHeader(getContext(), this) : new MaterialHeader(getContext())).getView();
        RefreshFooter refreshFooter = footerCreator != null ? footerCreator.createRefreshFooter(getContext(), this) : new BallPulseFooter(getContext());
        footer = refreshFooter.getView();
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, spinnerHeight, Gravity.TOP));
        // Here only the footer's drawing order depends on its SpinnerStyle, and the footer itself
        // never moves; the library translates or scales the footer as the style says.
        addView(footer, refreshFooter.getSpinnerStyle() == SpinnerStyle.FixedBehind ? 0 : -1, new LayoutParams(LayoutParams.MATCH_PARENT, spinnerHeight, Gravity.BOTTOM));
        moveSpinner(0);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onContentScrolled();
                }
            });
        }
    }

    /** Auto load-more: starts loading when the content scrolls onto its bottom. */
    private void onContentScrolled() {
        boolean atBottom = content != null && !content.canScrollVertically(1);
        if (autoLoadMore && atBottom && !contentAtBottom && content.canScrollVertically(-1)) {
            startLoadMore();
        }
        contentAtBottom = atBottom;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!(content instanceof RecyclerView)) {
            getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    private boolean canRefresh() {
        return state == IDLE && enableRefresh && refreshListener != null;
    }

    private boolean canLoadMore() {
        return state == IDLE && enableLoadMore && !noMoreData && loadMoreListener != null
                && (loadMoreWhenContentNotFull || content.canScrollVertically(-1));
    }

    /** Decides from a move of dy whether a pull starts: 1 down (refresh), -1 up (load more). */
    private int pullDirection(float dy) {
        if (dy > touchSlop && canRefresh() && !content.canScrollVertically(-1)) {
            return 1;
        }
        return dy < -touchSlop && canLoadMore() && !content.canScrollVertically(1) ? -1 : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragDirection = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            dragDirection = pullDirection(event.getY() - downY);
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && content != null) {
                    dragDirection = pullDirection(dy);
                }
                if (dragDirection != 0) {
                    // half the finger's travel, never past the starting point
                    moveSpinner(dragDirection > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection > 0 && dy / 2 >= spinnerHeight) {
                    startRefresh();
                } else if (dragDirection < 0 && -dy / 2 >= spinnerHeight) {
                    startLoadMore();
                } else if (dragDirection != 0) {
                    animateSpinner(0);
                }
                dragDirection = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Shows the header (offset > 0) or footer (offset < 0) by offset pixels. */
    private void moveSpinner(float offset) {
        this.offset = offset;
        if (content != null) {
            content.setTranslationY(offset > 0 && !headerTranslationContent ? 0 : offset);
        }
        header.setTranslationY(Math.min(0, offset - spinnerHeight));
        // The header and footer are only moved, shown and hidden; the library also tells them of
        // each pull, start and finish so they can animate.
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        footer.invalidate();
    }

    private void animateSpinner(float to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, to).setDuration(250);
        animator.addUpdateListener(animation -> moveSpinner((float) animation.getAnimatedValue()));
        animator.start();
    }

    private void startRefresh() {
        state = REFRESHING;
        animateSpinner(spinnerHeight);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (canLoadMore()) {
            state = LOADING;
            animateSpinner(-spinnerHeight);
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        headerTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        autoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenContentNotFull = enabled;
        return this;
    }

    /** Starts a refresh as if pulled, once the layout's pending work has run. */
    @Override
    public boolean autoRefresh() {
        if (state != IDLE) {
            return false;
        }
        post(() -> {
            if (canRefresh()) {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /** Ends the refresh; a refresh also clears an earlier "no more data". */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // success is ignored; the library passes it to the header, which can show that the refresh
        // failed.
        noMoreData = false;
        if (state == REFRESHING) {
            state = IDLE;
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            // success is ignored, and noMoreData only blocks later loads; the library also passes
            // both on to the footer.
            this.noMoreData = noMoreData;
            if (state == LOADING) {
                state = IDLE;
                animateSpinner(0);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshState getState() {
        // Only None, Refreshing and Loading are reported; the library's pulling and finishing
        // states never appear here.
        return state == REFRESHING ? RefreshState.Refreshing : state == LOADING ? RefreshState.Loading : RefreshState.None;
    }
}
