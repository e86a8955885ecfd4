/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. onLazyLoad starts
 * an automatic refresh; onRefresh asks for page 1, and showItems replaces the adapter's data with
 * it. onLoadMore asks for page pageIndex + 1, and showData appends the result and then advances
 * pageIndex, so pageIndex counts the pages already shown. For example, after the first page
 * pageIndex is 1, load-more requests page 2, and when it arrives pageIndex becomes 2.
 */
package com.jaltafen.nightreading.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.bean.MessageBean;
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

public class MsgFragment extends LazyFragment implements ListDataView, OnRefreshListener, OnLoadMoreListener, DataView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MsgAdapter adapter;

    private Unbinder unbinder;
    /**
     * Each request asks for 10 items; pageIndex starts at 1 and is set back to 1 on every refresh.
     */
    private int pageSize = 10, pageIndex = 1;

    public static MsgFragment newInstance() {
        return new MsgFragment();
    }

    private void initRecyclerView() {
        adapter = new MsgAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both listeners are this fragment, so refresh and load-more gestures call onRefresh and
        // onLoadMore below.
        refreshLayout.setOnRefreshListener(this);//刷新回调
        refreshLayout.setOnLoadMoreListener(this);//加载回调

    }

    private void tryLazyLoad() {

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recyclerView and refreshLayout on this fragment.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //创建fragment的layout
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();//设置RecyclerView

        tryLazyLoad();

        return view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always restarts from page 1. showItems then replaces the list instead of
        // appending to it.
        pageIndex = 1;
        super.presenter.loadMessages(super.user.getId(), pageSize, pageIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showItems(Object data) {
        List<MessageBean> mListLoaded = (List<MessageBean>) data;
        // Replacing the data rather than adding is what lets a refresh drop rows from earlier
        // pages.
        adapter.setNewData(mListLoaded);
        super.finishRefresh(adapter, refreshLayout, mListLoaded);
    }

    @Override
    public void showData(Object data) {
        // pageIndex advances only when a page has arrived; if a load-more never calls back, the
        // next attempt asks for the same page again.
        pageIndex++;
        List<MessageBean> mListLoaded = (List<MessageBean>) data;
        adapter.addData(mListLoaded);
        super.finishLoadMore(adapter, refreshLayout, mListLoaded);
    }

    @Override
    protected void onLazyLoad() {
        // SmartRefreshLayout's autoRefresh plays the refresh header and calls onRefresh, so the
        // first page loads through the same path as a pull gesture.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Each load-more asks for the next page; the page advances when it arrives.
        super.presenter.loadMoreMessages(user.getId(), pageSize, pageIndex + 1);
    }

    @Override
    public void onResult(Object data) {

    }

    /**
     * 消息列表适配器
     */
    class MsgAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
        final MsgFragment fragment = MsgFragment.this;

        public MsgAdapter() {
            super(R.layout.item_messagge_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageBean item) {
            MessageBean bean = item;
            helper.setText(R.id.tv_book_name,bean.getMessage_title());
            helper.setText(R.id.tv_author,bean.getMessage_content());
            // Send time is in seconds and is multiplied by 1000L to get milliseconds in a long; as
            // an int, any value above 2,147,483 seconds would overflow after multiplying.
            helper.setText(R.id.tv_time, DateUtil.formatDate(new Date(bean.getSend_time() * 1000L),"yyyy-MM-dd HH:mm:ss"));
            int readStatus = bean.getIs_read();
            View pointView = helper.getView(R.id.view_point);

            // The dot is shown only when is_read equals 2; the else branch hides it, so a recycled
            // row does not keep the dot of its earlier item.
            if(2 == readStatus){
                pointView.setVisibility(View.VISIBLE);
            }else {
                pointView.setVisibility(View.GONE);
            }

            // A fresh listener is set on each bind so the click always carries the bean and holder
            // of the row now shown in this view.
            helper.itemView.setOnClickListener(new MessageItemClickListener(this, bean, helper));
        }
    }
}
