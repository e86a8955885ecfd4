/*
 * Common base for the app's activities. onCreate runs a fixed sequence: layout, view binding,
 * status bar, shared presenters, then the subclass's initView and loadData. onDestroy undoes the
 * binding and detaches the presenters. It also keeps a "no more data" footer view and two helpers
 * that subclasses call to finish a pull-to-refresh or a load-more on a BaseQuickAdapter list.
 */
package com.jaltafen.nightreading.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.User;
import com.jaltafen.nightreading.presenter.BookPresenter;
import com.jaltafen.nightreading.presenter.ConfigPresenter;
import com.jaltafen.nightreading.mvp.view.BaseView;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zy.core.utils.ActivityStackManager;
import com.zy.core.utils.CleanLeakUtils;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    private Unbinder unbinder;
    protected View footerView;
    public User user;
    protected boolean statusBarEnabled = true;
    protected BookPresenter bookListPresenter;
    public ConfigPresenter commonPresenter;

    /**
     * Runs after binding and before initView and loadData, so subclasses can use user and both
     * presenters there; each presenter is given this activity for both constructor arguments.
     */
    private void initData() {
        user = DataCenter.getInstance().getUser();
        commonPresenter = new ConfigPresenter<>(this, this);
        bookListPresenter = new BookPresenter<>(this, this);

    }

    /**
     * Removes the footer that an earlier load-more may have added, and shows the empty layout when
     * the fresh page is null or empty.
     */
    protected void onRefreshFinished(BaseQuickAdapter mAdapter, RefreshLayout refreshLayout, List data) {
        refreshLayout.finishRefresh();

        mAdapter.removeFooterView(footerView);
        if (null == data || data.size() == 0)
            mAdapter.setEmptyView(View.inflate(this, R.layout.empty_view, null));
    }

    protected void onLoadMoreFinished(BaseQuickAdapter mAdapter, RefreshLayout refreshLayout, List data) {
        // An empty page means the end: the footer is shown and the load-more finishes at once,
        // with no delay, marked successful and flagged as having no more data.
        if (data.size() == 0) {
            mAdapter.addFooterView(footerView);
            refreshLayout.finishLoadMore(0, true, true);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityStackManager.getInstance().addActivity(this);
        //设置view
        initLayout();



        // Must follow initLayout, which sets the content view that Butter Knife searches.
        unbinder = ButterKnife.bind(this);
        footerView = View.inflate(this, R.layout.item_no_more_data_footer, null);
        // Read only once, here, so a subclass must change statusBarEnabled or override
        // isStatusBarEnabled before this point; it runs after binding because overrides use bound
        // views such as viewStatus.
        if (isStatusBarEnabled()) {
            initStatusBar();
        }
        initData();
        initView();
        loadData();
    }

    /**
     * 设置视图内容
     */
    protected abstract void initLayout();

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 数据请求和加载逻辑
     */
    protected abstract void loadData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Null only when initData never ran.
        if (commonPresenter != null) {
            commonPresenter.detach();
        }
        if (bookListPresenter != null) {
            bookListPresenter.detach();
        }
        ActivityStackManager.getInstance().removeActivity(this);//移除当前的activity
        CleanLeakUtils.fixInputMethodManagerLeak(this);//防止内存泄漏
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    protected void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    protected boolean isStatusBarEnabled() {
        return statusBarEnabled;
    }
}
