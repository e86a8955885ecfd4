/*
 * Runs the reading screen for one book that arrives as a parcelable intent extra, tying a
 * PageView's PageController to slide-in menus, a chapter drawer, a bookmark list and a settings
 * dialog. initView binds views, registers with RxBus and a battery and time receiver, and wires
 * listeners; loadData, which needs collBook from initView, then fetches chapters or progress and
 * starts a minute timer. Presenter callbacks and RxBus events write chapter lists into the
 * controller's book and refresh the drawer adapter, and bookmark callbacks fill markAdapter.
 * onDestroy reports reading time, releases receivers and handler messages, and closes the book.
 */
package com.jaltafen.nightreading.view.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import com.jaltafen.nightreading.adapter.PageSelectAdapter;
import com.jaltafen.nightreading.mvp.view.BookDetailView;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.mvp.view.OtherView;
import com.jaltafen.nightreading.bean.BookChapterBean;
import com.jaltafen.nightreading.bean.BookRecordBean;
import com.jaltafen.nightreading.bean.ChapterPageBean;
import com.jaltafen.nightreading.bean.CollBookBean;
import com.jaltafen.nightreading.bean.ReadTimeBean;
import com.jaltafen.nightreading.bean.book.BookMarkBean;
import com.jaltafen.nightreading.bean.book.ChapterBean2;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.util.BrightnessUtils;
import com.jaltafen.nightreading.util.DateUtil;
import com.jaltafen.nightreading.util.DisplayUtil;
import com.jaltafen.nightreading.util.SystemUiHelper;
import com.jaltafen.nightreading.util.TextHelper;
import com.jaltafen.nightreading.view.view.dialog.ReadSettingDialog;
import com.jaltafen.nightreading.view.view.page.PageController;
import com.jaltafen.nightreading.view.view.page.PageLoader;
import com.jaltafen.nightreading.view.view.page.PageView;
import com.jaltafen.nightreading.view.view.page.ReadConfig;
import com.jaltafen.nightreading.view.view.popupwindow.ReadMorePopup;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.zy.core.utils.LogUtils;
import com.zy.core.utils.ToastUtil;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The three view interfaces receive presenter results: bookmarks, chapter lists, chapter pages and
 * success notices from bookListPresenter and commonPresenter, both reached through the superclass.
 */
public class ReadActivity extends BaseActivity implements BookDetailView, DataView, OtherView {

