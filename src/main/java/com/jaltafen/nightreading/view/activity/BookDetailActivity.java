/*
 * Shows one book's detail screen and lets the user read it, open its catalog, download it, shelve
 * it, like it, rate it and comment on it. loadData reads the book id and starts a pull-to-refresh,
 * and onRefresh asks the presenters for the detail, the chapter count and, for a logged-in user,
 * the comments. Results come back through the view callbacks, and bindBookDetail fills the views
 * and then requests the recommendations. The read, catalog and download buttons first fetch user
 * info, and onResult then uses clickAction to choose what happens. Downloads pass a
 * storage-permission check before DownloadProgressListener reports progress into the percent
 * label.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.BookDetailView;
import com.jaltafen.nightreading.mvp.view.ChapterListView;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.mvp.view.ModelView;
import com.jaltafen.nightreading.mvp.view.ShelfInfoView2;
import com.jaltafen.nightreading.bean.ChapterPageBean;
import com.jaltafen.nightreading.bean.CommentBean;
import com.jaltafen.nightreading.bean.ShelInfo;
import com.jaltafen.nightreading.bean.book.BookDetail;
import com.jaltafen.nightreading.bean.book.BookMarkBean;
import com.jaltafen.nightreading.bean.book.ChapterBean2;
import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.UserInfoExtend;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.AppPreferences;
import com.jaltafen.nightreading.util.DateUtil;
import com.jaltafen.nightreading.util.FileUtil;
import com.jaltafen.nightreading.util.NumberFormatUtil;
import com.jaltafen.nightreading.util.RelativeTimeFormatter;
import com.jaltafen.nightreading.util.SharedPrefs;
import com.jaltafen.nightreading.util.TextHelper;
import com.jaltafen.nightreading.view.view.MyScrollView;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.othershe.dutil.data.DownloadData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zy.core.utils.ToastUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the view for several presenter interfaces at once, so many of the callbacks below have
 * empty bodies. They exist only because the interfaces require them, and their data is ignored on
 * this screen.
 */
