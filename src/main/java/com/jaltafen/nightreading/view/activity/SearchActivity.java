/*
 * Drives a search screen: a refreshable list whose first two rows are a title/filter header and a
 * grid of hot words, followed by recommended books, with a history list shown over it when the
 * search box is touched. loadData seeds those two header rows from cached hot words and asks
 * commonPresenter for fresh ones, and autoRefresh leads to onRefresh, which loads recommendations
 * through bookListPresenter using the shared searchParam. Replies come back through onResult and
 * showItems, which rebuild searchBeans while keeping indices 0 and 1 as the header. Every search
 * path, whether the search key, the right button, a hot word or a history entry, ends in doSearch.
 * doSearch opens SearchListActivity with the query and records the query in history.
 */
package com.jaltafen.nightreading.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.jaltafen.nightreading.adapter.HistoryAdapter;
import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.bean.FilterInitBean;
import com.jaltafen.nightreading.bean.OneConfigBean;
import com.jaltafen.nightreading.bean.SearchBean;
import com.jaltafen.nightreading.bean.YouLikeBean;
import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.UserInfoExtend;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.NumberFormatUtil;
import com.jaltafen.nightreading.util.KeyboardUtil;
import com.jaltafen.nightreading.util.SharedPrefs;
import com.jaltafen.nightreading.view.view.ClearEditText;
import com.jaltafen.nightreading.view.view.FilterView;
import com.jaltafen.nightreading_pures.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zy.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity implements
        DataView, ListDataView, OnRefreshListener {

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
    /**
     * Book remembered by openBook so that onResult can open it in the reader once the
     * UserInfoExtend reply about remaining reads arrives.
     */
    private YouLikeBean selectedBook;

    /**
     * View-type keys used both by every SearchBean built here and by the addItemType calls in
     * SearchMultiAdapter; a value must match on both sides for a row to get its layout.
     */
    final int TYPE_TITLE = 0, TYPE_LIST = 1, TYPE_YOU_LIKE = 2;

    private SearchMultiAdapter resultAdapter;
    HistoryAdapter historyAdapter;

    /**
     * Backing rows for resultAdapter; after loadData, index 0 is the title/filter row and index 1
     * the hot-word row, and showItems and onResult address them by those indices.
     */
    List<SearchBean> searchBeans = new ArrayList<>();
    /**
     * Shared search criteria: onRefresh reads its filters for recommendations, and doSearch writes
     * the keyword into it before passing it on, so a later refresh also carries the last searched
     * keyword.
     */
    SearchParam searchParam = new SearchParam();
    /**
     * Passed along with each search under SEARCH_PARAM_FILTERINITBEAN.
     */
    FilterInitBean filterInitBean = new FilterInitBean();

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // History is reloaded only when the started screen returned RESULT_OK; other results leave
        // the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            historyAdapter.loadHistory();
        }
    }

    @OnTouch(R.id.et_search)
    public boolean onTouched(View view) {
        if (view.getId() == R.id.et_search) {
            rvHistory.setVisibility(View.VISIBLE);
            historyAdapter.loadHistory();
        }
        // Returning false leaves the touch unconsumed, so the EditText still gets focus and cursor
        // handling while the history panel appears.
        return false;
    }

    @OnClick({R.id.left_btn, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_btn:
                // Back first closes the history panel if it is showing; only a press with the
                // panel hidden finishes the activity.
                if (rvHistory.getVisibility() == View.VISIBLE) {
                    rvHistory.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.tv_right:
                // 内容不能为空才搜索
                String text = etSearch.getText().toString();
                doSearch(text);
                break;
        }
    }

    @Override
    protected void loadData() {
        SearchBean dajiaBean = new SearchBean();
        SearchBean praiseBean = new SearchBean();

        dajiaBean.setItemType(TYPE_TITLE);
        praiseBean.setItemType(TYPE_LIST);

        // Shows cached hot words at once; onResult replaces them once getConfig
        // answers.
        String word = SharedPrefs.getInstance().getString("hot_words");
        if (!TextUtils.isEmpty(word)) {
            // Example: a cached value "a,b,c" becomes the three-entry list [a, b, c] shown in the
            // hot-word grid; an empty or missing cache leaves the row without a list until
            // onResult fills it.
            String[] array = word.split(",");
            List<String> s = Arrays.asList(array);
            praiseBean.setDajiaSearchBeanList(s);
        }

        // Order matters: showItems and onResult take index 0 as the title row and
        // index 1 as the hot-word row.
        searchBeans.add(dajiaBean);
        searchBeans.add(praiseBean);
        resultAdapter.setNewData(searchBeans);
        // getConfig answers through onResult with a OneConfigBean, and autoRefresh fires
        // onRefresh, whose recommendations arrive through showItems.
        super.commonPresenter.getConfig("hot_words");
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initStatusBar() {
        // Status bar takes the tab_bg colour with dark icons, and viewStatus is the view
        // ImmersionBar uses for the status bar area.
        ImmersionBar.with(this).statusBarColor(R.color.tab_bg).statusBarView(viewStatus).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        resultAdapter = new SearchMultiAdapter();
        recyclerView.setAdapter(resultAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Pull-to-refresh only reloads recommendations; load-more is off, so the result list is a
        // single page.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableRefresh(true);//刷新
        refreshLayout.setEnableLoadMore(false);


        //历史纪录
        historyAdapter = new HistoryAdapter();
        rvHistory.setAdapter(historyAdapter);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));

        View footerView = View.inflate(this, R.layout.item_search_history_footer, null);
        historyAdapter.setFooterView(footerView);
        // Tapping the footer row clears all stored history.
        footerView.setOnClickListener(v -> {
            historyAdapter.clearHistory();
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            String text = etSearch.getText().toString();
            // Only the keyboard's search action starts a search; other actions return false so
            // their default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(text);
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Tapping a history entry fills the box and searches at once; doSearch then empties the
        // box again and records the keyword through addHistory.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<String> keyWord = (List<String>) adapter.getData();
            String str = keyWord.get(position);
            etSearch.setText(str);
            doSearch(str);
        });
    }

    @Override
    public void onResult(Object obj) {

        // Reply type picks the branch: a OneConfigBean carries the hot words, a UserInfoExtend is
        // the remaining-read check started by openBook, and any other object opens
        // FeedBackActivity with WHICH_PAGE set to 2.
        if (obj instanceof OneConfigBean) {
            OneConfigBean configBean = (OneConfigBean) obj;
            String keyValue = configBean.getKey_value();
            // Example: a key_value of "x,y" is cached as-is for the next loadData and replaces row
            // 1 with a two-word list; the title row at index 0 is left untouched.
            String[] array = keyValue.split(",");
            List<String> s = Arrays.asList(array);
            SharedPrefs.getInstance().putString("hot_words", keyValue);

            SearchBean searchBean = new SearchBean();
            searchBean.setItemType(TYPE_LIST);
            searchBean.setDajiaSearchBeanList(s);
            searchBeans.set(1, searchBean);
        } else if (obj instanceof UserInfoExtend) {
            UserInfoExtend response = (UserInfoExtend) obj;

            int mInfo = response.getRemaining_can_read_times();
            if (mInfo > 0) {
                //剩余阅读次数大于0才可以阅读
                AppHelper.openReader(SearchActivity.this, selectedBook);
            } else {
                // Zero or a negative count lands here, so selectedBook is not opened.
                ToastUtil.showResShort(SearchActivity.this, R.string.read_no_times);
            }
        } else {
            Intent intent = new Intent(this, FeedBackActivity.class);
            intent.putExtra("WHICH_PAGE", 2);
            startActivity(intent);
        }
    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void showItems(Object obj) {
        // Refresh is finished before the type check, so the spinner stops even when the reply is
        // not a list.
        refreshLayout.finishRefresh();
        if (obj instanceof List) {
            List list = (List) obj;
            List<SearchBean> nList = new ArrayList<>();
            List<SearchBean> hList = new ArrayList<>();

            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                SearchBean searchBean = new SearchBean();

                // Each element must be a YouLikeBean; any other type makes this cast throw.
                YouLikeBean bean = (YouLikeBean) iterator.next();
                searchBean.setYouLikeBean(bean);
                searchBean.setItemType(TYPE_YOU_LIKE);

                // Only the row whose bean indexOf finds at position 0 is flagged, and
                // SearchMultiAdapter shows the section header column (rl_column) just for flagged
                // rows.
                if (list.indexOf(bean) == 0) {
                    searchBean.setTiTle(true);
                }
                nList.add(searchBean);
            }
            // Rebuild keeps the two header rows and replaces every earlier recommendation, so a
            // refresh never appends; example: headers plus 5 old books and a reply of 3 yields
            // headers plus 3. This needs searchBeans to already hold at least two rows.
            hList.add(searchBeans.get(0));
            hList.add(searchBeans.get(1));
            searchBeans.clear();
            searchBeans.addAll(hList);
            searchBeans.addAll(nList);
            resultAdapter.setNewData(searchBeans);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Both branches pass the same thirteen filters from searchParam; the logged-in branch adds
        // the user's id in front of them.
        if (DataCenter.getInstance().isLogined()) {
            super.bookListPresenter.loadGuessYouLikeForUser(super.user.getId(),
                    searchParam.getDict_id_1(),
                    searchParam.getDict_id_2(),
                    searchParam.getBook_name_author(),
                    searchParam.getIs_sexy(), searchParam.getIs_featured(),
                    searchParam.getIs_man(), searchParam.getIs_woman(),
                    searchParam.getIs_day_update(), searchParam.getIs_vip(),
                    searchParam.getIs_up_already(), searchParam.getIs_hot(),
                    searchParam.getIs_finished(), searchParam.getOrder_by());
        } else {
            super.bookListPresenter.loadGuessYouLike(searchParam.getDict_id_1(),
                    searchParam.getDict_id_2(), searchParam.getBook_name_author(),
                    searchParam.getIs_sexy(), searchParam.getIs_featured(),
                    searchParam.getIs_man(), searchParam.getIs_woman(),
                    searchParam.getIs_day_update(), searchParam.getIs_vip(),
                    searchParam.getIs_up_already(), searchParam.getIs_hot(),
                    searchParam.getIs_finished(), searchParam.getOrder_by());
        }

    }

    void doSearch(String text) {
        // Keyboard hides even for empty input, where only the toast follows.
        KeyboardUtil.hideKeyboard(this);
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToastShort(SearchActivity.this, "输入框不能为空");
        } else {
            // Box is cleared before leaving, so it is empty on return; the keyword survives in
            // searchParam and in the SEARCH_KEY_WORD extra.
            etSearch.setText("");
            searchParam.setBook_name_author(text);
            Intent intent = new Intent(SearchActivity.this, SearchListActivity.class);
            intent.putExtra("SEARCH_PARAM", searchParam);
            intent.putExtra("SEARCH_KEY_WORD", text);
            intent.putExtra("SEARCH_PARAM_FILTERINITBEAN", filterInitBean);
            startActivity(intent);
            // History is written after the new screen starts; the list is redrawn only while the
            // panel is visible, because otherwise the next touch on the box reloads it anyway.
            historyAdapter.addHistory(text);
            if (rvHistory.getVisibility() == View.VISIBLE) {
                historyAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hot-word grid for the TYPE_LIST row: positions 0, 1 and 2 each get their own colour and
     * badge icon, later positions get grey text with the icon hidden, and tapping any word runs
     * doSearch with it.
     */
    class DajiaSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        final SearchActivity activity = SearchActivity.this;

        public DajiaSearchAdapter() {
            super(R.layout.item_search_dajia_item);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String item) {
            TextView textView = baseViewHolder.getView(R.id.tv_search);
            ImageView imageView = baseViewHolder.getView(R.id.iv_label);
            if (baseViewHolder.getAdapterPosition() == 0) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_yellow_EEA733));
                imageView.setImageResource(R.mipmap.icon_s_p);
            } else if (1 == baseViewHolder.getAdapterPosition()) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_green_86C93C));
                imageView.setImageResource(R.mipmap.icon_s_n);
            } else if (2 == baseViewHolder.getAdapterPosition()) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_red_F85556));
                imageView.setImageResource(R.mipmap.icon_s_h);
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_666666));
                imageView.setVisibility(View.GONE);
            }

            textView.setText(item);
            baseViewHolder.itemView.setOnClickListener(v -> {
                doSearch(item);
            });
        }
    }

    /**
     * Renders searchBeans by item type: the title row with the filter toggle and request-book
     * entry, the hot-word grid, and one card per recommended book.
     */
    class SearchMultiAdapter extends BaseMultiItemQuickAdapter<SearchBean, BaseViewHolder> {
        final SearchActivity activity = SearchActivity.this;

        public SearchMultiAdapter() {
            super(new ArrayList<>());
            addItemType(TYPE_TITLE, R.layout.item_search_dajia_item_title);
            addItemType(TYPE_LIST, R.layout.item_search_dajia_list);
            addItemType(TYPE_YOU_LIKE, R.layout.item_city_you_like);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, SearchBean searchBean) {
            switch (baseViewHolder.getItemViewType()) {
                case TYPE_TITLE:

                    FilterView filterView = baseViewHolder.getView(R.id.filter_view);
                    filterView.setSearchFilterLisnter(new SearchFilterBridge(this));

                    LinearLayout llAsk = baseViewHolder.getView(R.id.ll_ask);
                    LinearLayout llFilter = baseViewHolder.getView(R.id.ll_filter);

                    llAsk.setOnClickListener(v -> {
                        // Request-book dialog opens only when requireLogin returns true.
                        if (AppHelper.requireLogin(mContext)) {
                            showRequestDialog();
                        }
                    });
                    // Each tap flips filterView between visible and gone and saves the new state
                    // under SEARCH_FILTER_VISIABLE.
                    llFilter.setOnClickListener(v -> {
                        if (filterView.getVisibility() == View.VISIBLE) {
                            filterView.setVisibility(View.GONE);
                            SharedPrefs.getInstance().putBoolean("SEARCH_FILTER_VISIABLE", false);
                        } else {
                            filterView.setVisibility(View.VISIBLE);
                            SharedPrefs.getInstance().putBoolean("SEARCH_FILTER_VISIABLE", true);
                        }
                    });
                    break;
                case TYPE_LIST:

                    // Every bind of this row creates a fresh inner adapter and a three-column
                    // grid; example: six hot words fill two rows of three.
                    BaseQuickAdapter baseQuickAdapter = new DajiaSearchAdapter();
                    RecyclerView dajiaRecyclerView = baseViewHolder.getView(R.id.dajia_rv);
                    dajiaRecyclerView.setAdapter(baseQuickAdapter);
                    dajiaRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    baseQuickAdapter.setNewData(searchBean.getDajiaSearchBeanList());
                    break;
                case TYPE_YOU_LIKE:
                    YouLikeBean bookBean = searchBean.getYouLikeBean();

                    RelativeLayout rlColumn = baseViewHolder.getView(R.id.rl_column);

                    if (searchBean.isTiTle()) {
                        rlColumn.setVisibility(View.VISIBLE);
                    } else {
                        rlColumn.setVisibility(View.GONE);
                    }
                    ImageView bookCover = baseViewHolder.getView(R.id.iv_cover_1);
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.mipmap.def_gb)
                            .error(R.mipmap.def_gb);
                    // Cover address is the base read from the system property reader.image.url, or
                    // its built-in default, followed by the book's picture path; the placeholder
                    // shows while loading and also on failure.
                    Glide.with(mContext).load(System.getProperty("reader.image.url", "http://img.bookcovers.example") + bookBean.getBook_picture_url()).apply(requestOptions).into(bookCover);

                    baseViewHolder.setText(R.id.tv_name_1, bookBean.getBook_name());
                    baseViewHolder.setText(R.id.tv_intro, bookBean.getIntroduction());
                    baseViewHolder.setText(R.id.tv_author_1,
                            bookBean.getDict_name_1() + " | " + bookBean.getAuthor());
                    baseViewHolder.setText(R.id.tv_read_no,
                            NumberFormatUtil.formatCount(String.valueOf(bookBean.getRead_times()), false) + "浏览");
                    baseViewHolder.getView(R.id.rl_item_content).setOnClickListener(v -> {
                        openBook(bookBean);
                    });
                    break;
                default:
                    break;
            }
        }
    }

    void openBook(YouLikeBean item) {
        // 分类119需先查询剩余阅读次数
        if (119 == item.getDict_id_1()) {
            // Stored before the check so that onResult knows which book to open when the
            // remaining-read count comes back; other categories open their detail page by id.
            selectedBook = item;
            AppHelper.readWithTrialCheck(this, item, super.commonPresenter);
        } else {
            AppHelper.openBookDetail(SearchActivity.this, item.getId());
        }
    }

    /**
     * Builds the request-book dialog; the confirm listener receives this activity and both input
     * fields, and the cancel listener receives only this activity.
     */
    private void showRequestDialog() {
        final View mView = View.inflate(this, R.layout.view_qiushu_view, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("求书");
        builder.setIcon(R.mipmap.app_logo);
        builder.setMessage("亲将想要看的书籍和作者发送给我们，我们会尽可能的满足您");
        builder.setView(mView);
        // Fields are looked up in mView, the dialog's own content view, not in the activity
        // layout.
        EditText etName = mView.findViewById(R.id.et_book_name);
        EditText etAuthor = mView.findViewById(R.id.et_book_author);
        builder.setPositiveButton(getString(R.string.dialog_btn_confirm_text), new SearchBookDialogListener(this, etName, etAuthor));
        builder.setNegativeButton(getString(R.string.dialog_btn_cancel_text), new SearchDialogDismissListener(this));
        builder.create().show();
    }
}
