/*
 * Binds and releases FeedBackRecordFragment's two views for ButterKnife. The constructor looks up
 * recyclerView and refreshLayout in the inflated root and stores them on the fragment, and unbind
 * clears them again.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedBackRecordFragment_ViewBinding implements Unbinder {
  private FeedBackRecordFragment target;

  public FeedBackRecordFragment_ViewBinding(FeedBackRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackRecordFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
