/*
 * Shows a paged question-and-answer list in a pull-to-refresh RecyclerView, fetched through the
 * inherited presenter. The refresh layout drives paging: a pull or the lazy-load hook calls
 * onRefresh, which restarts at page 1, and reaching the end calls onLoadMore for the following
 * page. The presenter answers through the ListDataView callbacks: showItems replaces the rows and
 * showData appends them. pageNum is the counter shared between requests and answers.
 */
package com.jaltafen.nightreading.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaltafen.nightreading.bean.QuestionBean;
import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 问答
 **/
public class QuestionFragment extends LazyFragment implements ListDataView, OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private QuestionAdapter adapter;
    /**
     * Rows per request; refresh and load-more send the same size.
     */
    private int pageSize = 10;
    /**
     * Last page shown. Only a delivered load-more moves it forward, so if showData never arrives
     * the next load-more asks for the same page again.
     */
    private int pageNum = 1;
    private Unbinder unbinder;

    public static QuestionFragment newInstance() {
        return new QuestionFragment();
    }

    private void initViews(){
        adapter = new QuestionAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    // Releases the view bindings
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding nulls the view fields once; calling unbind twice on one binding throws.
        unbinder.unbind();
    }

    // Inflates the layout, binds the views and sets up the list
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        // Binding must come before initViews, which reads recyclerView and refreshLayout and would
        // find them null otherwise.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        tryLazyLoad();
        return view;
    }

    // Pull to refresh: reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        presenter.refreshQuestionList(pageSize, pageNum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showItems(Object o) {
        // The presenter must pass a List of QuestionBean; the page replaces every row while
        // pageNum stays at the 1 set by onRefresh.
        List<QuestionBean> list = (List<QuestionBean>)o;
        adapter.setNewData(list);
        finishRefresh(adapter,refreshLayout,list);
    }

    @Override
    public void showData(Object o) {
        // Trace: after a refresh pageNum is 1, onLoadMore asks for 2, and this increment makes it
        // 2, so the next request asks for 3.
        pageNum++;
        List<QuestionBean> list = (List<QuestionBean>)o;
        adapter.addData(list);
        finishLoadMore(adapter,refreshLayout,list);
    }

    public void onEmpty() {
        //无需操作
    }

    @Override
    protected void onLazyLoad() {
        // Triggers a refresh, which calls onRefresh to fetch page 1.
        refreshLayout.autoRefresh();
    }

    // Load more: request the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Each load-more asks for the next page; pageNum advances when it arrives.
        presenter.loadMoreQuestionList(pageSize, pageNum + 1);
    }

    private void tryLazyLoad(){
    }

    class QuestionAdapter extends BaseQuickAdapter {

        public QuestionAdapter() {
            super(R.layout.item_question_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object obj) {
            // The question goes into the layout's book-name view and the answer into its author
            // view, so a question "Why?" shows as "Q:Why?".
            QuestionBean bean = (QuestionBean) obj;
            helper.setText(R.id.tv_book_name, "Q:" + bean.getQuestion());
            helper.setText(R.id.tv_author, "A:" + bean.getAnswer());
            helper.itemView.setOnClickListener(new QuestionItemClickListener(this, bean));
        }
    }
}
