/*
 * Shows one book-city tab for a single category as one RecyclerView of mixed rows: a banner, a
 * button row, label columns and a "you like" list. A pull-to-refresh starts a chain of requests.
 * onRefresh clears the shared cityBeans list and asks presenter for notices; onResult appends the
 * banner and button rows, then asks secondPresenter for labels. onShowLabelsLoaded appends the
 * columns and asks for recommendations, and showItems appends those rows and a footer. Each step
 * hands the whole cityBeans list to the adapter again, so row order follows the order of the
 * callbacks; the inner CityAdapter reads category to pick button sets and to route book clicks.
 */
package com.jaltafen.nightreading.view.fragment.city;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaltafen.nightreading.mvp.view.BookSearchView;
import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.bean.CityBannerBean;
import com.jaltafen.nightreading.bean.CityBean;
import com.jaltafen.nightreading.bean.YouLikeBean;
import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.UserInfoExtend;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.NumberFormatUtil;
import com.jaltafen.nightreading.view.activity.TopActivity;
import com.jaltafen.nightreading.view.fragment.LazyFragment;
import com.jaltafen.nightreading.view.view.RecyclerViewNoBugLinearLayoutManager;
import com.jaltafen.nightreading.view.view.banner.BannerClickBinder;
import com.jaltafen.nightreading_pures.R;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.google.gson.Gson;
import com.zy.core.utils.DensityUtil;
import com.zy.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of several presenter callbacks (DataView, ListDataView, BookSearchView)
 * and as the refresh listener. All results land in the one cityBeans list that the adapter shows.
 */
public class JXFragment extends LazyFragment implements DataView, OnRefreshListener, OnLoadMoreListener,BookSearchView,ListDataView {
    /**
     * Returned by ButterKnife.bind in onCreateView. It is needed in onDestroyView to release the
     * bound recyclerView and refreshLayout.
     */
    private Unbinder unbinder;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Created in tryLazyLoad, which runs from onCreateView on the main thread, so posted work runs
     * on that thread's looper. scrollRecyclerView uses it, so it must not be called before
     * onCreateView.
     */
    private Handler handler;
    private RequestOptions requestOptions;
    /**
     * Built empty in tryLazyLoad. Rows reach it only through setNewData or addData with cityBeans.
     */
    private CityAdapter adapter;
    /**
     * The single backing list for every row type. It is cleared only in onRefresh, and each later
     * callback appends to it, so a refresh cycle builds it in order: banner at 0, button row at 1,
     * label columns, then "you like" rows.
     */
    private List<CityBean> cityBeans = new ArrayList<>();
    /**
     * Written by openBook or openYouLikeBook just before the read-count check. It is read back in
     * onResult when the UserInfoExtend answer arrives, so it holds the last book clicked in that
     * path. It is typed Object because it can be either a ContentsBean or a YouLikeBean.
     */
    private Object pendingBean;//试读操作中的指引数据

    /**
     * Read from the arguments in onCreate. It stays 0 when the fragment has no arguments, and 0
     * falls through every category switch, which gives the plain button row and no filter flag.
     */
    private int category;

    /**
     * Keeps the category under "ARGS_KEY1" so it can be read back in onCreate(). The values used below
     * are 1 精选, 2 男生, 3 女生 and 4 情色. Any other value gets the plain button row and no filter flag.
     */
    public static JXFragment newInstance(int category) {
        JXFragment jxFragment = new JXFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARGS_KEY1", category);
        jxFragment.setArguments(bundle);
        return jxFragment;
    }

    /**
     * Only the arguments bundle is read here. The view-dependent setup waits for onCreateView,
     * because the bound views do not exist yet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = getArguments().getInt("ARGS_KEY1");
        }
    }


    /**
     * Binding must come before tryLazyLoad, because tryLazyLoad uses the bound recyclerView and
     * refreshLayout at once. Calling it earlier would hit null views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_jx, container, false);
        unbinder = ButterKnife.bind(this, root);
        tryLazyLoad();
        releasePresenters();
        return root;
    }

    /**
     * Registers this fragment on RxBus. The matching unregister is in onDestroyView(), so calling this twice
     * would register twice.
     */
    private void tryLazyLoad() {
        RxBus.get().register(this);
        // A no-argument Handler attaches to the current thread's Looper. Here that is the main
        // thread, because onCreateView runs on it.
        handler = new Handler();
        // Converts 155 dp to pixels for the current screen density. For example, on a density of
        // 2.0 this gives 310 px, which is then passed to CityScrollListener.
        int marginRight = DensityUtil.dp2px(getActivity(), 155.0F);
        requestOptions = new RequestOptions().placeholder(R.mipmap.def_gb).error(R.mipmap.def_gb);
        // The adapter starts with an empty list. The first real rows arrive from onResult after
        // the first refresh.
        adapter = new CityAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        // The listener receives this fragment and the pixel margin. It is attached once per view
        // creation, together with the adapter.
        recyclerView.addOnScrollListener(new CityScrollListener(this, marginRight));
        // Only the refresh listener is attached here. The load-more callback onLoadMore is an empty
        // stub.
        refreshLayout.setOnRefreshListener(this);
    }


