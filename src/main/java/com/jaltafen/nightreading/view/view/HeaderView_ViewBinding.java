/*
 * Binds a HeaderView to its layout. It finds the left button, left icon, title text and right text
 * view by id, stores them in the HeaderView, and gives the left button and the right text a
 * debounced listener each. Those two views are also kept here, so unbind can detach their
 * listeners after clearing the HeaderView's fields; a second unbind throws.
 */
package com.jaltafen.nightreading.view.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class HeaderView_ViewBinding implements Unbinder {
  private HeaderView target;

  private View leftBtnView;

  private View rightView;

  public HeaderView_ViewBinding(HeaderView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'mLeftBtn' and method 'onViewClicked'");
    // left_btn is cast to LinearLayout, so the layout must declare it as one or castView throws.
    target.mLeftBtn = Utils.castView(view, R.id.left_btn, "field 'mLeftBtn'", LinearLayout.class);
    this.leftBtnView = view;
    view.setOnClickListener(new LeftBtnClickListener(this, target));
    // left_iv and title_name are bound without a listener or a binding field, so unbind only nulls
    // them on the target.
    target.mLeftIv = Utils.findRequiredViewAsType(source, R.id.left_iv, "field 'mLeftIv'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    this.rightView = view;
    view.setOnClickListener(new RightClickListener(this, target));
  }

  @Override
  public void unbind() {
    HeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftBtn = null;
    target.mLeftIv = null;
    target.mTitleName = null;
    target.tvRight = null;

    this.leftBtnView.setOnClickListener(null);
    this.leftBtnView = null;
    this.rightView.setOnClickListener(null);
    this.rightView = null;
  }
}
