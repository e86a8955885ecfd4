/*
 * Shows the account page: name and head icon, gold, reading time, daily and remaining read counts,
 * sign-in reward and withdrawn total, and opens other activities from its rows. Data comes in two
 * ways: RxBus events for login, logout, sign update, page reselect, head icon and nick name, which
 * are registered in onCreateView and removed in onDestroyView; and presenter callbacks, onResult
 * and onSignInfoLoaded. Login state is read from DataCenter on each use rather than kept here.
 * onResult also writes refreshed profile fields back to DataCenter and AppPreferences and
 * reassigns the inherited user field, whose id the bus handlers send to the presenter. Most taps
 * require login; the customer-service and download rows do not.
 */
package com.jaltafen.nightreading.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.mvp.view.SignView;
import com.jaltafen.nightreading.bean.OneConfigBean;
import com.jaltafen.nightreading.bean.SignInfo;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.User;
import com.jaltafen.nightreading.bean.user.UserInfoExtend;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.AppPreferences;
import com.jaltafen.nightreading.util.DateUtil;
import com.jaltafen.nightreading.view.activity.CsActivity;
import com.jaltafen.nightreading.view.activity.DownloadActivity;
import com.jaltafen.nightreading.view.activity.FavoriteActivity;
import com.jaltafen.nightreading.view.activity.FeedBackActivity;
import com.jaltafen.nightreading.view.activity.HistoryActivity;
import com.jaltafen.nightreading.view.activity.NoticeActivity;
import com.jaltafen.nightreading.view.activity.SignActivity;
import com.jaltafen.nightreading.view.activity.TuiGuangActivity;
import com.jaltafen.nightreading.view.activity.WithdrawListActivity;
import com.jaltafen.nightreading.view.activity.set.PersonInfoActivity;
import com.jaltafen.nightreading.view.activity.set.SettingActivity;
import com.jaltafen.nightreading_pures.R;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.zy.core.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements both DataView and SignView so the inherited presenter can deliver profile, config and
 * withdraw data through onResult and sign-in data through onSignInfoLoaded.
 */
