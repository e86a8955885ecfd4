/*
 * Ties DownloadActivity's refresh layout, list, bottom bar and two buttons to its fields, and
 * gives the select-all and delete buttons their click listeners. The clickable views are kept in
 * private fields so the listeners can be detached later. unbind clears everything the constructor
 * set and then hands over to the base binding.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds DownloadActivity's views and click handlers on top of what the Base2Activity binding does.
 */
public class DownloadActivity_ViewBinding extends Base2Activity_ViewBinding {
    private DownloadActivity target;
    private View tvSelectAllView;
    private View tvDeleteView;

    public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
        super(target, source);
        this.target = target;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
        // tv_select_all is both a field and a click target, so the view is found once and then
        // cast; castView throws if it is not a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        tvSelectAllView = view;
        view.setOnClickListener(new DownloadActivityClickListener(this, target));
        // tv_delete has no field on the activity and only gets a listener, so this binding holds
        // the only reference to it.
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        tvDeleteView = view;
        view.setOnClickListener(new DownloadActivityClickHandler(this, target));
    }

    @Override
    public void unbind() {
        DownloadActivity target = this.target;
        // Unbinding twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.llBottomView = null;
        target.tvSelectAll = null;
        // Detaching the listeners drops the views' links to the listener objects, which were built
        // with the activity.
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        super.unbind();
    }
}
