/*
 * Assigns each view that ShelfFragment declares with @BindView from the given root to the
 * fragment's field. It also attaches click listeners to the delete-close, list-type and search
 * views. Those three views are kept in fields so that unbind can detach their listeners after it
 * clears the fragment's fields.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShelfFragment_ViewBinding implements Unbinder {
  private ShelfFragment target;

  private View viewDeleteClose;

  private View viewListType;

  private View viewSearch;

  public ShelfFragment_ViewBinding(ShelfFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the field, when the id is absent, so a layout missing any of
    // these ids cannot be bound.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivListType = Utils.findRequiredViewAsType(source, R.id.iv_list_type, "field 'ivListType'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llTopView = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTopView'", LinearLayout.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    // iv_delete_close is both a field and a click target, so it is looked up once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete_close, "field 'ivDeleteClose' and method 'onViewClicked'");
    target.ivDeleteClose = Utils.castView(view, R.id.iv_delete_close, "field 'ivDeleteClose'", ImageView.class);
    viewDeleteClose = view;
    view.setOnClickListener(new ShelfClickListener(this ,target));
    view = Utils.findRequiredView(source, R.id.fl_list_type, "method 'onViewClicked'");
    viewListType = view;
    view.setOnClickListener(new ShelfViewClickListener(this ,target));
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new ShelfViewClickListenerTwo(this ,target));
  }

  @Override
  public void unbind() {
    ShelfFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatus = null;
    target.rlTitle = null;
    target.ivListType = null;
    target.ivSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llTopView = null;
    target.ivTitle = null;
    target.ivDeleteClose = null;

    // Detaching the listeners drops the views' references to the listener objects that were built
    // with the fragment.
    viewDeleteClose.setOnClickListener(null);
    viewDeleteClose = null;
    viewListType.setOnClickListener(null);
    viewListType = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
