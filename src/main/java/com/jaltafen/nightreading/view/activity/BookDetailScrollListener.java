/*
 * Switches the book detail screen between two looks as it scrolls. Once the scroll offset reaches
 * the top of the cover image, the status bar turns white and the title bar appears. Scrolling back
 * above that point makes the status bar transparent and hides the title bar. The activity's
 * scrolledDown flag is the state shared across calls, so each switch runs only once per crossing.
 */
package com.jaltafen.nightreading.view.activity;

import android.graphics.Color;
import android.view.View;

import com.jaltafen.nightreading.view.view.MyScrollView;
import com.gyf.immersionbar.ImmersionBar;

class BookDetailScrollListener implements MyScrollView.OnScrollListener{

    final BookDetailActivity activity;
    BookDetailScrollListener(BookDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onScroll(int scrollY, int oldScrollY) {
        // The threshold is read on every call, so it follows the cover's current position in the
        // layout.
        int top = activity.ivBookCover.getTop();
        if (scrollY >= top) {
            // Without this guard the bar would be re-initialised on every scroll event past the
            // threshold. For example, with top = 300, events at 310 and 320 switch only once.
            if (!activity.scrolledDown) {
                activity.scrolledDown = true;

                ImmersionBar barWhite = ImmersionBar.with(activity);
                barWhite.statusBarColorInt(Color.WHITE);
                barWhite.init();
                activity.rlTitle.setVisibility(View.VISIBLE);
            }
        } else {
            if (activity.scrolledDown) {
                activity.scrolledDown = false;
                activity.rlTitle.setVisibility(View.GONE);
                ImmersionBar barWhite = ImmersionBar.with(activity);
                barWhite.statusBarColorInt(Color.TRANSPARENT);
                barWhite.init();
            }
        }
    }
}
