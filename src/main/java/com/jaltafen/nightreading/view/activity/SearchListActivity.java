/*
 * Runs a book search screen with a keyword box, a search-history list, an optional filter panel
 * and a paged, pull-to-refresh result list. The search settings arrive in the launching intent as
 * a SearchParam, which is shared with the filter panel and written by search(). Every refresh or
 * load-more reads all of that object's fields. A refresh replaces the list through showItems and a
 * load-more appends through showData, and page only moves forward when a page arrives. Tapping a
 * book in category 119 first checks remaining reads, which are answered in onResult; other books
 * open their detail page.
 */
package com.jaltafen.nightreading.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.jaltafen.nightreading.adapter.HistoryAdapter;
import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.bean.FilterInitBean;
import com.jaltafen.nightreading.bean.book.BookBean;
import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.bean.user.UserInfoExtend;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.NumberFormatUtil;
import com.jaltafen.nightreading.util.SharedPrefs;
import com.jaltafen.nightreading.util.KeyboardUtil;
import com.jaltafen.nightreading.view.view.ClearEditText;
import com.jaltafen.nightreading.view.view.FilterView;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zy.core.utils.ToastUtil;

import java.util.List;

public class SearchListActivity extends BaseActivity implements DataView, OnRefreshListener, OnLoadMoreListener, ListDataView {
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.left_btn)
    LinearLayout leftBtn;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.filter_view)
    FilterView filterView;
    private SearchResultAdapter resultAdapter;
    /**
     * Read from the intent in loadData. search() writes the keyword into it, and onRefresh and
     * onLoadMore read every filter field from it, so it must be set before any refresh runs.
     */
    SearchParam searchParam;
    /**
     * Set from the intent and replaced by each non-empty search.
     */
    String keyword;
    /**
     * Book waiting for the remaining-reads answer; openBook sets it and onResult reads it.
     */
    private BookBean selectedBook;

    /**
     * Last page shown. It starts at 1, onRefresh resets it to 1, and only showData raises it.
     */
    private int page = 1;
    private int pageSize = 10;
    HistoryAdapter historyAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_search_list);
    }


    private void initData() {

        // The filter panel is on unless the stored flag is false. When it is off, the panel is
        // hidden and never receives the param or the listener.
        boolean isFilterVisible = SharedPrefs.getInstance().getBoolean("SEARCH_FILTER_VISIABLE", true);
        if (!isFilterVisible) {
            filterView.setVisibility(View.GONE);
            return;
        }
        FilterInitBean filterInitBean = getIntent().getParcelableExtra("SEARCH_PARAM_FILTERINITBEAN");
        filterView.setViewSetting(filterInitBean);
        filterView.setSearchParam(searchParam);
        filterView.setSearchFilterLisnter(new SearchFilterCallback(this));
    }


    /**
     * Each touch on the search box shows and reloads the history list. Returning false leaves the
     * touch unconsumed, so the box still gets focus and the cursor as usual.
     */
    @OnTouch(R.id.et_search)
    public boolean onTouched(View view) {
        if (view.getId() == R.id.et_search) {
            rvHistory.setVisibility(View.VISIBLE);
            historyAdapter.loadHistory();
        }
        return false;
    }

    @OnClick({R.id.left_btn, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_btn:
                // Back first closes an open history list; only a press with the list hidden
                // finishes the screen.
                if (rvHistory.getVisibility() == View.VISIBLE) {
                    rvHistory.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.tv_right:
                // This local shadows the field; search() copies it into the field only when it is
                // non-empty.
                String keyword = etSearch.getText().toString();
                search(keyword);
                break;
        }
    }

    void search(String keyword) {
        // The keyboard is hidden even when the keyword is refused. TextUtils.isEmpty treats both
        // null and "" as empty.
        KeyboardUtil.hideKeyboard(this);
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToastShort(this, "输入框不能为空");
            return;
        }
        rvHistory.setVisibility(View.GONE);
        this.keyword = keyword;
        // The keyword must go into searchParam as the name-or-author filter before autoRefresh,
        // because onRefresh reads it from there.
        searchParam.setBook_name_author(keyword);
        // autoRefresh triggers onRefresh, which starts again at page 1 with the new keyword.
        refreshLayout.autoRefresh();
        historyAdapter.addHistory(keyword);
        if (rvHistory.getVisibility() == View.VISIBLE) {
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void loadData() {
        // Without SEARCH_PARAM the method stops here, with no filter setup and no first load, so
        // the result list stays empty.
        searchParam = getIntent().getParcelableExtra("SEARCH_PARAM");
        keyword = getIntent().getStringExtra("SEARCH_KEY_WORD");
        if (searchParam == null) {
            return;
        }
        if (!TextUtils.isEmpty(keyword)) {
            // Prefills the box and puts the cursor after the last character, e.g. at index 5 for a
            // five-character keyword.
            etSearch.setText(keyword);
            etSearch.setSelection(keyword.length());
        }
        // initData must run after searchParam is read, because it hands that object to the filter
        // panel.
        initData();
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.tab_bg);
        immersionBar.statusBarView(viewStatus);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void initView() {
        resultAdapter = new SearchResultAdapter();
        recyclerView.setAdapter(resultAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        historyAdapter = new HistoryAdapter();
        rvHistory.setAdapter(historyAdapter);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        // The history footer gets its own click listener, set apart from the item click listener
        // attached below.
        View footView = View.inflate(this, R.layout.item_search_history_footer, null);
        historyAdapter.setFooterView(footView);
        footView.setOnClickListener(new SearchListClickListener(this));

        etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        etSearch.addTextChangedListener(new SearchTextWatcher2(this));
        historyAdapter.setOnItemClickListener(new HistoryItemClickListener(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always starts over at page 1. It sends the 13 filter fields, the page size of
        // 10 and the page, and its results pair with showItems.
        page = 1;
        super.bookListPresenter.refreshBookList(searchParam.getDict_id_1(), searchParam.getDict_id_2(), searchParam.getBook_name_author(), searchParam.getIs_sexy(), searchParam.getIs_featured(), searchParam.getIs_man(),
                searchParam.getIs_woman(), searchParam.getIs_day_update(), searchParam.getIs_vip(), searchParam.getIs_up_already(), searchParam.getIs_hot(), searchParam.getIs_finished(), searchParam.getOrder_by(),
                pageSize, page);
    }



    /**
     * Load-more callback; asks for the next page, and page goes up only when it arrives, so a
     * failed request is asked for again.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Right after a refresh, page is 1, so this asks for page 2. showData then raises page to
        // 2, and the next load-more asks for 3.
        super.bookListPresenter.loadMoreBookList(searchParam.getDict_id_1(), searchParam.getDict_id_2(), searchParam.getBook_name_author(), searchParam.getIs_sexy(), searchParam.getIs_featured(), searchParam.getIs_man(),
                searchParam.getIs_woman(), searchParam.getIs_day_update(), searchParam.getIs_vip(), searchParam.getIs_up_already(), searchParam.getIs_hot(), searchParam.getIs_finished(), searchParam.getOrder_by(),
                pageSize, page + 1);
    }


    @Override
    public void onResult(Object data) {
        if (data instanceof UserInfoExtend) {
            // Only a user-info answer is handled. A count above zero opens the reader for
            // selectedBook; zero or less shows the no-reads message.
            long canReadTimes = ((UserInfoExtend) data).getRemaining_can_read_times();
            if (canReadTimes > 0) {
                AppHelper.openReader(this, selectedBook);
            } else {
                ToastUtil.showResShort(this, R.string.read_no_times);
            }
        }
    }

    @Override
    public void showItems(Object data) {
        // Unchecked cast: the data must be a List of BookBean, or null.
        List<BookBean> list = (List<BookBean>) data;
        // The refresh state is finished with the same list, null included, before the list is
        // shown.
        onRefreshFinished(resultAdapter, refreshLayout, list);
        if (list != null && list.size() > 0) {
            // Only the first book is flagged as the title, so the result header appears once,
            // above the first row.
            BookBean bookBean = list.get(0);
            bookBean.setTitle(true);
        }
        resultAdapter.setNewData(list);
    }

    @Override
    public void showData(Object data) {
        // page rises only here, once a load-more page has arrived.
        page++;
        List<BookBean> list = (List<BookBean>) data;
        onLoadMoreFinished(resultAdapter, refreshLayout, list);
        // Appended rows never carry the title flag, so no second header appears.
        resultAdapter.addData(list);
    }


    /**
     * Binds each BookBean to an item_city_you_like row and shows the result header on the flagged
     * row only.
     */
    class SearchResultAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {
        final SearchListActivity activity = SearchListActivity.this;

        public SearchResultAdapter() {
            super(R.layout.item_city_you_like);
        }

        @Override
        protected void convert(BaseViewHolder holder, BookBean book) {
            RelativeLayout rlColumn = holder.getView(R.id.rl_column);

            if (book.isTitle()) {
                holder.setText(R.id.tv_column_name, "查询结果");
                holder.setImageResource(R.id.iv_column_img, R.mipmap.icon_search_result);
                rlColumn.setVisibility(View.VISIBLE);
            } else {
                // Rows are recycled, so every unflagged book clears the header text and hides the
                // header.
                holder.setText(R.id.tv_column_name, "");
                rlColumn.setVisibility(View.GONE);
            }

            AppHelper.loadImageWithPlaceholder(mContext, book.getBook_picture_url(), holder.getView(R.id.iv_cover_1));
            holder.setText(R.id.tv_name_1, book.getBook_name());
            holder.setText(R.id.tv_intro, book.getIntroduction());
            // Shows the category name and the author joined as "category | author".
            holder.setText(R.id.tv_author_1, book.getDict_name_1() + " | " + book.getAuthor());
            // The read count is formatted from its string form and followed by the views suffix.
            holder.setText(R.id.tv_read_no, NumberFormatUtil.formatCount(String.valueOf(book.getRead_times()), false) + "浏览");
            // A new listener is attached on each bind, so a click always refers to the book the
            // row now shows.
            holder.getView(R.id.rl_item_content).setOnClickListener(new SearchBookClickListener(this, book));
        }
    }


    /**
     * selectedBook must be set before the check, because onResult reads it when the answer
     * comes back.
     */
    void openBook(BookBean book) {
        // Category 119 goes through the remaining-reads check answered in onResult
        if (119 == book.getDict_id_1()) {
            selectedBook = book;
            AppHelper.readWithTrialCheck(this, book, commonPresenter);
        } else {
            // Any other category opens the detail page by id, with no read check and selectedBook
            // left as it was.
            AppHelper.openBookDetail(this, book.getId());
        }
    }


}
