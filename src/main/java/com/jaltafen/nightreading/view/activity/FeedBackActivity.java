/*
 * Hosts three feedback fragments in a ViewPager with a matching tab strip. initView builds the
 * fragments and adapter and then calls initData to link the tabs, after which an optional
 * WHICH_PAGE extra picks the starting page. Tab taps move the pager, and each page change posts an
 * RxBus event tagged EVENT_TYPE_PAGE_CHANGE.
 */
package com.jaltafen.nightreading.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jaltafen.nightreading.view.fragment.FeedBackFragment;
import com.jaltafen.nightreading.view.fragment.FeedBackRecordFragment;
import com.jaltafen.nightreading.view.fragment.QuestionFragment;
import com.jaltafen.nightreading_pures.R;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends Base2Activity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private void initData() {
        // The tabs made by setupWithViewPager are removed and replaced by three titled tabs;
        // titles pair with the fragments from initView by index.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.removeAllTabs();
        String[] titles = {"常见问题", "我要反馈", "我的反馈"};
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(title);
            tabLayout.addTab(tab);
        }

        // Tapping a tab moves the pager to the same index, with animation.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition(), true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });
    }

    public void selectPage(int index) {
        mViewPager.setCurrentItem(index, true);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_feed_back);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void initView() {
        // WHICH_PAGE is a zero-based page index defaulting to 0; e.g. 2 opens the third page, the
        // feedback-record fragment.
        int index = getIntent().getIntExtra("WHICH_PAGE", 0);
        setHeaderTitle("问题反馈");
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> list = new ArrayList<>();
        list.add(QuestionFragment.newInstance());
        list.add(FeedBackFragment.newInstance());
        list.add(FeedBackRecordFragment.newInstance());

        FeedBackPagerAdapter adapter = new FeedBackPagerAdapter(fm, list);

        mViewPager.setPageTransformer(false, new DefaultTransformer());
        mViewPager.setAdapter(adapter);
        // A limit of 3 covers every other page, so all three fragments stay alive while swiping.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(this);

        // initData runs after the adapter is set, since setupWithViewPager reads the pager's
        // adapter.
        initData();
        // Page 0 is already current, so only a positive index needs a jump.
        if (index > 0) {
            selectPage(index);
        }
    }

    @Override
    public void onPageSelected(int position) {
        RxBus.get().post("EVENT_TYPE_PAGE_CHANGE", "EVENT_TYPE_PAGE_CHANGE");
    }

    /**
     * Copies the given fragments into its own list; getItem returns those same instances by
     * position.
     */
    class FeedBackPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments = new ArrayList<>();

        public FeedBackPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
}