    /**
     * Starts a refresh when the fragment first becomes visible. That refresh calls onRefresh, which
     * clears the list and requests the home data.
     */
    @Override
    protected void onLazyLoad() {
        //数据加载
        refreshLayout.autoRefresh();
    }


    /**
     * Handles two kinds of result on one callback, told apart only by runtime type. A List is the
     * notice data from onRefresh's request. A UserInfoExtend is the answer to a read-count check
     * started by openBook or openYouLikeBook.
     */
    @Override
    public void onResult(Object o) {
        if (o instanceof List) {
            //初始化banner数据
            CityBean cityBean = new CityBean();
            // Type 1 maps to item_city_banner in CityAdapter. This row is added first after the
            // clear in onRefresh, so it sits at position 0.
            cityBean.setItemType(1);
            // The unchecked cast assumes that any List arriving here holds CityBannerBean items. A
            // list of another element type would fail later, in convert, when the beans are read.
            cityBean.setCityBannerBeanList((List<CityBannerBean>) o);
            cityBeans.add(cityBean);
            //初始化按钮数据
            CityBean btnBean = buildButtonBean();
            // The button row goes right after the banner, at position 1. The label columns are
            // appended only after it, in onShowLabelsLoaded.
            cityBeans.add(btnBean);
            //更新adapter
            adapter.setNewData(cityBeans);
            //加载栏目数据
            secondPresenter.loadShowLabels(category);
        } else if (o instanceof UserInfoExtend) {
            //剩余阅读次数大于0,才允许阅读
            if (((UserInfoExtend) o).getRemaining_can_read_times()>0){
                // Opens the book saved in pendingBean. If no check had set it, pendingBean would
                // still be null here.
                AppHelper.openReader(context, pendingBean);
            } else {
                // If the remaining count is 0 or negative, a short toast is shown and no reader
                // opens.
                ToastUtil.showResShort(context, R.string.read_no_times);
            }
        }
    }


    /**
     * Second stage of the refresh chain. The refresh indicator stops here, even though the "you
     * like" request started below is still pending. Recommendations are requested whenever the
     * result is a List, even an empty one.
     */
    @Override
    public void onShowLabelsLoaded(Object o) {
        // Called before the type check, so a non-List result still ends the refresh animation.
        refreshLayout.finishRefresh();
        if (o instanceof List) {
            List<CityBean> list = (List<CityBean>) o;
            // An empty label list adds no rows and does not reset the adapter, but the
            // recommendation request below still runs.
            if (list.size() > 0) {
                //遍历数据，处理第一条和后面条的展示差异
                for (int i = 0; i < list.size(); i++) {
                    CityBean cityBean = list.get(i);
                    // Example: three labels come back as types 3, 4, 4. The first label gets the
                    // four-book layout and each later one gets the six-book layout.
                    if (i == 0) {
                        cityBean.setItemType(3);
                    } else {
                        cityBean.setItemType(4);
                    }
                }
                // Appended after the banner and button rows, so with three labels they take
                // positions 2 to 4.
                cityBeans.addAll(list);
                adapter.setNewData(cityBeans);
            }
            //加载猜你喜欢
            SearchParam searchParam = new SearchParam();
            // Only one flag is set, and only for categories 1 to 4. For example, category 2 sets
            // is_man to 1. Any other category leaves every flag at the SearchParam default, and
            // every other field is passed as SearchParam leaves it.
            switch (category) {
                case 1://精选
                    searchParam.setIs_featured(1);
                    break;
                case 2://男生
                    searchParam.setIs_man(1);
                    break;
                case 3://女生
                    searchParam.setIs_woman(1);
                    break;
                case 4://情色
                    searchParam.setIs_sexy(1);
                    break;
            }
            // The two request variants differ only in the leading user id. Both pass the same
            // thirteen SearchParam fields in the same order.
            if(DataCenter.getInstance().isLogined()){
                secondPresenter.loadGuessYouLikeForUser(DataCenter.getInstance().getUser().getId(),searchParam.getDict_id_1(),searchParam.getDict_id_2(),searchParam.getBook_name_author(),
                        searchParam.getIs_sexy(),searchParam.getIs_featured(),searchParam.getIs_man(),searchParam.getIs_woman(),searchParam.getIs_day_update(),
                        searchParam.getIs_vip(),searchParam.getIs_up_already(),searchParam.getIs_hot(),searchParam.getIs_finished(),searchParam.getOrder_by());
            } else {
                secondPresenter.loadGuessYouLike(searchParam.getDict_id_1(),searchParam.getDict_id_2(),searchParam.getBook_name_author(),
                        searchParam.getIs_sexy(),searchParam.getIs_featured(),searchParam.getIs_man(),searchParam.getIs_woman(),
                        searchParam.getIs_day_update(),searchParam.getIs_vip(),searchParam.getIs_up_already(),searchParam.getIs_hot(),
                        searchParam.getIs_finished(),searchParam.getOrder_by());
            }
        }
    }

