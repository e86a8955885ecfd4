/*
 * Connects TuiGuangActivity's view fields and click handlers to an inflated layout, and later
 * releases them. The constructor looks up each id in the source view and assigns the matching
 * field. Utils throws IllegalStateException, naming the field, when a required view is absent or
 * of the wrong type. The QR code image and share label get debouncing listeners that call
 * onViewClicked. unbind reverses all of this and refuses a second call.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.view.HeaderView;
import com.jaltafen.nightreading_pures.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TuiGuangActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private TuiGuangActivity target;

  /**
   * Kept only so unbind can remove the listeners on these two views; the share label has no field
   * in the activity.
   */
  private View ivQrcodeView;
  private View tvShareView;

  public TuiGuangActivity_ViewBinding(final TuiGuangActivity target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, while findRequiredViewAsType also casts it; the
    // quoted text names the field in any error message.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeaderView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // This view serves as both a field and a click target, so the lookup's description names both
    // the field and the method.
    View view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    // castView checks the class separately, so a type error names only the field.
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    ivQrcodeView = view;
    // The debouncing base ignores clicks that arrive before the current one has been handled, so a
    // quick double tap does not start the share screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivLvlStart = Utils.findRequiredViewAsType(source, R.id.iv_lvl_start, "field 'ivLvlStart'", ImageView.class);
    target.ivLvlEnd = Utils.findRequiredViewAsType(source, R.id.iv_lvl_end, "field 'ivLvlEnd'", ImageView.class);
    target.rlGradleImg = Utils.findRequiredViewAsType(source, R.id.rl_gradle_img, "field 'rlGradleImg'", RelativeLayout.class);
    target.flH1 = Utils.findRequiredViewAsType(source, R.id.fl_h_1, "field 'flH1'", FrameLayout.class);
    target.viewH1 = Utils.findRequiredView(source, R.id.view_h_1, "field 'viewH1'");
    target.tvH1 = Utils.findRequiredViewAsType(source, R.id.tv_h_1, "field 'tvH1'", TextView.class);
    target.tvS1 = Utils.findRequiredViewAsType(source, R.id.tv_s_1, "field 'tvS1'", TextView.class);
    target.flH2 = Utils.findRequiredViewAsType(source, R.id.fl_h_2, "field 'flH2'", FrameLayout.class);
    target.viewH2 = Utils.findRequiredView(source, R.id.view_h_2, "field 'viewH2'");
    target.tvH2 = Utils.findRequiredViewAsType(source, R.id.tv_h_2, "field 'tvH2'", TextView.class);
    target.tvS2 = Utils.findRequiredViewAsType(source, R.id.tv_s_2, "field 'tvS2'", TextView.class);
    target.flH3 = Utils.findRequiredViewAsType(source, R.id.fl_h_3, "field 'flH3'", FrameLayout.class);
    target.viewH3 = Utils.findRequiredView(source, R.id.view_h_3, "field 'viewH3'");
    target.tvH3 = Utils.findRequiredViewAsType(source, R.id.tv_h_3, "field 'tvH3'", TextView.class);
    target.tvS3 = Utils.findRequiredViewAsType(source, R.id.tv_s_3, "field 'tvS3'", TextView.class);
    target.flH4 = Utils.findRequiredViewAsType(source, R.id.fl_h_4, "field 'flH4'", FrameLayout.class);
    target.viewH4 = Utils.findRequiredView(source, R.id.view_h_4, "field 'viewH4'");
    target.tvH4 = Utils.findRequiredViewAsType(source, R.id.tv_h_4, "field 'tvH4'", TextView.class);
    target.tvS4 = Utils.findRequiredViewAsType(source, R.id.tv_s_4, "field 'tvS4'", TextView.class);
    target.flH5 = Utils.findRequiredViewAsType(source, R.id.fl_h_5, "field 'flH5'", FrameLayout.class);
    target.viewH5 = Utils.findRequiredView(source, R.id.view_h_5, "field 'viewH5'");
    target.tvH5 = Utils.findRequiredViewAsType(source, R.id.tv_h_5, "field 'tvH5'", TextView.class);
    target.tvS5 = Utils.findRequiredViewAsType(source, R.id.tv_s_5, "field 'tvS5'", TextView.class);
    target.tvS6 = Utils.findRequiredViewAsType(source, R.id.tv_s_6, "field 'tvS6'", TextView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.tvLvNext = Utils.findRequiredViewAsType(source, R.id.tv_lv_next, "field 'tvLvNext'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read_today, "field 'tvRead'", TextView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_read_remain, "field 'tvRemain'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.tvClick = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tvClick'", TextView.class);
    target.ivBarse = Utils.findRequiredViewAsType(source, R.id.iv_bar_s_e, "field 'ivBarse'", ImageView.class);
    target.tvUpTip = Utils.findRequiredViewAsType(source, R.id.tv_up_tip, "field 'tvUpTip'", TextView.class);
    // The share label is bound only for clicks, so only the local tvShareView field keeps it.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second unbind hits the null
    // check and throws.
    TuiGuangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views after unbinding.
    target.viewStatus = null;
    target.headView = null;
    target.ivHead = null;
    target.tvPhone = null;
    target.tvCode = null;
    target.ivQrcode = null;
    target.ivLvlStart = null;
    target.ivLvlEnd = null;
    target.rlGradleImg = null;
    target.flH1 = null;
    target.viewH1 = null;
    target.tvH1 = null;
    target.tvS1 = null;
    target.flH2 = null;
    target.viewH2 = null;
    target.tvH2 = null;
    target.tvS2 = null;
    target.flH3 = null;
    target.viewH3 = null;
    target.tvH3 = null;
    target.tvS3 = null;
    target.flH4 = null;
    target.viewH4 = null;
    target.tvH4 = null;
    target.tvS4 = null;
    target.flH5 = null;
    target.viewH5 = null;
    target.tvH5 = null;
    target.tvS5 = null;
    target.tvS6 = null;
    target.tvLv = null;
    target.tvLvNext = null;
    target.tvRead = null;
    target.tvRemain = null;
    target.tvRegister = null;
    target.tvClick = null;
    target.ivBarse = null;
    target.tvUpTip = null;

    // The anonymous listeners capture target, so removing them cuts the last link from these views
    // back to the activity.
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
