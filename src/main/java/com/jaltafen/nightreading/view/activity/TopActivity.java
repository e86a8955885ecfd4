/*
 * Shows a ranking screen whose RecyclerView holds one carousel header row and five horizontal book
 * rows, filled in two stages. A refresh, started in loadData, first rebuilds rankList with
 * placeholder rows in a fixed order and then asks the presenter for all five rankings. Each
 * presenter callback replaces the contents of the row at its fixed position, so the order built in
 * onRefresh and the indexes used in the show methods must stay in step. The popularity result
 * feeds two rows: its first three books go into the carousel and the rest into the popularity row.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.BookListView;
import com.jaltafen.nightreading.bean.TopBean;
import com.jaltafen.nightreading.bean.TopBean.ContentsBean;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalong.library.view.LoopRotarySwitchView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zy.core.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener so the refresh layout can call onRefresh when a pull-to-refresh starts.
 */
public class TopActivity extends BaseActivity implements BookListView, OnRefreshListener {

    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initView; it must exist before loadData starts a refresh, since onRefresh hands
     * it the rows.
     */
    private RankMultiAdapter topAdapter;
    @BindView(R.id.iv_list_type)
    ImageView ivListType;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Row models in display order: index 0 is the carousel header, and indexes 1 to 5 are
     * popularity, male, female, completed and collection.
     */
    private List<TopBean> rankList = new ArrayList<>();
    /**
     * Page size and page number stay at 10 and 1 on this screen, so only the first page of each
     * ranking is requested.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Ranking ids 1 to 5 are sent to the presenter and also stored on the row beans that the row
     * click listeners receive.
     */
    private int popularityRankId = 1;
    private int maleRankId = 2;
    private int femaleRankId = 3;
    private int completedRankId = 4;
    private int collectionRankId = 5;