    /**
     * Third stage of the refresh chain. It turns each YouLikeBean into a type 6 row and appends it
     * after the label columns. The list is handed to the adapter again, and then the footer is
     * added.
     */
    @Override
    public void showItems(Object obj) {
        if (obj instanceof List) {
            List<YouLikeBean> list = (List<YouLikeBean>) obj;
            for (YouLikeBean youLikeBean : list) {
                // indexOf compares with equals, so only the element found first in the list is
                // marked as the title. Case 6 in convert shows the column header only for that
                // row. Example: items A, B, C give A a header and hide the header on B and C.
                if (list.indexOf(youLikeBean) == 0) {
                    youLikeBean.setTiTle(true);
                }
                CityBean cityBean = new CityBean();
                cityBean.setYouLikeBean(youLikeBean);
                // Type 6 maps to item_city_you_like. Every recommendation row uses that layout.
                cityBean.setItemType(6);
                cityBeans.add(cityBean);
            }
            adapter.setNewData(cityBeans);
            // The footer is removed again in onRefresh before the next refresh. This stops a second
            // footer from stacking up.
            adapter.addFooterView(super.footerView);
        }
    }

    /**
     * Result path for paged "you like" data. It first stops the load-more indicator, and then
     * appends rows as type 6 without marking any row as the title.
     */
    @Override
    public void showData(Object obj) {
        refreshLayout.finishLoadMore();
        if (obj instanceof List) {
            List<YouLikeBean> list = (List<YouLikeBean>) obj;
            for (YouLikeBean youLikeBean : list) {
                CityBean cityBean = new CityBean();
                cityBean.setYouLikeBean(youLikeBean);
                cityBean.setItemType(6);
                cityBeans.add(cityBean);
            }
            adapter.addData(cityBeans);
        }
    }

    /**
     * Builds the type 2 row. Case 2 in convert fills the buttons from category and does not read
     * the list stored on this bean.
     */
    private CityBean buildButtonBean() {
        List cityBtnBeanList = new Gson().fromJson("", new CityBtnTypeToken(this).getType());
        CityBean btnBean = new CityBean();
        btnBean.setItemType(2);
        btnBean.setCityBtnBeanList(cityBtnBeanList);
        return btnBean;
    }

    /**
     * Removing the footer and clearing the list both come before the new request. This way every
     * row appended by the callbacks that follow belongs to this refresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //移除footerView
        adapter.removeFooterView(super.footerView);
        //刷新分类数据
        cityBeans.clear();
        // Requests the home data for this category, with the arguments 10 and 1. The result comes
        // back in onResult.
        super.presenter.loadNotices(category, 10, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    public void onLoadEmpty() {

    }

    /**
     * Stops the refresh indicator when a network exception event is posted on RxBus. Only the
     * String tag subscription is handled; the message itself is not used.
     */
    @Subscribe(tags = {@Tag("EVENT_TYPE_NETWORK_EXCEPTION")})
    public void netWorkException(String msg) {
        // The null check is needed because ButterKnife clears the bound views in onDestroyView(). An event
        // could still arrive around that time.
        if (refreshLayout != null) {
            // Passing false tells SmartRefreshLayout that the refresh did not succeed, instead of
            // ending it as a success.
            refreshLayout.finishRefresh(false);
        }
    }


    /**
     * An inner, non-static class, so it reads the fragment's category, presenter and pendingBean
     * directly. It maps each CityBean's item type to a layout and binds that layout in convert.
     */
    class CityAdapter extends BaseMultiItemQuickAdapter {

