/*
 * Base fragment that runs a subclass's onLazyLoad only once its view exists and it has been marked
 * visible. It also sets up two presenters, the current user and a no-more-data footer for list
 * screens. onViewCreated and setUserVisibleHint each set one flag and call tryLazyLoad, so they
 * can come in either order. Presenters are detached in onDestroyView, and finishRefresh and
 * finishLoadMore share footerView to end SmartRefresh pulls.
 */
package com.jaltafen.nightreading.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jaltafen.nightreading.mvp.view.BaseView;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.User;
import com.jaltafen.nightreading.presenter.BookPresenter;
import com.jaltafen.nightreading.presenter.ConfigPresenter;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class LazyFragment extends com.gyf.immersionbar.components.SimpleImmersionFragment implements BaseView {
    protected ConfigPresenter presenter;
    protected BookPresenter secondPresenter;
    protected User user;
    protected Context context;
    protected View footerView;

    protected boolean viewCreated;

    protected boolean userVisible;

    /**
     * Skips any presenter that is still null, as happens when the view was never created.
     */
    private void releasePresenters() {
        if (presenter != null) {
            presenter.detach();
        }

        if (secondPresenter != null) {
            secondPresenter.detach();
        }
    }

    // 视图已创建且可见时才加载一次
    private void tryLazyLoad() {
        if (viewCreated && userVisible) {
            onLazyLoad();
            // Resetting both flags stops repeat loads on later visibility changes. A recreated
            // view sets viewCreated again.
            viewCreated = false;
            userVisible = false;
        }
    }

    protected abstract void onLazyLoad();

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.releasePresenters();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;

        // initData runs first so that the presenters, user and footer already exist when
        // onLazyLoad fires.
        initData();
        tryLazyLoad();
    }

    protected void finishLoadMore(BaseQuickAdapter adapter, com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, List list) {
        if (list.size() == 0) {
            adapter.addFooterView(footerView);
            // SmartRefresh's finishLoadMore(0, true, true) ends loading at once, reports success
            // and marks that there is no more data.
            refreshLayout.finishLoadMore(0,true,true);
        } else
            refreshLayout.finishLoadMore();
    }



    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            userVisible = true;
            tryLazyLoad();
        } else {
            // Hiding only clears the flag, so a view created while hidden waits for the next
            // visible hint.
            userVisible = false;
        }
    }

    @Override
    public void initImmersionBar() {
    }

    protected void initData() {
        user = DataCenter.getInstance().getUser();
        //封装过的P层类
        presenter = new ConfigPresenter<>(getActivity(), this);
        secondPresenter = new BookPresenter<>(getActivity(), this);
        footerView = View.inflate(getActivity(), R.layout.item_no_more_data_footer, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    protected void finishRefresh(BaseQuickAdapter adapter, com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, List list) {
        refreshLayout.finishRefresh();
        // Removing the footer clears an earlier end-of-list marker before the refreshed data
        // shows.
        adapter.removeFooterView(footerView);
        if (list == null || list.size() == 0) {
            adapter.setEmptyView(View.inflate(getActivity(), R.layout.empty_view, null));
        }
    }

}
