/*
 * Shows the inherited user's feedback questions and their answers as a paged list with
 * pull-to-refresh and load-more. A refresh resets pageIndex to 1 and asks the inherited presenter
 * for page one. It can start from onLazyLoad, a pull or a "data_update" bus event. The reply comes
 * back in showItems, which replaces the rows. Load-more asks for the page after pageIndex, and
 * showData appends the rows and only then advances pageIndex. onCreateView must bind the views
 * before initViews uses them, and onDestroyView releases both the bindings and the bus
 * registration.
 */
package com.jaltafen.nightreading.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.bean.MyQuestion;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.DateUtil;
import com.jaltafen.nightreading.view.view.dialog.PicSeeDialog;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Date;
import java.util.List;

public class FeedBackRecordFragment extends LazyFragment
        implements ListDataView, OnRefreshListener, OnLoadMoreListener {

    /**
     * Items asked for per page, on both refresh and load-more.
     */
    private int pageSize = 10;
    /**
     * Number of the last page that has arrived; onRefresh sets it to 1, and only showData raises
     * it.
     */
    private int pageIndex = 1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private RecordAdapter adapter;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    public static FeedBackRecordFragment newInstance() {
        return new FeedBackRecordFragment();
    }

    private void tryLazyLoad() {}

    /**
     * Registers on RxBus so "data_update" can trigger a refresh; onDestroyView() unregisters, so each register
     * must be matched by one unregister.
     */
    private void initViews() {
        RxBus.get().register(this);
        adapter = new RecordAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets recyclerView and refreshLayout back to null, so the views must not be used
        // after this point.
        unbinder.unbind();
        RxBus.get().unregister(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Any "data_update" post reloads from page one; the string payload is not read.
     */
    @Subscribe(
            tags = {@Tag("data_update")}
    )
    public void dataUpdate(String str) {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Reset first, so the next load-more asks for page 2 however many pages were shown before.
        pageIndex = 1;
        presenter.getQuestionRecords(user.getId(), pageSize, pageIndex);
    }

    @Override
    public void showItems(Object obj) {
        // The cast is unchecked, so the presenter must hand back a List of MyQuestion.
        List<MyQuestion> list = (List<MyQuestion>) obj;
        // setNewData replaces every row, dropping the pages loaded before the refresh.
        adapter.setNewData(list);
        finishRefresh(adapter, refreshLayout, list);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The index is raised when the page arrives, so with pages of 10 the second call asks for
        // page 2, covering items 11 to 20, and a failed call asks for it again.
        presenter.loadMoreQuestionRecords(user.getId(), pageSize, pageIndex + 1);
    }

    @Override
    public void showData(Object obj) {
        pageIndex++;
        List<MyQuestion> list = (List<MyQuestion>) obj;
        // addData appends the new page after the rows already shown.
        adapter.addData(list);
        finishLoadMore(adapter, refreshLayout, list);
    }

    @Override
    protected void onLazyLoad() {
        // Starts a refresh, which in turn calls onRefresh and loads the first page.
        refreshLayout.autoRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notice_record, container, false);
        // Binding must come before initViews, which uses recyclerView and refreshLayout.
        unbinder = ButterKnife.bind(this, root);
        initViews();
        tryLazyLoad();
        return root;
    }



    /**
     * Opens a PicSeeDialog for the given url with the inherited context.
     */
    void showPicDialog(String url) {
        new PicSeeDialog(context, url).show();
    }

    /**
     * Fills one item_feed_back_record_view row from a MyQuestion; rows are recycled, so each
     * optional view is set visible or gone in both branches.
     */
    class RecordAdapter extends BaseQuickAdapter<MyQuestion, BaseViewHolder> {
        final FeedBackRecordFragment fragment = FeedBackRecordFragment.this;

        public RecordAdapter() {
            super(R.layout.item_feed_back_record_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyQuestion item) {
            // add_time is in seconds; the 1000L makes the product a long, since 1,600,000,000
            // seconds times 1000 is 1.6e12, far past the int limit of 2,147,483,647.
            helper.setText(R.id.tv_time, DateUtil.formatDate(new Date(item.getAdd_time()*1000L),"yyyy-MM-dd HH:mm"));
            // The head icon comes from the inherited user, not from the item, so every row shows
            // the same picture.
            helper.setImageResource(R.id.iv_head, AppHelper.getHeadIconRes(String.valueOf(user.getIco_picture())));
            if (!TextUtils.isEmpty(item.getQuestion())) {
                String content = item.getQuestion();
                // Only the text before the first "###" is shown: "App crashes###extra" becomes
                // "App crashes", and text without the marker is shown whole.
                if (content.contains("###")) {
                    content = content.substring(0, content.indexOf("###"));
                }
                helper.setText(R.id.tv_my_question, content);
            }
            helper.setText(R.id.tv_answer_by, item.getAnswer_by());
            helper.setText(R.id.tv_answer, item.getAnswer());
            helper.setText(R.id.tv_answer_time, DateUtil.formatDate(new Date(item.getAnswer_time()*1000L),"yyyy-MM-dd HH:mm"));
            final String picUrl = item.getPicture_url();
            ImageView picIv = helper.getView(R.id.iv_question);
            // A path of five characters or fewer counts as no picture and hides the view.
            if (!TextUtils.isEmpty(picUrl) && picUrl.length() > 5) {
                picIv.setVisibility(View.VISIBLE);
                // The full address is the reader.image.url system property, or the default prefix
                // when it is unset, followed by the stored path.
                com.bumptech.glide.Glide.with(mContext)
                        .load(System.getProperty("reader.image.url", "http://pics.example") + picUrl)
                        .into(picIv);
                picIv.setOnClickListener(new RecordDeleteClickListener(this, picUrl));
            } else {
                // Hidden explicitly so a recycled row does not keep the previous item's picture.
                picIv.setVisibility(View.GONE);
            }

            // The answerer, answer text, answer time and iv_amd are shown or hidden together,
            // depending on whether the answer text is empty.
            if (!TextUtils.isEmpty(item.getAnswer())) {
                helper.getView(R.id.iv_amd).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_answer_by).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_answer).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_answer_time).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_amd).setVisibility(View.GONE);
                helper.getView(R.id.tv_answer_by).setVisibility(View.GONE);
                helper.getView(R.id.tv_answer).setVisibility(View.GONE);
                helper.getView(R.id.ll_answer_time).setVisibility(View.GONE);
            }
        }
    }
}
