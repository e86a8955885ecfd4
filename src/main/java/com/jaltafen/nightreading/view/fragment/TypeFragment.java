/*
 * Category screen that pages through SubTypeFragment instances in a ViewPager with a matching
 * TabLayout, showing three pages, or four when AppHelper.isAdultContentEnabled is true.
 * onCreateView inflates the layout and binds views with ButterKnife. initViewPager then builds the
 * pages, shows the first and calls initTabs last to title the tabs. The search box opens search
 * through onViewClicked, onDestroyView releases the bindings, and the lazy-load, loadData and
 * page-change hooks do nothing.
 */
package com.jaltafen.nightreading.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.view.fragment.type.SubTypeFragment;
import com.jaltafen.nightreading_pures.R;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类的Fragment的界面
 */

public class TypeFragment extends LazyFragment implements ViewPager.OnPageChangeListener {

    /**
     * Assigned by the generated binding in onCreateView and set back to null by unbind in
     * onDestroyView, like the other bound views.
     */
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_status)
    View viewStatus;
    /**
     * Assigned in onCreateView and used in onDestroyView to clear the bound views and the search
     * click listener.
     */
    private Unbinder unbinder;

    public static TypeFragment newInstance() {
        return new TypeFragment();
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the bound views and detaches the search listener, so they
        // are not reached once the view is gone.
        unbinder.unbind();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_type, container, false);
        // Binding has to come before initViewPager, which reads mViewPager and tabLayout.
        unbinder = ButterKnife.bind(this, root);

        //设置Viewpager
        initViewPager();

        loadData();
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void loadData() {

    }

    private void initTabs() {
        // setupWithViewPager fills tabs from the adapter's page titles. FragmentAdapter defines
        // none, so those tabs are removed and replaced by the hand-titled ones below.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.removeAllTabs();
        String[] titles;
        // The title count has to match the page count from initViewPager, four with adult content
        // enabled and three otherwise, because tab i is paired with page i.
        if (AppHelper.isAdultContentEnabled()) {
            titles = new String[]{"精选", "男频", "女频", "肉文"};
        } else {
            titles = new String[]{"精选", "男频", "女频"};
        }
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(title);
            tabLayout.addTab(tab);
        }
        // All callbacks here are empty. Switching pages from tabs comes from the
        // setupWithViewPager link above.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initViewPager() {
        FragmentManager fragmentManager = getChildFragmentManager();
        //创建Fragment
        List<Fragment> fragments = new ArrayList<>();
        // The values 1 to 4 go to SubTypeFragment.newInstance in page order, so page 0 gets 1 and
        // the optional fourth page gets 4.
        fragments.add(SubTypeFragment.newInstance(1));
        fragments.add(SubTypeFragment.newInstance(2));
        fragments.add(SubTypeFragment.newInstance(3));
        if (AppHelper.isAdultContentEnabled()) {
            fragments.add(SubTypeFragment.newInstance(4));
        }
        FragmentAdapter adapter = new FragmentAdapter(fragmentManager, fragments);

        //设置Viewpager
        mViewPager.setPageTransformer(false, new DefaultTransformer());
        mViewPager.setAdapter(adapter);
        // Shows page 0 without a scroll animation.
        selectPage(0);
        // A limit of 3 keeps every page alive. With four pages, the other three stay within range
        // even from page 0.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(this);
        // Tabs are built after the adapter is set, so setupWithViewPager links to a pager that
        // already has its pages.
        initTabs();
    }

    /**
     * Jumps to page 0, 1 or 2 without animation. Any other value, including 3 for the fourth page,
     * leaves the current page unchanged.
     */
    public void selectPage(int page) {
        switch (page) {
            case 0:
                mViewPager.setCurrentItem(0, false);
                break;
            case 1:
                mViewPager.setCurrentItem(1, false);
                break;
            case 2:
                mViewPager.setCurrentItem(2, false);
                break;
        }
    }

    /**
     * Lets ImmersionBar treat viewStatus as the title bar it adjusts for the status bar, and asks
     * for dark status-bar text. LazyFragment's version does nothing.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(viewStatus);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }


    /**
     * Bound only to fl_search. Any other id falls through the switch with no effect.
     */
    @OnClick({R.id.fl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_search:
                AppHelper.openSearch(getActivity());
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pager adapter over a fixed fragment list. FragmentPagerAdapter keeps pages it has created in
     * the child fragment manager and calls getItem only for positions not yet created.
     */
    class FragmentAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments.clear();
            // Copying into the adapter's own list keeps later edits to the caller's list from
            // changing the pages.
            this.fragments.addAll(fragments);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // This count sets how many pages exist, and through setupWithViewPager how many tabs
            // the pager expects.
            return fragments.size();
        }
    }
}
