/*
 * Fills UpdateDialog's three view fields from source and wires the cancel button's click; unbind
 * reverses both. The binding must be built before the dialog reads its fields. After unbind those
 * fields are null, and a second unbind throws IllegalStateException.
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View cancelBtnView;

  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mSureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'mSureBtn'", TextView.class);
    // The cancel button is found once as a plain View. It is then cast for the field and also kept
    // in cancelBtnView, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.cancle_btn, "field 'mCancleBtn' and method 'onViewClicked'");
    target.mCancleBtn = Utils.castView(view, R.id.cancle_btn, "field 'mCancleBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new UpdateDialogClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the dialog's view fields can
    // still be nulled through it.
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
    target.mSureBtn = null;
    target.mCancleBtn = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
