/*
 * Connects MainActivity to its inflated layout. The constructor looks up the pager, the five tab
 * layouts, the bottom bar and its two text actions, and stores them in the activity's fields. Each
 * clickable view gets a listener built from this binding and the activity, and is also kept here
 * so unbind can detach it. unbind clears every field the constructor set and can run only once per
 * binding.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.view.CustomScrollViewPager;
import com.jaltafen.nightreading_pures.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;
  private View llHomeView;
  private View llVipView;
  private View llTypeView;
  private View llFindView;
  private View llMineView;
  private View tvSelectAllView;
  private View tvDeleteView;

  /**
   * A missing id or a wrong view type throws IllegalStateException naming the quoted field at bind
   * time. The home tab and the select-all text each get their own MainActivityClickListener
   * instance.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    view.setOnClickListener(new MainActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    llVipView = view;
    view.setOnClickListener(new MainViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new MainViewClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_find, "field 'llFind' and method 'onViewClicked'");
    target.llFind = Utils.castView(view, R.id.ll_find, "field 'llFind'", LinearLayout.class);
    llFindView = view;
    view.setOnClickListener(new MainViewClickListenerAlt(this, target));
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onViewClicked'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    llMineView = view;
    view.setOnClickListener(new MainViewClickListenerExtra(this, target));
    // The bottom bar is only a field with no click method, so it gets no listener and is not kept
    // for unbind.
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new MainActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new MainActivityClickListener2(this, target));
  }

  /**
   * Clearing this.target first makes a repeat call throw. Then the activity's view fields are
   * nulled and each stored view's listener is removed, so neither the views nor the listeners keep
   * the activity reachable.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.llHome = null;
    target.llVip = null;
    target.llType = null;
    target.llFind = null;
    target.llMine = null;
    target.llBottomView = null;
    target.tvSelectAll = null;
    target.tvDelete = null;

    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llFindView.setOnClickListener(null);
    llFindView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