        public CityAdapter(List data) {
            super(data);
            // Types 1 to 6 each get their own layout. convert has cases for 1, 2, 3, 4 and 6.
            addItemType(1, R.layout.item_city_banner);
            addItemType(2, R.layout.item_city_btn);
            addItemType(3, R.layout.item_city_type1);
            addItemType(4, R.layout.item_city_type2);
            addItemType(5, R.layout.item_city_imge);
            addItemType(6, R.layout.item_city_you_like);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object o) {
            // Switches on the holder's view type. That value comes from the item type set on each
            // CityBean when it was added to cityBeans.
            int itemViewType = helper.getItemViewType();
            CityBean cityBean = (CityBean) o;
            // A null row binds nothing and leaves the recycled view as it was.
            if (cityBean == null) {
                return;
            }
            switch (itemViewType) {
                case 1://banner布局
                    List<CityBannerBean> banners = cityBean.getCityBannerBeanList();
                    // A banner row whose list is null is left unbound.
                    if (banners == null) {
                        return;
                    }
                    List<String> mImages = new ArrayList<>();
                    List<String> mLinks = new ArrayList<>();
                    List<String> mTitles = new ArrayList<>();
                    // The three lists are filled in one loop, so index i in mImages, mLinks and
                    // mTitles all refer to banners.get(i). The click handler depends on that
                    // alignment.
                    for (CityBannerBean bean : banners) {
                        // The image URL is the base from the reader.image.url system property, or
                        // the built-in default if it is not set, followed by the banner's
                        // picture_url.
                        mImages.add(System.getProperty("reader.image.url", "http://image.example") + bean.getPicture_url());
                        mLinks.add(bean.getContent_url());
                        mTitles.add(bean.getTitle());
                    }
                    Banner banner = helper.getView(R.id.banner_view);
                    banner.setImages(mImages);
                    //登录就添加统计
                    BannerClickBinder bannerBinder = new BannerClickBinder(
                            banner, mImages, mTitles, position -> {
                        // position indexes the same order as banners. A click opens the banner's
                        // content URL in a browser before any reporting.
                        String url = mLinks.get(position);
                        AppHelper.openInBrowser(mContext, url);
                        // The click is reported with the user's id and the banner id only when
                        // someone is logged in. Clicks from a guest only open the link.
                        if (DataCenter.getInstance().isLogined()) {
                            long banner_id = banners.get(position).getId();
                            presenter.clickAdMakeCoin(user.getId(), banner_id);
                        }
                    });
                    // Called after the binder is built with images, titles and the click handler.
                    bannerBinder.start();
                    break;
                case 2://按钮布局
                    // Category 4 sets all five buttons here. Each button opens a category list
                    // with is_sexy set and its own dict ids, which are passed on unchanged. The
                    // third button uses SexySearchClickListener instead of a lambda.
                    if (category == 4) {
                        helper.setText(R.id.tv_1, "都市激情");
                        helper.setImageResource(R.id.iv_1, R.mipmap.city_icon_dushi);
                        helper.getView(R.id.ll_bangdan).setOnClickListener(v -> {
                            SearchParam searchParam = new SearchParam();
                            searchParam.setIs_sexy(1);
                            searchParam.setDict_id_1(119L);
                            searchParam.setDict_id_2(135L);
                            AppHelper.openCategoryList(mContext, "都市激情", false, searchParam);
                        });
                        helper.setText(R.id.tv_2, "校园春色");
                        helper.setImageResource(R.id.iv_2, R.mipmap.school);
                        helper.getView(R.id.ll_rigeng).setOnClickListener(v -> {
                            SearchParam searchParam = new SearchParam();
                            searchParam.setIs_sexy(1);
                            searchParam.setDict_id_1(119L);
                            searchParam.setDict_id_2(136L);
                            AppHelper.openCategoryList(mContext, "校园春色", false, searchParam);
                        });
                        helper.setText(R.id.tv_3, "人妻女友");
                        helper.setImageResource(R.id.iv_3, R.mipmap.renqinvyou);
                        helper.getView(R.id.ll_wanben).setOnClickListener(new SexySearchClickListener(this));
                        LinearLayout llDuanwen = helper.getView(R.id.ll_duanwen);
                        llDuanwen.setVisibility(View.VISIBLE);
                        LinearLayout llQiandao = helper.getView(R.id.ll_qiandao);
                        llQiandao.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_4, "家庭乱伦");
                        helper.setImageResource(R.id.iv_4, R.mipmap.home_luanlun);
                        llDuanwen.setOnClickListener(v -> {
                            SearchParam searchParam = new SearchParam();
                            searchParam.setIs_sexy(1);
                            searchParam.setDict_id_1(119L);
                            searchParam.setDict_id_2(137L);
                            AppHelper.openCategoryList(mContext, "家庭乱伦", true, searchParam);
                        });
                        helper.setText(R.id.tv_5, "长篇");
                        helper.setImageResource(R.id.iv_5, R.mipmap.city_icon_wanben);
                        llQiandao.setOnClickListener(v -> {
                            SearchParam searchParam = new SearchParam();
                            searchParam.setIs_sexy(1);
                            searchParam.setDict_id_1(118L);
                            AppHelper.openCategoryList(mContext, "长篇", true, searchParam);
                        });
                    } else {
                        helper.setText(R.id.tv_1, "榜单");
                        helper.setImageResource(R.id.iv_1, R.mipmap.city_icon_bangdan);
                        helper.getView(R.id.ll_bangdan).setOnClickListener(v -> {
                            mContext.startActivity(new Intent(mContext, TopActivity.class));
                        });
                        helper.setText(R.id.tv_2, "日更");
                        helper.getView(R.id.ll_rigeng).setOnClickListener(v -> {
                            SearchParam searchParam = new SearchParam();
                            searchParam.setIs_finished(2);
                            AppHelper.openCategoryList(mContext, "日更", false, searchParam);
                        });
                        helper.setText(R.id.tv_3, "完本");
                        helper.setImageResource(R.id.iv_3, R.mipmap.city_icon_wanben);
                        helper.getView(R.id.ll_wanben).setOnClickListener(new FinishedSearchClickListener(this));

                    }
                    // This chain does not match category 4, because its five buttons were already
                    // set above. For any category outside 1 to 4, the fourth and fifth buttons and
                    // the second icon are not touched here.
                    if (category == 1) {//精选
                        helper.setImageResource(R.id.iv_2, R.mipmap.city_icon_rigeng);
                        LinearLayout llDuanwen = helper.getView(R.id.ll_duanwen);
                        llDuanwen.setVisibility(View.VISIBLE);
                        LinearLayout llQiandao = helper.getView(R.id.ll_qiandao);
                        llQiandao.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_4, "武侠");
                        helper.setImageResource(R.id.iv_4, R.mipmap.swordsman3);
                        llDuanwen.setOnClickListener(v -> {
                            SearchParam searchParam = new SearchParam();
                            searchParam.setDict_id_1(3L);
                            AppHelper.openCategoryList(mContext, "武侠", true, searchParam);
                        });
                        helper.setText(R.id.tv_5, "校园");
                        helper.setImageResource(R.id.iv_5, R.mipmap.school);
                        llQiandao.setOnClickListener(v -> {
                            SearchParam searchParam = new SearchParam();
                            searchParam.setDict_id_1(6L);
                            AppHelper.openCategoryList(mContext, "校园", true, searchParam);
                        });
                    } else if (category == 2) {//男生
                        helper.setImageResource(R.id.iv_2, R.mipmap.city_icon_rigeng);
                        LinearLayout llDuanwen = helper.getView(R.id.ll_duanwen);
                        llDuanwen.setVisibility(View.VISIBLE);
                        LinearLayout llQiandao = helper.getView(R.id.ll_qiandao);
                        llQiandao.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_4, "玄幻");
                        helper.setImageResource(R.id.iv_4, R.mipmap.city_icon_xuanhuan);
                        llDuanwen.setOnClickListener(v -> {
                            SearchParam searchParam = new SearchParam();
                            searchParam.setDict_id_1(1L);
                            AppHelper.openCategoryList(mContext, "玄幻", true, searchParam);
                        });
                        helper.setText(R.id.tv_5, "都市");
                        helper.setImageResource(R.id.iv_5, R.mipmap.city_icon_dushi);
                        llQiandao.setOnClickListener(v -> {
                            SearchParam searchParam = new SearchParam();
                            searchParam.setDict_id_1(5L);
                            AppHelper.openCategoryList(mContext, "都市", true, searchParam);
                        });
                    } else if (category == 3) {//女生
                        helper.setImageResource(R.id.iv_2, R.mipmap.city_icon_rigeng_nv);
                        LinearLayout llDuanwen = helper.getView(R.id.ll_duanwen);
                        llDuanwen.setVisibility(View.VISIBLE);
                        LinearLayout llQiandao = helper.getView(R.id.ll_qiandao);
                        llQiandao.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_4, "现代言情");
                        helper.setImageResource(R.id.iv_4, R.mipmap.city_icon_xiandaiyanqing);
                        llDuanwen.setOnClickListener(v -> {
                            SearchParam searchParam = new SearchParam();
                            searchParam.setDict_id_1(15L);
                            AppHelper.openCategoryList(mContext, "现代言情", true, searchParam);
                        });
                        helper.setText(R.id.tv_5, "古代言情");
                        helper.setImageResource(R.id.iv_5, R.mipmap.city_icon_gudaiyanqing);
                        llQiandao.setOnClickListener(v -> {
                            SearchParam searchParam = new SearchParam();
                            searchParam.setDict_id_1(16L);
                            AppHelper.openCategoryList(mContext, "古代言情", true, searchParam);
                        });
                    }
                    break;
                // Fills a label column with up to four books. Slots past the end of the list keep
                // a fresh, empty ContentsBean. Example: with two books, slots 3 and 4 are bound
                // from empty beans, and their clicks pass those empty beans to openBook.
                case 3://书籍布局
                    ImageView ivImage1 = helper.getView(R.id.iv_column_img);
                    AppHelper.loadImage(mContext, cityBean.getPic_url(), ivImage1);
                    helper.setText(R.id.tv_column_name, cityBean.getTitle());
                    List<CityBean.ContentsBean> contents1 = cityBean.getBooks();
                    //书籍封面和名称
                    CityBean.ContentsBean bean11 = new CityBean.ContentsBean();
                    CityBean.ContentsBean bean12 = new CityBean.ContentsBean();
                    CityBean.ContentsBean bean13 = new CityBean.ContentsBean();
                    CityBean.ContentsBean bean14 = new CityBean.ContentsBean();
                    // The size checks keep get() inside the list's bounds. A list of any length
                    // from 0 upward is handled, and books past the fourth are ignored.
                    if (contents1.size() > 0) {
                        bean11 = contents1.get(0);
                    }
                    if (contents1.size() > 1) {
                        bean12 = contents1.get(1);
                    }
                    if (contents1.size() > 2) {
                        bean13 = contents1.get(2);
                    }
                    if (contents1.size() > 3) {
                        bean14 = contents1.get(3);
                    }
                    // The slot is skipped only when the list itself holds a null element at that
                    // index. A missing index leaves the empty bean in place, so it is bound.
                    if (bean11 != null) {
                        ImageView ivCover11 = helper.getView(R.id.iv_cover_1);
                        AppHelper.loadImageWithPlaceholder(mContext, bean11.getBook_picture_url(), ivCover11);
                        helper.setText(R.id.tv_name_1, bean11.getBook_name());
                        helper.setText(R.id.tv_intro_1, bean11.getIntroduction());
                        // Line format is the book's dict_name_1, then " | ", then the author.
                        helper.setText(R.id.tv_author_1, bean11.getDict_name_1() + " | " + bean11.getAuthor());
                        // The read count is formatted by NumberFormatUtil, with false as its
                        // second argument, and the 浏览 suffix is added. Only the first slot shows
                        // it.
                        String tv_read_no = NumberFormatUtil.formatCount(String.valueOf(bean11.getRead_times()), false) + "浏览";
                        helper.setText(R.id.tv_read_no, tv_read_no);
                    }
                    if (bean12 != null) {
                        ImageView ivCover12 = helper.getView(R.id.iv_cover_2);
                        AppHelper.loadImageWithPlaceholder(mContext, bean12.getBook_picture_url(), ivCover12);
                        helper.setText(R.id.tv_name_2, bean12.getBook_name());
                        helper.setText(R.id.tv_author_2, bean12.getAuthor());
                    }
                    if (bean13 != null) {
                        ImageView ivCover13 = helper.getView(R.id.iv_cover_3);
                        AppHelper.loadImageWithPlaceholder(mContext, bean13.getBook_picture_url(), ivCover13);
                        helper.setText(R.id.tv_name_3, bean13.getBook_name());
                        helper.setText(R.id.tv_author_3, bean13.getAuthor());
                    }
                    if (bean14 != null) {
                        ImageView ivCover14 = helper.getView(R.id.iv_cover_4);
                        AppHelper.loadImageWithPlaceholder(mContext, bean14.getBook_picture_url(), ivCover14);
                        helper.setText(R.id.tv_name_4, bean14.getBook_name());
                        helper.setText(R.id.tv_author_4, bean14.getAuthor());
                    }
                    // The final copies are needed because bean11 to bean14 are reassigned above.
                    // Java lambdas can only capture effectively final locals.
                    CityBean.ContentsBean finalBean11 = bean11;
                    helper.getView(R.id.rl_item_1).setOnClickListener(v -> {
                        openBook(finalBean11);
                    });
                    CityBean.ContentsBean finalBean12 = bean12;
                    helper.getView(R.id.rl_item_2).setOnClickListener(v -> {
                        openBook(finalBean12);
                    });
                    CityBean.ContentsBean finalBean13 = bean13;
                    helper.getView(R.id.rl_item_3).setOnClickListener(v -> {
                        openBook(finalBean13);
                    });
                    CityBean.ContentsBean finalBean14 = bean14;
                    helper.getView(R.id.rl_item_4).setOnClickListener(v -> {
                        openBook(finalBean14);
                    });
                    // Header click for the whole column, handled by CityClickListener with this
                    // row's CityBean.
                    helper.getView(R.id.rl_column).setOnClickListener(new CityClickListener(this, cityBean));
                    break;
                // Same slot filling as case 3, but for up to six books and without introduction or
                // read count. Clicks here always open the book detail directly and skip openBook's
                // read-count check.
                case 4://六本书籍布局
                    ImageView ivImage2 = helper.getView(R.id.iv_column_img);
                    AppHelper.loadImage(mContext, cityBean.getPic_url(), ivImage2);
                    helper.setText(R.id.tv_column_name, cityBean.getTitle());
                    List<CityBean.ContentsBean> contents2 = cityBean.getBooks();
                    //书籍封面和名称
                    CityBean.ContentsBean bean21 = new CityBean.ContentsBean();
                    CityBean.ContentsBean bean22 = new CityBean.ContentsBean();
                    CityBean.ContentsBean bean23 = new CityBean.ContentsBean();
                    CityBean.ContentsBean bean24 = new CityBean.ContentsBean();
                    CityBean.ContentsBean bean25 = new CityBean.ContentsBean();
                    CityBean.ContentsBean bean26 = new CityBean.ContentsBean();
                    // As in case 3, each check guards one index. Example: with four books, slots 5
                    // and 6 stay as empty beans.
                    if (contents2.size() > 0) {
                        bean21 = contents2.get(0);
                    }
                    if (contents2.size() > 1) {
                        bean22 = contents2.get(1);
                    }
                    if (contents2.size() > 2) {
                        bean23 = contents2.get(2);
                    }
                    if (contents2.size() > 3) {
                        bean24 = contents2.get(3);
                    }
                    if (contents2.size() > 4) {
                        bean25 = contents2.get(4);
                    }
                    if (contents2.size() > 5) {
                        bean26 = contents2.get(5);
                    }

                    if (bean21 != null) {
                        ImageView ivCover21 = helper.getView(R.id.iv_cover_1);
                        AppHelper.loadImageWithPlaceholder(mContext, bean21.getBook_picture_url(), ivCover21);
                        helper.setText(R.id.tv_name_1, bean21.getBook_name());

                        helper.setText(R.id.tv_author_1, bean21.getAuthor());
                    }
                    if (bean22 != null) {
                        ImageView ivCover22 = helper.getView(R.id.iv_cover_2);
                        AppHelper.loadImageWithPlaceholder(mContext, bean22.getBook_picture_url(), ivCover22);
                        helper.setText(R.id.tv_name_2, bean22.getBook_name());
                        helper.setText(R.id.tv_author_2, bean22.getAuthor());
                    }
                    if (bean23 != null) {
                        ImageView ivCover23 = helper.getView(R.id.iv_cover_3);
                        AppHelper.loadImageWithPlaceholder(mContext, bean23.getBook_picture_url(), ivCover23);
                        helper.setText(R.id.tv_name_3, bean23.getBook_name());
                        helper.setText(R.id.tv_author_3, bean23.getAuthor());
                    }
                    if (bean24 != null) {
                        ImageView ivCover24 = helper.getView(R.id.iv_cover_4);
                        AppHelper.loadImageWithPlaceholder(mContext, bean24.getBook_picture_url(), ivCover24);
                        helper.setText(R.id.tv_name_4, bean24.getBook_name());
                        helper.setText(R.id.tv_author_4, bean24.getAuthor());
                    }
                    if (bean25 != null) {
                        ImageView ivCover25 = helper.getView(R.id.iv_cover_5);
                        AppHelper.loadImageWithPlaceholder(mContext, bean25.getBook_picture_url(), ivCover25);
                        helper.setText(R.id.tv_name_5, bean25.getBook_name());
                        helper.setText(R.id.tv_author_5, bean25.getAuthor());
                    }
                    if (bean26 != null) {
                        ImageView ivCover26 = helper.getView(R.id.iv_cover_6);
                        AppHelper.loadImageWithPlaceholder(mContext, bean26.getBook_picture_url(), ivCover26);
                        helper.setText(R.id.tv_name_6, bean26.getBook_name());
                        helper.setText(R.id.tv_author_6, bean26.getAuthor());
                    }
                    // The column header here uses CityPlainClickListener, not CityClickListener as
                    // in the four-book layout.
                    helper.getView(R.id.rl_column).setOnClickListener(new CityPlainClickListener(this, cityBean));
                    CityBean.ContentsBean finalBean21 = bean21;
                    helper.getView(R.id.rl_item_1).setOnClickListener(v -> {
                        AppHelper.openBookDetail(mContext, finalBean21.getId());
                    });
                    CityBean.ContentsBean finalBean22 = bean22;
                    helper.getView(R.id.rl_item_2).setOnClickListener(v -> {
                        AppHelper.openBookDetail(mContext, finalBean22.getId());
                    });
                    CityBean.ContentsBean finalBean23 = bean23;
                    helper.getView(R.id.rl_item_3).setOnClickListener(v -> {
                        AppHelper.openBookDetail(mContext, finalBean23.getId());
                    });
                    CityBean.ContentsBean finalBean24 = bean24;
                    helper.getView(R.id.rl_item_4).setOnClickListener(v -> {
                        AppHelper.openBookDetail(mContext, finalBean24.getId());
                    });
                    CityBean.ContentsBean finalBean25 = bean25;
                    helper.getView(R.id.rl_item_5).setOnClickListener(v -> {
                        AppHelper.openBookDetail(mContext, finalBean25.getId());
                    });
                    CityBean.ContentsBean finalBean26 = bean26;
                    helper.getView(R.id.rl_item_6).setOnClickListener(v -> {
                        AppHelper.openBookDetail(mContext, finalBean26.getId());
                    });
                    break;
                // "you like" row. The column header is shown only on the row marked as title in
                // showItems.
                case 6:
                    YouLikeBean youLikeBean = cityBean.getYouLikeBean();
                    RelativeLayout rlColumn = helper.getView(R.id.rl_column);
                    // isTiTle is set only in showItems, so rows added by showData always hide the
                    // header.
                    if (youLikeBean.isTiTle()) {
                        rlColumn.setVisibility(View.VISIBLE);
                    } else {
                        rlColumn.setVisibility(View.GONE);
                    }
                    ImageView ivCover = helper.getView(R.id.iv_cover_1);
                    AppHelper.loadImageWithPlaceholder(mContext, youLikeBean.getBook_picture_url(), ivCover);
                    helper.setText(R.id.tv_name_1, youLikeBean.getBook_name());
                    helper.setText(R.id.tv_intro, youLikeBean.getIntroduction());
                    helper.setText(R.id.tv_author_1, youLikeBean.getDict_name_1() + " | " + youLikeBean.getAuthor());
                    String tv_read_no = NumberFormatUtil.formatCount(String.valueOf(youLikeBean.getRead_times()), false) + "浏览";
                    helper.setText(R.id.tv_read_no, tv_read_no);
                    // The click goes through YouLikeClickListener with this row's bean.
                    helper.getView(R.id.rl_item_content).setOnClickListener(new YouLikeClickListener(this, youLikeBean));
                    break;
            }
        }

        /**
         * In category 4, books whose dict_id_1 is 119 go through a read-count check first. The
         * result arrives in onResult as UserInfoExtend. All other books open the detail
         * page.
         */
        private void openBook(CityBean.ContentsBean bean) {
            if (4 == category &&
                    119 == bean.getDict_id_1()) {
                //情色小说
                pendingBean = bean;
                // pendingBean is stored before the check starts, because the answer comes back
                // later in onResult and opens whatever pendingBean holds then. presenter is passed
                // so that the check's result reaches this fragment.
                AppHelper.readWithTrialCheck(mContext, pendingBean, presenter);
            } else {
                AppHelper.openBookDetail(mContext, bean.getId());
            }
        }

        /**
         * Same rule as openBook, applied to recommendation rows. In category 4, a book whose
         * dict_id_1 is 119 goes through the read-count check; any other book opens the detail
         * page.
         */
        void openYouLikeBook(YouLikeBean bean) {
            if (4 == category &&
                    119 == bean.getDict_id_1()) {
                //情色小说
                pendingBean = bean;
                AppHelper.readWithTrialCheck(mContext, pendingBean, presenter);
            } else {
                AppHelper.openBookDetail(mContext, bean.getId());
            }
        }
    }

    /**
     * Posts a CityStatusRunnable that carries the list, target position and offset. It runs on the
     * handler's looper after the current message, not inside this call.
     */
    void scrollRecyclerView(RecyclerView recyclerView, int position, int offset) {
        handler.post(new CityStatusRunnable(this, position, recyclerView, offset));
    }

    private void releasePresenters() {

    }

    /**
     * Unbinds the views and unregisters from RxBus. This matches the bind in onCreateView() and the register
     * in tryLazyLoad.
     */
    @Override
    public void onDestroyView() {
        // The base class is called first, and then the ButterKnife views are released. From here
        // on refreshLayout is null, which is why netWorkException checks for null.
        super.onDestroyView();
        unbinder.unbind();
        // Matches the register in tryLazyLoad, so RxBus no longer delivers events to a fragment
        // whose views are gone.
        RxBus.get().unregister(this);
    }
}
