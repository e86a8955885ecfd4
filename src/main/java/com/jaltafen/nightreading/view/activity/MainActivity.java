/*
 * Hosts five fragment pages in a ViewPager under a bottom tab bar and relays events between them
 * and the presenter over RxBus. initView registers on RxBus and builds the fragment list; its
 * order fixes the indices 0 to 4 used by switchTab, updateTabSelection and onViewClicked. loadData
 * triggers an update check and a notice request. Both tab clicks and page scrolls go through
 * updateTabSelection, which keeps exactly one tab selected for any index from 0 to 4. The back key
 * needs a second press within two seconds, after which every activity in ActivityStackManager is
 * finished.
 */
package com.jaltafen.nightreading.view.activity;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.bean.NoticeBean;
import com.jaltafen.nightreading.bean.ReadTimeBean;
import com.jaltafen.nightreading.bean.UpdateBean;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.User;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.AppPreferences;
import com.jaltafen.nightreading.view.fragment.CityFragment;
import com.jaltafen.nightreading.view.fragment.FindFragment;
import com.jaltafen.nightreading.view.fragment.MineFragment;
import com.jaltafen.nightreading.view.fragment.ShelfFragment;
import com.jaltafen.nightreading.view.fragment.TypeFragment;
import com.jaltafen.nightreading.view.view.CustomScrollViewPager;
import com.jaltafen.nightreading.view.view.dialog.NoticeDialog;
import com.jaltafen.nightreading_pures.R;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.youth.banner.transformer.DefaultTransformer;
import com.zy.core.utils.ActivityStackManager;

import java.util.ArrayList;
import java.util.List;

/**
 * app 主界面
 */
