/*
 * Connects NoticeFragment to its inflated layout: the constructor looks up the list and refresh
 * views by id and stores them in the fragment's fields, and unbind clears them.
 * findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeFragment_ViewBinding implements Unbinder {

  private NoticeFragment target;

  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    if (target == null) {
      // The target is nulled on the first unbind, so any later call ends here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
