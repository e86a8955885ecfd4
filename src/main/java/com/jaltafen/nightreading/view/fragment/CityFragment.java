/*
 * Builds the city tab screen: a ViewPager of JXFragment pages with a matching TabLayout, a search
 * button, and a top bar whose background follows RxBus events. onCreateView binds the views.
 * initViewPager then registers on RxBus, fills the pager, and builds the tabs and the search
 * click. onDestroyView undoes the binding and the registration. The page list and the tab names
 * both branch on AppHelper.isAdultContentEnabled, so both have either three or four entries.
 */
package com.jaltafen.nightreading.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.view.fragment.city.JXFragment;
import com.jaltafen.nightreading_pures.R;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.List;

public class CityFragment extends LazyFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    private Unbinder unbinder;

    public static CityFragment newInstance() {
        return new CityFragment();
    }

    private void bindSearchClick() {
        ivSearch.setOnClickListener(new CityClickListener(this));
    }

    private void initTabs() {
        // setupWithViewPager needs the adapter already set, which initViewPager does before
        // calling this. The tabs it creates would have no titles, because the adapter defines
        // none, so they are removed and rebuilt with names below.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.removeAllTabs();
        String[] tabsName;
        // Tab i selects page i, so the number of names here has to match the number of pages added
        // in initViewPager.
        if (AppHelper.isAdultContentEnabled()) {
            tabsName = new String[]{"精选", "男频", "女频", "肉文"};
        } else {
            tabsName = new String[]{"精选", "男频", "女频"};
        }

        for (String name : tabsName) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(name);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new CityTabListener(this));
    }

    /**
     * Registers on RxBus here, so onDestroyView() must unregister. The pages use types 1 to 4, and tab index i
     * shows type i+1.
     */
    private void initViewPager() {
        RxBus.get().register(this);
        FragmentManager fragmentManager = getChildFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(JXFragment.newInstance(1));
        fragments.add(JXFragment.newInstance(2));
        fragments.add(JXFragment.newInstance(3));
        if (AppHelper.isAdultContentEnabled()) {
            fragments.add(JXFragment.newInstance(4));
        }
        CityPagerAdapter adapter = new CityPagerAdapter(fragmentManager, fragments);
        mViewPager.setPageTransformer(false, new DefaultTransformer());
        mViewPager.setAdapter(adapter);
        // Called before the page listener is added below, so this first selection never reaches
        // onPageSelected.
        setCurrentPage(0);
        // Keeps up to three pages on each side alive, so all four JXFragments stay created while
        // swiping; from page 0, for example, pages 1 to 3 are retained.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(this);
        initTabs();
        bindSearchClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        RxBus.get().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city, container, false);
        // Binding happens before initViewPager, which uses the bound pager, tabs and search icon.
        unbinder = ButterKnife.bind(this, view);
        initViewPager();
        tryLazyLoad();
        return view;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(tags = {@Tag("EVENT_TYPE_CITY_STATUS_CHANGE")})
    public void cityStatusChange(String status) {
        // Only the exact string "white" gives a white bar. Any other value, null included, makes
        // it transparent, because equals is called on the literal.
        if ("white".equals(status)) {
            llTop.setBackgroundResource(com.just.agentweb.R.color.white);
        } else {
            llTop.setBackgroundResource(R.color.transparent);
        }
    }

    class CityPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the fragments built in initViewPager; getItem hands out these same instances by
         * position.
         */
        List<Fragment> pages = new ArrayList<>();

        public CityPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            pages.clear();
            pages.addAll(fragments);
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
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
     * Jumps without animation. Only 0, 1 and 2 are handled, so any other index, including 3 for a
     * fourth page, leaves the current page unchanged.
     */
    public void setCurrentPage(int i) {
        switch (i) {
            case 0:
                mViewPager.setCurrentItem(0, false);
                break;
            case 1:
                mViewPager.setCurrentItem(1, false);
                break;
            case 2:
                mViewPager.setCurrentItem(2, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        // Pads viewStatus to the status bar height and switches the status bar to dark text.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(viewStatus);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    private void tryLazyLoad() {

    }
}
