/*
 * Butter Knife binding for SignActivity. The constructor looks up every annotated view in the
 * source view by id, casts it to the field's type and stores it on the activity. It also attaches
 * debouncing click listeners to the back icon, the sign button and the rule row, each forwarding
 * to onViewClicked. The three clickable views are kept so unbind can detach their listeners.
 * unbind clears every field the constructor set and may run only once per binding.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private SignActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View btnSignView;

  private View rlRuleView;

  private View ivBackView;

  /**
   * Must run after the layout is in source. Each findRequired call fails with an exception quoting
   * its description string if the id is absent or the view has the wrong type.
   */
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // viewStatus is bound as a plain View, so no cast is needed.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.ivTopImg = Utils.findRequiredViewAsType(source, R.id.iv_top_img, "field 'ivTopImg'", ImageView.class);
    target.tvSignTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_title, "field 'tvSignTitle'", TextView.class);
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tv_day1, "field 'tvDay1'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tv_day2, "field 'tvDay2'", TextView.class);
    target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tv_day3, "field 'tvDay3'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.llGoldLabel = Utils.findRequiredViewAsType(source, R.id.ll_gold_label, "field 'llGoldLabel'", LinearLayout.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    // Clickable views are fetched untyped first, so the same reference can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
    btnSignView = view;
    // The debouncing base class drops taps that arrive before it re-enables itself, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivRule gets no listener; only the rl_rule row opens the rule dialog.
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_rule, "field 'rlRule' and method 'onViewClicked'");
    target.rlRule = Utils.castView(view, R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
    rlRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // scView and the reward views below are bound for drawing only; none of them gets a listener
    // here.
    target.scView = Utils.findRequiredViewAsType(source, R.id.sc_view, "field 'scView'", SwitchCompat.class);
    target.ivX1 = Utils.findRequiredViewAsType(source, R.id.iv_x_1, "field 'ivX1'", ImageView.class);
    target.tvX1 = Utils.findRequiredViewAsType(source, R.id.tv_x_1, "field 'tvX1'", TextView.class);
    target.ivX2 = Utils.findRequiredViewAsType(source, R.id.iv_x_2, "field 'ivX2'", ImageView.class);
    target.tvX2 = Utils.findRequiredViewAsType(source, R.id.tv_x_2, "field 'tvX2'", TextView.class);
    target.ivX3 = Utils.findRequiredViewAsType(source, R.id.iv_x_3, "field 'ivX3'", ImageView.class);
    target.tvX3 = Utils.findRequiredViewAsType(source, R.id.tv_x_3, "field 'tvX3'", TextView.class);
    target.ivX4 = Utils.findRequiredViewAsType(source, R.id.iv_x_4, "field 'ivX4'", ImageView.class);
    target.tvX4 = Utils.findRequiredViewAsType(source, R.id.tv_x_4, "field 'tvX4'", TextView.class);
    target.ivX5 = Utils.findRequiredViewAsType(source, R.id.iv_x_5, "field 'ivX5'", ImageView.class);
    target.tvX5 = Utils.findRequiredViewAsType(source, R.id.tv_x_5, "field 'tvX5'", TextView.class);
    target.ivX6 = Utils.findRequiredViewAsType(source, R.id.iv_x_6, "field 'ivX6'", ImageView.class);
    target.tvX6 = Utils.findRequiredViewAsType(source, R.id.tv_x_6, "field 'tvX6'", TextView.class);
    target.ivX7 = Utils.findRequiredViewAsType(source, R.id.iv_x_7, "field 'ivX7'", ImageView.class);
    target.tvX7 = Utils.findRequiredViewAsType(source, R.id.tv_x_7, "field 'tvX7'", TextView.class);
  }

  /**
   * Reverses the constructor. Calling it on an already cleared binding throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops them from holding views after unbind, so any later
    // render call would meet null fields.
    target.viewStatus = null;
    target.ivTopImg = null;
    target.tvSignTitle = null;
    target.tvDay1 = null;
    target.tvDay2 = null;
    target.tvDay3 = null;
    target.cardView = null;
    target.llGoldLabel = null;
    target.tvGold = null;
    target.btnSign = null;
    target.ivRule = null;
    target.rlRule = null;
    target.ivBack = null;
    target.scView = null;
    target.ivX1 = null;
    target.tvX1 = null;
    target.ivX2 = null;
    target.tvX2 = null;
    target.ivX3 = null;
    target.tvX3 = null;
    target.ivX4 = null;
    target.tvX4 = null;
    target.ivX5 = null;
    target.tvX5 = null;
    target.ivX6 = null;
    target.tvX6 = null;
    target.ivX7 = null;
    target.tvX7 = null;

    // Listeners are detached before the references are dropped, because each view still holds its
    // listener, which in turn holds the activity.
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    rlRuleView.setOnClickListener(null);
    rlRuleView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
