/*
 * Lists the users referred by the current user, ten per page, with pull-to-refresh and load-more.
 * loadData starts a refresh. onRefresh resets page to 1 and asks commonPresenter for that page,
 * and showItems replaces the list with the answer. onLoadMore asks for page + 1, and showData
 * appends the rows and only then raises page.
 */
package com.jaltafen.nightreading.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.bean.ShareUserBean;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.DateUtil;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Date;
import java.util.List;

public class ShareListActivity extends Base2Activity implements ListDataView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ShareUserAdapter adapter;
    private int pageSize = 10;
    /**
     * Last page shown; onRefresh resets it and only showData raises it.
     */
    private int page = 1;

    /**
     * Load-more asks for the next page and page goes up when it arrives, so the first load-more
     * asks for page 2 and a failed one is asked for again.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.commonPresenter.loadMoreShareUsers(user.getId(), pageSize, page + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // page is reset before the call, so this request and the later load-mores count from 1.
        super.commonPresenter.refreshShareUsers(user.getId(), pageSize, page);
    }


    @Override
    public void showItems(Object data) {
        List<ShareUserBean> list = (List<ShareUserBean>) data;
        // The refresh state is closed with the same list before that list replaces the adapter's
        // rows.
        onRefreshFinished(adapter, refreshLayout, list);
        adapter.setNewData(list);
    }

    @Override
    public void showData(Object data) {
        // Raising page only on arrival keeps it in step with the rows on screen.
        page++;
        List<ShareUserBean> list = (List<ShareUserBean>) data;
        onLoadMoreFinished(adapter, refreshLayout, list);
        adapter.addData(list);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_share_list);
    }


    /**
     * Triggers the refresh callback onRefresh, which loads page 1.
     */
    @Override
    protected void loadData() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        setHeaderTitle("我的推广");
        adapter = new ShareUserAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    class ShareUserAdapter extends BaseQuickAdapter<ShareUserBean, BaseViewHolder> {

        public ShareUserAdapter() {
            super(R.layout.item_share_list_item_view);
        }

        @Override
        protected void convert(BaseViewHolder holder, ShareUserBean uBean) {
            // The icon value is passed as a string to choose a local head-icon resource.
            holder.setImageResource(R.id.iv_head, AppHelper.getHeadIconRes(String.valueOf(uBean.getIco_picture())));
            holder.setText(R.id.tv_name, uBean.getLogin_name());
            holder.setText(R.id.tv_phone, uBean.getPhone());
            // create_time is in seconds. Multiplying by 1000L gives milliseconds as a long, so
            // large values cannot overflow an int; e.g. 1,000 s becomes 1,000,000 ms.
            holder.setText(R.id.tv_time, DateUtil.formatDate(new Date(uBean.getCreate_time() * 1000L), "yyyy-MM-dd"));
        }
    }
}
