/*
 * Binds HistoryActivity's views. The constructor looks up each required view, assigns it to the
 * activity's field, and attaches debounced listeners to the select-all and delete views. unbind
 * undoes all of this. The base binding runs first when binding and last when unbinding.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryActivity_ViewBinding extends Base2Activity_ViewBinding {
  private HistoryActivity target;

  private View viewSelectAll;

  private View viewDelete;

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    // The select-all view is both a field and a click target. It is found once, cast for the
    // field, and kept so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    viewSelectAll = view;
    view.setOnClickListener(new HistoryClickListener(this, target));
    // The delete view has no field on the activity and is kept here only to remove its listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new HistoryBindingClickListener(this, target));
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A second unbind fails fast, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llBottomView = null;
    target.tvSelectAll = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to the activity through the listeners.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;

    super.unbind();
  }
}
