/*
 * Binds the category list screen's views from an inflated layout onto a CategoryListActivity and
 * wires four clickable views to its single onViewClicked handler. The constructor looks up each
 * view by id, stores plain views straight into the activity's fields, and wraps each clickable
 * view in a debouncing listener that forwards the clicked view. It keeps its own references to the
 * four clickable views only so that unbind can detach their listeners later. unbind must run
 * exactly once, after which the activity's view fields are all null.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.view.FilterView;
import com.jaltafen.nightreading_pures.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity between binding and unbind; null afterwards marks the bindings as cleared.
 */
public class CategoryListActivity_ViewBinding implements Unbinder {
    private CategoryListActivity target;

    /**
     * Only the two filter views also land in activity fields; back and search exist here solely so
     * unbind can remove their listeners.
     */
    private View viewShaixuan;
    private View viewShaixuanType;
    private View viewBack;
    private View viewSearch;

    /**
     * Each findRequired call throws if the id is absent from the layout or, for the typed
     * variants, the view has the wrong class, so a layout change surfaces here rather than as a
     * later null access.
     */
    public CategoryListActivity_ViewBinding(final CategoryListActivity target, View source) {
        this.target = target;

        View view;
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        // One lookup serves both the field and the click listener; castView then checks the type,
        // and the description names both uses so a missing view's error mentions each.
        view = Utils.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
        target.tvShaixuan = Utils.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
        this.viewShaixuan = view;
        // All four listeners pass the clicked view through, so the single handler receives the
        // view and can tell the sources apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View view) {
                                        target.onViewClicked(view);
                                    }
                                }
        );
        view = Utils.findRequiredView(source, R.id.tv_shaixuan_type, "field 'tvShaiXuanType' and method 'onViewClicked'");
        target.tvShaiXuanType = Utils.castView(view, R.id.tv_shaixuan_type, "field 'tvShaiXuanType'", TextView.class);
        this.viewShaixuanType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
        target.mFilterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'mFilterView'", FilterView.class);

        // These two views are bound for clicks only and never stored on the activity.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
        this.viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_search, "method 'onViewClicked'");
        this.viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CategoryListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so any second call fails the null check above instead
        // of clearing again.
        this.target = null;

        target.viewStatus = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.ivSearch = null;
        target.tvShaixuan = null;
        target.tvShaiXuanType = null;
        target.tabLayout = null;
        target.tvTitle = null;
        target.rlFilter = null;
        target.mFilterView = null;

        // Detaching listeners drops the anonymous listeners' captured reference to the activity.
        viewShaixuan.setOnClickListener(null);
        this.viewShaixuan = null;
        viewShaixuanType.setOnClickListener(null);
        this.viewShaixuanType = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewSearch.setOnClickListener(null);
        this.viewSearch = null;
    }
}
