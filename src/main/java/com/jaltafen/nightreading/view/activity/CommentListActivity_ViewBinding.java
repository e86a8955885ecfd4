/*
 * Binds the comment list screen's status-bar spacer, list and refresh layout onto a
 * CommentListActivity and routes taps on the back and comment buttons to its onViewClicked. Unlike
 * the bindings built on the base class, it implements Unbinder directly, so unbind has no
 * superclass step; it clears the three fields and detaches both listeners, and may run only once.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentListActivity_ViewBinding implements Unbinder {
    private CommentListActivity target;

    /**
     * Neither view is stored on the activity; they are held here only for detaching listeners in
     * unbind.
     */
    private View viewBack;
    private View viewComment;

    public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
        this.target = target;

        // Any of these ids missing from the layout makes the lookup throw instead of leaving a
        // null field.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
        this.viewBack = view;
        // Both buttons forward to the same handler, which receives the clicked view to tell them
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_comment, "method 'onViewClicked'");
        this.viewComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CommentListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated call throws at the check above instead of dereferencing the
        // already-nulled views below.
        this.target = null;

        target.viewStatus = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Detaching the listeners releases their captured activity reference.
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewComment.setOnClickListener(null);
        this.viewComment = null;
    }
}