    /**
     * Only toggleSelectAll writes this flag; leaving edit mode or loading new bookmarks does not
     * reset it, so the next toggle acts on its last value.
     */
    private boolean isAllSelected;

    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Built in initView with the page controller; bindListeners sets its dismiss listener, so it
     * must exist before bindListeners runs.
     */
    ReadSettingDialog readSettingDialog;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.read_abl_top_menu)
    com.google.android.material.appbar.AppBarLayout mAblTopMenu;
    @BindView(R.id.ll_bottom_view)
    android.widget.LinearLayout llBottomView;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.read_rv_mark)
    RecyclerView readRvMark;
    @BindView(R.id.tv_label_mark)
    TextView tvlabelMark;
    @BindView(R.id.ll_night_mode)
    LinearLayout mLLNightMode;
    @BindView(R.id.read_tv_night_mode)
    TextView mTvNightMode;
    @BindView(R.id.iv_night_mode)
    ImageView ivNiaghtMode;
    @BindView(R.id.ll_setting)
    LinearLayout mLLSetting;
    @BindView(R.id.read_tv_setting)
    TextView mTvSetting;
    @BindView(R.id.read_ll_bottom_menu)
    LinearLayout mLlBottomMenu;
    @BindView(R.id.read_pv_page)
    PageView mPvPage;
    @BindView(R.id.read_tv_page_tip)
    TextView mTvPageTip;
    @BindView(R.id.read_sb_chapter_progress)
    SeekBar mSbChapterProgress;
    @BindView(R.id.read_tv_pre_chapter)
    TextView mTvPreChapter;
    @BindView(R.id.read_tv_next_chapter)
    TextView mTvNextChapter;
    @BindView(R.id.read_tv_category)
    TextView mTvCategory;
    @BindView(R.id.ll_category)
    LinearLayout mLLCategory;
    @BindView(R.id.read_tv_brief)
    TextView mTvBrief;
    @BindView(R.id.read_tv_community)
    TextView mTvCommunity;
    @BindView(R.id.read_dl_slide)
    DrawerLayout mDlSlide;
    @BindView(R.id.read_iv_category)
    ListView mLvCategory;
    @BindView(R.id.tv_label_category)
    TextView tvLabelCategory;
    @BindView(R.id.tv_line_1)
    TextView tvLine1;
    @BindView(R.id.tv_line_2)
    TextView tvLine2;

    /**
     * 变量
     */
    private Animation slideTopInAnim, slideTopOutAnim, slideBottomInAnim, slideBottomOutAnim;
    /**
     * Both flags are read from ReadConfig in initView; night mode is then flipped by its button,
     * and full screen is re-read only in onActivityResult for request code 1.
     */
    private boolean isNightMode = false;
    private boolean isFullScreen = false;
    CollBookBean collBook;
    PageController pageController;
    PageSelectAdapter categoryAdapter;
    /**
     * onDestroy posts this as a ReadTimeBean only when it is greater than 1, a book is set and the
     * user is logged in.
     */
    protected int readSeconds;
    /**
     * Holds the interval from startTimer; initData unsubscribes it if it is still running.
     */
    private Subscription timerSubscription;

    //书籍id
    long bookId;
    /**
     * Keeps brightnessObserver registered at most once across onStart and unregistered at most
     * once across onStop.
     */
    private boolean isBrightnessObserverRegistered = false;
    /**
     * Disposed in showChapterPage when a book record is present and again in onDestroy.
     */
    private Disposable disposable;
    /**
     * showChapterPage treats this as 1-based: page 1 starts at chapter slot 0, page 2 at slot
     * pageSize.
     */
    int curPage;
    /**
     * When non-null, showChapterPage builds a full-length placeholder chapter list instead of
     * using only the fetched chapters.
     */
    BookRecordBean bookRecord;

    //亮度调节监听
    final Uri brightnessModeUri = Settings.System
            .getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    final Uri brightnessUri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    /**
     * registerBrightnessObserver binds all three URIs to the same observer, so a change in
     * brightness mode, level or auto adjustment each reaches one callback.
     */
    final Uri autoBrightnessAdjUri = Settings.System
            .getUriFor("screen_auto_brightness_adj");
    ReadMorePopup popupMenu;
    /**
     * In MODE_EDIT bookmark rows show a selection mark and a tap toggles it; in MODE_NORMAL the
     * mark is hidden and a tap jumps to the bookmark's chapter and page.
     */
    private final int MODE_EDIT = 1;
    private final int MODE_NORMAL = 2;
    private int mode = MODE_NORMAL;
    // 章节错误反馈中选中的选项
    ArrayList<Integer> selectedErrorIndexes;

    /**
     * The list lives for the whole activity and is reused; showErrorDialog clears it each time so
     * earlier choices do not carry into a new report.
     */
    public ReadActivity() {
        this.selectedErrorIndexes = new ArrayList<Integer>();
    }


    /**
     * onDestroy removes messages 1 and 2; chapterFinish sends 2 while the page is still loading,
     * and loadData posts a delayed refresh here for local books.
     */
    Handler handler = new ReadActivityHandler(this);

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_read);
    }

    @Override
    protected void initView() {
        // Registering first lets chapterFinish and chaptersFromChapterList receive events;
        // onDestroy unregisters before pageController is nulled.
        RxBus.get().register(this);
        // initView reads collBook and calls getId on it without a null check. Every launch must
        // carry this extra, as start does.
        collBook = getIntent().getParcelableExtra("extra_coll_book");
        isNightMode = ReadConfig.getInstance().isNightMode();
        isFullScreen = ReadConfig.getInstance().isFullScreen();
        bookId = collBook.getId();

        // 3.0 至 4.2 之间关闭硬件加速，使用软件渲染
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mPvPage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Everything set up below (settings dialog, listeners, chapter callbacks) uses this
        // controller, so it must be obtained before readSettingDialog and bindListeners.
        pageController = mPvPage.getPageController(collBook);
        // Locked closed so a swipe cannot open the drawer; the category button still opens it in
        // code, since lock mode only blocks user gestures.
        mDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDlSlide.setFocusableInTouchMode(false);

        readSettingDialog = new ReadSettingDialog(this, pageController);
        initCategoryList();
        updateNightModeUi();
        //注册电量与时间广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        // Unregistered in onDestroy; the pair must stay balanced, because unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered.
        registerReceiver(timeBatteryReceiver, intentFilter);

        //初始化屏幕亮度
        if (ReadConfig.getInstance().isBrightnessAuto()) {
            BrightnessUtils.setDefaultBrightness(this);
        } else {
            BrightnessUtils.setBrightness(this, ReadConfig.getInstance().getBrightness());
        }

        //初始化屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Posted to the page view so the immersive flags are applied after the rest of this setup
        // has run on the main thread.
        mPvPage.post(() -> hideStatusBar());
        // 顶部菜单的状态栏间距
        applyTopPadding();
        // 初始化底部间距
        updateBottomMargin();
        // bindListeners dereferences pageController and readSettingDialog, so it has to follow
        // their creation above.
        bindListeners();
        initActionBar(mToolbar);
        setupToolbar(mToolbar);
        // Creates markAdapter, which setEditMode, toggleSelectAll, deleteSelectedMarks and
        // showBookMarks all use.
        initMarkList();
    }

    /**
     * Only stops the minute timer from startTimer if it is still running; onDestroy calls it as
     * its last step.
     */
    void initData() {
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
    }

    private void registerBrightnessObserver() {
        try {
            if (brightnessObserver != null && !isBrightnessObserverRegistered) {
                final ContentResolver resolver = ReadActivity.this.getContentResolver();
                // Unregistering before registering keeps a single registration of the observer,
                // and the flag turns repeated onStart calls into no-ops.
                resolver.unregisterContentObserver(brightnessObserver);
                resolver.registerContentObserver(brightnessModeUri, false,
                        brightnessObserver);
                resolver.registerContentObserver(brightnessUri, false, brightnessObserver);
                resolver.registerContentObserver(autoBrightnessAdjUri, false,
                        brightnessObserver);
                isBrightnessObserverRegistered = true;
            }
        } catch (Throwable throwable) {
            // Errors are logged and swallowed; the flag stays false, so the next onStart tries to
            // register again.
            LogUtils.e(TAG, "register mBrightObserver error! " + throwable);
        }
    }

    private void unregisterBrightnessObserver() {
        try {
            if (brightnessObserver != null && isBrightnessObserverRegistered) {
                final ContentResolver resolver = ReadActivity.this.getContentResolver();
                resolver.unregisterContentObserver(brightnessObserver);
                isBrightnessObserverRegistered = false;
            }
        } catch (Throwable throwable) {
            LogUtils.e(TAG, "unregister BrightnessObserver error! " + throwable);
        }
    }

    protected void bindListeners() {
        // Each listener object is given this activity and works against its fields.
        pageController.setOnPageChangeListener(new ReadActivityPageListener(this));

        // 滚动条拖动监听
        mSbChapterProgress.setOnSeekBarChangeListener(new ReadActivitySeekBarListener(this));

        // 翻页触摸监听
        mPvPage.setTouchListener(new ReadActivityPageViewListener(this));

        //设置点击分类item
        mLvCategory.setOnItemClickListener((parent, view, position, id) -> {
            mDlSlide.closeDrawer(GravityCompat.START);
            pageController.skipToChapter(position);
        });

        mLLCategory.setOnClickListener(v -> {
            // setSelection is skipped for an empty chapter list so no position is applied to an
            // empty ListView.
            if (categoryAdapter.getCount() > 0) {
                mLvCategory.setSelection(pageController.getChapterPos());
            }
            // toggleMenu flips the menus, so if they are showing they slide out and the status bar
            // is hidden before the drawer opens.
            toggleMenu(true);
            mDlSlide.openDrawer(GravityCompat.START);
        });

        mLLSetting.setOnClickListener(v -> {
            // false leaves the system bars alone while the dialog is up; the dismiss listener set
            // further down hides them once it closes.
            toggleMenu(false);
            readSettingDialog.show();
        });

        mTvPreChapter.setOnClickListener(v -> {
            // skipPreChapter reports whether the chapter changed, and only then is the drawer
            // highlight moved to the new chapter position.
            if (pageController.skipPreChapter()) {
                categoryAdapter.setSelectedPosition(pageController.getChapterPos());
            }
        });

        mTvNextChapter.setOnClickListener(v -> {
            if (pageController.skipNextChapter()) {
                categoryAdapter.setSelectedPosition(pageController.getChapterPos());
            }
        });

        mLLNightMode.setOnClickListener(v -> {
            if (isNightMode) {
                isNightMode = false;
            } else {
                isNightMode = true;
            }
            // The controller is told first so the page redraws in the new mode, then the menu
            // label and icon are switched to offer the opposite mode.
            pageController.setNightMode(isNightMode);
            updateNightModeUi();
        });

        mTvBrief.setOnClickListener(v -> {
            startActivity(new Intent(ReadActivity.this, BookDetailActivity.class));
        });

        mTvCommunity.setOnClickListener(v -> {

        });

        readSettingDialog.setOnDismissListener(dialog -> hideStatusBar());

        ivMore.setOnClickListener(new ReadMoreClickListener(this));
        tvLabelCategory.setOnClickListener(new ReadCategoryTabClickListener(this));
        tvlabelMark.setOnClickListener(new ReadMarkTabClickListener(this));
    }

    /**
     * 处理Back
     *
     * @return true: 已经处理, false: 未处理
     */
    final boolean handleBack() {
        hideStatusBar();
        // Unlike onBackPressed, this checks only the top menu and the settings dialog and hides
        // the status bar before either check.
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return true;
        } else if (readSettingDialog.isShowing()) {
            readSettingDialog.dismiss();
            return true;
        }
        return false;
    }

    private void hideStatusBar() {
        SystemUiHelper.setImmersiveFullscreen(this);
        if (isFullScreen) {
            SystemUiHelper.setHideNavigation(this);
        }

    }

    /**
     * The top menu's visibility alone picks the direction and the bottom menu follows it;
     * hideStatusBar matters only when hiding, while showing always brings the system bars back.
     */
    void toggleMenu(boolean hideStatusBar) {
        //init menu animation
        initAnimations();

        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            //隐藏
            mAblTopMenu.startAnimation(slideTopOutAnim);
            mLlBottomMenu.startAnimation(slideBottomOutAnim);
            mAblTopMenu.setVisibility(View.GONE);
            mLlBottomMenu.setVisibility(View.GONE);
            mTvPageTip.setVisibility(View.GONE);
            if (hideStatusBar) {
                hideStatusBar();
            }
        } else {
            // Views are made visible before the in-animations start so the animations have
            // something to draw.
            mAblTopMenu.setVisibility(View.VISIBLE);
            mLlBottomMenu.setVisibility(View.VISIBLE);
            mAblTopMenu.startAnimation(slideTopInAnim);
            mLlBottomMenu.startAnimation(slideBottomInAnim);
            showSystemBars();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void loadData() {
        // Only a book whose saved chapter position is 0 or below fetches data here: a remote
        // collected book loads progress on a new thread, a remote uncollected book requests its
        // chapter list, and a local book refreshes after 200 ms.
        if (collBook.getmCurChapterPos() <= 0) {
            if (!collBook.isLocal()) {
                if (collBook.isCollected()) {
                    //进行加载数据
                    Thread thread = new Thread(new ReadActivityLoadProgressRunnable(this));
                    thread.start();
                } else {
                    super.bookListPresenter.getChapterList(collBook.getId(), 10, 1);
                }
                // Logged-in users have a remote book added to their read list only on this
                // first-load path.
                if (super.user.isLogin()) {
                    super.commonPresenter.addReadBook(collBook.getId(), super.user.getId());
                }
            } else {
                handler.postDelayed(new ReadActivityRefreshRunnable(this), 200);
            }
        }
        // The timer and the bookmark request run on every load, whatever branch was taken above.
        startTimer();
        requestReadRecord();
    }

    private void startTimer() {
        // First tick after 60 s, then every 60 s; take(101) ends the stream after 101 ticks,
        // roughly 101 minutes of reading. Ticks are produced on a new thread and delivered on the
        // main thread.
        timerSubscription = Observable
                .interval(60000L, 60000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .take(101)
                .subscribe(new ReadActivityTimerSubscriber(this));
    }

    /**
     * 请求书签列表
     */
    private void requestReadRecord() {
        // Bookmarks are requested only for a logged-in user; otherwise the bookmark list keeps
        // whatever it already holds.
        if (DataCenter.getInstance().isLogined()) {
            super.bookListPresenter.getBookMarks(collBook.getId(), DataCenter.getInstance().getUser().getId(), 0L, 0, 15, 1);
        }
    }

    // 初始化目录列表
    private void initCategoryList() {
        categoryAdapter = new PageSelectAdapter();
        mLvCategory.setAdapter(categoryAdapter);
        mLvCategory.setFastScrollEnabled(true);
    }

    //状态栏间距
    private void applyTopPadding() {
        // From API 19 the top menu is padded by the status bar height so the toolbar clears the
        // status bar; older versions get no padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = DisplayUtil.getStatusBarHeight();//获取statusBar高度
            mAblTopMenu.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    // 初始化底部间距
    private void updateBottomMargin() {
        // Reads ReadConfig directly rather than isFullScreen; onActivityResult updates the field
        // first, so both agree when it calls this. In full screen the bottom menu is lifted by the
        // navigation bar height, otherwise the margin is 0.
        if (ReadConfig.getInstance().isFullScreen()) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLlBottomMenu.getLayoutParams();
            params.bottomMargin = DisplayUtil.getNavigationBarHeight();
            mLlBottomMenu.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLlBottomMenu.getLayoutParams();
            params.bottomMargin = 0;
            mLlBottomMenu.setLayoutParams(params);
        }
    }

    /**
     * 电量与时间广播接收
     */
    private BroadcastReceiver timeBatteryReceiver = new ReadActivityTimeBatteryReceiver(this);

    //初始化toolbar
    protected void setupToolbar(Toolbar toolbar) {
        if (collBook != null) {
            toolbar.setTitleTextAppearance(this, R.style.Toolbar_TitleText);
            getSupportActionBar().setTitle(collBook.getName());   //标题内容
        }
        SystemUiHelper.setTransparentStatusBar(this);
    }

    protected androidx.appcompat.app.ActionBar initActionBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's back arrow calls finish directly, so no result intent with the collected
        // flag is set on that path.
        mToolbar.setNavigationOnClickListener(v -> finish());
        return actionBar;
    }

    //退出页面
    private void finishWithResult() {
        // Sets RESULT_OK with the book's collected flag, then calls the superclass onBackPressed
        // so this class's override is not entered a second time.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("result_is_collected", collBook.isCollected());
        setResult(RESULT_OK, resultIntent);
        super.onBackPressed();
    }

    /**
     * The flag's old value decides: false selects every bookmark and sets it true, true clears
     * them and sets it false. With no adapter only the flag and label change.
     */
    private void toggleSelectAll() {
        if (markAdapter != null) {
            List<BookMarkBean> items = markAdapter.getData();
            for (BookMarkBean item : items) {
                if (!isAllSelected) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
            markAdapter.notifyDataSetChanged();
        }
        if (isAllSelected) {
            isAllSelected = false;
            tvSelectAll.setText("全选");
        } else {
            isAllSelected = true;
            tvSelectAll.setText("取消全选");
        }
    }

    private void deleteSelectedMarks() {
        List<BookMarkBean> msgtobeDleted = new ArrayList<>(); // 要删除的
        List<BookMarkBean> userMsgList = markAdapter.getData();
        int sizemsg = userMsgList.size();
        int remsgcount = 0;
        // With no bookmarks at all it just leaves edit mode and sends no delete request.
        if (sizemsg == 0) {
            exitEditMode();
            return;
        }
        for (BookMarkBean item : userMsgList) {
            if (item.isSelected()) {
                remsgcount++;
                msgtobeDleted.add(item);
            }
        }
        if (remsgcount > 0) {
            // Selected bookmarks are removed from the list getData returns before the server call,
            // so the rows disappear at once; onBookMarksDeleted then reloads the list.
            userMsgList.removeAll(msgtobeDleted);
        }
        markAdapter.notifyDataSetChanged();
        // Ids are joined with commas and the trailing comma removed, e.g. ids 5 and 9 give "5,9".
        StringBuilder sb = new StringBuilder();
        for (BookMarkBean tobedeleted : msgtobeDleted) {
            sb.append(tobedeleted.getId()).append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        super.bookListPresenter.deleteBookMarks(sb.toString());
    }

    /**
     * Opens a four-option multi-choice dialog with nothing checked; the choice listener works on
     * this activity and the confirm listener also gets the option labels for the report.
     */
    final void showErrorDialog() {
        final String[] items = new String[]{"章节错误", "章节不全", "章节乱码", "章节资源丢失"};
        boolean[] booleans = new boolean[4];
        booleans[0] = false;
        booleans[1] = false;
        booleans[2] = false;
        booleans[3] = false;
        selectedErrorIndexes.clear();
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("章节错误反馈");
        dialog.setMultiChoiceItems(items, booleans, new ReadActivityMultiChoiceListener(this));
        dialog.setPositiveButton("确定", new ReadActivityErrorReportListener(this, items));
        dialog.show();
    }

    /**
     * An inner, non-static adapter, so its rows read the activity's mode and pageController
     * directly.
     */
    class MarkAdapter extends BaseQuickAdapter<BookMarkBean, BaseViewHolder> {

        public MarkAdapter() {
            super(R.layout.item_read_mark_view);
        }

        @Override
        protected void convert(BaseViewHolder holder, BookMarkBean bean) {
            holder.setText(R.id.tv_title, bean.getChapter_title());
            // add_time is scaled from seconds to milliseconds; the 1000L literal keeps the product
            // in long arithmetic, e.g. 1600000000 becomes 1600000000000.
            holder.setText(R.id.tv_time, DateUtil.formatDate(new Date(bean.getAdd_time() * 1000L), "yyyy-MM-dd HH:mm"));
            holder.setText(R.id.tv_content, bean.getBook_name());
            ImageView imageView = holder.getView(R.id.iv_delete_select);
            // The selection mark shows only in edit mode, and its selected state is copied from
            // the bean on every bind.
            if (MODE_NORMAL == mode) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
            if (bean.isSelected()) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (MODE_NORMAL == mode) {
                        setEditMode(MODE_EDIT, View.VISIBLE, "取消");
                    } else {
                        setEditMode(MODE_EDIT, View.VISIBLE, "编辑");
                    }
                    return false;
                }
            });
            // Listeners are set on every bind because recycled rows must act on the bean now
            // shown.
            holder.itemView.setOnClickListener(view -> {
                if (MODE_EDIT == mode) {
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                    } else {
                        bean.setSelected(true);
                    }
                    // Only this row is rebound, using the holder's current adapter position.
                    notifyItemChanged(holder.getAdapterPosition());
                } else {
                    // Passes the bookmark's chapter_id, narrowed to int, as the chapter to open,
                    // then jumps to the saved page and closes the drawer.
                    pageController.skipToChapter((int) bean.getChapter_id());
                    pageController.skipToPage(bean.getPage_index());
                    mDlSlide.closeDrawer(GravityCompat.START);
                }
            });
        }
    }

    /**
     * mode is updated before notifyDataSetChanged so every rebound row sees the new mode.
     */
    private void setEditMode(int newMode, int bottomViewVis, String textViewStr) {
        mode = newMode;
        markAdapter.notifyDataSetChanged();
        llBottomView.setVisibility(bottomViewVis);
        tvBianji.setText(textViewStr);
        if (View.VISIBLE == bottomViewVis) {
            llBottomView.startAnimation(slideBottomInAnim);
        } else {
            llBottomView.startAnimation(slideBottomOutAnim);
        }
    }

    private void exitEditMode() {
        setEditMode(MODE_NORMAL, View.GONE, "编辑");
    }

    private ReadActivity.MarkAdapter markAdapter;

    private void initMarkList() {
        markAdapter = new ReadActivity.MarkAdapter();
        readRvMark.setLayoutManager(new LinearLayoutManager(this));
        readRvMark.setAdapter(markAdapter);
        bindEditActions();
    }

    // 书签编辑、全选、删除
    private void bindEditActions() {
        tvBianji.setOnClickListener(v -> {
            if (mode == MODE_EDIT) {
                exitEditMode();
            } else {
                setEditMode(MODE_EDIT, View.VISIBLE, "取消");
            }
        });
        tvSelectAll.setOnClickListener(v -> toggleSelectAll());
        tvDelete.setOnClickListener(v -> {
            deleteSelectedMarks();
            exitEditMode();
        });
    }

    /**
     * 初始化菜单动画
     */
    private void initAnimations() {
        // Only the top-in animation is checked, since all four are always loaded together.
        if (slideTopInAnim != null) {
            return;
        }

        slideTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        slideTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        slideBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        slideBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

        //设置动画播放时长
        slideTopOutAnim.setDuration(200);
        slideBottomOutAnim.setDuration(200);
    }

    //修改夜间模式
    private void updateNightModeUi() {
        // The label names the mode a tap would switch to: in night mode it offers morning,
        // otherwise night.
        if (isNightMode) {
            mTvNightMode.setText(TextHelper.getResourceString(R.string.nb_mode_morning));
            ivNiaghtMode.setImageResource(R.mipmap.ic_read_menu_morning);
        } else {
            mTvNightMode.setText(TextHelper.getResourceString(R.string.nb_mode_night));
            ivNiaghtMode.setImageResource(R.mipmap.ic_read_menu_night);
        }
    }

    private void showSystemBars() {
        SystemUiHelper.showStatusBar(this);
        // Navigation is shown again only in full screen, the only case where hideStatusBar hides
        // it.
        if (isFullScreen) {
            SystemUiHelper.showNavigation(this);
        }
    }

    @Subscribe(tags = {@Tag("EVENT_TYPE_CHAPTER_FINISH")})
    public void chapterFinish(String content) {
        // Tells the controller fetching ended; if the page is still loading, message 2 goes to the
        // handler. The content argument is not used.
        pageController.fetchEnded();
        if (pageController.getPageStatus() == PageLoader.STATUS_LOADING) {
            handler.sendEmptyMessage(2);
        }
        categoryAdapter.notifyDataSetChanged();
    }

    @Subscribe(tags = {@Tag("EVENT_TYPE_CHAPTER_FROM_CHAPTER_LIST2")})
    public void chaptersFromChapterList(CollBookBean collBook) {
        // A late event with no book set is ignored.
        if (this.collBook == null) {
            return;
        }
        this.collBook.setBookChapterList(collBook.getBookChapterList());
        pageController.refreshChapterList();
        categoryAdapter.notifyDataSetChanged();
        // After the new chapter list is in place the reader jumps to the book's saved chapter,
        // then the presenter is asked to load chapters.
        pageController.skipToChapter(this.collBook.getmCurChapterPos());
        super.bookListPresenter.loadChapters(this.collBook.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Immersive mode is restored after any returning activity; only request code 1 re-reads
        // full screen and updates the margin, and only when the value changed.
        SystemUiHelper.setImmersiveFullscreen(this);
        if (requestCode == 1) {
            boolean fullScreen = ReadConfig.getInstance().isFullScreen();
            if (isFullScreen != fullScreen) {
                isFullScreen = fullScreen;
                updateBottomMargin();
            }
            if (isFullScreen) {
                SystemUiHelper.setHideNavigation(this);
            } else {
                SystemUiHelper.clearHideNavigation(this);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d(TAG, "onWindowFocusChanged: " + mAblTopMenu.getMeasuredHeight());
    }

    //亮度调节监听
    private ContentObserver brightnessObserver = new ReadActivityBrightnessObserver(this, new Handler());

    static final String TAG = "ReadActivity";

    @Override
    public void onBackPressed() {
        // Each branch that consumes the press returns early: top menu outside full screen, then
        // settings dialog, then drawer; anything else ends in finishWithResult.
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            if (!ReadConfig.getInstance().isFullScreen()) {
                toggleMenu(true);
                return;
            }
        } else if (readSettingDialog.isShowing()) {
            readSettingDialog.dismiss();
            return;
        } else if (mDlSlide.isDrawerOpen(Gravity.START)) {// 侧边栏显示
            mDlSlide.closeDrawer(Gravity.START);
            return;
        }
        finishWithResult();
    }

    @Override
    protected void onDestroy() {
        // Reading time is posted before teardown, and only for a logged-in user with more than one
        // counted second.
        if (collBook != null && readSeconds > 1) {
            if (super.user.isLogin()) {
                RxBus.get().post("EVENT_TYPE_ADD_READ_TIME", new ReadTimeBean(collBook.getId(), readSeconds));
            }
        }
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
        RxBus.get().unregister(this);
        unregisterReceiver(timeBatteryReceiver);
        handler.removeMessages(1);
        handler.removeMessages(2);
        // The book is closed and the controller dropped after RxBus is unregistered, so RxBus
        // subscribers no longer reach a null controller.
        pageController.closeBook();
        pageController = null;
        initData();
    }

    @Override
    public void onResult(Object o) {

    }

    @Override
    public void showBookMarks(List<BookMarkBean> datas) {
        // Replaces the whole bookmark list with the server's result.
        markAdapter.setNewData(datas);
    }

    @Override
    public void showChapterList(List<ChapterBean2> data) {
        // Maps each ChapterBean2 to a BookChapterBean with ids turned into strings, then writes
        // the list into the book held by pageController.
        List<BookChapterBean> list = new ArrayList<>();
        for (ChapterBean2 chapterBean : data) {
            BookChapterBean chapter = new BookChapterBean();
            chapter.setBook_id(String.valueOf(chapterBean.getBook_id()));
            chapter.setId(String.valueOf(chapterBean.getId()));
            chapter.setContent_url(chapterBean.getContent_url());
            chapter.setChapter_title(chapterBean.getChapter_title());
            list.add(chapter);
        }
        pageController.getCollBook().setBookChapterList(list);
        pageController.refreshChapterList();
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBookMarkAdded(Object o) {
        requestReadRecord();
        ToastUtil.showToastShort(this, "添加书签成功");
    }

    @Override
    public void onBookMarksDeleted(Object o) {
        requestReadRecord();
        ToastUtil.showToastShort(this, "删除书签成功");
    }

    @Override
    public void showChapterPage(ChapterPageBean bean) {
        if (bookRecord != null) {
            if (disposable != null) {
                disposable.dispose();
            }
            List<BookChapterBean> list = new ArrayList<>();
            ChapterPageBean.ResultBean.PageDataBean pageDataBean = bean.getResult().getPageData();
            List<ChapterBean2> chapterBean2List = bean.getResult().getList();
            // With a record, the list has totalCount placeholder entries. E.g. totalCount 50,
            // pageSize 20, curPage 2: startIndex is 20, so fetched chapters fill slots 20 to 39
            // and the rest stay as loading placeholders.
            int totalCount = pageDataBean.getTotalCount();
            for (int i = 0; i < totalCount; i++) {
                BookChapterBean chapter = new BookChapterBean();
                chapter.setBook_id(String.valueOf(0));
                chapter.setId(String.valueOf(0));
                chapter.setContent_url("");
                chapter.setChapter_title("加载中");
                list.add(chapter);
            }
            int startIndex = (curPage - 1) * pageDataBean.getPageSize();
            for (int i = 0; i < chapterBean2List.size(); i++) {
                ChapterBean2 chapterBean2 = chapterBean2List.get(i);
                BookChapterBean chapter = new BookChapterBean();
                chapter.setBook_id(String.valueOf(chapterBean2.getBook_id()));
                chapter.setId(String.valueOf(chapterBean2.getId()));
                chapter.setContent_url(chapterBean2.getContent_url());
                chapter.setChapter_title(chapterBean2.getChapter_title());
                list.set(startIndex + i, chapter);
            }
            pageController.getCollBook().setBookChapterList(list);
            pageController.refreshChapterList();
            categoryAdapter.notifyDataSetChanged();
        } else {
            showChapterList(bean.getResult().getList());
        }
        // loadChapters runs after either branch.
        super.bookListPresenter.loadChapters(collBook.getId());
    }

    @Override
    public void onErrorReported(Object o) {
        ToastUtil.showToastShort(this, "反馈成功");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reading position is saved on pause only for collected books.
        if (collBook.isCollected()) {
            pageController.saveRecord();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop so the brightness observer is attached only while the activity is
        // visible.
        registerBrightnessObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterBrightnessObserver();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When volume paging is on, the two volume keys return the controller's result and do not
        // reach super in this method; other keys and the off case go to super.
        boolean isVolumeTurnPage = ReadConfig.getInstance().isVolumeTurnPage();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (isVolumeTurnPage) {
                    return pageController.skipToPrePage();
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (isVolumeTurnPage) {
                    return pageController.skipToNextPage();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Puts the book under the same extra key initView reads; a non-activity context would also
     * need FLAG_ACTIVITY_NEW_TASK to start this activity.
     */
    public static void start(Context context, CollBookBean collBook) {
        context.startActivity(new Intent(context, ReadActivity.class)
                .putExtra("extra_coll_book", collBook));
    }

}
