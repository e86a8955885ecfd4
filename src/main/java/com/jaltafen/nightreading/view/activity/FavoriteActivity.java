/*
 * Shows the user's liked books page by page and lets several be deleted at once. Pull-to-refresh
 * asks the presenter for page 1, which showItems puts in place of all rows, and load-more asks for
 * the next page, which showData appends. The mode field is shared with the inner adapter: setMode
 * changes it and rebinds rows, and convert reads it to decide whether to show selection marks and
 * whether a tap toggles a row or opens its book. onResult handles the read-count answer for a book
 * being opened and shows a delete-success toast for any other result.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.bean.book.FavoriteBook;
import com.jaltafen.nightreading.bean.user.UserInfoExtend;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.DateUtil;
import com.jaltafen.nightreading.util.NumberFormatUtil;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zy.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Favorites list screen. mode is browseMode while browsing and pickMode while picking books to
 * delete.
 */
public class FavoriteActivity extends Base2Activity implements ListDataView, DataView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.view_status)
    View viewStatus;

    private FavoriteAdapter adapter;
    /**
     * True after a select-all tap marked every row; the next tap clears them all again.
     */
    private boolean selectAll;
    /**
     * Book waiting on the read-count check, set by openBook and read by onResult.
     */
    private FavoriteBook selectedBook;
    private int pageSize = 10;
    /**
     * Last page shown; load-more requests pageNum + 1 and only showData advances it.
     */
    private int pageNum = 1;
    /**
     * Mode values compared against mode; pickMode also shows the bottom bar with select-all and
     * delete.
     */
    private final int pickMode = 1;
    private final int browseMode = 2;
    /**
     * Starts as browseMode, so rows open books on tap and the selection marks stay hidden.
     */
    int mode = browseMode;

    /**
     * Returns to browsing: hides the bottom bar and rebinds rows so the selection marks disappear.
     */
    final void initData() {
        setMode(browseMode, View.GONE, "编辑");
    }

    /**
     * Collects the rows marked selected, removes them from the adapter's list and redraws, then
     * sends their source ids to the presenter. With an empty list it only returns to browse mode
     * and sends nothing.
     */
    final void deleteSelected() {
        List<FavoriteBook> selectedList = new ArrayList<>();
        List<FavoriteBook> list = adapter.getData();
        if (list.size() == 0) {
            initData();
            return;
        }
        for (FavoriteBook book : list) {
            if (book.isSelected()) {
                selectedList.add(book);
            }
        }
        // Rows are removed here, before any reply from the presenter.
        list.removeAll(selectedList);
        adapter.notifyDataSetChanged();
        //以逗号拼接被删除书籍的id
        StringBuilder sbBuilder = new StringBuilder();
        for (FavoriteBook readRecordBook : selectedList) {
            sbBuilder.append(readRecordBook.getSource_id()).append(",");
        }
        // Drops the trailing comma, e.g. ids 5 and 8 build "5,8," and become "5,8"; the length
        // check avoids deleteCharAt(-1) when nothing was selected.
        if (sbBuilder.length() > 0) {
            sbBuilder.deleteCharAt(sbBuilder.length() - 1);
        }
        commonPresenter.deleteFavorites(user.getId(), sbBuilder.toString());
    }

    /**
     * Both ids are wired in FavoriteActivity_ViewBinding, which routes their clicks here through a
     * debouncing listener.
     */
    @OnClick({R.id.tv_select_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                toggleSelectAll();
                break;
            case R.id.tv_delete:
                showDeleteDialog();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While picking (pickMode), back only leaves the pick mode; a second press closes the
        // screen.
        if (pickMode == mode) {
            initData();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_favorite);
    }

    @Override
    protected void loadData() {
        // Starts a refresh, so the first page is fetched by onRefresh rather than here.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        setHeaderTitleWithSubtitle("我的喜欢", "编辑");
        adapter = new FavoriteAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // A header tap enters pick mode from browsing, or goes back to browsing.
        headView.setmOnRightClickListener(() -> {
            if (browseMode == mode) {
                setMode(pickMode, View.VISIBLE, "取消");
            } else {
                setMode(browseMode, View.GONE, "编辑");
            }
        });
    }

    /**
     * Stores the mode before notifyDataSetChanged so the rebinding convert calls read the new
     * value; visibility applies to the bottom bar and headerTitle is passed as the header
     * subtitle.
     */
    void setMode(int mode, int visibility, String headerTitle) {
        this.mode = mode;
        adapter.notifyDataSetChanged();
        llBottomView.setVisibility(visibility);
        setHeaderTitleWithSubtitle("我的喜欢", headerTitle);
    }

    /**
     * selectAll is the state before this tap, so the same flag both sets the marks and flips the
     * label text.
     */
    private void toggleSelectAll() {
        // When adapter is null the loop is skipped, but the flag and the label below still flip.
        if (null != adapter) {
            for (FavoriteBook book : adapter.getData()) {
                if (!selectAll) {
                    book.setSelected(true);
                } else {
                    book.setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        }

        if (selectAll) {
            selectAll = false;
            tvSelectAll.setText("全选");
        } else {
            selectAll = true;
            tvSelectAll.setText("取消全选");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1.
        pageNum = 1;
        commonPresenter.getFavoriteList(user.getId(), pageSize, pageNum);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum is not changed here; showData increments it when the page arrives, e.g. after a
        // refresh pageNum is 1, this asks for 2, showData moves it to 2, and the next call asks
        // for 3.
        commonPresenter.loadMoreFavoriteList(user.getId(), pageSize, pageNum + 1);
    }

    @Override
    public void showItems(Object data) {
        List<FavoriteBook> array = (List<FavoriteBook>) data;
        adapter.setNewData(array);
        onRefreshFinished(adapter, refreshLayout, array);
    }

    @Override
    public void showData(Object data) {
        // Advancing only once appended data is in hand means a load that never reports back is
        // requested again at the same page.
        pageNum++;
        List<FavoriteBook> array = (List<FavoriteBook>) data;
        adapter.addData(array);
        onLoadMoreFinished(adapter, refreshLayout, array);
    }

    @Override
    public void onResult(Object data) {
        // A UserInfoExtend answers the read check begun in openBook: with remaining reads above 0
        // the reader opens selectedBook, otherwise a toast explains there are no reads left.
        if (data instanceof UserInfoExtend) {
            if (((UserInfoExtend) data).getRemaining_can_read_times() > 0) {
                AppHelper.openReader(this, selectedBook);
            } else {
                ToastUtil.showResShort(this, R.string.read_no_times);
            }
        } else {
            ToastUtil.showToastShort(this, "删除成功");
        }

    }

    /**
     * Nothing is deleted until the positive button is pressed; the negative button only dismisses.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("删除书籍");
        builder.setMessage("是否删除选中书籍?");
        builder.setPositiveButton("确定", (dialog, which) -> {
            deleteSelected();
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    private void openBook(FavoriteBook book) {
        // Books whose getDict_id_1() is 119 go through a read-count check before opening, and
        // selectedBook is stored first because onResult needs it when the answer arrives. All
        // others open their detail page by source id.
        if (119L == book.getDict_id_1()) {
            selectedBook = book;
            AppHelper.readWithTrialCheck(this, book, commonPresenter);
        } else {
            AppHelper.openBookDetail(this, book.getSource_id());
        }
    }

    /**
     * Inner class so convert can read the activity's mode and call setMode and openBook.
     */
    class FavoriteAdapter extends BaseQuickAdapter<FavoriteBook, BaseViewHolder> {

        public FavoriteAdapter() {
            super(R.layout.item_category_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, FavoriteBook item) {
            FavoriteBook book = item;
            AppHelper.loadImageWithPlaceholder(mContext, book.getBook_picture_url(), helper.getView(R.id.iv_cover_1));
            helper.setText(R.id.tv_name_1, book.getBook_name());
            helper.setText(R.id.tv_intro, book.getIntroduction());
            helper.setText(R.id.tv_author_1, book.getDict_name_1() + " | " + book.getAuthor());
            helper.setText(R.id.tv_read_no, NumberFormatUtil.formatCount(String.valueOf(book.getRead_times()), false) + "浏览");
            TextView tvDesc = helper.getView(R.id.tv_time);
            tvDesc.setVisibility(View.VISIBLE);
            // create_time is taken as seconds and multiplied into the milliseconds Date expects,
            // e.g. 1 becomes 1000 ms; the long literal keeps the product in long arithmetic.
            tvDesc.setText("喜欢时间: " + DateUtil.formatDate(new Date(book.getCreate_time() * 1000L), "yyyy-MM-dd HH:mm"));
            ImageView ivSelect = helper.getView(R.id.iv_delete_select);
            // Selection marks show only in pick mode, and their selected state comes from the
            // book, so it survives rebinding and scrolling.
            if (browseMode == FavoriteActivity.this.mode) {
                ivSelect.setVisibility(View.GONE);
            } else {
                ivSelect.setVisibility(View.VISIBLE);
            }
            if (book.isSelected()) {
                ivSelect.setSelected(true);
            } else {
                ivSelect.setSelected(false);
            }
            // A long press always lands in pick mode; returning false leaves the long press
            // unconsumed.
            helper.itemView.setOnLongClickListener(v -> {
                if (browseMode == FavoriteActivity.this.mode) {
                    setMode(pickMode, View.VISIBLE, "取消");
                } else {
                    setMode(pickMode, View.VISIBLE, "编辑");
                }
                return false;
            });
            // Listeners are set again on every bind, so the captured book is the row's current
            // item. In pick mode a tap toggles that book and redraws only its row; in browse mode
            // it opens the book.
            helper.itemView.setOnClickListener(v -> {
                if (pickMode == FavoriteActivity.this.mode) {
                    if (book.isSelected()) {
                        book.setSelected(false);
                    } else {
                        book.setSelected(true);
                    }
                    notifyItemChanged(helper.getAdapterPosition());
                } else {
                    openBook(book);
                }
            });
        }
    }
}
