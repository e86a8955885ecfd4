/*
 * Shows one ranking as a paged vertical book list. loadData reads the title and ranking value from
 * the intent, then starts a refresh. A refresh asks the presenter for page 1, and a load-more asks
 * for the following page. The presenter answers through showItems, which replaces the list, and
 * showData, which appends to it.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.bean.TopBean.ContentsBean;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.NumberFormatUtil;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Paged ranking list; OnRefreshListener handles refresh and OnLoadMoreListener handles load-more.
 */
public class TopListActivity extends Base2Activity implements OnRefreshListener, OnLoadMoreListener, ListDataView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stays 0 unless loadData switches it to 2 when AppHelper reports adult content disabled; it
     * is sent with every request.
     */
    private int dataSource = 0;
    private BookListAdapter adapter;
    private int categoryValue;

    @Override
    protected void initView() {
        adapter = new BookListAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
        setHeaderTitle(getIntent().getStringExtra("CATEGROY_TITLE"));
        // A missing CATEGROY_VALUE extra leaves categoryValue at 0, which is then sent as the
        // ranking value.
        categoryValue = getIntent().getIntExtra("CATEGROY_VALUE", 0);
        if (!AppHelper.isAdultContentEnabled()) {
            dataSource = 2;
        }
        // Starts the first load through the refresh callback onRefresh, after categoryValue and
        // dataSource are set.
        refreshLayout.autoRefresh();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum goes up when the next page arrives and is reset to 1 by refresh; a failed
        // load-more leaves it as it was.
        super.bookListPresenter.loadMoreTopList(categoryValue, dataSource, pageSize, pageNum + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting here means a refresh after several load-mores starts again from page 1, and
        // the next load-more asks for page 2.
        pageNum = 1;
        super.bookListPresenter.loadTopList(categoryValue, dataSource, pageSize, pageNum);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_top_list);
    }

    @Override
    public void showItems(Object bookList) {
        // The result must be a List of ContentsBean; setNewData replaces everything shown, and the
        // base class then finishes the refresh with this page.
        List<ContentsBean> data = (List<ContentsBean>) bookList;
        adapter.setNewData(data);
        onRefreshFinished(adapter, refreshLayout, data);
    }

    @Override
    public void showData(Object bookList) {
        // Counting the page before appending keeps pageNum equal to the last page received; for
        // example, after a refresh (1) and one load-more it is 2, so the next request asks for
        // page 3.
        pageNum++;
        List<ContentsBean> data = (List<ContentsBean>) bookList;
        adapter.addData(data);
        onLoadMoreFinished(adapter, refreshLayout, data);
    }

    class BookListAdapter extends BaseQuickAdapter<ContentsBean, BaseViewHolder> {

        public BookListAdapter() {
            super(R.layout.item_city_you_like);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ContentsBean data) {
            RelativeLayout rl_column = baseViewHolder.getView(R.id.rl_column);
            // The column header of this item layout is hidden on every row here.
            rl_column.setVisibility(View.GONE);
            AppHelper.loadImageWithPlaceholder(mContext, data.getBook_picture_url(), baseViewHolder.getView(R.id.iv_cover_1));
            baseViewHolder.setText(R.id.tv_name_1, data.getBook_name());
            baseViewHolder.setText(R.id.tv_intro, data.getIntroduction());
            baseViewHolder.setText(R.id.tv_author_1, data.getDict_name_1() + " | " + data.getAuthor());
            // The read count is turned into text, formatted by NumberFormatUtil with false as its
            // second argument, and followed by a fixed suffix.
            baseViewHolder.setText(R.id.tv_read_no, NumberFormatUtil.formatCount(data.getRead_times() + "", false) + "浏览");
            baseViewHolder.itemView.setOnClickListener(new TopListItemClickListener(this, data));
        }

    }

}
