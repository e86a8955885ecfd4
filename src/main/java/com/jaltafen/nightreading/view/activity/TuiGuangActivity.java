/*
 * Promotion screen built from BaseActivity's hooks: initLayout, initStatusBar, initView and
 * loadData. loadData first draws phone, invite code and level from the shared user object, then
 * asks commonPresenter for user details and several configs. Replies come back through onResult
 * and the OneConfigView show methods. The level configs form a chain: each level callback fills
 * one tvS row from a "people|reads" value and only then requests the next key, L1 to L5, ending at
 * tvS6. refreshVip turns a stored level into the pair of grade icons and labels.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.mvp.view.OneConfigView;
import com.jaltafen.nightreading.bean.OneConfigBean;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.UserInfoExtend;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.view.view.HeaderView;
import com.jaltafen.nightreading_pures.R;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 推广页面
 */
public class TuiGuangActivity extends BaseActivity implements DataView, OneConfigView {

  @BindView(R.id.view_status) View viewStatus;
  @BindView(R.id.iv_head) CircleImageView ivHead;
  @BindView(R.id.tv_phone) TextView tvPhone;
  @BindView(R.id.tv_code) TextView tvCode;
  @BindView(R.id.iv_qrcode) ImageView ivQrcode;
  @BindView(R.id.iv_lvl_start) ImageView ivLvlStart;
  @BindView(R.id.iv_lvl_end) ImageView ivLvlEnd;
  @BindView(R.id.rl_gradle_img) RelativeLayout rlGradleImg;
  @BindView(R.id.view_h_1) View viewH1;
  @BindView(R.id.tv_s_1) TextView tvS1;
  @BindView(R.id.view_h_2) View viewH2;
  @BindView(R.id.tv_s_2) TextView tvS2;
  @BindView(R.id.view_h_3) View viewH3;
  @BindView(R.id.tv_s_3) TextView tvS3;
  @BindView(R.id.view_h_4) View viewH4;
  @BindView(R.id.tv_s_4) TextView tvS4;
  @BindView(R.id.view_h_5) View viewH5;
  @BindView(R.id.tv_s_5) TextView tvS5;
  @BindView(R.id.tv_s_6) TextView tvS6;
  @BindView(R.id.tv_lv) TextView tvLv;
  @BindView(R.id.tv_lv_next) TextView tvLvNext;
  @BindView(R.id.tv_h_1) TextView tvH1;
  @BindView(R.id.tv_h_2) TextView tvH2;
  @BindView(R.id.tv_h_3) TextView tvH3;
  @BindView(R.id.tv_h_4) TextView tvH4;
  @BindView(R.id.tv_h_5) TextView tvH5;
  @BindView(R.id.head_view) HeaderView headView;
  @BindView(R.id.fl_h_1) FrameLayout flH1;
  @BindView(R.id.fl_h_2) FrameLayout flH2;
  @BindView(R.id.fl_h_3) FrameLayout flH3;
  @BindView(R.id.fl_h_4) FrameLayout flH4;
  @BindView(R.id.fl_h_5) FrameLayout flH5;
  @BindView(R.id.tv_read_today) TextView tvRead;
  @BindView(R.id.tv_read_remain) TextView tvRemain;
  @BindView(R.id.tv_register) TextView tvRegister;
  @BindView(R.id.tv_click) TextView tvClick;
  @BindView(R.id.iv_bar_s_e) ImageView ivBarse;
  @BindView(R.id.tv_up_tip) TextView tvUpTip;

  @Override
  protected void initLayout() {
    setContentView(R.layout.activity_tui_guang);
  }

  @Override
  protected void initStatusBar() {
    // titleBar(viewStatus) lets ImmersionBar size the status placeholder so the content starts
    // below the status bar; the dark font keeps the icons visible on a light bar.
    ImmersionBar.with(this).navigationBarColor(com.just.agentweb.R.color.white).statusBarDarkFont(true).titleBar(viewStatus).init();
  }

  @Override
  protected void initView() {
    // Only a logged-in user gets the right-hand header text; the right-click listener is set
    // either way.
    if (DataCenter.getInstance().isLogined()) {
      headView.showTitleWithRight("推广", true, true, "我的推广");
    } else {
      headView.showTitle("推广", true);
    }
    headView.setmOnRightClickListener(new TuiGuangHeaderListener(this));
  }

  @Override
  protected void loadData() {
    // Runs before the server reply, so phone, invite code and level first show the locally held
    // user and are refreshed by onResult.
    tvPhone.setText(user.getPhone());
    tvCode.setText("我的邀请码: " + user.getLogin_name());
    refreshVip(user.getVip_level());
    if (DataCenter.getInstance().isLogined()) {
      // User details are requested only when logged in, so a guest's read counts and avatar keep
      // their layout values.
      commonPresenter.loadUserInfo(user.getId(), true);
    }
    commonPresenter.loadReferConfig("user_refer");
    commonPresenter.loadClickAdConfig("click_ad");
    // the level configs are requested one after another, each from the previous callback
    commonPresenter.loadLevel0Config("L0");
  }

  /**
   * Both the QR code image and the share label open the share screen; the binding class wires each
   * view to this method.
   */
  @OnClick({R.id.iv_qrcode, R.id.tv_share})
  public void onViewClicked() {
    Intent intent = new Intent(this, ShareActivity.class);
    startActivity(intent);
  }

