/*
 * Shows a book's chapters in a refreshable list, loading them a page at a time through the
 * inherited book presenter and sorting each result before display. Opening the screen triggers a
 * refresh, which asks for the current page; the presenter answers through showChapterList or
 * showChapterPage, each of which refills the chapter list and the adapter. On the first page
 * result the total chapter count also fills a spinner with 20-chapter ranges. onResult opens the
 * reader when the user still has reads left.
 */
package com.jaltafen.nightreading.view.activity;

import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.mvp.view.BookDetailView;
import com.jaltafen.nightreading.bean.ChapterPageBean;
import com.jaltafen.nightreading.bean.book.BookDetail;
import com.jaltafen.nightreading.bean.book.BookMarkBean;
import com.jaltafen.nightreading.bean.book.ChapterBean;
import com.jaltafen.nightreading.bean.book.ChapterBean2;
import com.jaltafen.nightreading.bean.user.UserInfoExtend;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zy.core.utils.DensityUtil;
import com.zy.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements several presenter view interfaces; only the chapter, page and result callbacks do
 * work, the bookmark and item callbacks are empty.
 */
public class ChapterListActivity extends Base2Activity implements ListDataView, OnRefreshListener, OnLoadMoreListener, DataView, BookDetailView {

    BookDetail bookDetail;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    @BindView(R.id.view_spinner)
    AppCompatSpinner viewSpinner;
    @BindView(R.id.iv_going)
    ImageView ivGong;

    /**
     * pageIndex is 1-based and only ever increases: onLoadMore advances it and onRefresh reuses
     * whatever value it holds.
     */
    int pageIndex = 1;
    int pageSize = 20;
    int chapterIndex;

    ChapterAdapter adapter;

    ChapterPageBean pageBean;


    @Override
    public void showData(Object obj) {
        // Only ends the load-more indicator; the list and adapter stay untouched.
        refreshLayout.finishLoadMore();
        ChapterBean chapterBean = (ChapterBean) obj;
    }

    ArrayAdapter<String> spinnerAdapter;

    /**
     * Parallel to spinnerLabels: entry i holds the 1-based group number i+1 for label i.
     */
    List<String> spinnerLabels = new ArrayList();

