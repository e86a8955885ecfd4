/*
 * Shows the user's downloaded books in a list that can be refreshed and paged, with a normal mode
 * for opening books and an edit mode for marking and deleting them. When logged in, refresh and
 * load-more go through commonPresenter, and the replies arrive in showItems and showData. Both of
 * those save the whole adapter list with AppHelper.saveDownloads, so the kept list follows what is
 * on screen. Guests get that kept list in one refresh instead. The mode field is shared by
 * changeMode, the back key and the adapter's convert and click handlers. onResult receives both
 * the read-times reply for a tapped book and the reply to a delete.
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
import com.jaltafen.nightreading.bean.book.DownloadBean;
import com.jaltafen.nightreading.bean.user.DataCenter;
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
 * Downloaded books. Logged-in users get the list from the server, which is also kept on the
 * device; guests see the kept list. mode 1 picks books to delete, mode 2 browses.
 */
public class DownloadActivity extends Base2Activity implements ListDataView, DataView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;

    /**
     * Built in initView; toggleSelectAll checks it for null because it can run before then.
     */
    private DownloadAdapter adapter;
    /**
     * Only tracks the label of tvSelectAll and flips only in toggleSelectAll, so marking rows one
     * by one does not change it.
     */
    private boolean selectAll;
    /**
     * The book tapped in normal mode, kept so onResult can open it once the read-times reply comes
     * back.
     */
    private DownloadBean selectedBook;
    private int pageSize = 10;
    /**
     * The last page loaded from the server: onRefresh resets it to 1 and showData raises it only
     * when a further page has arrived.
     */
    private int pageNum = 1;
    private final int modeEdit = 1;
    private final int modeNormal = 2;
    int mode = modeNormal;

    /**
     * Returns to normal mode, hides the bottom bar and sets the header subtitle back to "编辑"; the
     * rows' selected flags are left as they are.
     */
    final void initData() {
        changeMode(modeNormal, View.GONE, "编辑");
    }

    /**
     * Removes the marked rows locally and from the kept list, then on the server when logged in.
     */
    final void deleteSelected() {
        List<DownloadBean> selected = new ArrayList<>();
        List<DownloadBean> items = adapter.getData();
        // With nothing in the list there is nothing to delete, so the screen just leaves edit
        // mode.
        if (items.size() == 0) {
            initData();
            return;
        }
        for (DownloadBean item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        items.removeAll(selected);
        adapter.notifyDataSetChanged();
        // The kept list is rewritten from the remaining rows before any server call, so it changes
        // for guests and logged-in users alike.
        AppHelper.saveDownloads(this, items);

        //以逗号拼接被删除书籍的id
        StringBuilder sbBuilder = new StringBuilder();
        // Joins the ids with commas: ids 3 and 7 give "3,7" once the trailing comma is removed
        // below. With no row marked the string stays empty and is still sent when logged in.
        for (DownloadBean item : selected) {
            sbBuilder.append(item.getSource_id()).append(",");
        }
        if (sbBuilder.length() > 0) {
            sbBuilder.deleteCharAt(sbBuilder.length() - 1);
        }
        if (DataCenter.getInstance().isLogined()) {
            commonPresenter.deleteDownloads(user.getId(), sbBuilder.toString());
        }
    }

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
        // In edit mode, back leaves edit mode instead of closing the screen.
        if (modeEdit == mode) {
            initData();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_download);
    }

    @Override
    protected void loadData() {
        // Starts the refresh animation and, through the listener set in initView, runs onRefresh
        // for the first load.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        setHeaderTitleWithSubtitle("我的下载", "编辑");
        adapter = new DownloadAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        headView.setmOnRightClickListener(new DownloadHeaderBackListener(this));
    }

    /**
     * Changes the mode, then redraws every row, because convert reads the mode to show or hide the
     * select marks.
     */
    void changeMode(int mode, int visibility, String headerTitle) {
        this.mode = mode;
        adapter.notifyDataSetChanged();
        llBottomView.setVisibility(visibility);
        setHeaderTitleWithSubtitle("我的下载", headerTitle);
    }

    private void toggleSelectAll() {
        if (null != adapter) {
            for (DownloadBean book : adapter.getData()) {
                // Every row gets the opposite of the current flag; then the flag and label flip,
                // e.g. false marks all rows and shows "取消全选".
                book.setSelected(!selectAll);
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
        // A refresh starts paging again, so the next load-more asks for page 2.
        pageNum = 1;
        if (DataCenter.getInstance().isLogined()) {
            commonPresenter.getDownloadList(user.getId(), pageSize, pageNum);
        } else {
            // Guests get the whole kept list at once; onLoadMore then has no further page to
            // fetch.
            List<DownloadBean> array = AppHelper.getDownloadList(this);
            adapter.setNewData(array);
            onRefreshFinished(adapter, refreshLayout, array);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // the kept list of a guest has no further pages
        if (!DataCenter.getInstance().isLogined()) {
            refreshLayout.finishLoadMore();
        } else {
            // Asks for the next page without changing pageNum. If no page arrives, pageNum stays
            // put and the next load-more asks for the same page again, e.g. with pageNum 1 it asks
            // for page 2 until showData sets pageNum to 2.
            commonPresenter.loadMoreDownloadList(user.getId(), pageSize, pageNum + 1);
        }
    }

    @Override
    public void showItems(Object data) {
        // The presenter is expected to hand back a list of DownloadBean; the cast is unchecked.
        List<DownloadBean> array = (List<DownloadBean>) data;
        adapter.setNewData(array);
        onRefreshFinished(adapter, refreshLayout, array);
        // After a refresh the kept list holds only the first page, since the adapter data was just
        // replaced.
        AppHelper.saveDownloads(this, adapter.getData());
    }

    @Override
    public void showData(Object data) {
        pageNum++;
        List<DownloadBean> array = (List<DownloadBean>) data;
        adapter.addData(array);
        onLoadMoreFinished(adapter, refreshLayout, array);
        // Saves the full list built so far, not just the new page.
        AppHelper.saveDownloads(this, adapter.getData());
    }

    @Override
    public void onResult(Object data) {
        // Reading-times info comes back after readWithTrialCheck; any other payload is the reply to
        // the delete.
        if (data instanceof UserInfoExtend) {
            // A count of zero or less shows the no-times message instead of opening the book.
            if (((UserInfoExtend) data).getRemaining_can_read_times() > 0) {
                AppHelper.openReader(this, selectedBook);
            } else {
                ToastUtil.showResShort(this, R.string.read_no_times);
            }
        } else {
            ToastUtil.showToastShort(this, "删除成功");
        }
    }

    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("删除书籍");
        builder.setMessage("是否删除选中书籍?");
        builder.setPositiveButton("确定", new DownloadClearDialogListener(this));
        builder.setNegativeButton("取消", new DownloadDismissListener(this));
        builder.show();
    }

    class DownloadAdapter extends BaseQuickAdapter<DownloadBean, BaseViewHolder> {

        public DownloadAdapter() {
            super(R.layout.item_category_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, DownloadBean item) {
            AppHelper.loadImageWithPlaceholder(mContext, item.getBook_picture_url(), helper.getView(R.id.iv_cover_1));
            helper.setText(R.id.tv_name_1, item.getBook_name());
            helper.setText(R.id.tv_intro, item.getIntroduction());
            helper.setText(R.id.tv_author_1, item.getDict_name_1() + " | " + item.getAuthor());
            // With false the count is shortened, e.g. 15820 reads becomes "1.5万浏览".
            helper.setText(R.id.tv_read_no, NumberFormatUtil.formatCount(String.valueOf(item.getRead_times()), false) + "浏览");
            TextView tvTime = helper.getView(R.id.tv_time);
            tvTime.setVisibility(View.VISIBLE);
            // download_time is in seconds.
            tvTime.setText("下载时间: " + DateUtil.formatDate(new Date(item.getDownload_time() * 1000L), "yyyy-MM-dd HH:mm"));
            ImageView ivSelect = helper.getView(R.id.iv_delete_select);
            // The mark is hidden in normal mode but its selected state is still set on the next
            // line, so marks reappear unchanged on the next switch into edit mode.
            ivSelect.setVisibility(modeNormal == mode ? View.GONE : View.VISIBLE);
            ivSelect.setSelected(item.isSelected());
            // A long press enters edit mode; returning false lets the click run as well.
            helper.itemView.setOnLongClickListener(v -> {
                // changeMode redraws every row, so all marks appear at once.
                changeMode(modeEdit, View.VISIBLE, "取消");
                return false;
            });
            // In edit mode a tap toggles the selection; otherwise the book opens in the reader
            // after the read-times check.
            helper.itemView.setOnClickListener(v -> {
                if (modeEdit == mode) {
                    item.setSelected(!item.isSelected());
                    // The position is read at tap time rather than bind time, because rows shift
                    // after deletions.
                    notifyItemChanged(helper.getAdapterPosition());
                } else {
                    selectedBook = item;
                    AppHelper.readWithTrialCheck(DownloadActivity.this, item, commonPresenter);
                }
            });
        }
    }
}
