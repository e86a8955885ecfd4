/*
 * Shows two tabbed pages, a notice fragment and a message fragment, in a ViewPager linked to a
 * TabLayout under the header title. initView builds the fragment list, wraps it in
 * NoticePagerAdapter, installs the adapter on the pager and then calls initData to set up the
 * tabs. loadData does nothing here.
 */
package com.jaltafen.nightreading.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jaltafen.nightreading.view.fragment.MsgFragment;
import com.jaltafen.nightreading.view.fragment.NoticeFragment;
import com.jaltafen.nightreading_pures.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends Base2Activity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Serves a fixed fragment list copied from the constructor argument, so later changes to the
     * caller's list do not reach the pager. Page i is fragments.get(i), so an index past the list
     * throws.
     */
    class NoticePagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments = new ArrayList();

        public NoticePagerAdapter(FragmentManager fragmentManager, List<Fragment> list) {
            super(fragmentManager);
            this.fragments.clear();
            this.fragments.addAll(list);
        }

        @Override
        public Fragment getItem(int i) {
            return this.fragments.get(i);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }

    private void initData() {
        this.tabLayout.setupWithViewPager(this.mViewPager);
        // setupWithViewPager builds tabs from the adapter's page titles, and this adapter does not
        // supply any, so those tabs are removed and rebuilt with explicit text. They are added in
        // array order, so the first title sits over page 0.
        this.tabLayout.removeAllTabs();
        for (String str : new String[]{"平台公告", "我的消息"}) {
            TabLayout tabLayout = this.tabLayout;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(str);
            tabLayout.addTab(tab);
        }
        this.tabLayout.addOnTabSelectedListener(new NoticeTabListener(this));
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_notice);
    }

    @Override
    protected void initView() {
        setHeaderTitle("公告消息");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        List arrayList = new ArrayList();
        arrayList.add(NoticeFragment.newInstance());
        arrayList.add(MsgFragment.newInstance());
        NoticePagerAdapter noticePagerAdapter = new NoticePagerAdapter(supportFragmentManager, arrayList);
        this.mViewPager.setPageTransformer(false, new DefaultTransformer());
        this.mViewPager.setAdapter(noticePagerAdapter);
        // A limit of 3 is more than the two pages, so both fragments stay alive while switching
        // tabs.
        this.mViewPager.setOffscreenPageLimit(3);
        initData();
    }

    @Override
    protected void loadData() {
    }
}