    List<Integer> spinnerValues = new ArrayList<>();

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_chapter_list);

    }

    @Override
    protected void loadData() {
        handler = new Handler();
        page = 1;
        // The automatic refresh calls onRefresh, which sends the first chapter request.
        refreshLayout.autoRefresh();
    }

    private LinearLayoutManager layoutManager;
    int page;

    @Override
    protected void initView() {
        bookDetail = getIntent().getParcelableExtra("BOOK_DATA");
        // An empty BookDetail keeps the later getId and openReader calls from receiving a null
        // book when no extra was passed.
        if (bookDetail == null) {
            bookDetail = new BookDetail();
        }
        setHeaderTitle("目录");
        adapter = new ChapterAdapter();
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(false);
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        initData();
    }

    private void initData() {
        ivGong.setOnClickListener(new ChapterSortClickListener(this));
    }

    List<ChapterBean2> chapters = new ArrayList<>();

    Handler handler;


    /**
     * Set to 1 after the first page result so buildChapterRanges, which appends without clearing,
     * fills the spinner only once.
     */
    private int hasLoaded = 0;


    // One spinner entry per block of 20 chapters, e.g. "1-20", "21-40", ...
    private void buildChapterRanges(int totalCount) {
        // Example: totalCount 45 gives groupCount 2, labels "1-20" and "21-40", then the remainder
        // 5 adds "41-45", and spinnerValues becomes 1, 2, 3.
        int groupCount = totalCount / 20;
        for (int i = 0; i < groupCount; i++) {
            spinnerLabels.add((20 * i + 1) + "-" + (20 * (i + 1)));
        }
        // A trailing entry is added only for a partial last group, so a multiple of 20 or 0 adds
        // none.
        if (totalCount % 20 != 0) {
            spinnerLabels.add((20 * groupCount + 1) + "-" + totalCount);
        }
        // Runs over the labels list as a whole, so it yields one value per label.
        for (int i = 1; i <= spinnerLabels.size(); i++) {
            spinnerValues.add(i);
        }
        spinnerAdapter = new ArrayAdapter<>(this, R.layout.custom_simple_spinner_item, spinnerLabels);
        spinnerAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        viewSpinner.setDropDownWidth(DensityUtil.dp2px(this, 120));
        viewSpinner.setDropDownVerticalOffset(DensityUtil.dp2px(this, 22));
        viewSpinner.setOnItemSelectedListener(new ChapterSpinnerListener(this));
        viewSpinner.setAdapter(spinnerAdapter);
    }


    @Override
    public void showChapterList(List<ChapterBean2> obj) {
        refreshLayout.finishRefresh();
        // A null list leaves the current chapters and the count label as they were.
        if (obj != null) {
            List<ChapterBean2> list = obj;
            tvChapter.setText(String.valueOf(list.size()));
            chapters.clear();
            // chapters is a separate list, so it keeps the received order while the list passed to
            // the adapter is sorted in place below.
            chapters.addAll(list);
            // Each chapter's index is its position in the received order, assigned before sorting
            // reorders the list.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIndex(i);
            }
            adapter.setNewData(sortChapters(list));
        }
    }


    @Override
    public void onRefresh(RefreshLayout layout) {
        // Requests the page at the current pageIndex, which is 1 until a load-more has advanced
        // it.
        super.bookListPresenter.getChapterList(bookDetail.getId(), pageSize, pageIndex);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Advanced before the request, so the first load-more asks for page 2.
        pageIndex++;
        super.bookListPresenter.loadChapterPage(bookDetail.getId(), pageSize, pageIndex);
    }

    @Override
    public void showChapterPage(ChapterPageBean pageBean) {
        refreshLayout.finishRefresh();
        this.pageBean = pageBean;
        // The total count both shows in the header label and, on the first call only, sizes the
        // spinner ranges.
        ChapterPageBean.ResultBean resultBean = this.pageBean.getResult();
        if (hasLoaded == 0) {
            buildChapterRanges(resultBean.getPageData().getTotalCount());
        }
        hasLoaded = 1;
        tvChapter.setText(String.valueOf(resultBean.getPageData().getTotalCount()));
        List<ChapterBean2> list = this.pageBean.getResult().getList();
        // Each page result replaces the shown chapters rather than appending to them.
        chapters.clear();
        chapters.addAll(list);
        adapter.setNewData(sortChapters(list));
    }

    @Override
    public void showItems(Object obj) {

    }

    @Override
    public void onResult(Object obj) {
        if (obj instanceof UserInfoExtend) {
            UserInfoExtend userInfoExtend = (UserInfoExtend) obj;
            // Opens the reader only while remaining reads are above zero; zero or less shows a
            // toast, and results of any other type are ignored.
            if (userInfoExtend.getRemaining_can_read_times() > 0) {
                AppHelper.openReader(this, this.bookDetail);
            } else {
                ToastUtil.showResShort(this, R.string.read_no_times);
            }
        }
    }

    @Override
    public void showBookMarks(List<BookMarkBean> obj) {

    }

    @Override
    public void onBookMarksDeleted(Object obj) {

    }

    @Override
    public void onBookMarkAdded(Object obj) {

    }

    /**
     * Sorts the given list in place and returns that same list, so the caller's list is reordered
     * too.
     */
    List<ChapterBean2> sortChapters(List<ChapterBean2> chapterBeans) {
        Collections.sort(chapterBeans, new ChapterComparator(this));
        return chapterBeans;
    }

    class ChapterAdapter extends BaseQuickAdapter<ChapterBean2, BaseViewHolder> {
        final ChapterListActivity activity = ChapterListActivity.this;

        public ChapterAdapter() {
            super(R.layout.item_chapter_item);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ChapterBean2 chapterBean) {
            baseViewHolder.setText(R.id.tv_chapter_title, chapterBean.getChapter_title());
            // Setting a new listener on each bind replaces the one left from an earlier item when
            // the row view is recycled.
            baseViewHolder.itemView.setOnClickListener(new ChapterItemClickListener(this, baseViewHolder));
        }
    }
}
