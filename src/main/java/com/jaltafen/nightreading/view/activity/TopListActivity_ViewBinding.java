/*
 * Extends the base activity binding: the superclass binds its views first, then this class looks
 * up the recycler and the refresh layout as required views.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopListActivity_ViewBinding extends Base2Activity_ViewBinding {
  private TopListActivity target;

  public TopListActivity_ViewBinding(TopListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // This class clears its own fields before the base unbind runs; a repeated call throws before
    // reaching it.
    super.unbind();
  }
}
