/*
 * Binds TopActivity's annotated views from a source view and later releases them. The constructor
 * looks up each id as a required view, casting it where the field type needs it. For the two
 * clickable icons it also keeps the view and attaches a listener built from this binding and the
 * target. unbind reverses all of this.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopActivity_ViewBinding implements Unbinder {
  private TopActivity target;

  private View listTypeView;

  private View searchView;

  public TopActivity_ViewBinding(final TopActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_list_type, "field 'ivListType' and method 'onViewClicked'");
    target.ivListType = Utils.castView(view, R.id.iv_list_type, "field 'ivListType'", ImageView.class);
    listTypeView = view;
    view.setOnClickListener(new TopActivityClickListener(this, target));
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new TopActivityClickHandler(this, target));
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TopActivity target = this.target;
    // A second unbind call fails here, because target is cleared before any field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatus = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ivListType = null;
    target.ivTitle = null;
    target.ivSearch = null;
    target.rlTitle = null;

    // Listeners are removed through the views kept in the constructor, since the target's fields
    // are already null at this point.
    listTypeView.setOnClickListener(null);
    listTypeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