  @Override
  public void onResult(Object data) {
    if (data instanceof UserInfoExtend) {
      UserInfoExtend extend = (UserInfoExtend) data;
      // The counts are turned into text with + "", because passing a bare int to setText would be
      // taken as a string resource id.
      tvRead.setText(extend.getCan_read_count_every_day() + "");
      tvRemain.setText(extend.getRemaining_can_read_times() + "");
      int level = extend.getVip_level();
      // The level is written back to the user object that loadData reads, then the bar is redrawn
      // from it.
      user.setVip_level(level);
      refreshVip(level);
      // The icon number is passed as a string to AppHelper, which maps it to a drawable id for the
      // round avatar.
      int id = AppHelper.getHeadIconRes(String.valueOf(extend.getIco_picture()));
      ivHead.setImageResource(id);
    }
  }

  @Override
  public void showGlobalConfig(OneConfigBean bean) {
    // key_value is shown as received, with no parsing.
    tvRegister.setText("会员注册送金币  + " + bean.getKey_value());
  }

  @Override
  public void showHomeConfig(OneConfigBean bean) {
    tvClick.setText("点击广告送金币  " + bean.getKey_value() + "(同一广告每天只算一次)");
  }

  @Override
  public void showSplashConfig(OneConfigBean bean) {
    // key_value is expected as "people|reads". For "10|5", list[0] parses to 10 and the row shows
    // 10 and 5. A value with no "|" or a non-numeric first part throws here, before the next level
    // is requested, so later rows stay unfilled.
    String goldString = bean.getKey_value();
    String[] list = goldString.split("\\|");
    int gold = Integer.parseInt(list[0]);
    tvS1.setText("推广" + gold + "人-每日可读次数" + list[1]);
    // The next level is requested only now, so the rows fill strictly in order, tvS1 through tvS6.
    commonPresenter.loadLevel1Config("L1");
  }

  @Override
  public void showUpdateConfig(OneConfigBean bean) {
    String goldString = bean.getKey_value();
    String[] list = goldString.split("\\|");
    int gold = Integer.parseInt(list[0]);
    tvS2.setText("推广" + gold + "人-每日可读次数" + list[1]);
    commonPresenter.loadLevel2Config("L2");
  }

  @Override
  public void showNoticeConfig(OneConfigBean bean) {
    String goldString = bean.getKey_value();
    String[] list = goldString.split("\\|");
    int gold = Integer.parseInt(list[0]);
    tvS3.setText("推广" + gold + "人-每日可读次数" + list[1]);
    commonPresenter.loadLevel3Config("L3");
  }

  @Override
  public void showAdConfig(OneConfigBean bean) {
    String goldString = bean.getKey_value();
    String[] list = goldString.split("\\|");
    int gold = Integer.parseInt(list[0]);
    tvS4.setText("推广" + gold + "人-每日可读次数" + list[1]);
    commonPresenter.loadLevel4Config("L4");
  }

  @Override
  public void showThemeConfig(OneConfigBean bean) {
    String goldString = bean.getKey_value();
    String[] list = goldString.split("\\|");
    int gold = Integer.parseInt(list[0]);
    tvS5.setText("推广" + gold + "人-每日可读次数" + list[1]);
    commonPresenter.loadLevel5Config("L5");
  }

  @Override
  public void showFontConfig(OneConfigBean bean) {
    // Last link of the chain: it fills tvS6 and requests nothing further.
    String goldString = bean.getKey_value();
    String[] list = goldString.split("\\|");
    int gold = Integer.parseInt(list[0]);
    tvS6.setText("推广" + gold + "人-每日可读次数" + list[1]);
  }

  /**
   * Stored level n is shown as the move from Lv(n-1) to Lv(n). For example, level 3 shows grade2
   * to grade3 and the Lv2 and Lv3 labels. Values outside 1 to 6, including 0, leave the views as
   * they are.
   */
  private void refreshVip(int level) {
    switch (level) {
      case 1:
        ivLvlStart.setImageResource(R.mipmap.ic_default_level);
        ivLvlEnd.setImageResource(R.mipmap.grade1);
        tvLv.setText("Lv0书童");
        tvLvNext.setText("Lv1书生");
        break;
      case 2:
        ivLvlStart.setImageResource(R.mipmap.grade1);
        ivLvlEnd.setImageResource(R.mipmap.grade2);
        tvLv.setText("Lv1书生");
        tvLvNext.setText("Lv2秀才");
        break;
      case 3:
        ivLvlStart.setImageResource(R.mipmap.grade2);
        ivLvlEnd.setImageResource(R.mipmap.grade3);
        tvLv.setText("Lv2秀才");
        tvLvNext.setText("Lv3举人");
        break;
      case 4:
        ivLvlStart.setImageResource(R.mipmap.grade3);
        ivLvlEnd.setImageResource(R.mipmap.grade4);
        tvLv.setText("Lv3举人");
        tvLvNext.setText("Lv4进士");
        break;
      case 5:
        ivLvlStart.setImageResource(R.mipmap.grade4);
        ivLvlEnd.setImageResource(R.mipmap.grade5);
        tvLv.setText("Lv4进士");
        tvLvNext.setText("Lv5状元");
        break;
      case 6:
        // At level 6 there is no next grade, so the progress bar, upgrade tip, next icon and next
        // label are hidden; the hidden views are still given values.
        ivBarse.setVisibility(View.GONE);
        tvUpTip.setVisibility(View.GONE);
        ivLvlEnd.setVisibility(View.GONE);
        tvLvNext.setVisibility(View.GONE);
        ivLvlStart.setImageResource(R.mipmap.grade5);
        ivLvlEnd.setImageResource(R.mipmap.grade5);
        tvLv.setText("Lv5状元");
        tvLvNext.setText("Lv5状元");
        break;
      default:
        break;
    }
  }
}
