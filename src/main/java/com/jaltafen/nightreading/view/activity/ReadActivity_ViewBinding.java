/*
 * Binds twenty-nine ReadActivity view fields from the root view passed in and sets every one of
 * them back to null in unbind. Unlike the other bindings here, it implements Unbinder directly
 * rather than extending a base binding, so neither method calls super and nothing else is bound or
 * released. Every lookup goes through findRequiredViewAsType, so if any id is absent or holds a
 * different class, the constructor throws before the activity can use the fields, and the message
 * names the field that failed. No click or touch listeners are attached; only fields are set.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.view.page.PageView;
import com.jaltafen.nightreading_pures.R;
import com.google.android.material.appbar.AppBarLayout;

public class ReadActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; the null afterwards is what makes a second
     * unbind throw.
     */
    private ReadActivity activity;

    /**
     * Lookups search only below the view argument, so each id has to be inside that root and not
     * merely somewhere in the activity.
     */
    public ReadActivity_ViewBinding(ReadActivity readActivity, View view) {
        this.activity = readActivity;
        readActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        readActivity.mDlSlide = Utils.findRequiredViewAsType(view, R.id.read_dl_slide, "field 'mDlSlide'", DrawerLayout.class);
        readActivity.mAblTopMenu = Utils.findRequiredViewAsType(view, R.id.read_abl_top_menu, "field 'mAblTopMenu'", AppBarLayout.class);
        readActivity.mTvCommunity = Utils.findRequiredViewAsType(view, R.id.read_tv_community, "field 'mTvCommunity'", TextView.class);
        readActivity.mTvBrief = Utils.findRequiredViewAsType(view, R.id.read_tv_brief, "field 'mTvBrief'", TextView.class);
        // The page view is bound as the app's own PageView class, so the layout must declare that
        // class at read_pv_page; a plain View there fails the type check.
        readActivity.mPvPage = Utils.findRequiredViewAsType(view, R.id.read_pv_page, "field 'mPvPage'", PageView.class);
        readActivity.mTvPageTip = Utils.findRequiredViewAsType(view, R.id.read_tv_page_tip, "field 'mTvPageTip'", TextView.class);
        readActivity.mLlBottomMenu = Utils.findRequiredViewAsType(view, R.id.read_ll_bottom_menu, "field 'mLlBottomMenu'", LinearLayout.class);
        readActivity.mTvPreChapter = Utils.findRequiredViewAsType(view, R.id.read_tv_pre_chapter, "field 'mTvPreChapter'", TextView.class);
        // Only the SeekBar field is set here; no change listener is attached by this binding.
        readActivity.mSbChapterProgress = Utils.findRequiredViewAsType(view, R.id.read_sb_chapter_progress, "field 'mSbChapterProgress'", SeekBar.class);
        readActivity.mTvNextChapter = Utils.findRequiredViewAsType(view, R.id.read_tv_next_chapter, "field 'mTvNextChapter'", TextView.class);
        readActivity.mTvCategory = Utils.findRequiredViewAsType(view, R.id.read_tv_category, "field 'mTvCategory'", TextView.class);
        readActivity.mTvNightMode = Utils.findRequiredViewAsType(view, R.id.read_tv_night_mode, "field 'mTvNightMode'", TextView.class);
        readActivity.ivNiaghtMode = Utils.findRequiredViewAsType(view, R.id.iv_night_mode, "field 'ivNiaghtMode'", ImageView.class);
        readActivity.mTvSetting = Utils.findRequiredViewAsType(view, R.id.read_tv_setting, "field 'mTvSetting'", TextView.class);
        readActivity.mLLCategory = Utils.findRequiredViewAsType(view, R.id.ll_category, "field 'mLLCategory'", LinearLayout.class);
        readActivity.mLLNightMode = Utils.findRequiredViewAsType(view, R.id.ll_night_mode, "field 'mLLNightMode'", LinearLayout.class);
        readActivity.mLLSetting = Utils.findRequiredViewAsType(view, R.id.ll_setting, "field 'mLLSetting'", LinearLayout.class);
        readActivity.ivMore = Utils.findRequiredViewAsType(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        // The bookmark list is a RecyclerView, while the chapter list bound last is a ListView, so
        // the two need different adapter types.
        readActivity.readRvMark = Utils.findRequiredViewAsType(view, R.id.read_rv_mark, "field 'readRvMark'", RecyclerView.class);
        readActivity.tvLabelCategory = Utils.findRequiredViewAsType(view, R.id.tv_label_category, "field 'tvLabelCategory'", TextView.class);
        readActivity.tvlabelMark = Utils.findRequiredViewAsType(view, R.id.tv_label_mark, "field 'tvlabelMark'", TextView.class);
        readActivity.tvBianji = Utils.findRequiredViewAsType(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
        readActivity.llBottomView = Utils.findRequiredViewAsType(view, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
        readActivity.tvSelectAll = Utils.findRequiredViewAsType(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        readActivity.tvDelete = Utils.findRequiredViewAsType(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        readActivity.tvLine1 = Utils.findRequiredViewAsType(view, R.id.tv_line_1, "field 'tvLine1'", TextView.class);
        readActivity.tvLine2 = Utils.findRequiredViewAsType(view, R.id.tv_line_2, "field 'tvLine2'", TextView.class);
        // The id string must match the layout exactly; it is looked up by the constant, not
        // derived from the field name.
        readActivity.mLvCategory = Utils.findRequiredViewAsType(view, R.id.read_iv_category, "field 'mLvCategory'", ListView.class);
    }

    @Override
    public void unbind() {
        ReadActivity readActivity = this.activity;
        if (readActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a repeat call throws rather than running again. The order
        // of the nulling lines below does not matter, because each one only drops a reference.
        this.activity = null;
        readActivity.mToolbar = null;
        readActivity.mDlSlide = null;
        readActivity.mAblTopMenu = null;
        readActivity.mTvCommunity = null;
        readActivity.mTvBrief = null;
        readActivity.mPvPage = null;
        readActivity.mTvPageTip = null;
        readActivity.mLlBottomMenu = null;
        readActivity.mTvPreChapter = null;
        readActivity.mSbChapterProgress = null;
        readActivity.mTvNextChapter = null;
        readActivity.mTvCategory = null;
        readActivity.mTvNightMode = null;
        readActivity.ivNiaghtMode = null;
        readActivity.mTvSetting = null;
        readActivity.mLLCategory = null;
        readActivity.mLLNightMode = null;
        readActivity.mLLSetting = null;
        readActivity.ivMore = null;
        readActivity.readRvMark = null;
        readActivity.tvLabelCategory = null;
        readActivity.tvlabelMark = null;
        readActivity.tvBianji = null;
        readActivity.llBottomView = null;
        readActivity.tvSelectAll = null;
        readActivity.tvDelete = null;
        readActivity.tvLine1 = null;
        readActivity.tvLine2 = null;
        readActivity.mLvCategory = null;
    }
}
