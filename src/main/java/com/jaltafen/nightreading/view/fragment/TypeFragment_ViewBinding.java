/*
 * ButterKnife binding for TypeFragment. Its constructor looks up the pager, tab layout and status
 * view and attaches a TypeViewClickListener to the search box, and unbind undoes all of it.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.google.android.material.tabs.TabLayout;

public class TypeFragment_ViewBinding implements Unbinder {
  private TypeFragment target;

  private View clickListenerSource;

  public TypeFragment_ViewBinding(final TypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the inflated layout, naming the
    // field in its message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'onViewClicked'");
    clickListenerSource = view;
    view.setOnClickListener(new TypeViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    final TypeFragment target = this.target;
    // A second unbind throws IllegalStateException, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout = null;
    target.viewStatus = null;

    // Clearing the listener drops the search view's hold on the fragment.
    clickListenerSource.setOnClickListener(null);
    clickListenerSource = null;
  }
}
