/*
 * Lists a book's comments ten at a time with pull-to-refresh and load-more, fetching through the
 * inherited common presenter. A refresh resets to page 1 and replaces the list in
 * onCommentsLoaded; a load-more asks for the next page and appends in onCommentsAppended. The
 * screen registers on the event bus in initView and unregisters in onDestroy, and a comment-update
 * event triggers a fresh refresh. The comment button opens the comment editor only for a logged-in
 * user.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.ModelView;
import com.jaltafen.nightreading.bean.CommentBean;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.DateUtil;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Date;
import java.util.List;

public class CommentListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, ModelView {


    private long bookId;
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * page is the last page received; pageSize 10 is sent with every request.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public void onCommentsLoaded(Object object) {
        List<CommentBean> commentBeanList = (List<CommentBean>) object;
        // Replaces all rows with the first page, then lets the base class settle the refresh state
        // with the same list.
        adapter.setNewData(commentBeanList);
        onRefreshFinished(adapter, refreshLayout, commentBeanList);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The page goes up when the comments arrive, so a failed load asks for the same page again.
        super.commonPresenter.loadMoreComments(bookId, pageSize, page + 1);
    }

    @Override
    public void onCommentsAppended(Object object) {
        // Example: after page 1 is shown, load-more asks for 2, and only when that page arrives
        // does page become 2.
        page++;
        List<CommentBean> commentBeanList = (List<CommentBean>) object;
        adapter.addData(commentBeanList);
        onLoadMoreFinished(adapter, refreshLayout, commentBeanList);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_comment_list);
    }

    @OnClick({R.id.fl_back, R.id.fl_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.fl_comment:
                // A false login check leaves the screen without starting the editor.
                if (AppHelper.requireLogin(this)) {
                    Intent intent = new Intent(this, CommentActivity.class);
                    intent.putExtra("BOOK_ID", bookId);
                    startActivity(intent);
                } else {
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadData() {
        bookId = getIntent().getLongExtra("BOOK_ID", 0);
        // Triggers an automatic refresh, which calls onRefresh and loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.tab_bg);
        immersionBar.statusBarView(viewStatus);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to a
        // destroyed screen.
        RxBus.get().unregister(this);
    }

    @Override
    protected void initView() {
        // Registered before any refresh can run, so an update event posted while this screen is
        // alive reaches commentUpdate.
        RxBus.get().register(this);
        adapter = new CommentAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Reset here so the next load-more requests page 2 again.
        page = 1;
        super.commonPresenter.loadComments(bookId, pageSize, page);
    }

    /**
     * Fires when the comment editor posts on this tag after a successful submit, reloading from
     * page 1.
     */
    @Subscribe(tags = {@Tag("EVENT_TYPE_COMMENT_UPDATE")})
    public void commentUpdate(String commentUpdate) {
        refreshLayout.autoRefresh();
    }


    class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

        public CommentAdapter() {
            super(R.layout.item_comment_view);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CommentBean commentBean) {
            // create_time is in seconds; multiplying by 1000L makes the product a long, so a value
            // such as 1700000000 seconds does not overflow int.
            baseViewHolder.setText(R.id.tv_time, DateUtil.formatDate(new Date(commentBean.getCreate_time() * 1000L), "yyyy-MM-dd HH:mm:ss"));
            // Appending "" turns the picture value into the String the icon lookup takes.
            baseViewHolder.setImageResource(R.id.iv_head, AppHelper.getHeadIconRes(commentBean.getIco_picture() + ""));
            baseViewHolder.setText(R.id.tv_name, commentBean.getUser_nick_name());
            baseViewHolder.setText(R.id.tv_my_comment, commentBean.getContent());
        }
    }

    /**
     * Created in initView; the callbacks above assume it exists.
     */
    CommentAdapter adapter;
}