public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener, DataView, ListDataView {
    /**
     * Page indices 0 to 4 follow the fragment order built in initView.
     */
    @BindView(R.id.view_pager)
    CustomScrollViewPager mViewPager;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_find)
    LinearLayout llFind;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    private long lastReadTimeCheck = 0;
    private long readTimeInterval = 60000;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint, since the current time minus 0 exceeds 2000.
     */
    private long lastBackPressTime = 0;

    /**
     * ViewPager calls this repeatedly during a scroll, with position as the first visible page.
     * The highlight therefore follows that page: while swiping from page 2 to 3, the home tab
     * stays selected until the scroll settles with position 3. The shelf event is posted on every
     * call made while position is 2, so subscribers can receive it many times in one scroll.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        updateTabSelection(position);
        if (2 == position) {
            RxBus.get().post("EVENT_TYPE_SHELF_PAGE_CLICK", "EVENT_TYPE_SHELF_PAGE_CLICK");
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Forwards a read-time event to the presenter only when it is non-null, its time is above 1
     * and the inherited user is logged in. For example, a time of 1 is dropped, while a time of 2
     * is sent with the book id and user id.
     */
    @Subscribe(tags = {
            @Tag("EVENT_TYPE_ADD_READ_TIME")
    })
    public void addReadTime(ReadTimeBean time) {
        if (null != time && time.getTime() > 1 && user.isLogin()) {
            super.commonPresenter.addReadTime(time.getBookId(), user.getId(), time.getTime());
        }
    }

    /**
     * A payload of 1 hides the bottom bar with GONE, so it takes no layout space; any other value
     * shows it again.
     */
    @Subscribe(tags = {
            @Tag("EVENT_TYPE_BOTTOM_DIALOG_VISIBLE")
    })
    public void bottomVisible(Integer isVisible) {
        if (1 == isVisible) {
            llBottomView.setVisibility(View.GONE);
        } else {
            llBottomView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tab ids map to pages as vip 0, type 1, home 2, find 3 and mine 4, matching the fragment
     * order in initView. The select-all label doubles as its state: when it reads 全选, a click
     * posts 1 and relabels it to 取消全选; otherwise a click posts 2 and relabels it back. Delete
     * always posts 3 on EVENT_TYPE_BOTTOM_DIALOG_ITEM.
     */
    @OnClick({R.id.ll_vip, R.id.ll_type, R.id.ll_home, R.id.ll_find, R.id.ll_mine, R.id.tv_select_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_vip:
                switchTab(0);
                break;
            case R.id.ll_type:
                switchTab(1);
                break;
            case R.id.ll_home:
                switchTab(2);
                break;
            case R.id.ll_find:
                switchTab(3);
                break;
            case R.id.ll_mine:
                switchTab(4);
                RxBus.get().post("EVENT_TYPE_MINE_PAGE_CLICK", "EVENT_TYPE_MINE_PAGE_CLICK");
                break;
            case R.id.tv_select_all:
                if ("全选".equals(tvSelectAll.getText())) {
                    tvSelectAll.setText("取消全选");
                    RxBus.get().post("EVENT_TYPE_BOTTOM_DIALOG_ITEM", 1);
                } else {
                    tvSelectAll.setText("全选");
                    RxBus.get().post("EVENT_TYPE_BOTTOM_DIALOG_ITEM", 2);
                }
                break;
            case R.id.tv_delete:
                RxBus.get().post("EVENT_TYPE_BOTTOM_DIALOG_ITEM", 3);
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(Object result) {

    }

    @Override
    public void onResult(Object result) {
        if (result instanceof UpdateBean) {
            UpdateBean bean = (UpdateBean) result;
        }
    }

    /**
     * Only the first notice of a non-empty list is shown; a non-List or an empty list shows
     * nothing. The HTML content is parsed with the flags overload on Android N and later and the
     * older overload below that. It is then turned into a plain string, so markup such as bold
     * text or links is dropped and only the text reaches the dialog.
     */
    @Override
    public void showItems(Object result) {
        if (result instanceof List) {
            List<NoticeBean> beanList = (List<NoticeBean>) result;
            if (beanList != null && beanList.size() > 0) {
                NoticeBean noticeBean = beanList.get(0);
                NoticeDialog dialog = new NoticeDialog(this);
                dialog.setNoticeTitle(noticeBean.getBroadcast_title());
                Spanned spanned;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spanned = Html.fromHtml(noticeBean.getBroadcast_content(), Html.FROM_HTML_MODE_COMPACT);
                } else {
                    spanned = Html.fromHtml(noticeBean.getBroadcast_content());
                }
                dialog.setNoticeContent(spanned.toString());
                dialog.showDialog();
            }
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_main);
        // Restores the saved user into the DataCenter singleton when the layout is set, so a login
        // from an earlier session is visible to this screen and its pages.
        User user = AppPreferences.loadUser(this);
        DataCenter.getInstance().setUser(user);
    }

    /**
     * Does not call super, so back never closes this activity directly; every press goes through
     * the double-press check in initData.
     */
    @Override
    public void onBackPressed() {
        initData();
    }

    // 两秒内再次按返回键才退出
    private void initData() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
        } else {
            ActivityStackManager.getInstance().finishAllActivity();
        }
    }

    /**
     * For an index from 0 to 4, selects exactly one of the five tab layouts and clears the others;
     * any other index leaves the selection unchanged.
     */
    private void updateTabSelection(int index) {
        switch (index) {
            case 0:
                llVip.setSelected(true);
                llType.setSelected(false);
                llHome.setSelected(false);
                llFind.setSelected(false);
                llMine.setSelected(false);
                break;
            case 1:
                llVip.setSelected(false);
                llType.setSelected(true);
                llHome.setSelected(false);
                llFind.setSelected(false);
                llMine.setSelected(false);
                break;
            case 2:
                llVip.setSelected(false);
                llType.setSelected(false);
                llHome.setSelected(true);
                llFind.setSelected(false);
                llMine.setSelected(false);
                break;
            case 3:
                llVip.setSelected(false);
                llType.setSelected(false);
                llHome.setSelected(false);
                llFind.setSelected(true);
                llMine.setSelected(false);
                break;
            case 4:
                llVip.setSelected(false);
                llType.setSelected(false);
                llHome.setSelected(false);
                llFind.setSelected(false);
                llMine.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so RxBus stops delivering events to this
        // activity once it is destroyed.
        RxBus.get().unregister(this);
    }

    @Override
    protected void loadData() {
        // 检查版本更新
        AppHelper.checkForUpdate(this, false);
        // 通知
        super.commonPresenter.refreshNoticeList(1, 1);
    }

    /**
     * The fragment list order fixes the page indices 0 to 4 used everywhere else. switchTab(0)
     * runs before this activity is added as a page listener, so the initial jump posts no shelf
     * event. An offscreen limit of 4 with five pages keeps every page alive from any position, so
     * switching tabs does not recreate fragments.
     */
    @Override
    protected void initView() {
        RxBus.get().register(this);
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CityFragment.newInstance());
        fragments.add(TypeFragment.newInstance());
        fragments.add(ShelfFragment.newInstance());
        fragments.add(FindFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(fm, fragments);
        mViewPager.setPageTransformer(false, new DefaultTransformer());
        mViewPager.setAdapter(pagerAdapter);
        switchTab(0);
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(this);
    }

    class MainPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments = new ArrayList<>();

        /**
         * Copies the given list into its own, so later changes to the caller's list do not alter
         * the pages.
         */
        public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments.clear();
            this.fragments.addAll(fragments);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Jumps straight to the page without smooth scrolling and sets the tab highlight; indices
     * outside 0 to 4 are ignored. onPageScrolled may set the same highlight again as the pager
     * settles.
     */
    public void switchTab(int position) {
        switch (position) {
            case 0:
                // 城市
                mViewPager.setCurrentItem(0, false);
                updateTabSelection(position);
                break;
            case 1:
                mViewPager.setCurrentItem(1, false);
                updateTabSelection(position);
                break;
            case 2:
                // 书架
                mViewPager.setCurrentItem(2, false);
                updateTabSelection(position);
                break;
            case 3:
                // 发现
                mViewPager.setCurrentItem(3, false);
                updateTabSelection(position);
                break;
            case 4:
                // 我的
                mViewPager.setCurrentItem(4, false);
                updateTabSelection(position);
                break;
            default:
                break;
        }
    }
}