public class BookDetailActivity extends BaseActivity implements ChapterListView, ModelView, DataView, OnRefreshListener, OnLoadMoreListener, BookDetailView, ShelfInfoView2, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.iv_title)
    TextView ivTitle;
    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.sv_view)
    MyScrollView scrollView;
    @BindView(R.id.iv_book_cover)
    ImageView ivBookCover;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_book_text_sum)
    TextView tvBookTextSum;
    @BindView(R.id.tv_add_shelf)
    TextView tvAddShelf;
    @BindView(R.id.tv_read_for_free)
    TextView tvReadForFree;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_author)
    LinearLayout llAuthor;
    @BindView(R.id.iv_start_1)
    ImageView ivStart1;
    @BindView(R.id.iv_start_2)
    ImageView ivStart2;
    @BindView(R.id.iv_start_3)
    ImageView ivStart3;
    @BindView(R.id.iv_start_4)
    ImageView ivStart4;
    @BindView(R.id.iv_start_5)
    ImageView ivStart5;
    @BindView(R.id.tv_shujia_v)
    TextView tvShujiaV;
    @BindView(R.id.tv_read_v)
    TextView tvReadV;
    @BindView(R.id.tv_down_v)
    TextView tvDownV;
    @BindView(R.id.tv_chapters_count)
    TextView tvChaptersCount;
    @BindView(R.id.tv_chakanmulu)
    TextView tvChakanmulu;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.tv_gengxin)
    TextView tvGengxin;
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.rv_also_like)
    RecyclerView rvAlsoLike;
    @BindView(R.id.rv_comments)
    RecyclerView rvComments;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    private CommentAdapter commentAdapter;

    private AlsoLikeAdapter alsoLikeAdapter;

    /**
     * Read from the "BOOK_ID" intent extra and 0 when the extra is absent. It keys every presenter
     * request, the comment and rating screens and the download file name.
     */
    long bookId;
    private BookDetail bookDetail;
    /**
     * Local like total shown in tvShujiaV, so like taps can update the number without reloading
     * the detail.
     */
    private int likeCount;

    /**
     * Kept in a field because requestStoragePermission takes no argument and may run again later,
     * after the user grants permission, long after onResult set it.
     */
    private String resourceUrl;

    /**
     * Created once in loadData. requestRecommendations copies five filters from the current book
     * into it, and onLoadMore sends the same values so that later pages match the first.
     */
    private SearchParam searchParam;

    /**
     * Built without a URL in loadData and replaced in startDownload. onDestroy destroys the task
     * by the resolved resource URL, which is the same key used to look up and start downloads.
     */
    private com.othershe.dutil.download.DownloadManger downloader;

    /**
     * Non-null when the download library already holds a task for this book's URL. startDownload
     * then attaches a new listener to that task instead of starting a fresh one.
     */
    private DownloadData downloadData;

    /**
     * Set true in onStart and false in onError or onFinish. startDownload refuses a second
     * download while it is true.
     */
    boolean downloading; // 正在下载

    boolean scrolledDown = false;

    /**
     * clickAction records which button started the user-info request. onResult
     * reads it when the shared response arrives to decide whether to open the reader, start a
     * download or open the catalog.
     */
    private final int ACTION_READ = 1;
    private final int ACTION_DOWNLOAD = 2;
    private final int ACTION_CATALOG = 3;
    private int clickAction = ACTION_READ;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_book_detail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initView, so RxBus events stop reaching this activity
        // once it is destroyed.
        RxBus.get().unregister(this);

        if (null != downloader) {

            // Both the book and its resource URL are needed to rebuild the key the task was
            // started with, so nothing is destroyed when the detail never loaded.
            if (null != bookDetail && !TextUtils.isEmpty(bookDetail.getBook_resource_url()))
                downloader.destroy(AppHelper.resolveImageUrl(bookDetail.getBook_resource_url()));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the result into onPermissionsGranted or onPermissionsDenied. When
        // everything was granted, it also calls the method annotated with matching request code 3
        // again.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // AppSettingsDialog's default request code comes back from the system settings screen, so
        // this toast shows on return from there.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            Toast.makeText(this, R.string.external_storage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检查阅读权限后读取数据
     */
    private void checkReadAndOpenCatalog() {
        // Set before any branch, so a logged-in user's later loadUserInfo response routes to
        // openChapterList.
        clickAction = ACTION_CATALOG;
        if (!DataCenter.getInstance().isLogined()) {
            // The remaining trial count is wrapped in a one-element array, so the dialog listener
            // receives the same array object that this method read.
            int[] userReadCount = {AppPreferences.getReadFreeCount(this)};

            // A guest with trials left sees the remaining count before opening the catalog. A
            // count of zero or below goes straight to the exhausted dialog.
            if (userReadCount[0] > 0) {
                AppHelper.showConfirmDialog(this,
                        "提示",
                        "今天体验剩余次数：" + userReadCount[0],
                        new BookDetailDownloadDialogListener(this, userReadCount),
                        new BookDetailDismissListener(this)
                );
            } else {
                showTrialExhaustedDialog();
            }
        } else {
            // A logged-in user does not open the catalog here. openChapterList runs from onResult,
            // and only if the server reports reads remaining.
            super.commonPresenter.loadUserInfo(super.user.getId(), true);
        }
    }

    /**
     * Confirming this dialog sends the user to login through requireLogin and ignores its result.
     * Either button ends with the dialog closed.
     */
    private void showTrialExhaustedDialog() {
        AppHelper.showConfirmDialog(BookDetailActivity.this,
                "提示",
                "您今天的体验次数已经用完，请先注册或明天继续体验(每天可体验10次)",
                (dialog, which) -> {
                    AppHelper.requireLogin(BookDetailActivity.this);
                    dialog.dismiss();
                },
                new BookDetailDismissListener(BookDetailActivity.this)
        );
    }

    /**
     * 检查阅读权限后读取数据
     */
    private void readBook() {
        // Set before the helper runs, so any user-info response that reaches onResult opens the
        // reader and bumps the read count.
        clickAction = ACTION_READ;
        AppHelper.readWithTrialCheck(this, bookDetail, super.commonPresenter);
    }


    private void loadComments() {
        // Always sent with the same fixed arguments. onCommentsLoaded replaces the adapter's list,
        // so each reload shows that batch again instead of adding to it.
        super.commonPresenter.loadComments(bookId, 10, 1);
    }

    private void setScrollListener() {

        scrollView.setOnScrollistener(new BookDetailScrollListener(this));

    }

    @OnClick({R.id.iv_down, R.id.iv_list_type, R.id.iv_store, R.id.tv_read_for_free, R.id.tv_add_shelf, R.id.tv_percent, R.id.rl_comment, R.id.ll_go_to_make_score, R.id.rl_chakanmulu})
    public void onViewClicked(View view) {
        // Each button that needs the book returns early while bookDetail is null. That is the
        // state until the first detail response reaches bindBookDetail.
        switch (view.getId()) {
            case R.id.rl_chakanmulu:
                if (null == bookDetail) return;
                checkReadAndOpenCatalog();
                break;
            case R.id.iv_list_type:
                finish();
                break;
            case R.id.tv_read_for_free:
                if (null == bookDetail) return;

                readBook();
                break;
            case R.id.tv_add_shelf:
                if (null == bookDetail) return;

                if (DataCenter.getInstance().isLogined()) {
                    // Whether the book is on the shelf is read from the button's own label. The
                    // label must therefore match this literal exactly, or every tap is treated as
                    // a removal.
                    if ((tvAddShelf.getText()).equals("加入书架")) {// 加入
                        // When logged in, the book is added to the local shelf and to the server.
                        // The label changes only when onShelfAddSuccess runs, while a removal
                        // updates the label at once and again in onRemovedFromShelf.
                        AppHelper.addToShelf(this, bookDetail);
                        super.bookListPresenter.addToShelf(super.user.getId(), bookId);
                    } else { // 已经加入，点击移除
                        AppHelper.removeFromShelf(this, bookDetail);
                        super.bookListPresenter.removeFromShelf(super.user.getId(), String.valueOf(bookId));
                        tvAddShelf.setText("加入书架");
                    }
                } else {
                    // A guest's shelf exists only locally, so the label is flipped right away,
                    // with no server round trip.
                    if ((tvAddShelf.getText()).equals("加入书架")) {// 加入
                        AppHelper.addToShelf(this, bookDetail);
                        tvAddShelf.setText("已加入书架");
                    } else { // 已经加入，点击移除
                        AppHelper.removeFromShelf(this, bookDetail);
                        tvAddShelf.setText("加入书架");
                    }
                }
                // Posted after every branch, so subscribers to this tag refresh their shelves
                // after an add and after a removal alike.
                RxBus.get().post("EVENT_TYPE_BOOK_ADD_DELETE", "EVENT_TYPE_BOOK_ADD_DELETE");
                break;
            case R.id.tv_percent:
            case R.id.iv_down:
                // 下载
                if (bookDetail == null) return;
                // The download goes ahead only when requireLogin returns true. The actual start
                // waits for the user-info response, which onResult handles under ACTION_DOWNLOAD.
                if (AppHelper.requireLogin(this)) {
                    clickAction = ACTION_DOWNLOAD;
                    super.commonPresenter.loadUserInfo(super.user.getId(), true);
                }

                break;
            case R.id.rl_comment:
                if (AppHelper.requireLogin(this)) {
                    Intent intent = new Intent(this, CommentActivity.class);
                    intent.putExtra("BOOK_ID", bookId);
                    startActivity(intent);
                }
                break;
            case R.id.iv_store:
                if (AppHelper.requireLogin(this)) {
                    // The like toggle changes the UI before the server answers. The selected state
                    // flips and likeCount moves by one: with like_sum 41, a like shows 42 and
                    // un-liking shows 41 again.
                    if (ivStore.isSelected()) { // 取消喜欢
                        ivStore.setSelected(false);
                        super.commonPresenter.deleteFavorites(super.user.getId(), String.valueOf(bookId));
                        // Guarded because likeCount is seeded only in bindBookDetail. Before that
                        // there is no server total to adjust.
                        if (bookDetail != null) {
                            likeCount = likeCount - 1;
                            tvShujiaV.setText(NumberFormatUtil.formatCount(String.valueOf(likeCount), false));
                        }

                    } else { // 喜欢
                        ivStore.setSelected(true);
                        super.commonPresenter.likeBook(bookId, super.user.getId());
                        if (bookDetail != null) {
                            likeCount = likeCount + 1;
                            tvShujiaV.setText(NumberFormatUtil.formatCount(String.valueOf(likeCount), false));
                        }
                    }
                }
                break;
            case R.id.ll_go_to_make_score:
                if (AppHelper.requireLogin(this)) {
                    Intent intent = new Intent(this, MakeScoreActivity.class);
                    intent.putExtra("BOOK_DATA", bookDetail);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void loadData() {
        // 0 is used when the extra is missing, and that value then goes to every request.
        bookId = getIntent().getLongExtra("BOOK_ID", 0);
        searchParam = new SearchParam();
        // Starts a pull-to-refresh right away, which runs onRefresh and fetches the detail,
        // chapters and, when logged in, the comments.
        refreshLayout.autoRefresh();

        // 下载器
        downloader = com.othershe.dutil.DUtil.init(this)

                .build();
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        // Ties the status-bar spacer view to ImmersionBar, so the title row is pushed below the
        // system status bar. Dark font is used because the bar shows dark icons on a light
        // background.
        statusBar.titleBar(viewStatus);
        statusBar.init();
    }

    @Override
    protected void initView() {
        // Registered before any request is sent, so comment-update and network-error events that
        // arrive during the first refresh are received.
        RxBus.get().register(this);

        alsoLikeAdapter = new AlsoLikeAdapter();
        // Both callback interfaces are implemented here: OnRefreshListener is bound to onRefresh,
        // and OnLoadMoreListener to onLoadMore.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The recommendations are shown in a grid three columns wide. Nested scrolling is turned
        // off so that both lists scroll together with the outer MyScrollView instead of on their
        // own.
        rvAlsoLike.setLayoutManager(new GridLayoutManager(this, 3));
        rvAlsoLike.setAdapter(alsoLikeAdapter);
        rvAlsoLike.setHasFixedSize(true);
        rvAlsoLike.setNestedScrollingEnabled(false);

        commentAdapter = new CommentAdapter();
        // The comment list gets a fixed footer view, and its clicks are handled by
        // BookDetailCommentClickListener, which holds this activity.
        View footerView = View.inflate(this, R.layout.item_video_you_like_footer, null);
        footerView.setOnClickListener(new BookDetailCommentClickListener(this));
        commentAdapter.setFooterView(footerView);
        rvComments.setAdapter(commentAdapter);
        rvComments.setLayoutManager(new LinearLayoutManager(this));
        rvComments.setHasFixedSize(true);
        rvComments.setNestedScrollingEnabled(false);

        setScrollListener();
    }

    /**
     * Runs when another screen posts EVENT_TYPE_COMMENT_UPDATE. The first batch of comments is
     * fetched again so the new comment shows up.
     */
    @Subscribe(tags = {@Tag("EVENT_TYPE_COMMENT_UPDATE")})
    public void commentUpdate(String msg) {
        loadComments();
    }

    @Subscribe(tags = {@Tag("EVENT_TYPE_NETWORK_EXCEPTION")})
    public void netWorkException(String msg) {
        // 网络异常，停止刷新动画
        if (null != refreshLayout) {
            // onLoadMore advanced pageNumber before sending its request. If the failure hit during
            // loading, the page is moved back: a failed page 2 returns to 1, so the next pull asks
            // for page 2 again.
            if (refreshLayout.getState() == RefreshState.Loading) {
                pageNumber = pageNumber - 1;
            }
            // Both animations are stopped and marked failed, because the state does not tell which
            // of the two requests hit the network error.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Called from onFinish. The pre-increment adds each completed download to the server count:
     * with download_times 120, the first finish shows 121 and the second 122.
     */
    public void initData() {
        if (null == bookDetail) return;
        if (null == tvDownV) return;
        tvDownV.setText(NumberFormatUtil.formatCount(String.valueOf(bookDetail.getDownload_times() + ++extraDownloadCount), false));
    }

    /**
     * Called right after the reader opens, and works the same way as initData. Each open adds one
     * to read_times on screen through extraReadCount.
     */
    public void refreshReadCount() {
        if (null == bookDetail) return;
        if (null == tvReadV) return;
        tvReadV.setText(NumberFormatUtil.formatCount(String.valueOf(bookDetail.getRead_times() + ++extraReadCount), false));
    }

    @Override
    public void onBookDetailLoaded(Object response) {
        // The refresh animation stops before binding, so it ends even if filling the views takes a
        // while.
        refreshLayout.finishRefresh();

        bindBookDetail((BookDetail) response);
    }

    /**
     * Fills every detail view from the response and stores it as the current book. Its last step
     * requests recommendations, so each detail load also reloads that list from pageNumber, which
     * onRefresh sets back to 1.
     */
    private void bindBookDetail(BookDetail b) {
        bookDetail = b;
        AppHelper.loadImageWithPlaceholder(this, bookDetail.getBook_picture_url(), ivBookCover);

        // INVISIBLE rather than GONE keeps the author row's space, so the layout does not shift
        // when there is no author.
        if (TextUtils.isEmpty(bookDetail.getAuthor()))
            llAuthor.setVisibility(View.INVISIBLE);
        else{
            llAuthor.setVisibility(View.VISIBLE);
        }

        ivTitle.setText(bookDetail.getBook_name());
        tvBookName.setText(bookDetail.getBook_name());
        tvAuthor.setText(bookDetail.getAuthor());
        tvBookTextSum.setText(NumberFormatUtil.formatCount(String.valueOf(bookDetail.getText_sum()), false) + "字");

        if (DataCenter.getInstance().isLogined())
            ivStore.setVisibility(View.VISIBLE);
        else
            ivStore.setVisibility(View.GONE);

        ivStore.setSelected(bookDetail.getIs_user_like_already() == 1);

        // A logged-in user's shelf state comes from the server flag. A guest's comes from the
        // local shelf checked by AppHelper.isOnShelf.
        if (DataCenter.getInstance().isLogined()) {
            if (1 == bookDetail.getIs_user_shelf_already()) {// 是否已经加入书架【1-是】
                tvAddShelf.setText("已加入书架");
            } else {
                tvAddShelf.setText("加入书架");
            }
        } else {
            if (AppHelper.isOnShelf(this, bookDetail)) {
                tvAddShelf.setText("已加入书架");
            } else {
                tvAddShelf.setText("加入书架");
            }
        }

        // Turns the five rating counts into a weighted average on a 10-point scale, with weights
        // 2, 4, 6, 8 and 10. For example, three 5-star votes and one 3-star vote give total 30 + 6
        // = 36 and nums 4, so the score is 9.0.
        int score1 = bookDetail.getScore_1() * 2;
        int score2 = bookDetail.getScore_2() * 4;
        int score3 = bookDetail.getScore_3() * 6;
        int score4 = bookDetail.getScore_4() * 8;
        int score5 = bookDetail.getScore_5() * 10;
        int nums = bookDetail.getScore_1() + bookDetail.getScore_2() + bookDetail.getScore_3() + bookDetail.getScore_4() + bookDetail.getScore_5();
        int total = score1 + score2 + score3 + score4 + score5;
        // 保留一位小数并四舍五入
        double scoreTmp = (total * 1.0) / (nums == 0 ? 1 : nums);
        // Rounds half up to one decimal: 26 / 3 = 8.666… becomes 8.7.
        double score = new BigDecimal(scoreTmp).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvScore.setText(String.valueOf(score));
        // The score is scaled to 0–100 for showScoreStars. A score of 9.0 gives 90, which fails
        // the 90 < value test and so shows four full stars and an empty fifth.
        showScoreStars((int) (score * 10));
        // likeCount is seeded from the server here; the like button adds one and un-liking takes it off.
        likeCount = bookDetail.getLike_sum();
        tvShujiaV.setText(NumberFormatUtil.formatCount(String.valueOf(bookDetail.getLike_sum()), false));
        tvDownV.setText(NumberFormatUtil.formatCount(String.valueOf(bookDetail.getDownload_times()), false));
        tvReadV.setText(NumberFormatUtil.formatCount(String.valueOf(bookDetail.getRead_times()), false));

        tvJianjie.setText(bookDetail.getIntroduction());
        // update_time is taken as seconds and multiplied by 1000 to get the milliseconds Date
        // expects.
        tvGengxin.setText(RelativeTimeFormatter.formatRelativeTime(new Date(bookDetail.getUpdate_time() * 1000)) + "更新");

        if (1 == bookDetail.getIs_finished()) {
            tvFlag.setText("已完结");
        } else {
            tvFlag.setText("连载中");
        }

        // The download label is set only for a logged-in user whose book has a resource URL. In
        // every other case tvPercent keeps whatever text it had before.
        if (DataCenter.getInstance().isLogined() && !TextUtils.isEmpty(bookDetail.getBook_resource_url())) {
            // A fresh builder is used only to ask whether the library already knows a task for
            // this resolved URL. If it does, the stored percentage is shown and startDownload
            // later resumes that task.
            downloadData = com.othershe.dutil.DUtil.init(BookDetailActivity.this)
                    .build()
                    .getCurrentData(AppHelper.resolveImageUrl(bookDetail.getBook_resource_url()));
            if (null != downloadData) {
                tvPercent.setText(downloadData.getPercentage() + "%");
            } else {
                // 判断书籍是否已下载
                String bookPath = AppHelper.getBookCachePath(b.getId());
                if (!TextUtils.isEmpty(bookPath) && (new File(bookPath)).exists()) {
                    tvPercent.setText("已下载");
                } else {
                    tvPercent.setText("下载");
                }
            }
        }

        this.requestRecommendations(b);
    }

    @Override
    public void onResult(Object response) {
        // Only UserInfoExtend responses are handled here. If remaining_can_read_times is zero or
        // below, reading, downloading and opening the catalog are all refused with the same toast.
        if (response instanceof UserInfoExtend) {
            UserInfoExtend userInfoExtend = (UserInfoExtend) response;
            if (userInfoExtend.getRemaining_can_read_times() <= 0) {
                ToastUtil.showResShort(this, R.string.read_no_times);
                return;
            }
            // clickAction is not reset afterwards, so it keeps the last button's action until
            // another button sets it.
            if (clickAction == ACTION_READ) {
                AppHelper.openReader(this, bookDetail);
                refreshReadCount();
            } else if (clickAction == ACTION_DOWNLOAD) {
                resourceUrl = bookDetail.getBook_resource_url();
                requestStoragePermission();
            } else if (clickAction == ACTION_CATALOG) {
                openChapterList();
            }
        }
    }

    @Override
    public void onCommentsLoaded(Object response) {
        // The list's element type is not checked. CommentAdapter.convert casts each item to
        // CommentBean when it binds it.
        if (response instanceof List) {
            List<CommentBean> list = (List<CommentBean>) response;
            commentAdapter.setNewData(list);
        }
    }

    @Override
    public void onBookDetailRefreshed(Object response) {

        refreshLayout.finishRefresh();
        if (response instanceof BookDetail) {
            // This local variable hides the field. bindBookDetail is what stores the new book in
            // the field.
            BookDetail bookDetail = (BookDetail) response;
            BookDetailActivity.this.bindBookDetail(bookDetail);
        }
    }

    private void requestRecommendations(BookDetail b) {
        // Only these five filters come from the book. Every other SearchParam field keeps its
        // default, and those defaults are sent in this request and in later load-more requests.
        searchParam.setIs_featured(b.getIs_featured());
        searchParam.setIs_man(b.getIs_man());
        searchParam.setIs_woman(b.getIs_woman());
        searchParam.setIs_sexy(b.getIs_sexy());
        searchParam.setDict_id_1(b.getDict_id_1());
        super.bookListPresenter.getRecommendBooks(
                bookId,
                searchParam.getDict_id_1(),
                searchParam.getDict_id_2(),
                searchParam.getBook_name_author(),
                searchParam.getIs_sexy(),
                searchParam.getIs_featured(),
                searchParam.getIs_man(),
                searchParam.getIs_woman(),
                searchParam.getIs_day_update(),
                searchParam.getIs_vip(),
                searchParam.getIs_up_already(),
                searchParam.getIs_hot(),
                searchParam.getIs_finished(),
                searchParam.getOrder_by(),
                sortOrder,
                pageNumber
        );
    }

    @Override
    public void showBookMarks(List<BookMarkBean> response) {

    }

    @Override
    public void showEveryBook(Object response) {

    }

    /**
     * Passed unchanged as the sort argument of both recommendation requests.
     */
    private int sortOrder = 9;
    /**
     * Set to 1 by onRefresh and raised by onLoadMore. netWorkException lowers it when a load-more
     * fails.
     */
    private int pageNumber = 1; // 页码

    public BookDetailActivity() {
    }

    @Override
    public void showShelfInfo(ShelInfo res) {

    }

    @Override
    public void onBookMarksDeleted(Object response) {

    }

    @Override
    public void onCommentsAppended(Object response) {

    }

    /**
     * Hands the whole BookDetail to ChapterListActivity under "BOOK_DATA". It is reached from
     * onResult after the server confirms the user still has reads left.
     */
    final void openChapterList() {
        Intent intent = new Intent(this, ChapterListActivity.class);
        intent.putExtra("BOOK_DATA", bookDetail);
        startActivity(intent);
    }

    /**
     * value is the score times ten, in 0–100. Each band of ten adds half a star: 96–100 gives five
     * full, 91–95 gives four and a half, and 1–10 gives all empty. A value of 0 or below matches
     * no branch, so the star images stay as they were.
     */
    private void showScoreStars(int value) {
        if (95 < value) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_fill);
            ivStart3.setImageResource(R.mipmap.mark_display_fill);
            ivStart4.setImageResource(R.mipmap.mark_display_fill);
            ivStart5.setImageResource(R.mipmap.mark_display_fill);
        } else if (90 < value) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_fill);
            ivStart3.setImageResource(R.mipmap.mark_display_fill);
            ivStart4.setImageResource(R.mipmap.mark_display_fill);
            ivStart5.setImageResource(R.mipmap.mark_display_half);
        } else if (80 < value) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_fill);
            ivStart3.setImageResource(R.mipmap.mark_display_fill);
            ivStart4.setImageResource(R.mipmap.mark_display_fill);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (70 < value) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_fill);
            ivStart3.setImageResource(R.mipmap.mark_display_fill);
            ivStart4.setImageResource(R.mipmap.mark_display_half);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (60 < value) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_fill);
            ivStart3.setImageResource(R.mipmap.mark_display_fill);
            ivStart4.setImageResource(R.mipmap.mark_display_empty);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (50 < value) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_fill);
            ivStart3.setImageResource(R.mipmap.mark_display_half);
            ivStart4.setImageResource(R.mipmap.mark_display_empty);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (40 < value) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_fill);
            ivStart3.setImageResource(R.mipmap.mark_display_empty);
            ivStart4.setImageResource(R.mipmap.mark_display_empty);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (30 < value) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_half);
            ivStart3.setImageResource(R.mipmap.mark_display_empty);
            ivStart4.setImageResource(R.mipmap.mark_display_empty);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (20 < value) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_empty);
            ivStart3.setImageResource(R.mipmap.mark_display_empty);
            ivStart4.setImageResource(R.mipmap.mark_display_empty);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (10 < value) {
            ivStart1.setImageResource(R.mipmap.mark_display_half);
            ivStart2.setImageResource(R.mipmap.mark_display_empty);
            ivStart3.setImageResource(R.mipmap.mark_display_empty);
            ivStart4.setImageResource(R.mipmap.mark_display_empty);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (value > 0) {
            ivStart1.setImageResource(R.mipmap.mark_display_empty);
            ivStart2.setImageResource(R.mipmap.mark_display_empty);
            ivStart3.setImageResource(R.mipmap.mark_display_empty);
            ivStart4.setImageResource(R.mipmap.mark_display_empty);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        }
    }

    @Override
    public void showChapterList(List<ChapterBean2> tmpData) {

        // Titles are converted in place through TextHelper.convertChinese. The list is not shown
        // on this screen, so the converted titles stay in the caller's list.
        for (ChapterBean2 item : tmpData) {
            item.setChapter_title(TextHelper.convertChinese(item.getChapter_title(), this));
        }
    }

    @Override
    public void onBookMarkAdded(Object response) {

    }

    @Override
    public void showChapterPage(ChapterPageBean res) {

    }

    @Override
    public void setChapterCount(Integer chapterCount) {
        // Shows the count from loadChapterCount, which onRefresh requests for guests and logged-in
        // users alike.
        tvChaptersCount.setText("共" + chapterCount + "章");
    }

    @Override
    public void appendRecommendations(List<BookDetail> response) {
        // getData returns the adapter's own list, so the new page is appended to it in place
        // before setNewData redraws. onLoadMoreFinished then gets the page that just arrived.
        List<BookDetail> data = alsoLikeAdapter.getData();
        data.addAll(response);
        alsoLikeAdapter.setNewData(data);
        onLoadMoreFinished(alsoLikeAdapter, refreshLayout, response);
    }

    @Override
    public void setRecommendations(List<BookDetail> response) {
        alsoLikeAdapter.setNewData(response);
    }

    // 加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and pull-to-refresh resets it to 1. A failed
        // load-more takes it back.
        pageNumber = pageNumber + 1;
        super.bookListPresenter.loadMoreRecommendBooks(
                bookId,
                searchParam.getDict_id_1(),
                searchParam.getDict_id_2(),
                searchParam.getBook_name_author(),
                searchParam.getIs_sexy(),
                searchParam.getIs_featured(),
                searchParam.getIs_man(),
                searchParam.getIs_woman(),
                searchParam.getIs_day_update(),
                searchParam.getIs_vip(),
                searchParam.getIs_up_already(),
                searchParam.getIs_hot(),
                searchParam.getIs_finished(),
                searchParam.getOrder_by(),
                sortOrder,
                pageNumber
        );
    }

    /**
     * Binds one recommended book per grid cell, with its cover, name and author.
     */
    class AlsoLikeAdapter extends BaseQuickAdapter {

        public AlsoLikeAdapter() {
            super(R.layout.item_book_detail_also_like);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {

            BookDetail bookInfo = (BookDetail) item;

            AppHelper.loadImageWithPlaceholder(mContext, bookInfo.getBook_picture_url(), helper.getView(R.id.iv_also_cover));

            helper.setText(R.id.tv_book_name, bookInfo.getBook_name());
            helper.setText(R.id.tv_book_author, bookInfo.getAuthor());
            // A listener is created on every bind, so a recycled cell always opens the book it is
            // showing now.
            helper.itemView.setOnClickListener(new BookDetailItemClickListener(this, (BookDetail) item));
        }
    }

    class CommentAdapter extends BaseQuickAdapter {

        public CommentAdapter() {
            super(R.layout.item_comment_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            CommentBean comment = (CommentBean) item;
            // create_time is taken as seconds. The long literal 1000L makes the multiplication run
            // in long, so large timestamps cannot overflow int.
            helper.setText(R.id.tv_time, DateUtil.formatDate(new Date(comment.getCreate_time() * 1000L), "yyyy-MM-dd HH:mm:ss"));
            // The avatar is a local drawable that AppHelper.getHeadIconRes picks from
            // ico_picture's string form, not an image downloaded from a URL.
            helper.setImageResource(R.id.iv_head, AppHelper.getHeadIconRes(String.valueOf(comment.getIco_picture())));
            helper.setText(R.id.tv_name, comment.getUser_nick_name());
            helper.setText(R.id.tv_my_comment, comment.getContent());
        }
    }

    /**
     * Counts downloads and reads made on this screen. initData and refreshReadCount add them to
     * the server totals.
     */
    private int extraDownloadCount = 0;
    private int extraReadCount = 0;
    int downloadState = -1;
    final int maxRetry = 3;

    /**
     * The annotation uses the same request code 3 as requestPermissions below, so EasyPermissions
     * calls this method again once both permissions are granted. On that second run hasPermissions
     * passes and the download starts.
     */
    @AfterPermissionGranted(3)
    private void requestStoragePermission() {
        String[] permissions = {
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        };
        if (EasyPermissions.hasPermissions(this, permissions)) {
            startDownload(AppHelper.resolveImageUrl(resourceUrl));
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.external_storage),
                    3,
                    permissions
            );
        }
    }

    protected void startDownload(String downloadUrl) {
        // The download needs the book cache directory. If creating it fails, the method returns
        // silently, before the busy check or any label change.
        downloadState = -1;

        File dir = FileUtil.createDirectory(AppHelper.getBookCacheDir());

        if (!dir.exists()) return;

        // Once a download is running, further taps only show a toast. The flag clears again in
        // onError and onFinish.
        if (downloading) {
            ToastUtil.showToastShort(this, "正在下载中...");
            return;
        }

        // The URL checked here is the already-resolved one. An empty result marks the book's
        // resource as missing, both on the label and in a toast.
        if (TextUtils.isEmpty(downloadUrl)) {
            tvPercent.setText("资源缺失");

            ToastUtil.showToastShort(this, "下载链接缺失，请联系管理员...");
            return;
        }
        if (tvPercent != null) {
            tvPercent.setText("准备中");
        }
        com.othershe.dutil.download.DownloadBuilder builder = com.othershe.dutil.DUtil.init(this);

        builder.url(downloadUrl);
        builder.path(dir.getAbsolutePath());
        // The file is named by the book's cache key inside the cache directory. onError deletes
        // the file at the book's cache path, and bindBookDetail looks for it there.
        builder.name(AppHelper.getBookCacheKey(bookId));
        // The download is set up with the cache dir, a per-book file name and 5 child tasks.
        builder.childTaskCount(5);

        //设置下载监听
        downloader = builder.build();
        DownloadProgressListener listener = new DownloadProgressListener();
        // A new task starts with the listener. An existing task from bindBookDetail gets this
        // listener attached and is started again by URL.
        if (null == downloadData)
            downloader.start(listener);
        else {
            downloader.setOnDownloadCallback(downloadData, listener);
            downloader.start(downloadUrl);
        }
    }

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Recommendation paging starts over on every pull. A logged-in user gets the detail with
        // per-user like and shelf flags, and comments are loaded only in that case.
        pageNumber = 1;
        if (super.user.isLogin()) {
            super.bookListPresenter.getBookDetailWithUser(bookId, super.user.getId());
            loadComments();
        } else
            super.bookListPresenter.getBookDetail(bookId);

        super.bookListPresenter.loadChapterCount(bookId);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // The settings dialog opens only when a permission was denied permanently. A plain denial
        // is dropped, and the user can tap download again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onShelfAddSuccess(Object result) {
        // Runs when the server confirms an add for a logged-in user. This is the only place that
        // branch changes the label.
        tvAddShelf.setText("已加入书架");
    }

    @Override
    public void onRemovedFromShelf(Object result) {
        tvAddShelf.setText("加入书架");
    }

    /**
     * 下载进度监听 {@link DownloadProgressListener}
     */
    class DownloadProgressListener implements com.othershe.dutil.callback.DownloadCallback {
        @Override
        public void onProgress(final long currentBytes, final long totalBytes, final float progress) {
            // The library's progress value goes into the label unchanged, followed by a percent
            // sign.
            Log.e("BookDetailActivity", "inProgress" + progress);
            if (tvPercent != null) {
                tvPercent.setText(progress + "%");
            }

        }



        @Override
        public void onError(final String errorMsg) {
            Log.e("BookDetailActivity", "onError");
            // Clearing the flag allows a retry. Any partial file at the book's cache path is
            // deleted, so bindBookDetail will not later show it as downloaded.
            downloading = false;
            String bookpath = AppHelper.getBookCachePath(bookDetail.getId());
            if (!TextUtils.isEmpty(bookpath) && (new File(bookpath)).exists()) {
                FileUtil.deleteRecursive(AppHelper.getBookCachePath(bookDetail.getId()));
            }

            ToastUtil.showToastShort(BookDetailActivity.this, "下载失败, 请检查状况");
        }

        @Override
        public void onFinish(final File file) {
            Log.e("BookDetailActivity", "onFinish");
            // The download is recorded only when the activity still has a user and a presenter and
            // the book id is positive. The user is first reloaded from DataCenter so the record
            // goes to the current account.
            if (null != user && null != commonPresenter) {
                if (bookId > 0) {

                    user = DataCenter.getInstance().getUser();

                    commonPresenter.addDownloadRecord(user.getId(), bookId);
                    // Besides the server record, a local flag keyed by "book_is_download" plus the
                    // book id is stored.
                    SharedPrefs.getInstance().putBoolean("book_is_download" + bookId, true);
                    ToastUtil.showToastShort(BookDetailActivity.this, "下载完成");

                    initData();

                    BookDetailActivity.this.startActivity(new Intent(BookDetailActivity.this, DownloadActivity.class));
                }
            }
            // The flag is cleared whether or not the record branch above ran.
            downloading = false;
        }

        @Override
        public void onWait() {
            Log.e("BookDetailActivity", "onWait");
        }

        @Override
        public void onPause() {
            Log.e("BookDetailActivity", "onPause");
        }

        @Override
        public void onCancel() {
            Log.e("BookDetailActivity", "onCancel");
        }

        @Override
        public void onStart(long currentBytes, long totalBytes, float progress) {
            Log.e("BookDetailActivity", "onStart");
            // The busy flag is set here, when the library reports that the download began, not
            // when startDownload is called.
            downloading = true;
            ToastUtil.showToastShort(BookDetailActivity.this, "开始下载");
        }
    }
}
