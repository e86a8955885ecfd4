/*
 * Binding for the withdrawal list: after the base binding it looks up tv_sum, recyclerView and
 * refreshLayout in the source view and assigns them to the activity's fields, and unbind clears
 * them before clearing the base.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawListActivity_ViewBinding extends Base2Activity_ViewBinding {
  private WithdrawListActivity target;

  public WithdrawListActivity_ViewBinding(WithdrawListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an error naming the field when the id is missing or the view
    // has a different type.
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawListActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSum = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