public class MineFragment extends LazyFragment implements DataView, SignView {
    /**
     * Spacer view that initImmersionBar hands to ImmersionBar as the title bar.
     */
    @BindView(R.id.view_status)
    View viewStatus;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ivaaa)
    ImageView ivaaa;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_read_time)
    TextView tvReadTime;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_icon_sign)
    ImageView ivIconSign;
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.iv_icon_fenxiang)
    ImageView ivIconFenxiang;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.iv_icon_shoucang)
    ImageView ivIconShoucang;
    @BindView(R.id.iv_icon_lishi)
    ImageView ivIconLishi;
    @BindView(R.id.iv_icon_yijianfankui)
    ImageView ivIconYijianfankui;
    @BindView(R.id.iv_icon_notice)
    ImageView ivIconNotice;
    @BindView(R.id.iv_icon_kefu)
    ImageView ivIconKefu;
    /**
     * Shows the score from UserInfoExtend; logout resets it to "0".
     */
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_remain)
    TextView tvRemain;
    @BindView(R.id.tv_sign_gold)
    TextView tvSignGold;
    /**
     * Unit half of the reading time that DateUtil.splitDuration produces; logout resets it to
     * "分钟".
     */
    @BindView(R.id.tv_time_unit)
    TextView tvTimeUnit;
    @BindView(R.id.ll_gold_time)
    LinearLayout llGoldTime;
    @BindView(R.id.ll_read_count)
    LinearLayout llReadCount;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls all
     * the bound view fields.
     */
    private Unbinder unbinder;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    private void registerBus() {
        RxBus.get().register(this);
        refreshUserInfo();
    }

    private void tryLazyLoad() {

    }

    /**
     * 登录校验
     * @return true 未登录 false已登录
     */
    private boolean interceptIfNotLogined() {
        // On the logged-out path it also calls AppHelper.requireLogin, so callers only need to
        // return when the result is true.
        if (!DataCenter.getInstance().isLogined()) {
            AppHelper.requireLogin(getContext());
            return true;
        }
        return false;
    }

    /**
     * Updates only the name and head icon; the counters are cleared separately in logout and
     * filled by onResult.
     */
    private void refreshUserInfo() {
        if (DataCenter.getInstance().isLogined()) {
            User user = DataCenter.getInstance().getUser();
            showUserName(user.getPhone(), user.getNick_name());
            setUserHead(String.valueOf(user.getIco_picture()));
        } else {
            tvName.setText("少侠，请登录");
            // A logged-out user gets the head icon key "0" passed through the same lookup as a
            // real icon key.
            setUserHead(String.valueOf(0));
        }
    }

    @OnClick({R.id.iv_head, R.id.rl_name, R.id.iv_setting, R.id.rl_feed_back, R.id.rl_history,R.id.rl_my_shelf,
            R.id.rl_notice, R.id.rl_share, R.id.rl_sign,R.id.rl_withdraw})
    public void onViewClicked(View view) {
        // The check runs before the switch, so every id listed in the annotation, settings
        // included, needs a logged-in user.
        if(interceptIfNotLogined()){
            return;
        }
        switch (view.getId()) {
            // Head and name fall through to the same activity.
            case R.id.iv_head:
            case R.id.rl_name:
                startActivity(new Intent(getContext(), PersonInfoActivity.class));
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.rl_feed_back:
                startActivity(new Intent(getContext(), FeedBackActivity.class));
                break;
            case R.id.rl_history:
                startActivity(new Intent(getContext(), HistoryActivity.class));
                break;
            case R.id.rl_my_shelf:
                startActivity(new Intent(getContext(), FavoriteActivity.class));
                break;
            case R.id.rl_notice:
                startActivity(new Intent(getContext(), NoticeActivity.class));
                break;
            case R.id.rl_share:
                startActivity(new Intent(getContext(), TuiGuangActivity.class));
                break;
            case R.id.rl_sign:
                startActivity(new Intent(getContext(), SignActivity.class));
                break;
            case R.id.rl_withdraw:
                startActivity(new Intent(getContext(), WithdrawListActivity.class));
                break;
        }
    }

    @OnClick({R.id.rl_kefu, R.id.rl_download})
    public void onGuestViewClicked(View view) {
        // Ids other than these two cases do nothing.
        switch (view.getId()) {
            case R.id.rl_kefu:
                startActivity(new Intent(getContext(), CsActivity.class));
                break;
            case R.id.rl_download:
                startActivity(new Intent(getContext(), DownloadActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound view field is null; unregistering stops bus handlers such as
        // logout, which write to those fields, from reaching this fragment.
        unbinder.unbind();
        RxBus.get().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind: registerBus calls refreshUserInfo, which writes to tvName
        // and ivHead, and those are still null before binding.
        registerBus();
        tryLazyLoad();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onSignSuccess(Object data) {

    }

    @Override
    protected void onLazyLoad() {
        // Reuses the login handler, which ignores the event string, so the first lazy load makes
        // the same three requests when logged in and only paints the logged-out name and head
        // otherwise.
        logined("init");
    }

    /**
     * 签到成功，立即更新签到信息
     * @param eventInfo
     */
    @Subscribe(tags = {@Tag("EVENT_TYPE_SIGN_UPDATE")})
    public void haveSign(String eventInfo){
        // Refreshes only the sign-in reward; profile data and withdraw total are not reloaded on
        // this event.
        if (DataCenter.getInstance().isLogined()){
            //获取签到赠送金币数
            super.presenter.loadSignInfo(user.getId(),false);
        }
    }
    /**
     * 登录成功/恢复历史登录状态
     * @param eventInfo
     */
    @Subscribe(tags = {@Tag("EVENT_TYPE_USER_LOGINED")})
    public void logined(String eventInfo){
        // Name and head are updated first from the cached user, before the requests below return.
        refreshUserInfo();
        if (DataCenter.getInstance().isLogined()) {
            //获取签到赠送金币数
            super.presenter.loadSignInfo(user.getId(),false);
            //获取当前用户所有信息
            super.presenter.loadUserInfo(DataCenter.getInstance().getUser().getId(),false);
            //获取累计提现
            super.presenter.loadWithdrawTotal(user.getId());
        }
    }
    /**
     * 退出登录
     * @param eventInfo
     */
    @Subscribe(tags = {@Tag("EVENT_TYPE_LOGOUT")})
    public void logout(String eventInfo){
        // Clears the profile area to its logged-out look; nothing is requested, because a
        // logged-out user has no id to send.
        refreshUserInfo();
        tvGold.setText("0");
        tvReadTime.setText("0");
        tvTimeUnit.setText("分钟");
        tvToday.setText("0");
        tvRemain.setText("0");
        tvSignGold.setText("");
        tvWithdraw.setText("");
    }
    /**
     * 从其它标签页返回我的页面
     * @param eventInfo
     */
    @Subscribe(tags = {@Tag("EVENT_TYPE_MINE_PAGE_CLICK")})
    public void myPageClick(String eventInfo){
        // Reloads profile and withdraw total on reselecting the tab, but not sign-in info, which
        // is refreshed by the login and sign-update events.
        if (DataCenter.getInstance().isLogined()) {
            //获取当前用户所有信息
            super.presenter.loadUserInfo(DataCenter.getInstance().getUser().getId(),false);
            //获取累计提现
            super.presenter.loadWithdrawTotal(user.getId());
        }
    }

    @Subscribe(tags = {@Tag("head_portrait")})
    public void setUserHead(String headIcon) {
        // AppHelper maps the icon key string to a drawable resource id. The method is also a bus
        // handler for the "head_portrait" tag, so other screens can post a new key.
        int index = AppHelper.getHeadIconRes(headIcon);
        ivHead.setImageResource(index);
    }

    @Subscribe(tags = {@Tag("nick_name")})
    public void setNickName(String nickName) {
        // Sets the text as given, with no fallback to the phone number, unlike showUserName.
        tvName.setText(nickName);
    }

    /**
     * 设置用户nick_name
     * @param nick_name
     */
    private void showUserName(String userName, String nick_name) {
        // The nick name wins unless it is empty or is the literal text "null"; with nick_name
        // "null" the phone number is shown instead.
        if(!TextUtils.isEmpty(nick_name) && !"null".equals(nick_name)){
            tvName.setText(nick_name);
        }else{
            tvName.setText(userName);
        }
    }

    @Override
    public void onResult(Object data) {
        // Dispatches on the runtime type of data: UserInfoExtend fills the stats and syncs the
        // user, OneConfigBean opens a URL, Integer sets the withdraw line; any other type is
        // ignored.
        if(data instanceof UserInfoExtend){
            UserInfoExtend userInfoExtend = (UserInfoExtend) data;

            tvGold.setText(userInfoExtend.getScore()+"");

            // Element 0 goes to the reading-time text and element 1 to the unit label, so the
            // array must hold at least two entries.
            String[] time = DateUtil.splitDuration(userInfoExtend.getLook_time_total());

            tvReadTime.setText(time[0]);
            tvTimeUnit.setText(time[1]);
            tvToday.setText(userInfoExtend.getCan_read_count_every_day()+"");
            tvRemain.setText(userInfoExtend.getRemaining_can_read_times()+"");

            //同步更新user
            showUserName(userInfoExtend.getPhone(),userInfoExtend.getNick_name());
            setUserHead(String.valueOf(userInfoExtend.getIco_picture()));
            // Copies the refreshed fields into the DataCenter user, stores it back and persists
            // it, so the cached user matches the server. This also reassigns the inherited user
            // field.
            if(DataCenter.getInstance().isLogined()) {
                user = DataCenter.getInstance().getUser();
                user.setPhone(userInfoExtend.getPhone());
                user.setVip_level(userInfoExtend.getVip_level());
                user.setSex(userInfoExtend.getSex());
                user.setQq(userInfoExtend.getQq());
                user.setEmail(userInfoExtend.getEmail());
                user.setNick_name(userInfoExtend.getNick_name());
                user.setReal_name(userInfoExtend.getReal_name());
                user.setLogin_name(userInfoExtend.getLogin_name());
                user.setIco_picture(userInfoExtend.getIco_picture());
                DataCenter.getInstance().setUser(user);
                AppPreferences.saveUser(getContext(),user);
            }


        }else if (data instanceof OneConfigBean){
            String url = ((OneConfigBean) data).getKey_value();
            // With an empty value a short toast is shown and no browser is opened.
            if(TextUtils.isEmpty(url)){
                ToastUtil.showToastShort(getContext(), "请先配置客服地址");
                return;
            }
            AppHelper.openInBrowser(getContext(),url);
        }else if(data instanceof Integer){
            // For example an Integer of 150 shows "已提现150金币".
            tvWithdraw.setText("已提现"+data+"金币");
        }
    }

    @Override
    public void onSignInfoLoaded(Object data) {
        if(data instanceof SignInfo) {
            // The same value serves as flag and amount: 0 shows "今日未签到", any other value is shown
            // as a reward, so 10 becomes "+10金币". Data of another type leaves the label unchanged.
            int signGold = ((SignInfo) data).getIsSign();
            if(signGold == 0){
                tvSignGold.setText("今日未签到");
            }else{
                tvSignGold.setText("+" + signGold + "金币");
            }
        }
    }

    @Override
    public void initImmersionBar() {
        // Uses viewStatus as the title bar so the page content sits below the status bar, and asks
        // for dark status bar icons for a light background.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(viewStatus);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }
}
