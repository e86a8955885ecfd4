/*
 * Shows the user's reading history as a paged list with pull-to-refresh, load-more, and an edit
 * mode for deleting entries. Refresh resets the page to 1, and the presenter replies through
 * showItems. Load-more asks for the next page, and showData advances pageNumber when that page
 * arrives. The mode field decides whether a row tap opens the book or toggles its selection.
 * onResult answers both the read-times check started by openBook and the delete request sent by
 * deleteSelected.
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
import com.jaltafen.nightreading.bean.book.HistoryBean;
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

public class HistoryActivity extends Base2Activity implements ListDataView,DataView, OnRefreshListener,OnLoadMoreListener {

    private HistoryAdapter adapter;
    private HistoryBean selectedBook;//要被阅读的书

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;


    /**
     * Number of entries requested per page, for both refresh and load-more.
     */
    private int pageSize = 10;
    /**
     * The page last loaded. onRefresh sets it back to 1, and it goes up only in showData.
     */
    private int pageNumber = 1;

    private final int modeEdit =1;
    private final int modeNormal =2;
    /**
     * convert reads this to show or hide each row's selection box and to choose what a tap does,
     * so a change must be followed by a full rebind.
     */
    int mode = modeNormal;
    /**
     * Flips on every toggleSelectAll call. When true, the last toggle marked every row selected.
     */
    private boolean selectAll;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_history);
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back only returns to normal mode through initData, and the screen stays
        // open.
        if(modeEdit == mode){
            initData();
        }else{
            super.onBackPressed();
        }
    }

    @OnClick({R.id.tv_delete, R.id.tv_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete://删除
                showDeleteConfirm();
                break;
            case R.id.tv_select_all://全选
                toggleSelectAll();
                break;
        }
    }

    @Override
    protected void loadData() {
        // Starts a refresh, which ends up calling onRefresh and loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        // The header subtitle doubles as the edit toggle label; setMode rewrites it whenever the
        // mode changes.
        setHeaderTitleWithSubtitle("阅读历史","编辑");

        adapter = new HistoryAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        //处理header的点击
        headView.setmOnRightClickListener(new HistoryHeaderClickListener(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always asks for page 1; showItems then replaces the whole list.
        pageNumber = 1;
        super.commonPresenter.loadHistory(super.user.getId(), pageSize, pageNumber);
    }

    /**
     * Load-more callback: asks for the page after the page number, which goes up when it arrives,
     * so after a refresh the next load asks for page 2.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.commonPresenter.loadMoreHistory(super.user.getId(), pageSize, pageNumber + 1);
    }

    /**
     * Category 119 goes through the read-times check and keeps the book in selectedBook for
     * onResult; every other category opens the detail page.
     */
    private void openBook(HistoryBean historyBean){
        switch (historyBean.getDict_id_1()){
            case 119:
                selectedBook = historyBean;
                AppHelper.readWithTrialCheck(this, historyBean, super.commonPresenter);
                break;
            default:
                // Non-119 entries open the detail page by the entry's source id.
                AppHelper.openBookDetail(this, historyBean.getSource_id());
                break;
        }
    }


    /**
     * Row adapter for history entries. Its binding depends on the activity's mode, so every mode
     * change has to rebind all rows, as setMode does.
     */
    class HistoryAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {


        public HistoryAdapter() {
            super(R.layout.item_category_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, HistoryBean item) {
            AppHelper.loadImageWithPlaceholder(mContext, item.getBook_picture_url(), helper.getView(R.id.iv_cover_1));

            helper.setText(R.id.tv_name_1,item.getBook_name());
            helper.setText(R.id.tv_intro,item.getIntroduction());

            // The author line joins the category name and the author as "category | author".
            helper.setText(R.id.tv_author_1, item.getDict_name_1()+" | "+item.getAuthor());

            helper.setText(R.id.tv_read_no, NumberFormatUtil.formatCount(String.valueOf(item.getRead_times()),false)+"浏览");

            TextView tvTime = helper.getView(R.id.tv_time);//时间
            tvTime.setVisibility(View.VISIBLE);

            // read_time is treated as seconds. The 1000L factor makes the product a long before
            // Date takes milliseconds, so 90 becomes 90000 ms without int overflow.
            tvTime.setText("阅读时间: " + DateUtil.formatDate(new Date(item.getRead_time()*1000L),"yyyy-MM-dd HH:mm"));//时间

            //编辑相关
            ImageView ivDeleteSelect = helper.getView(R.id.iv_delete_select);
            // The selection box is visible only in edit mode. Its selected state is set in both
            // branches so a recycled row never keeps another item's state.
            if (modeNormal == mode) {
                ivDeleteSelect.setVisibility( View.GONE);
            } else {
                ivDeleteSelect.setVisibility( View.VISIBLE);
            }
            if (item.isSelected()) {
                ivDeleteSelect.setSelected(true);
            } else {
                ivDeleteSelect.setSelected(false);
            }

            // A long press sets edit mode from either mode; only the header subtitle differs.
            // Returning false leaves the event unconsumed, so a click can still follow the long
            // press.
            helper.itemView.setOnLongClickListener(view -> {
                if (modeNormal == mode) {
                    setMode(modeEdit, View.VISIBLE, "取消");
                } else {
                    setMode(modeEdit, View.VISIBLE, "编辑");
                }
                return false;
            });

            helper.itemView.setOnClickListener(view -> {
                // In edit mode a tap flips the item's selected flag and redraws just that row.
                if (modeEdit == mode) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                    } else {
                        item.setSelected(true);
                    }
                    // The holder's current adapter position is used, so the right row is redrawn
                    // even if the list has shifted since binding.
                    notifyItemChanged(helper.getAdapterPosition());
                } else {
                    openBook(item);
                }
            });
        }
    }

    /**
     * Stores the mode and rebinds every row so selection boxes appear or vanish. It then shows or
     * hides the bottom delete bar and sets the header subtitle.
     */
    void setMode(int mode, int visibility, String title) {
        this.mode = mode;
        adapter.notifyDataSetChanged();
        llBottomView.setVisibility(visibility);
        setHeaderTitleWithSubtitle("阅读历史",title);
    }

    /**
     * Returns to normal mode with the bottom bar hidden; the items' selected flags are left as
     * they are.
     */
    final void initData() {
        setMode(modeNormal, View.GONE, "编辑");
    }

    //阅读次数查询及删除结果回调
    @Override
    public void onResult(Object data) {
        // A UserInfoExtend result answers the read-times check; any other result is taken as the
        // reply to deleteSelected.
        if(data instanceof UserInfoExtend){
            UserInfoExtend result = (UserInfoExtend) data;
            // Only a positive remaining count opens the reader, with the book stored in
            // selectedBook by openBook. Zero or less shows the no-times message.
            if(result.getRemaining_can_read_times()> 0){
                //有余额,阅读
                AppHelper.openReader(this, selectedBook);
            }else{
                ToastUtil.showResShort(this, R.string.read_no_times);
            }
        }else{
            ToastUtil.showToastShort(this, "删除成功");
        }
    }

    @Override
    public void showItems(Object result) {
        // A refresh page replaces the adapter's list and is then passed with the adapter to the
        // base class's onRefreshFinished.
        List<HistoryBean> datas = (List<HistoryBean>)result;

        adapter.setNewData(datas);
        onRefreshFinished(adapter, refreshLayout, datas);
    }

    @Override
    public void showData(Object result) {
        // The page counter advances only when a load-more page arrives. After a refresh (page 1),
        // the first load-more asks for 2 and this sets pageNumber to 2.
        pageNumber++;
        List<HistoryBean> datas = (List<HistoryBean>)result;

        adapter.addData(datas);
        onLoadMoreFinished(adapter, refreshLayout, datas);
    }

    /**
     * Removes the selected rows from the list first, then sends their source ids as one
     * comma-separated string. For example, ids 5 and 9 become "5,9".
     */
    final void deleteSelected() {
        List<HistoryBean> selected = new ArrayList<>();
        List<HistoryBean> items = adapter.getData();
        // With an empty list there is nothing to delete, so it only leaves edit mode and sends no
        // request.
        if(items.size() == 0){
            initData();
            return;
        }
        for (HistoryBean item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        // getData returns the adapter's own list, so removing from it and calling
        // notifyDataSetChanged updates the screen at once.
        items.removeAll(selected);
        adapter.notifyDataSetChanged();

        //传id 过去
        StringBuilder stringBuilder = new StringBuilder();
        HistoryBean historyBean;
        for(int i = 0; i < selected.size(); i++){
            historyBean = selected.get(i);
            stringBuilder.append(historyBean.getSource_id());
            stringBuilder.append(",");
        }
        // Drops the trailing comma. The length check keeps an empty builder, with no row selected,
        // from being trimmed.
        if(stringBuilder.length() > 0) stringBuilder.deleteCharAt(stringBuilder.length() -1);
        super.commonPresenter.deleteHistory(super.user.getId(), stringBuilder.toString());
    }

    /**
     * Sets every row's flag to the opposite of selectAll, then flips selectAll and switches the
     * button label between select all and deselect all. The label and flag change even when the
     * adapter is null.
     */
    private void toggleSelectAll() {
        if (adapter != null) {
            List<HistoryBean> data = adapter.getData();
            for (HistoryBean shelfBook : data) {
                if (!selectAll) {
                    shelfBook.setSelected(true);
                } else {
                    shelfBook.setSelected(false);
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


    private void showDeleteConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("删除书籍");
        builder.setMessage("是否删除选中书籍?");
        // The confirm and cancel buttons hand off to HistoryConfirmDeleteListener and
        // HistoryCancelDialogListener, each given this activity.
        builder.setPositiveButton("确定", new HistoryConfirmDeleteListener(this));
        builder.setNegativeButton("取消", new HistoryCancelDialogListener(this));
        builder.show();
    }
}
