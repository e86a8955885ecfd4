/*
 * Connects a MineFragment to its inflated layout: the constructor finds each view by id, stores it
 * in the fragment's fields and attaches click listeners that forward to onViewClicked or
 * onGuestViewClicked. Every view that gets a listener is also kept in a field of this binder so
 * unbind can detach it later. unbind nulls the fragment's view fields and its own target and can
 * run only once; a second call throws IllegalStateException. The fragment gets this object back as
 * an Unbinder from ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that to detect a second call.
   */
  private MineFragment target;

  /**
   * These fields hold only views that received a click listener, so unbind can remove those
   * listeners. Views bound without a handler are not kept here.
   */
  private View viewRlName;

  private View viewIvHead;

  private View viewIvSetting;

  private View viewRlSign;

  private View viewRlShare;

  private View viewRlMyShelf;

  private View viewRlHistory;

  private View viewRlFeedBack;

  private View viewRlNotice;

  private View viewRlWithdraw;

  private View viewRlKefu;

  private View viewRlDownload;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws while binding, and
   * the quoted description names the field or method in the error message.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its current value is copied to a viewXxx field
    // before being overwritten.
    View view;
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivaaa = Utils.findRequiredViewAsType(source, R.id.ivaaa, "field 'ivaaa'", ImageView.class);
    // rl_name is both a field and a click target, so it is found once, cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    viewRlName = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread's
    // next pass after a handled one, so a quick double tap opens one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the fragment through the final target parameter, which
        // is why unbind must clear the listener as well as the field.
        target.onViewClicked(p0);
      }
    });
    target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tv_read_time, "field 'tvReadTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These icons, arrows, labels and layouts are only stored in fields; none of them gets a
    // listener.
    target.ivIconSign = Utils.findRequiredViewAsType(source, R.id.iv_icon_sign, "field 'ivIconSign'", ImageView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    target.ivIconFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_icon_fenxiang, "field 'ivIconFenxiang'", ImageView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    target.ivIconShoucang = Utils.findRequiredViewAsType(source, R.id.iv_icon_shoucang, "field 'ivIconShoucang'", ImageView.class);
    target.ivIconLishi = Utils.findRequiredViewAsType(source, R.id.iv_icon_lishi, "field 'ivIconLishi'", ImageView.class);
    target.ivIconYijianfankui = Utils.findRequiredViewAsType(source, R.id.iv_icon_yijianfankui, "field 'ivIconYijianfankui'", ImageView.class);
    target.ivIconNotice = Utils.findRequiredViewAsType(source, R.id.iv_icon_notice, "field 'ivIconNotice'", ImageView.class);
    target.ivIconKefu = Utils.findRequiredViewAsType(source, R.id.iv_icon_kefu, "field 'ivIconKefu'", ImageView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvRemain'", TextView.class);
    target.tvSignGold = Utils.findRequiredViewAsType(source, R.id.tv_sign_gold, "field 'tvSignGold'", TextView.class);
    target.tvTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_time_unit, "field 'tvTimeUnit'", TextView.class);
    target.llGoldTime = Utils.findRequiredViewAsType(source, R.id.ll_gold_time, "field 'llGoldTime'", LinearLayout.class);
    target.llReadCount = Utils.findRequiredViewAsType(source, R.id.ll_read_count, "field 'llReadCount'", LinearLayout.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    // The sign, share, shelf, history, feedback, notice and withdraw rows have no fragment field,
    // only a listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_sign, "method 'onViewClicked'");
    viewRlSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
    viewRlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_shelf, "method 'onViewClicked'");
    viewRlMyShelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history, "method 'onViewClicked'");
    viewRlHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feed_back, "method 'onViewClicked'");
    viewRlFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onViewClicked'");
    viewRlNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdraw, "method 'onViewClicked'");
    viewRlWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Customer service and download go to onGuestViewClicked, which skips the login check.
    view = Utils.findRequiredView(source, R.id.rl_kefu, "method 'onGuestViewClicked'");
    viewRlKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuestViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_download, "method 'onGuestViewClicked'");
    viewRlDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuestViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still has the
    // fragment even though this.target is already null.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first means a repeated unbind hits the guard above instead of nulling fields a
    // second time.
    this.target = null;

    // Nulls all twenty-four view fields on the fragment, so it no longer holds the destroyed view
    // hierarchy.
    target.viewStatus = null;
    target.tvName = null;
    target.ivaaa = null;
    target.rlName = null;
    target.tvReadTime = null;
    target.ivHead = null;
    target.ivSetting = null;
    target.ivIconSign = null;
    target.ivArrow1 = null;
    target.ivIconFenxiang = null;
    target.ivArrow2 = null;
    target.ivIconShoucang = null;
    target.ivIconLishi = null;
    target.ivIconYijianfankui = null;
    target.ivIconNotice = null;
    target.ivIconKefu = null;
    target.tvGold = null;
    target.tvToday = null;
    target.tvRemain = null;
    target.tvSignGold = null;
    target.tvTimeUnit = null;
    target.llGoldTime = null;
    target.llReadCount = null;
    target.tvWithdraw = null;

    // Removing each listener breaks the link from the view to the fragment held by the listener;
    // the field is then nulled so this binder lets go of the view too.
    viewRlName.setOnClickListener(null);
    viewRlName = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewRlSign.setOnClickListener(null);
    viewRlSign = null;
    viewRlShare.setOnClickListener(null);
    viewRlShare = null;
    viewRlMyShelf.setOnClickListener(null);
    viewRlMyShelf = null;
    viewRlHistory.setOnClickListener(null);
    viewRlHistory = null;
    viewRlFeedBack.setOnClickListener(null);
    viewRlFeedBack = null;
    viewRlNotice.setOnClickListener(null);
    viewRlNotice = null;
    viewRlWithdraw.setOnClickListener(null);
    viewRlWithdraw = null;
    viewRlKefu.setOnClickListener(null);
    viewRlKefu = null;
    viewRlDownload.setOnClickListener(null);
    viewRlDownload = null;
  }
}
