/*
 * Builds the shelf screen. An outer vertical list, driven by ShelfAdapter, shows three fixed rows:
 * a daily-book card, a status line and a content row. The content row holds a nested RecyclerView
 * that shows the shared books list through either ListAdapter or GridAdapter, depending on
 * listType. Refresh and load-more fetch pages from secondPresenter when the user is logged in, or
 * read the locally stored shelf through AppHelper for a guest. The results come back through the
 * view callbacks, which rebuild books and then call tryLazyLoad to put the add-button entry back
 * at the end. Grid items support a long-press selection mode, whose bulk actions arrive as RxBus
 * events and end in deleteSelectedBooks.
 */
package com.jaltafen.nightreading.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.mvp.view.ShelfInfoView;
import com.jaltafen.nightreading.mvp.view.ShelfInfoView2;
import com.jaltafen.nightreading.mvp.view.SignView;
import com.jaltafen.nightreading.bean.ShelInfo;
import com.jaltafen.nightreading.bean.book.EveryBook;
import com.jaltafen.nightreading.bean.book.MyShelfBean;
import com.jaltafen.nightreading.bean.book.ShelfBean;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.UserInfoExtend;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.DateUtil;
import com.jaltafen.nightreading.util.RelativeTimeFormatter;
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
import com.zy.core.utils.DensityUtil;
import com.zy.core.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ShelfFragment extends LazyFragment implements ShelfInfoView2,
        SignView,
        ListDataView,
        OnRefreshListener,
        OnLoadMoreListener,
        DataView,
        ShelfInfoView {


    private Handler handler;
    private Unbinder unbinder;
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_list_type)
    ImageView ivListType;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_top)
    LinearLayout llTopView;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_delete_close)
    ImageView ivDeleteClose;
    private ShelfAdapter contentAdapter;
    private ListAdapter listAdapter;
    private GridAdapter gridAdapter;
    private ShelInfo shelInfo;
    private String statusText;
    private int itemSpacing;
    /**
     * Item view types shared by the adapters. TYPE_TOP, TYPE_LIMIT and TYPE_CONTENT are also the
     * positions of the three rows in shelfItems, which is why they are passed to notifyItemChanged
     * and shelfItems.get. TYPE_CONTENT and TYPE_CONTENT_BOOKS share the value 2, and
     * TYPE_ADD_BUTTON (3) doubles as the grid value of listType.
     */
    private final int TYPE_TOP = 0, TYPE_LIMIT = 1, TYPE_CONTENT = 2, TYPE_CONTENT_BOOKS = 2, TYPE_ADD_BUTTON = 3;
    /**
     * The three fixed rows of the outer list, in position order top, limit, content, built in
     * initViews.
     */
    List<ShelfBean> shelfItems = new ArrayList<>();
    /**
     * Books shown by the nested list or grid. After tryLazyLoad its last entry is the add-button
     * item, and showData relies on this when it removes the last element.
     */
    List<MyShelfBean.ListBean> books = new ArrayList<>();
    private final int LIST_TYPE_LIST = 1, LIST_TYPE_GRID = 2;
    private int editMode = 2; // 1 = selecting books for deletion, 2 = normal
    /**
     * pageIndex is 1-based and reset by onRefresh, and initGridAdapter raises pageSize to 50
     * during onCreateView. listType 1 selects the list layout and 3, the initial value, selects
     * the grid.
     */
    private int pageSize = 10, pageIndex = 1, listType = 3;
    private boolean isFirstLoad = true;
    private boolean isDataLoaded = false;
    /**
     * The book last tapped in the grid. onResult reads it to open the reader once the read-count
     * check returns.
     */
    MyShelfBean.ListBean clickedBean;

    public static ShelfFragment newInstance() {

        return new ShelfFragment();
    }

    /**
     * Handles the three title-bar controls that ShelfFragment_ViewBinding wires here: the layout
     * toggle, search, and leaving delete mode.
     */
    @OnClick({R.id.fl_list_type, R.id.fl_search, R.id.iv_delete_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_list_type:
                toggleListType();
                break;
            case R.id.fl_search:
                AppHelper.openSearch(getActivity());
                break;
            case R.id.iv_delete_close:
                hideDeleteMode();
                break;
            default:
        }
    }

    /**
     * Removing every existing add-button entry before appending one leaves exactly one, at the
     * end, whether books was just cleared or extended. Example: [A, add] becomes [A], then [A,
     * add]. The list then goes to the adapter that matches listType.
     */
    private void tryLazyLoad() {
        // remove any existing add-button item
        for (Iterator<MyShelfBean.ListBean> it = books.iterator(); it.hasNext(); ) {
            if (TYPE_ADD_BUTTON == it.next().getItemType()) {
                it.remove();
            }
        }
        // append the add-button item at the end
        MyShelfBean.ListBean addButton = new MyShelfBean.ListBean();
        addButton.setItemType(TYPE_ADD_BUTTON);
        books.add(addButton);

        // listType 3 is the grid value set by toggleListType, so it is compared against
        // TYPE_ADD_BUTTON.
        if (TYPE_ADD_BUTTON == listType) {
            gridAdapter.setNewData(books);
        } else {
            listAdapter.setNewData(books);
        }
    }

    /**
     * Flips between list (1) and grid (3) and swaps the toggle icon. It then rebinds only the
     * content row, whose convert picks the adapter and layout manager for the new mode.
     */
    private void toggleListType() {
        if (LIST_TYPE_LIST == listType) {
            listType = TYPE_ADD_BUTTON;
            ivListType.setImageResource(R.mipmap.ic_read_menu_category);
        } else {
            listType = LIST_TYPE_LIST;
            ivListType.setImageResource(R.mipmap.icon_read_title);
        }
        contentAdapter.notifyItemChanged(TYPE_CONTENT);
    }

    /**
     * Leaves selection mode. It hides the close icon and posts 1 on the bottom-dialog tag; the
     * long-press handler posts 2 when entering. Redrawing the grid hides the selection marks, but
     * the beans' selected flags stay as they were.
     */
    final void hideDeleteMode() {
        ivDeleteClose.setVisibility(View.GONE);
        RxBus.get().post("EVENT_TYPE_BOTTOM_DIALOG_VISIBLE", 1);
        editMode = 2;
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the selected grid entries locally and starts one DeleteRecordTask thread per removed
     * book. It then removes them from the server shelf when logged in, or from the local shelf for
     * a guest, and lowers the cached total. If the grid has no data at all, it only leaves edit
     * mode.
     */
    final void deleteSelectedBooks() {
        List<MyShelfBean.ListBean> myShelfBeanList = new ArrayList<>();
        List<MyShelfBean.ListBean> listBeans = gridAdapter.getData();
        if (listBeans.size() == 0) {
            hideDeleteMode();
            return;
        }
        for (MyShelfBean.ListBean listBean : listBeans) {
            if (listBean.isSelected()) {
                myShelfBeanList.add(listBean);
            }
        }
        // Removing the entries from the adapter's own list before notifying updates the grid at
        // once, before the server answers.
        listBeans.removeAll(myShelfBeanList);
        gridAdapter.notifyDataSetChanged();
        // Joins the source ids with commas and drops the trailing one, so ids 12 and 34 give
        // "12,34". With nothing selected the builder stays empty and the trim is skipped.
        StringBuilder sourceIds = new StringBuilder();
        for (MyShelfBean.ListBean list : myShelfBeanList) {
            sourceIds.append(list.getSource_id()).append(",");
            new Thread(new DeleteRecordTask(this, list)).start();
        }
        if (sourceIds.length() > 0) {
            sourceIds.deleteCharAt(sourceIds.length() - 1);
        }


        if (DataCenter.getInstance().isLogined()) {

            secondPresenter.removeFromShelf(user.getId(), sourceIds.toString());
        } else {

            AppHelper.removeAllFromShelf(getActivity(), myShelfBeanList);
        }

        // Adjusts the shown count locally: a total of 8 with 3 deleted shows 5 against the same
        // maximum until new shelf info arrives.
        if (shelInfo != null && myShelfBeanList.size() > 0) {
            shelInfo.setTotal_counts(shelInfo.getTotal_counts() - myShelfBeanList.size());
            showShelfInfo(shelInfo);
        }

    }

    /**
     * Registers for RxBus events, which onDestroyView undoes, and fills the outer list with its
     * fixed rows. itemSpacing is 5dp converted to pixels and becomes the grid's side padding.
     */
    private void initViews() {
        RxBus.get().register(this);
        handler = new Handler();
        itemSpacing = DensityUtil.dp2px(getActivity(), 5.0F);
        contentAdapter = new ShelfAdapter();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setAdapter(contentAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Insertion order must match the type values, because those values are used as row
        // positions elsewhere.
        ShelfBean topItem = new ShelfBean(), limitItem = new ShelfBean(), contentItem = new ShelfBean();
        topItem.setItemType(TYPE_TOP);
        limitItem.setItemType(TYPE_LIMIT);
        contentItem.setItemType(TYPE_CONTENT);
        shelfItems.clear();
        shelfItems.add(topItem);
        shelfItems.add(limitItem);
        shelfItems.add(contentItem);
        contentAdapter.setNewData(shelfItems);
        ivListType.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black));
        ivSearch.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black));
        ivTitle.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black));
    }

    /**
     * Runs during onCreateView, so every shelf request uses pages of 50 instead of the default 10.
     */
    private void initGridAdapter() {
        pageSize = 50;
        gridAdapter = new GridAdapter();
    }

    /**
     * Any add or delete posted elsewhere triggers a full reload from page 1.
     */
    @Subscribe(tags = {@Tag("EVENT_TYPE_BOOK_ADD_DELETE")})
    public void bookAddOrDelete(String message) {
        onRefresh(refreshLayout);
    }

    /**
     * Bottom-dialog actions: 1 selects every entry except the add-button, 2 clears all selections,
     * and any other value asks for confirmation before deleting.
     */
    @Subscribe(tags = {@Tag("EVENT_TYPE_BOTTOM_DIALOG_ITEM")})
    public void bottomItem(Integer item) {
        if (1 == item) {
            {
                List<MyShelfBean.ListBean> listBeans = gridAdapter.getData();
                for (MyShelfBean.ListBean listBean : listBeans) {
                    listBean.setSelected(TYPE_ADD_BUTTON != listBean.getItemType());
                }
                gridAdapter.notifyDataSetChanged();
            }
        } else if (2 == item) {
            List<MyShelfBean.ListBean> listBeans = gridAdapter.getData();
            for (MyShelfBean.ListBean listBean : listBeans) {
                listBean.setSelected(false);
            }
            gridAdapter.notifyDataSetChanged();
        } else {
            showDeleteDialog();
        }
    }

    private void showDeleteDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("\u5220\u9664\u4e66\u7c4d");
        dialog.setMessage("\u662f\u5426\u5220\u9664\u9009\u4e2d\u4e66\u7c4d?");
        dialog.setPositiveButton("\u786e\u5b9a", new ClearShelfDialogListener(this));
        dialog.setNegativeButton("\u53d6\u6d88", new DismissDialogListener(this));
        dialog.show();
    }

    /**
     * A failed load-more has already advanced pageIndex, so it is stepped back to retry the same
     * page. Both indicators are then ended as failed. The null check covers events that arrive
     * after unbind has cleared the field.
     */
    @Subscribe(tags = {@Tag("EVENT_TYPE_NETWORK_EXCEPTION")})
    public void netWorkException(String message) {
        if (refreshLayout != null) {
            if (refreshLayout.getState() == RefreshState.Loading) {
                pageIndex--;
            }
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields and unregistering stops further events from reaching
        // them.
        unbinder.unbind();
        RxBus.get().unregister(this);
    }

    /**
     * Logged-in users see a loading status until the shelf info arrives, while a guest gets the
     * add-button entry right away. autoRefresh then drives onRefresh through the registered
     * listener.
     */
    @Override
    protected void onLazyLoad() {
        if (DataCenter.getInstance().isLogined()) {
            statusText = "\u6b63\u5728\u52a0\u8f7d\u60a8\u7684\u4e66\u67b6...";
            contentAdapter.notifyItemChanged(TYPE_LIMIT);
        } else {
            tryLazyLoad();
            contentAdapter.notifyItemChanged(TYPE_LIMIT);
        }
        refreshLayout.autoRefresh();
    }

    @Subscribe(tags = {@Tag("EVENT_TYPE_SHELF_PAGE_CLICK")})
    public void shelfPageClick(String message) {
        secondPresenter.loadEveryDayBook();
    }

    /**
     * Reloads page 1 and the daily book. When logged in, the shelf page and its info return
     * asynchronously through showItems and showShelfInfo. For a guest, the stored shelf is shown
     * synchronously, with a ShelInfo built from its limit and book count. A limit that is not an
     * integer makes parseInt throw NumberFormatException.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        secondPresenter.loadEveryDayBook();
        pageIndex = 1;
        if (DataCenter.getInstance().isLogined()) {
            secondPresenter.loadShelf(user.getId(), pageSize, pageIndex);
            secondPresenter.loadShelfInfo(user.getId());
        } else {

            MyShelfBean shelfBean = AppHelper.getShelf(getActivity());
            ShelInfo fakeShelInfo = new ShelInfo();
            fakeShelInfo.setMax_likes(Integer.parseInt(shelfBean.getLimit()));
            fakeShelInfo.setTotal_counts(shelfBean.getBookSum());
            showShelfInfo(fakeShelInfo);
            showItems(shelfBean);
        }
    }

    /**
     * Replaces books with the first page and tags every entry as a book. It then hands the page to
     * finishRefresh, re-adds the add-button entry and stores the bean through AppHelper.saveShelf.
     */
    @Override
    public void showItems(Object result) {
        refreshLayout.finishRefresh();
        MyShelfBean bean = ((MyShelfBean) result);
        books.clear();
        List<MyShelfBean.ListBean> list = bean.getList();
        for (MyShelfBean.ListBean listBean : list) {
            listBean.setItemType(TYPE_CONTENT_BOOKS);
        }
        books.addAll(list);
        finishRefresh(contentAdapter, refreshLayout, list);
        tryLazyLoad();
        AppHelper.saveShelf(context, bean);
    }

    @Override
    public void onShelfRefreshed(Object result) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // the local shelf of a guest has no further pages
        if (!DataCenter.getInstance().isLogined()) {
            refreshLayout.finishLoadMore();
        } else {
            // pageIndex is advanced before the request; netWorkException steps it back if the load
            // fails.
            pageIndex++;
            secondPresenter.loadMoreShelf(user.getId(), pageSize, pageIndex);
        }
    }

    /**
     * Appends a further page. The trailing add-button entry is dropped first so the new books land
     * before it, and tryLazyLoad puts it back. Example: [A, B, add] plus [C] gives [A, B, C], then
     * [A, B, C, add].
     */
    @Override
    public void showData(Object result) {
        List<MyShelfBean.ListBean> list = ((MyShelfBean) result).getList();
        for (MyShelfBean.ListBean listBean : list) {
            listBean.setItemType(TYPE_CONTENT_BOOKS);
        }
        books.remove(books.size() - 1);
        books.addAll(list);
        finishLoadMore(contentAdapter, refreshLayout, list);
        tryLazyLoad();
    }

    @Override
    public void onSignSuccess(Object error) {

    }

    /**
     * Stores the daily book on the top row and redraws only that row. Results of any other type
     * are ignored.
     */
    @Override
    public void showEveryBook(Object result) {
        if (result instanceof EveryBook) {
            EveryBook everyBook = ((EveryBook) result);
            shelfItems.get(TYPE_TOP).setEveryBook(everyBook);
            contentAdapter.notifyItemChanged(TYPE_TOP);
        }
    }

    @Override
    public void onRemovedFromShelf(Object result) {
        // The server removal finished, so the shelf reloads to match it.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onSignInfoLoaded(Object error) {

    }

    /**
     * Caches the info for deleteSelectedBooks and builds statusText as a fixed prefix followed by
     * "total/max", for example 5/20. The limit row reads statusText when it rebinds.
     */
    @Override
    public void showShelfInfo(ShelInfo shelInfo) {
        this.shelInfo = shelInfo;
        statusText = "\u60a8\u7684\u4e66\u67b6\u62e5\u6709\u4e66\u7c4d" + shelInfo.getTotal_counts() + "/" + shelInfo.getMax_likes();
        contentAdapter.notifyItemChanged(TYPE_LIMIT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding comes first because initViews uses the bound views. initGridAdapter follows so
        // that gridAdapter exists before any load callback or event touches it.
        View view = inflater.inflate(R.layout.fragment_shelf, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initGridAdapter();
        return view;
    }

    @Override
    public void initImmersionBar() {
        // Passes viewStatus to ImmersionBar as the title bar and asks for dark status-bar text.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(viewStatus);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
    }

    /**
     * Linear layout for the books. Each entry is drawn as a book row or as the add-button row,
     * according to its item type.
     */
    class ListAdapter extends BaseMultiItemQuickAdapter {
        final ShelfFragment fragment = ShelfFragment.this;

        public ListAdapter() {
            super(new ArrayList<>());
            addItemType(TYPE_CONTENT_BOOKS, R.layout.item_shelf_list_item2);
            addItemType(TYPE_ADD_BUTTON, R.layout.item_shelf_list_item_add2);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            MyShelfBean.ListBean bean = ((MyShelfBean.ListBean) item);
            switch (helper.getItemViewType()) {
                case TYPE_ADD_BUTTON:
                    bindAddButton(helper);
                    break;
                case TYPE_CONTENT_BOOKS:
                    AppHelper.loadImageWithPlaceholder(mContext,
                            bean.getBook_picture_url(),
                            helper.getView(R.id.iv_cover));
                    helper.setText(R.id.tv_name, bean.getBook_name());
                    helper.setText(R.id.tv_author, bean.getDict_name_1() + " | " + bean.getAuthor());
                    // Chapter time is in seconds and is multiplied by 1000 for Date, so
                    // 1,700,000,000 becomes 1,700,000,000,000 ms. A fixed suffix follows the
                    // relative time.
                    helper.setText(R.id.tv_last_update_time, RelativeTimeFormatter.formatRelativeTime(new Date(bean.getChapter_time() * 1000L)) + "\u66f4\u65b0");
                    helper.setText(R.id.tv_last_chapter, bean.getChapter_title());
                    helper.itemView.setOnClickListener(new ShelfItemClickListener(this, bean));
                    break;
            }
        }
    }

    /**
     * Adapter for the three fixed rows of the outer list.
     */
    class ShelfAdapter extends BaseMultiItemQuickAdapter {


        public ShelfAdapter() {
            super(new ArrayList<>());
            addItemType(TYPE_TOP, R.layout.item_shelf_top);
            addItemType(TYPE_LIMIT, R.layout.item_shelf_limit);
            addItemType(TYPE_CONTENT, R.layout.item_shelf_content);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            ShelfBean bean = ((ShelfBean) item);
            switch (helper.getItemViewType()) {
                case TYPE_TOP:
                    // The day of month and the English short month name are always set. The card
                    // details are filled only once a daily book is stored; until then convert
                    // returns early.
                    Date date = new Date();
                    int day = DateUtil.getDayOfMonth(new Date());
                    String month = new SimpleDateFormat("MMM", Locale.ENGLISH).format(date);
                    helper.setText(R.id.tv_day, String.valueOf(day));
                    helper.setText(R.id.tv_month, month);
                    EveryBook everyBook = bean.getEveryBook();
                    if (everyBook == null) {
                        return;
                    }
                    helper.setText(R.id.tv_biaoyu, everyBook.getIntroduction());
                    helper.setText(R.id.tv_book_name, everyBook.getBook_name());
                    helper.getView(R.id.rl_card)
                            .setOnClickListener(new BookClickListener(this, everyBook));
                    break;
                case TYPE_LIMIT:
                    helper.setText(R.id.tv_limit, statusText);
                    break;
                case TYPE_CONTENT:
                    // The adapter is chosen on every rebind of this row, which is what lets
                    // toggleListType switch layouts. listAdapter is created the first time the
                    // list is shown.
                    RecyclerView contentRecyclerView = helper.getView(R.id.rv_content);
                    if (LIST_TYPE_LIST == listType) {
                        if (null == listAdapter) {
                            listAdapter = new ListAdapter();
                        }
                        contentRecyclerView.setAdapter(listAdapter);
                        setupListAdapter(contentRecyclerView, books);
                    } else {
                        contentRecyclerView.setAdapter(gridAdapter);
                        setupGridAdapter(contentRecyclerView, books);
                    }
                    break;
            }
        }
    }

    /**
     * Grid layout for the books, where each book cell can be selected for deletion.
     */
    class GridAdapter extends BaseMultiItemQuickAdapter {

        public GridAdapter() {
            super(new ArrayList<>());
            addItemType(TYPE_CONTENT_BOOKS, R.layout.item_shelf_list_item);
            addItemType(TYPE_ADD_BUTTON, R.layout.item_shelf_list_item_add);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            MyShelfBean.ListBean bean = ((MyShelfBean.ListBean) item);
            switch (helper.getItemViewType()) {
                case TYPE_ADD_BUTTON:
                    bindAddButton(helper);
                    break;
                case TYPE_CONTENT_BOOKS:
                    AppHelper.loadImageWithPlaceholder(mContext,
                            bean.getBook_picture_url(),
                            helper.getView(R.id.iv_cover));
                    helper.setText(R.id.tv_name, bean.getBook_name());
                    helper.setText(R.id.tv_author
                            , bean.getAuthor());
                    // the selection mark is only shown in edit mode
                    ImageView ivDeleteSelect = helper.getView(R.id.iv_delete_select);
                    if (2 == editMode) {
                        ivDeleteSelect.setVisibility(View.GONE);
                    } else {
                        ivDeleteSelect.setVisibility(View.VISIBLE);
                    }
                    if (bean.isSelected()) {
                        ivDeleteSelect.setSelected(true);
                    } else {
                        ivDeleteSelect.setSelected(false);
                    }

                    // Long press toggles edit mode. The handlers test the close icon's visibility,
                    // while editMode only drives the selection marks.
                    helper.itemView.setOnLongClickListener(v -> {
                        if (ivDeleteClose.getVisibility() == View.VISIBLE) {
                            ivDeleteClose.setVisibility(View.GONE);
                            editMode = 2;
                            RxBus.get().post("EVENT_TYPE_BOTTOM_DIALOG_VISIBLE", 1);
                            notifyDataSetChanged();
                        } else {
                            ivDeleteClose.setVisibility(View.VISIBLE);
                            editMode = 1;
                            RxBus.get().post("EVENT_TYPE_BOTTOM_DIALOG_VISIBLE", 2);
                            notifyDataSetChanged();
                        }
                        // Leaving edit mode consumes the long press so the click does not open the
                        // book; entering lets the click select the pressed book.
                        return editMode == 2;
                    });

                    // In edit mode a tap flips the book's selection and redraws only that cell.
                    helper.itemView.setOnClickListener(v -> {
                        if (ivDeleteClose.getVisibility() == View.VISIBLE) {
                            if (bean.isSelected()) {
                                bean.setSelected(false);
                            } else {
                                bean.setSelected(true);
                            }
                            notifyItemChanged(helper.getAdapterPosition());
                        } else {
                            // Kept so onResult knows which book to open once the
                            // read-count check returns.
                            clickedBean = bean;
                            AppHelper.readWithTrialCheck(mContext, clickedBean, presenter);
                        }
                    });
                    break;
                default:
            }
        }
    }

    /**
     * Each switch to list mode sets a fresh LinearLayoutManager and zero padding. Nested scrolling
     * is turned off, leaving scrolling to the outer list.
     */
    private void setupListAdapter(RecyclerView contentRecyclerView, List list) {
        if (listAdapter == null) {
            listAdapter = new ListAdapter();
        }
        contentRecyclerView.setAdapter(listAdapter);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentRecyclerView.setHasFixedSize(true);
        contentRecyclerView.setNestedScrollingEnabled(false);
        contentRecyclerView.setPadding(0, 0, 0, 0);
        listAdapter.setNewData(list);
    }

    /**
     * Three columns with itemSpacing as the side padding, otherwise configured like the list.
     */
    private void setupGridAdapter(RecyclerView contentRecyclerView, List list) {
        contentRecyclerView.setAdapter(gridAdapter);
        contentRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        contentRecyclerView.setHasFixedSize(true);
        contentRecyclerView.setNestedScrollingEnabled(false);
        contentRecyclerView.setPadding(itemSpacing, 0, itemSpacing, 0);
        gridAdapter.setNewData(list);
    }


    /**
     * The add-button entry in both layouts uses the same click listener, which receives this
     * fragment.
     */
    private void bindAddButton(BaseViewHolder helper) {
        helper.itemView.setOnClickListener(new MainTabClickListener(this));
    }

    /**
     * Reply to readWithTrialCheck: it opens clickedBean only when the remaining read count is
     * above zero, and otherwise shows a toast. Results of any other type are ignored.
     */
    @Override
    public void onResult(Object result) {
        if (result instanceof UserInfoExtend) {
            UserInfoExtend userInfoExtend = ((UserInfoExtend) result);
            if (userInfoExtend.getRemaining_can_read_times() > 0) {
                AppHelper.openReader(getActivity(), clickedBean);
            } else {
                ToastUtil.showResShort(getActivity(), R.string.read_no_times);
            }
        }
    }

}
