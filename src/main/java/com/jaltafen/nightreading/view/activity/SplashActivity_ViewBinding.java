/*
 * Butter Knife binding for SplashActivity. The constructor finds each view by id and stores it on
 * the activity. It gives the ad image, the countdown text and the close frame debouncing listeners
 * that forward to onViewClicked. unbind nulls those fields and detaches the three listeners, and
 * it throws if called twice.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View ivAdView;

  private View tvCountTimeView;

  private View flCloseView;

  /**
   * Each required lookup fails with an exception quoting its description if the layout lacks the
   * id. ivClose and tvFlag get no listener.
   */
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first, so the same reference can be cast into the field and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_time, "field 'tvCountTime' and method 'onViewClicked'");
    target.tvCountTime = Utils.castView(view, R.id.tv_count_time, "field 'tvCountTime'", TextView.class);
    tvCountTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_close, "field 'flClose' and method 'onViewClicked'");
    target.flClose = Utils.castView(view, R.id.fl_close, "field 'flClose'", FrameLayout.class);
    flCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Clearing target first marks the binding spent, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
    target.tvCountTime = null;
    target.ivClose = null;
    target.flClose = null;
    target.tvFlag = null;

    // Removes the listeners, which hold the activity, before dropping the view references.
    ivAdView.setOnClickListener(null);
    ivAdView = null;
    tvCountTimeView.setOnClickListener(null);
    tvCountTimeView = null;
    flCloseView.setOnClickListener(null);
    flCloseView = null;
  }
}
