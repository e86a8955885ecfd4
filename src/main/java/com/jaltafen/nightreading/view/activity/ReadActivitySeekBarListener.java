/*
 * Links the reader's page seek bar to page navigation. While the bar moves it shows a page tip,
 * and on release it jumps to the chosen page.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.SeekBar;

import com.jaltafen.nightreading.view.view.page.PageLoader;

class ReadActivitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ReadActivity activity;

    ReadActivitySeekBarListener(ReadActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is 0-based, so the tip adds one on both sides: progress 4 with max 11 reads
        // 5/12.
        if (activity.mLlBottomMenu.getVisibility() == View.VISIBLE) {
            // 显示页码提示
            activity.mTvPageTip.setText((progress + 1) + "/" + (activity.mSbChapterProgress.getMax() + 1));
            activity.mTvPageTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // While the chapter is loading, or before the controller exists, a release does nothing
        // and the tip stays visible.
        if (activity.pageController != null && activity.pageController.getPageStatus() != PageLoader.STATUS_LOADING) {
            int position = activity.mSbChapterProgress.getProgress();
            // Releasing on the page already shown only hides the tip.
            if (position != activity.pageController.getPagePos() && activity.mPvPage.isPrepared()) {
                activity.pageController.skipToPage(position);
            }
            // 隐藏提示
            activity.mTvPageTip.setVisibility(View.GONE);
        }
    }
}
