/*
 * Binds FavoriteActivity's views by id and wires its select-all and delete buttons to
 * onViewClicked through debouncing click listeners. The constructor fills the activity's fields
 * after the base binding runs and keeps both clicked views so unbind can detach their listeners.
 * unbind clears the activity's references and then releases the base binding.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavoriteActivity_ViewBinding extends Base2Activity_ViewBinding {
    private FavoriteActivity target;
    private View tvSelectAllView;
    private View tvDeleteView;

    public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredView fails at bind time if the layout lacks the id, so each view named here
        // must exist in the layout.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
        View view= Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        tvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_delete has no field on the activity; only this binding keeps its view, for unbind.
        view= Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FavoriteActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewStatus = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.llBottomView = null;
        target.tvSelectAll = null;
        // Listeners are removed so the views no longer hold the anonymous classes that reference
        // target.
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        super.unbind();
    }
}
