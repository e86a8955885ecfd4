/*
 * Builds the discover screen: a header row for the user's icon and search, followed by book rows
 * loaded page by page with pull-to-refresh and load-more. All rows live in discoverList, and index
 * 0 is always the header. Refresh results replace everything after it, load-more results are
 * appended, and the login, logout and head_portrait bus events swap only the header. Requests go
 * to the inherited secondPresenter with the filters in searchParam, which starts with is_hot set
 * and, for a logged-in user, a gender filter. Book clicks go through openBook, and a trial-read
 * reply comes back through onResult.
 */
package com.jaltafen.nightreading.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.bean.DiscoverBean;
import com.jaltafen.nightreading.bean.book.BookBean;
import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.UserInfoExtend;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zy.core.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FindFragment extends LazyFragment
                        implements DataView, OnRefreshListener, OnLoadMoreListener,  ListDataView {

    private Unbinder unbinder;

    /**
     * Filters sent with each refresh and load-more; tryLazyLoad creates it, so it is null until
     * onCreateView has run.
     */
    private SearchParam searchParam;

    private DiscoverAdapter adapter;
    
    /**
     * Book waiting for the trial check's answer; openBook sets it and onResult reads it.
     */
    private BookBean selectedBook;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_status)
    View viewStatus;

    /**
     * Page last asked for: onRefresh sets it to 1, onLoadMore raises it before asking, and a
     * network failure during load-more lowers it again.
     */
    private int pageIndex = 1;

    private int pageSize = 10;

    /**
     * Holds the type 1 header at index 0 and type 2 book rows after it.
     */
    private List<DiscoverBean> discoverList = new ArrayList<>();

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    private void tryLazyLoad() {
        // Each call starts a new filter with only is_hot set, plus gender when a user is logged
        // in.
        searchParam = new SearchParam();
        searchParam.setIs_hot(1);
        DiscoverBean topBean = new DiscoverBean();
        topBean.setItemType(1);
        if (DataCenter.getInstance().isLogined()) {
            user = DataCenter.getInstance().getUser();
            topBean.setIcon(user.getIco_picture());
            // Sex 1 gives is_man 1 and is_woman 0, sex 2 the reverse, and any other value leaves
            // both at 0, so no gender filter applies.
            searchParam.setIs_man(user.getSex() == 1 ? 1 : 0);
            searchParam.setIs_woman(user.getSex() == 2 ? 1 : 0);
        }
        // Cleared first so that a repeated call leaves exactly one header.
        discoverList.clear();
        discoverList.add(topBean);
    }

    private void initViews() {
        RxBus.get().register(this);
        adapter = new DiscoverAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        RxBus.get().unregister(this);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Page one is asked for with every field of searchParam, and the reply arrives in
        // showItems.
        pageIndex = 1;
        secondPresenter.refreshBookList(searchParam.getDict_id_1(), searchParam.getDict_id_2()
                , searchParam.getBook_name_author(), searchParam.getIs_sexy(), searchParam.getIs_featured()
                , searchParam.getIs_man(), searchParam.getIs_woman(), searchParam.getIs_day_update(), searchParam.getIs_vip()
                , searchParam.getIs_up_already(), searchParam.getIs_hot(), searchParam.getIs_finished(), searchParam.getOrder_by()
                , pageSize, pageIndex);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


    @Override
    public void initImmersionBar() {
        // viewStatus is handed over as the title bar so ImmersionBar spaces it under the status
        // bar, and the status bar text is turned dark.
        ImmersionBar with = ImmersionBar.with(this);
        with.titleBar(viewStatus);
        with.statusBarDarkFont(true);
        with.init();
    }

    @Override
    public void showItems(Object obj) {
        refreshLayout.finishRefresh();
        List<BookBean> list = (List<BookBean>) obj;
        // The header is saved before the clear and put back, so refreshed books always start at
        // index 1: ten books give eleven rows.
        DiscoverBean topBean = discoverList.get(0);
        discoverList.clear();
        discoverList.add(topBean);
        for (BookBean bookBean : list) {
            DiscoverBean bean = new DiscoverBean();
            bean.setItemType(2);
            bean.setBookBean(bookBean);
            discoverList.add(bean);
        }
        adapter.setNewData(discoverList);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Raised before the request. If the network fails while loading, netWorkException lowers
        // it again, so page 2 is asked for again rather than skipped for page 3.
        pageIndex ++;
        secondPresenter.loadMoreBookList(searchParam.getDict_id_1(), searchParam.getDict_id_2()
                , searchParam.getBook_name_author(), searchParam.getIs_sexy(), searchParam.getIs_featured()
                , searchParam.getIs_man(), searchParam.getIs_woman(), searchParam.getIs_day_update(), searchParam.getIs_vip()
                , searchParam.getIs_up_already(), searchParam.getIs_hot(), searchParam.getIs_finished(), searchParam.getOrder_by()
                , pageSize, pageIndex);
    }

    @Subscribe(
            tags = {@Tag("EVENT_TYPE_USER_LOGINED")}
    )
    public void logined(String str) {
        // Only the header changes: it is rebuilt with the new user's icon and redrawn alone
        // through notifyItemChanged(0).
        if (DataCenter.getInstance().isLogined()) {
            user = DataCenter.getInstance().getUser();
            DiscoverBean topBean = new DiscoverBean(user.getIco_picture());
            topBean.setItemType(1);
            topBean.setIcon(user.getIco_picture());
            discoverList.set(0, topBean);
            adapter.notifyItemChanged(0);
        }
    }

    @Subscribe(
            tags = {@Tag("EVENT_TYPE_NETWORK_EXCEPTION")}
    )
    public void netWorkException(String str) {
        // refreshLayout is null once unbind has run, and this check allows for that.
        if (refreshLayout != null) {
            // Only a failed load-more undoes the page step; a failed refresh needs no undo, since
            // onRefresh sets the page back to 1.
            if (refreshLayout.getState() == RefreshState.Loading) {
                pageIndex--;
            }
            // Passing false marks both actions as failed, which stops whichever animation is
            // running.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Subscribe(
            tags = {@Tag("EVENT_TYPE_LOGOUT")}
    )
    public void logout(String str) {
        // A new header replaces the user's one, with no icon set here, and only row 0 is redrawn.
        DiscoverBean topBean = new DiscoverBean(0);
        topBean.setItemType(1);
        discoverList.set(0, topBean);
        adapter.notifyItemChanged(0);
    }

    @Override
    protected void onLazyLoad() {
        // The gender filters are set again from the stored user before loading.
        if (searchParam != null) {
            if (DataCenter.getInstance().isLogined()) {
                searchParam.setIs_man(user.getSex() == 1 ? 1 : 0);
                searchParam.setIs_woman(user.getSex() == 2 ? 1 : 0);
            }
        }
        // Shows the header alone until autoRefresh runs onRefresh and the first page arrives.
        adapter.setNewData(discoverList);
        refreshLayout.autoRefresh();
    }

    @Subscribe(
            tags = {@Tag("head_portrait")}
    )
    public void setUserHead(String data) {
        // data must be a whole number: "3" sets icon 3, while "abc" throws NumberFormatException
        // before the set, so the header stays as it was.
        try {
            DiscoverBean topBean = new DiscoverBean(0);
            topBean.setItemType(1);
            topBean.setIcon(Integer.parseInt(data));
            discoverList.set(0, topBean);
            adapter.notifyItemChanged(0);
        } catch (NumberFormatException nfEx) {
            nfEx.getMessage();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_find, container, false);
        // Order matters: binding fills the views that initViews uses, and tryLazyLoad then sets up
        // searchParam and the header row that onRefresh and showItems rely on.
        unbinder = ButterKnife.bind(this, root);
        initViews();
        tryLazyLoad();
        return root;
    }

    @Override
    public void showData(Object obj) {
        refreshLayout.finishLoadMore();
        List<BookBean> list = (List<BookBean>) obj;
        // Each new book becomes a type 2 row after the rows already held, and the whole list is
        // then handed to the adapter again.
        for (BookBean bookBean : list) {
            DiscoverBean bean = new DiscoverBean();
            bean.setItemType(2);
            bean.setBookBean(bookBean);
            discoverList.add(bean);
        }
        adapter.setNewData(discoverList);
    }

    void openBook(BookBean item) {
        // Books whose dict_id_1 is 119 go through a trial-read check, and the result comes back in
        // onResult; all others open their detail page.
        if (119 == item.getDict_id_1()) {
            // Saved so that onResult knows which book to open.
            selectedBook = item;
            AppHelper.readWithTrialCheck(context, item, presenter);
        } else {
            AppHelper.openBookDetail(context, item.getId());
        }
    }

    @Override
    public void onResult(Object data) {
        // Only a UserInfoExtend reply is acted on, and any other data is ignored. A positive
        // remaining read count opens selectedBook in the reader; zero or less shows a toast.
        if (data instanceof UserInfoExtend) {
            if (((UserInfoExtend) data).getRemaining_can_read_times() > 0) {
                AppHelper.openReader(context, selectedBook);
            } else {
                ToastUtil.showResShort(context, R.string.read_no_times);
            }
        }
    }


    /**
     * Maps type 1 to the header layout and type 2 to the book layout; convert fills each row by
     * its view type, and any other type is left blank.
     */
    class DiscoverAdapter extends BaseMultiItemQuickAdapter<DiscoverBean, BaseViewHolder> {
        final FindFragment fragment = FindFragment.this;

        public DiscoverAdapter() {
            super(new ArrayList<>());
            addItemType(1, R.layout.item_discover_top);
            addItemType(2, R.layout.item_discover_like);
        }

        @Override
        protected void convert(BaseViewHolder helper, DiscoverBean item) {
            switch (helper.getItemViewType()) {
                case 1:
                    ImageView image = helper.getView(R.id.iv_head);
                    // The icon number is turned into a string and then into a drawable through
                    // AppHelper.getHeadIconRes.
                    image.setImageResource(AppHelper.getHeadIconRes(String.valueOf(item.getIcon())));
                    helper.getView(R.id.iv_head).setOnClickListener(new FindPersonInfoClickListener(this));
                    helper.getView(R.id.rl_search).setOnClickListener(new FindSearchClickListener(this));
                    break;
                case 2:
                    BookBean bean = item.getBookBean();
                    ImageView iv = helper.getView(R.id.iv_cover_1);
                    AppHelper.loadImageWithPlaceholder(mContext, bean.getBook_picture_url(), iv);
                    helper.setText(R.id.tv_name_1, bean.getBook_name());
                    helper.setText(R.id.tv_intro, bean.getIntroduction());
                    helper.setText(R.id.tv_author_1,  bean.getDict_name_1()+" | "+ bean.getAuthor());
                    //四舍五入保留一位小数点
                    int val = bean.getScore_1()*2+bean.getScore_2()*4+bean.getScore_3()*6+bean.getScore_4()*8+bean.getScore_5()*10;
                    // The five score fields are weighted 2, 4, 6, 8 and 10 and divided by their
                    // sum: counts 0, 0, 1, 2, 0 give 22 / 3 = 7.33, shown as 7.3.
                    int div = bean.getScore_1()+bean.getScore_2()+bean.getScore_3()+bean.getScore_4()+bean.getScore_5();
                    // With no scores the divisor becomes 1, so the row shows 0.0 instead of
                    // dividing by zero.
                    div = div == 0 ? 1 : div;
                    BigDecimal b = new BigDecimal(val*1.0/div);
                    // HALF_UP rounds to one decimal place, so 7.25 becomes 7.3.
                    double score = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    helper.setText(R.id.tv_read_no, score + "分");
                    helper.itemView.setOnClickListener(new FindBookClickListener(this, bean));
                    break;
                default: break;
            }
        }
    }

}
