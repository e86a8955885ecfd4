/*
 * Shows the user's withdrawal history as a paged list with a total above it. A refresh resets
 * pageNo to 1 and asks the presenter for the first page and the total; a load-more asks for pageNo
 * + 1. Results come back through the view callbacks: onResult carries the total, showItems
 * replaces the rows and showData appends a page and advances pageNo.
 */
package com.jaltafen.nightreading.view.activity;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.bean.WithdrawBean;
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

public class WithdrawListActivity extends Base2Activity implements DataView, ListDataView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String title;
    private WithdrawListAdapter adapter;
    /**
     * Number of rows asked for per request; pageNo below is the last page received.
     */
    private int pageSize = 10;
    private int pageNo = 1;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_withdraw_list);
    }

    @Override
    protected void loadData() {
        // The request itself is made in onRefresh, which initView registers as the refresh
        // listener.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        title = "提现记录";
        setHeaderTitle(title);
        adapter = new WithdrawListAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onResult(Object data) {
        // Only an Integer payload counts as the withdrawal total; it also tints the header's right
        // text light red, and anything else is ignored.
        if (data instanceof Integer) {
            tvSum.setText(String.valueOf(data));
            headView.setRightTextColor(ContextCompat.getColor(this, R.color.light_red));
        }
    }

    @Override
    public void showItems(Object data) {
        // A first-page response replaces all rows, then the adapter, layout and rows go to the
        // base class's onRefreshFinished.
        if (data instanceof WithdrawBean) {
            WithdrawBean bean = (WithdrawBean) data;
            List<WithdrawBean.ResultBean.ListBean> beans = bean.getResult().getList();
            adapter.setNewData(beans);

            onRefreshFinished(adapter, refreshLayout, beans);
        }
    }

    @Override
    public void showData(Object data) {
        // A later page is appended to the rows already shown, and the base class's
        // onLoadMoreFinished is given the new rows.
        if (data instanceof WithdrawBean) {
            pageNo++;
            WithdrawBean bean = (WithdrawBean) data;
            List<WithdrawBean.ResultBean.ListBean> beans = bean.getResult().getList();
            adapter.addData(beans);
            onLoadMoreFinished(adapter, refreshLayout, beans);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up when the page arrives, so the second page requested is 2 and a
        // failed one is requested again.
        super.commonPresenter.loadMoreWithdrawList(user.getId(), pageSize, pageNo + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting here makes the next load-more ask for page 2 whatever was loaded before.
        pageNo = 1;
        super.commonPresenter.loadWithdrawList(user.getId(), pageSize, pageNo);
        super.commonPresenter.loadWithdrawTotal(user.getId());
    }

    /**
     * Raw-typed adapter: convert casts each item to WithdrawBean.ResultBean.ListBean, so no other
     * type may be added.
     */
    class WithdrawListAdapter extends BaseQuickAdapter {

        public WithdrawListAdapter() {
            super(R.layout.item_withdraw_list_item_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            WithdrawBean.ResultBean.ListBean bean = (WithdrawBean.ResultBean.ListBean) item;
            helper.setText(R.id.tv_gold, String.valueOf(bean.getWithdraw_count()));
            // withdraw_time is in seconds and Date needs milliseconds; the long literal 1000L
            // keeps the product from overflowing an int, which 3,000,000 times 1000 would do.
            helper.setText(R.id.tv_time, DateUtil.formatDate(new Date(bean.getWithdraw_time() * 1000L), "yyyy-MM-dd HH:mm"));
            helper.setText(R.id.tv_remark, bean.getRemark());
        }
    }

}