    @Override
    protected void initView() {
        topAdapter = new RankMultiAdapter();
        recyclerView.setAdapter(topAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Registers this activity as the refresh listener, so onRefresh below rebuilds the list.
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void loadData() {
        // Starts a refresh programmatically; the data load happens in onRefresh, not here.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initStatusBar() {
        // Uses viewStatus as the status bar spacer and asks for dark status bar text; init applies
        // the settings, so it must come last.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarView(viewStatus);
        bar.statusBarDarkFont(true);
        bar.init();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_top);
    }

    @OnClick({R.id.iv_list_type, R.id.iv_search})
    public void onViewClicked(View view) {
        // The list-type icon closes this screen; the search icon hands off to
        // AppHelper.openSearch.
        switch (view.getId()) {
            case R.id.iv_list_type:
                finish();
                break;
            case R.id.iv_search:
                AppHelper.openSearch(this);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing first keeps a repeated refresh from stacking a second set of six rows.
        rankList.clear();
        // Three empty books act as placeholders, so every row, including the carousel, renders
        // three blank slots until its ranking arrives; all six rows share this one list object
        // until each is given its own.
        List<ContentsBean> contents = new ArrayList<>();
        ContentsBean contentsBean1 = new ContentsBean();
        ContentsBean contentsBean2 = new ContentsBean();
        ContentsBean contentsBean3 = new ContentsBean();
        ContentsBean contentsBean4 = new ContentsBean();
        contents.add(contentsBean1);
        contents.add(contentsBean2);
        contents.add(contentsBean3);

        TopBean topBeanHead = new TopBean();
        TopBean popularity = new TopBean();
        TopBean male = new TopBean();
        TopBean female = new TopBean();
        TopBean completed = new TopBean();
        TopBean collection = new TopBean();
        // The item types choose the layout in RankMultiAdapter: only the first bean is a header,
        // and the other five use the list layout.
        topBeanHead.setItemType(RankMultiAdapter.TYPE_HEAD);
        popularity.setItemType(RankMultiAdapter.TYPE_LIST);
        male.setItemType(RankMultiAdapter.TYPE_LIST);
        female.setItemType(RankMultiAdapter.TYPE_LIST);
        completed.setItemType(RankMultiAdapter.TYPE_LIST);
        collection.setItemType(RankMultiAdapter.TYPE_LIST);
        popularity.setName("人气榜");
        male.setName("男频榜");
        female.setName("女频榜");
        completed.setName("完本榜");
        collection.setName("收藏榜");
        popularity.setId(popularityRankId);
        male.setId(maleRankId);
        female.setId(femaleRankId);
        completed.setId(completedRankId);
        collection.setId(collectionRankId);
        topBeanHead.setContents(contents);
        popularity.setContents(contents);
        male.setContents(contents);
        female.setContents(contents);
        completed.setContents(contents);
        collection.setContents(contents);
        // The add order fixes the positions that showPopularityRank and the other show methods
        // read back with rankList.get.
        rankList.add(topBeanHead);
        rankList.add(popularity);
        rankList.add(male);
        rankList.add(female);
        rankList.add(completed);
        rankList.add(collection);
        topAdapter.setNewData(rankList);

        // Requests go out after the placeholders are handed to the adapter, so each result
        // replaces a row that already exists at positions 0 to 5.
        initData();
    }

    private void initData() {
        // Data source is 0 when AppHelper reports adult content enabled and 2 otherwise; the same
        // value goes to all five requests.
        int dataSource = 0;
        if (!AppHelper.isAdultContentEnabled()) {
            dataSource = 2;
        }
        // three extra items: the first three fill the carousel header
        super.bookListPresenter.loadPopularityRank(popularityRankId, dataSource, pageSize + 3, pageNum);
        // The other four rankings ask for exactly pageSize books, 10 each.
        super.bookListPresenter.loadMaleRank(maleRankId, dataSource, pageSize, pageNum);
        super.bookListPresenter.loadFemaleRank(femaleRankId, dataSource, pageSize, pageNum);
        super.bookListPresenter.loadCompletedRank(completedRankId, dataSource, pageSize, pageNum);
        super.bookListPresenter.loadCollectionRank(collectionRankId, dataSource, pageSize, pageNum);
    }

    @Override
    public void showPopularityRank(List<ContentsBean> popularityRank) {
        // Only this callback ends the refresh animation, so the indicator stops when the
        // popularity ranking arrives, whatever the state of the other four requests.
        refreshLayout.finishRefresh(true);
        // Collects the first min(3, size) books for the carousel; for example, a 13-book result
        // gives books 0 to 2, a 2-book result gives both, and an empty result leaves the header on
        // its placeholders.
        List<ContentsBean> popularity = new ArrayList<>();
        if (popularityRank.size() > 2) {
            ContentsBean contentsBean = popularityRank.get(0);
            ContentsBean contentsBean1 = popularityRank.get(1);
            ContentsBean contentsBean2 = popularityRank.get(2);
            popularity.add(contentsBean);
            popularity.add(contentsBean1);
            popularity.add(contentsBean2);
        } else if (popularityRank.size() > 1) {
            ContentsBean contentsBean = popularityRank.get(0);
            ContentsBean contentsBean1 = popularityRank.get(1);
            popularity.add(contentsBean);
            popularity.add(contentsBean1);
        } else if (popularityRank.size() > 0) {
            ContentsBean contentsBean = popularityRank.get(0);
            popularity.add(contentsBean);
        }
        // setData rebinds position 0 with the updated bean, which rebuilds the carousel children.
        if (popularity.size() > 0) {
            TopBean topBean = rankList.get(0);
            topBean.setContents(popularity);
            topAdapter.setData(0, topBean);
        }
        List<ContentsBean> popularityList = new ArrayList<>();
        // Books from index 3 onward go to the popularity row, so 13 books leave 10 for it; with 3
        // or fewer books this branch is skipped and the row keeps its previous contents.
        if (popularityRank.size() > 3) {
            for (int i = 0; i < popularityRank.size(); i++) {
                if (i > 2) {
                    popularityList.add(popularityRank.get(i));
                }
            }
            TopBean topBean = rankList.get(1);
            topBean.setContents(popularityList);
            topAdapter.setData(1, topBean);
        }
    }

    @Override
    public void showMaleRank(List<ContentsBean> maleRank) {
        // Position 2 is the male row as built in onRefresh; the list is shown as returned, with no size
        // check.
        TopBean topBean = rankList.get(2);
        topBean.setContents(maleRank);
        topAdapter.setData(2, topBean);
    }

    @Override
    public void showFemaleRank(List<ContentsBean> femaleRank) {
        // Same pattern as the male row, at position 3: the result list replaces the row's contents
        // as given, and setData rebinds only that row.
        TopBean topBean = rankList.get(3);
        topBean.setContents(femaleRank);
        topAdapter.setData(3, topBean);
    }

    @Override
    public void showCompletedRank(List<ContentsBean> completedRank) {
        TopBean topBean = rankList.get(4);
        topBean.setContents(completedRank);
        topAdapter.setData(4, topBean);
    }

    @Override
    public void showCollectionRank(List<ContentsBean> collectionRank) {
        TopBean topBean = rankList.get(5);
        topBean.setContents(collectionRank);
        topAdapter.setData(5, topBean);
    }

    /**
     * Maps each TopBean's item type to one of two layouts and binds either a rotating carousel or
     * a titled horizontal cover strip.
     */
    class RankMultiAdapter extends BaseMultiItemQuickAdapter<TopBean, BaseViewHolder> {
        final TopActivity activity = TopActivity.this;

        /**
         * These values must match the item types set on the beans in onRefresh and the types
         * registered in the constructor.
         */
        public static final int TYPE_HEAD = 1;
        public static final int TYPE_LIST = 2;

        public RankMultiAdapter() {
            super(new ArrayList<>());
            super.addItemType(TYPE_HEAD, R.layout.item_top_out_loop_rotary_view);
            super.addItemType(TYPE_LIST, R.layout.item_top_out_categroy_view);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TopBean topBean) {
            switch (baseViewHolder.getItemViewType()) {
                case TYPE_HEAD:
                    List<ContentsBean> cList1 = topBean.getContents();
                    // A bean without contents is left unbound, so the recycled holder keeps
                    // whatever it showed before.
                    if (null == cList1) {
                        return;
                    }
                    LoopRotarySwitchView mLoopRotarySwitchView = baseViewHolder.getView(R.id.mLoopRotarySwitchView);
                    // The carousel is set up before any children are added: a 120dp radius
                    // converted to pixels, no auto rotation, leftward direction, and a 2000 ms rotation time.
                    mLoopRotarySwitchView.setR((float) DensityUtil.dp2px(mContext, 120f))
                            .setAutoRotation(false)
                            .setAutoScrollDirection(LoopRotarySwitchView.AutoScrollDirection.left)
                            .setAutoRotationTime(2000L);
                    // The listener is built from this bind's list, so it is replaced on every
                    // rebind along with the children.
                    mLoopRotarySwitchView.setOnItemClickListener(new TopActivityItemListener(this, cList1));
                    // Clearing old children first keeps a rebind, such as the setData call after
                    // the popularity result, from appending a second set of covers.
                    mLoopRotarySwitchView.removeAllViews();
                    for (int i = 0; i < cList1.size(); i++) {
                        ContentsBean entity = cList1.get(i);
                        View listItemView = View.inflate(mContext, R.layout.item_top_list_item_view, null);
                        ImageView iv_cover = listItemView.findViewById(R.id.iv_cover);
                        ImageView iv_hot = listItemView.findViewById(R.id.iv_hot);
                        // The first three positions get hot badges 1, 2 and 3, and later positions
                        // hide the badge; with the three carousel books that showPopularityRank
                        // supplies, every cover shows a badge.
                        if (i == 0) {
                            iv_hot.setVisibility(View.VISIBLE);
                            iv_hot.setImageResource(R.mipmap.icon_hot1);
                        } else if (1 == i) {
                            iv_hot.setVisibility(View.VISIBLE);
                            iv_hot.setImageResource(R.mipmap.icon_hot2);
                        } else if (2 == i) {
                            iv_hot.setVisibility(View.VISIBLE);
                            iv_hot.setImageResource(R.mipmap.icon_hot3);
                        } else {
                            iv_hot.setVisibility(View.GONE);
                        }
                        AppHelper.loadImageWithPlaceholder(mContext, entity.getBook_picture_url(), iv_cover);
                        mLoopRotarySwitchView.addView(listItemView);
                    }
                    break;
                case TYPE_LIST:
                    List<ContentsBean> cList2 = topBean.getContents();
                    if (null == cList2) {
                        return;
                    }
                    baseViewHolder.setText(R.id.tv_bangdan_name, topBean.getName());
                    RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView_h);
                    // A new horizontal adapter is created on every bind, so a rebound row never
                    // keeps the previous ranking's books.
                    BookCoverAdapter bookCoverAdapter = new BookCoverAdapter();
                    recyclerView.setAdapter(bookCoverAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    bookCoverAdapter.setNewData(cList2);
                    // The column header's click listener receives the row bean, including its
                    // ranking id and name.
                    baseViewHolder.getView(R.id.rl_column).setOnClickListener(new TopActivityCategoryClickListener(this, topBean));
                    break;
            }
        }

    }

    /**
     * Binds one horizontal row: each book shows its cover and name and gets its own click listener
     * built with that book.
     */
    class BookCoverAdapter extends BaseQuickAdapter<ContentsBean, BaseViewHolder> {

        public BookCoverAdapter() {
            super(R.layout.item_top_inner_h_view);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ContentsBean data) {
            AppHelper.loadImageWithPlaceholder(mContext, data.getBook_picture_url(), baseViewHolder.getView(R.id.iv_book_cover));
            baseViewHolder.setText(R.id.tv_book_name, data.getBook_name());
            baseViewHolder.itemView.setOnClickListener(new TopActivityItemClickListener(this, data));
        }

    }

}
