package com.jaltafen.nightreading.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaltafen.nightreading.bean.NoticeBean;
import com.jaltafen.nightreading.mvp.view.ListDataView;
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

/**
 * 公告
 **/
public class NoticeFragment extends LazyFragment implements ListDataView, OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private NoticeAdapter adapter;
    private int pageSize = 10;
    private int pageNum = 1;
    private Unbinder unbinder;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    private void initViews(){
        adapter = new NoticeAdapter();
        // Sets the adapter before the layout manager; both must exist before the first page
        // arrives in showItems.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    // Releases the view bindings
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView(); unbind nulls the bound views and throws if called twice for one
        // binding.
        unbinder.unbind();
    }

    // Inflates the layout, binds the views and sets up the list
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        // Binding must happen before initViews, which uses recyclerView and refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        tryLazyLoad();
        return view;
    }

    // Pull to refresh: reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging so the next load-more asks for page 2; pages start at 1.
        pageNum = 1;
        presenter.refreshNoticeList(pageSize, pageNum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showItems(Object o) {
        // Unchecked cast: the presenter must deliver a List of NoticeBean or this fails when the
        // adapter binds rows.
        List<NoticeBean> list = (List<NoticeBean>)o;
        // Replaces all rows, discarding pages loaded before the refresh.
        adapter.setNewData(list);
        finishRefresh(adapter,refreshLayout,list);
    }

    @Override
    public void showData(Object o) {
        pageNum++;
        List<NoticeBean> list = (List<NoticeBean>)o;
        // Appends the page after the existing rows; pageNum now counts it.
        adapter.addData(list);
        finishLoadMore(adapter,refreshLayout,list);
    }

    public void onEmpty() {
        //无需操作
    }

    @Override
    protected void onLazyLoad() {
        // Starts the refresh through the layout, which calls onRefresh and requests page 1.
        refreshLayout.autoRefresh();
    }

    // Load more: request the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page after pageNum, so page 1 loaded by refresh is followed by page 2.
        presenter.loadMoreNoticeList(pageSize, pageNum + 1);
    }

    private void tryLazyLoad(){
    }

    class NoticeAdapter extends BaseQuickAdapter {

        public NoticeAdapter() {
            super(R.layout.item_notice_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object obj) {
            NoticeBean bean = (NoticeBean) obj;
            helper.setText(R.id.tv_book_name, bean.getBroadcast_title());
            // add_time is in seconds; multiplying by 1000L as a long gives milliseconds, e.g.
            // 1600000000 becomes 1600000000000.
            helper.setText(R.id.tv_time, DateUtil.formatDate(new Date(bean.getAdd_time() * 1000L), "yyyy-MM-dd HH:mm:ss"));

            TextView textView = helper.getView(R.id.tv_author);
            // The flagged fromHtml overload exists only from Android N; older versions use the
            // single-argument form.
            textView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(bean.getBroadcast_content(), Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(bean.getBroadcast_content()));
            // A new listener per bind keeps the click tied to the bean now shown in this recycled
            // row.
            helper.itemView.setOnClickListener(new NoticeItemClickListener(this,bean));
        }
    }
}
