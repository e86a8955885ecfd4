/*
 * Shows a paged book list for one category, filtered by a SearchParam taken from the launching
 * intent. loadData asks bookListPresenter for the category's sub-types and starts an auto refresh.
 * onRefresh and onLoadMore send every filter field with the page to bookListPresenter. Results
 * arrive through showItems, which replaces the list, and showData, which appends and advances
 * page. onResult takes both the sub-type list and trial-read answers. The sub-types feed the
 * FilterView and a FilterPopup built on first use, and tapping a book either opens its detail page
 * or checks remaining reads first.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.bean.book.BookBean;
import com.jaltafen.nightreading.bean.book.BookTypeTwo;
import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.bean.user.UserInfoExtend;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.NumberFormatUtil;
import com.jaltafen.nightreading.view.view.FilterView;
import com.jaltafen.nightreading.view.view.popupwindow.FilterPopup;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zy.core.utils.ToastUtil;

import java.util.List;

public class CategoryListActivity extends BaseActivity implements DataView, ListDataView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.filter_view)
    FilterView mFilterView;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_shaixuan_type)
    TextView tvShaiXuanType;
    @BindView(R.id.view_status)
    View viewStatus;

    /**
     * Filter state for every list request; initView replaces a missing extra with a new
     * SearchParam, so it is not null after that.
     */
    SearchParam searchParam;
    /**
     * page starts at 1; refresh resets it to 1, and each load-more asks for the page after it and
     * raises it when that page arrives, so the second page asks for page 2 with 10 items.
     */
    private int pageSize = 10;
    private int page = 1;
    private BookListAdapter bookListAdapter;
    /**
     * typeAdapter and filterPopup are created together on the first popup request and then reused.
     */
    CategoryAdapter typeAdapter;

    FilterPopup filterPopup;
    private List<BookTypeTwo> bookTypes;
    /**
     * Set only on the category-119 path of openBook.
     */
    private BookBean selectedBook;

    void openBook(BookBean bookBean) {
        // 119分类的书先查询剩余阅读次数
        if (119 == bookBean.getDict_id_1()) {
            // Saved before the check because the answer comes later through onResult, which has no
            // other way to know which book was tapped.
            selectedBook = bookBean;
            AppHelper.readWithTrialCheck(this, bookBean,commonPresenter);
        } else {
            // Other categories go straight to the detail page by id.
            AppHelper.openBookDetail(this, bookBean.getId());
        }

    }

    private void showFilterPopup() {
        if (searchParam != null) {
            // No filter popup for a list without a category, and none until onResult has delivered
            // bookTypes.
            if (searchParam.getDict_id_1() == 0) {
                return;
            }
            if (null!=bookTypes){
                if (null == filterPopup) {
                    typeAdapter = new CategoryAdapter(bookTypes);
                    filterPopup = new FilterPopup(this, typeAdapter, new StatusFilterClickListener(this));

                }
                // toggle anchors on tvShaixuan even when tv_shaixuan_type was the tapped view.
                filterPopup.toggle(tvShaixuan);
            }
        }
    }

    @Override
    public void onResult(Object data) {
        // A List result is taken to be the sub-type list and goes to both bookTypes and the filter
        // view.
        if (data instanceof List) {
            bookTypes = (List<BookTypeTwo>) data;
            mFilterView.setSubTypeList(bookTypes);
        } else if (data instanceof UserInfoExtend) {
            UserInfoExtend userInfoExtend = (UserInfoExtend) data;
            // Example: 3 remaining reads open selectedBook in the reader; 0 shows the no-times
            // toast instead.
            if (userInfoExtend.getRemaining_can_read_times() > 0) {
                AppHelper.openReader(this, selectedBook);
            } else {
                ToastUtil.showResShort(this, R.string.read_no_times);
            }
        }
    }

    @Override
    public void showItems(Object data) {
        // Replaces the whole list, then finishes the refresh; an empty or null list shows the
        // empty view.
        List list = (List) data;
        bookListAdapter.setNewData(list);
        onRefreshFinished(bookListAdapter, refreshLayout, list);
    }

    @Override
    public void showData(Object data) {
        // Counts the requested page as loaded even when it comes back empty; the empty case then
        // marks no more data through onLoadMoreFinished.
        page++;
        List list = (List) data;
        bookListAdapter.addData(list);
        onLoadMoreFinished(bookListAdapter, refreshLayout, list);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_categroy_list);
    }

    @Override

    protected void loadData() {
        // Sub-types are fetched only for a real category; refreshLayout.autoRefresh() then starts the first
        // page load either way.
        if (searchParam != null) {
            if (searchParam.getDict_id_1() != 0) {
                bookListPresenter.loadSubTypes(searchParam.getDict_id_1());
            }

        }
        refreshLayout.autoRefresh();

    }

    @Override
    protected void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        // Unlike Base2Activity, no status bar colour is set, and viewStatus is handed to titleBar
        // instead of statusBarView.
        immersionBar.titleBar(viewStatus);
        immersionBar.init();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // ACTIVITY_TITLE_NAME and SEARCH_PARAM are the extras a caller sets; a missing title
        // leaves the title text empty.
        String activityName = intent.getStringExtra("ACTIVITY_TITLE_NAME");
        intent.getBooleanExtra("FILTER_VISIBLE", true);
        searchParam = intent.getParcelableExtra("SEARCH_PARAM");
        if (searchParam == null) {
            searchParam = new SearchParam();
        }
        tvTitle.setText(activityName);


        // The adapter starts with no data; the first auto refresh from loadData fills it.
        bookListAdapter = new BookListAdapter();
        recyclerView.setAdapter(bookListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);


        mFilterView.setline1Visible(View.GONE);
        mFilterView.setSearchParam(searchParam);
        mFilterView.setSearchFilterLisnter(new CategoryFilterListener(this));


    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reset before the request so the refresh asks for page 1 and later load-mores start again
        // from page 2.
        page = 1;
        this.bookListPresenter.refreshBookList(searchParam.getDict_id_1(), searchParam.getDict_id_2(), searchParam.getBook_name_author(),
                searchParam.getIs_sexy(), searchParam.getIs_featured(), searchParam.getIs_man(), searchParam.getIs_woman(),
                searchParam.getIs_day_update(), searchParam.getIs_vip(), searchParam.getIs_up_already(), searchParam.getIs_hot(),
                searchParam.getIs_finished(), searchParam.getOrder_by(), pageSize, page);
    }

    @OnClick({R.id.fl_back, R.id.fl_search, R.id.tv_shaixuan, R.id.tv_shaixuan_type})
    public void onViewClicked(View view) {
        // Both filter texts open the same popup; back and search need no state.
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.fl_search:
                AppHelper.openSearch(this);
                break;
            case R.id.tv_shaixuan:
            case R.id.tv_shaixuan_type:
                showFilterPopup();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raised only when the page arrives, so after a failed load the next attempt asks for the
        // same page.
        this.bookListPresenter.loadMoreBookList(searchParam.getDict_id_1(), searchParam.getDict_id_2(), searchParam.getBook_name_author(),
                searchParam.getIs_sexy(), searchParam.getIs_featured(), searchParam.getIs_man(), searchParam.getIs_woman(), searchParam.getIs_day_update(),
                searchParam.getIs_vip(), searchParam.getIs_up_already(), searchParam.getIs_hot(), searchParam.getIs_finished(), searchParam.getOrder_by(), pageSize, page + 1);

    }

    /**
     * Binds rows from item_category_list_item; items are untyped, so each is cast to BookBean in
     * convert.
     */
    class BookListAdapter extends BaseQuickAdapter {
        final CategoryListActivity activity = CategoryListActivity.this;
        public BookListAdapter() {
            super(R.layout.item_category_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            BookBean bookBean = (BookBean) item;
            AppHelper.loadImageWithPlaceholder(mContext, bookBean.getBook_picture_url(), helper.getView(R.id.iv_cover_1));
            helper.setText(R.id.tv_name_1, bookBean.getBook_name());
            helper.setText(R.id.tv_intro, bookBean.getIntroduction());
            // Category name and author share one line: a category X by author Y shows as "X | Y".
            helper.setText(R.id.tv_author_1, bookBean.getDict_name_1() + " | " + bookBean.getAuthor());
            // The read count goes through NumberFormatUtil as a string, with false as its second
            // argument, followed by a fixed suffix.
            helper.setText(R.id.tv_read_no, NumberFormatUtil.formatCount(String.valueOf(bookBean.getRead_times()), false) + "\u6d4f\u89c8");
            // A new listener is set on each bind, tied to this row's book, so a recycled row opens
            // the book it now shows.
            helper.itemView.setOnClickListener(new CategoryBookClickListener(this, bookBean));
        }
    }

    /**
     * Lists the sub-types in the filter popup, showing each one's selected flag.
     */
    public class CategoryAdapter extends BaseQuickAdapter {
        final CategoryListActivity activity = CategoryListActivity.this;
        public CategoryAdapter(List dateList) {
            super(R.layout.item_popup_filter_recycler_view_item, dateList);
        }

        @Override
        protected void convert(BaseViewHolder helper, final Object item) {
            final BookTypeTwo bookTypeTwo = (BookTypeTwo) item;
            helper.setText(R.id.tv_type, bookTypeTwo.getName());
            // Set in both branches because a recycled row would otherwise keep the previous item's
            // selection.
            if (bookTypeTwo.isSelected()) {
                helper.getView(R.id.tv_type).setSelected(true);
            } else {
                helper.getView(R.id.tv_type).setSelected(false);
            }
            helper.itemView.setOnClickListener(new CategoryTypeClickListener(this, bookTypeTwo));
        }
    }
}
