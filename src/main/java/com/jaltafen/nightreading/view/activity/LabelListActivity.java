/*
 * Lists the books of one label, chosen by the LABEL_ID and LABEL_NAME intent extras, with
 * pull-to-refresh and load-more paging. Refresh resets pageNumber to 1, and results arrive in
 * showItems. Load-more asks for pageNumber + 1, and showData advances the counter on arrival. A
 * row tap goes through LabelBookClickListener and the adapter's onBookClicked to openBook.
 * openBook either starts the read-times check, answered in onResult, or opens the detail page.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.bean.book.LabelBookList;
import com.jaltafen.nightreading.bean.user.UserInfoExtend;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.NumberFormatUtil;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zy.core.utils.ToastUtil;

import java.util.List;

public class LabelListActivity extends Base2Activity implements DataView,ListDataView,OnRefreshListener,OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Entries requested per page for both refresh and load-more.
     */
    private int pageSize = 10;
    /**
     * The page last loaded. onRefresh resets it to 1, and it increases only in showData.
     */
    private int pageNumber = 1;

    private long labelId;//类别id

    private LabelListAdapter adapter;
    private LabelBookList selectedBook;//要阅读的小说

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_label_list);
    }

    @Override
    protected void loadData() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String labelName = intent.getStringExtra("LABEL_NAME");//类别标题
        // A missing extra yields 0, which is then used as the label id in every request.
        labelId = intent.getLongExtra("LABEL_ID", 0l);//类别id
        setHeaderTitle(labelName);

        adapter = new LabelListAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener((OnRefreshListener)this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener)this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;

        // The list requests go through bookListPresenter. commonPresenter is used here only for
        // the read-times check in openBook.
        super.bookListPresenter.loadLabelBooks(labelId, pageSize, pageNumber);

    }

    /**
     * Load-more callback: asks for the next page; the page number goes up when it arrives.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.bookListPresenter.loadMoreLabelBooks(labelId, pageSize, pageNumber + 1);
    }



    /**
     * Category 119 goes through the read-times check and keeps the book for onResult;
     * others open the detail page by id.
     */
    private void openBook(LabelBookList book){
        switch (book.getDict_id_1()){
            case 119:
                selectedBook = book;
                AppHelper.readWithTrialCheck(this, book, super.commonPresenter);
                break;
            default:
                AppHelper.openBookDetail(this, book.getId());
                break;
        }
    }

    /**
     * Row adapter. Each bind creates a fresh click listener carrying that row's item, so a
     * recycled row opens its current book.
     */
    class LabelListAdapter extends BaseQuickAdapter<LabelBookList, BaseViewHolder> {


        public LabelListAdapter() {
            super(R.layout.item_label_list_item);
        }

        // lets the item click listener reach the activity's private openBook
        void onBookClicked(LabelBookList book) {
            openBook(book);
        }

        @Override
        protected void convert(BaseViewHolder helper, LabelBookList item) {
            AppHelper.loadImageWithPlaceholder(mContext, item.getBook_picture_url(), helper.getView(R.id.iv_cover_1));

            helper.setText(R.id.tv_name_1,item.getBook_name());
            helper.setText(R.id.tv_intro,item.getIntroduction());

            helper.setText(R.id.tv_author_1, item.getDict_name_1()+" | "+item.getAuthor());

            helper.setText(R.id.tv_read_no, NumberFormatUtil.formatCount(String.valueOf(item.getRead_times()),false)+"浏览");

            helper.itemView.setOnClickListener(new LabelBookClickListener(this, item));
        }
    }

    //结果回调，
    @Override
    public void onResult(Object result) {
        // Results that are not UserInfoExtend are ignored.
        if(result instanceof UserInfoExtend){
            UserInfoExtend data = (UserInfoExtend) result;
            // Only a positive remaining count opens the reader with the book saved by openBook;
            // otherwise a toast says no reads are left.
            if(data.getRemaining_can_read_times()> 0){
                //有余额,阅读
                AppHelper.openReader(this, selectedBook);
            }else{
                ToastUtil.showResShort(this, R.string.read_no_times);
            }
        }
    }

    //处理回调
    @Override
    public void showItems(Object result) {

        List<LabelBookList> datas = (List<LabelBookList>)result;

        adapter.setNewData(datas);
        onRefreshFinished(adapter, refreshLayout, datas);
    }

    @Override
    public void showData(Object result) {
        // Advancing only on arrival keeps onLoadMore's pageNumber + 1 in step. After a refresh the
        // first load-more asks for 2 and this sets pageNumber to 2.
        pageNumber++;
        // The load-more indicator is ended before the page is appended and passed to
        // onLoadMoreFinished.
        refreshLayout.finishLoadMore();
        List<LabelBookList> datas = (List<LabelBookList>)result;

        adapter.addData(datas);
        onLoadMoreFinished(adapter, refreshLayout, datas);
    }
}
