/*
 * Exercises ReadActivity under Robolectric with native graphics, always reaching it the way a
 * reader does: open() starts BookDetailActivity for book 2, taps its free-read button and builds
 * ReadActivity from the Intent that screen started. Before each test the class's one account is
 * signed in, book 2's local reading record is deleted and the reading settings are forced to a
 * known state with 36sp text; afterwards they go back to 18sp. Positions are read from
 * pageController after run() lets queued work settle, and server state is read back through api().
 */
package com.jaltafen.nightreading.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.jaltafen.nightreading.AppConstants;
import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.bean.BookRecordBean;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.User;
import com.jaltafen.nightreading.db.AppDatabase;
import com.jaltafen.nightreading.util.FileUtil;
import com.jaltafen.nightreading.util.SharedPrefs;
import com.jaltafen.nightreading.view.view.page.PageLoader;
import com.jaltafen.nightreading.view.view.page.PageMode;
import com.jaltafen.nightreading.view.view.page.ReadConfig;
import com.jaltafen.nightreading_pures.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading jobs 40-49: book 2 (星海归途, three chapters) opened from its detail page by a user of its own, in 36sp text. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadActivityTest extends AppTest {
    /**
     * Static so one account serves the whole class; userId 0 means none has been created yet.
     */
    private static String phone;
    private static long userId;
    private ActivityController<ReadActivity> controller;
    private ReadActivity reader;

    @Before
    public void freshReader() throws InterruptedException {
        // newUser is called only on the first test, and its phone is kept for later logins.
        if (userId == 0) {
            phone = newUser("");
        }
        // If some other user is current, log back in and remember this account's id so the check
        // passes on later tests.
        if (DataCenter.getInstance().getUser().getId() != userId) {
            login(phone);
            userId = DataCenter.getInstance().getUser().getId();
        }
        // Deleting the record for book 2 makes each test open at chapter 0, page 0; the delete
        // runs on its own thread and join() waits for it to finish before the test opens the book.
        Thread delete = new Thread(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication())
                .getBookRecordDao().delete(new BookRecordBean("2", 0, 0)));
        delete.start();
        delete.join();
        // 36sp text makes each chapter span several pages, which the page-turning assertions rely
        // on.
        settings(36);
    }

    /** Leaves the reading settings, which other screens read too, at their defaults. */
    @After
    public void defaultSettings() {
        settings(18);
    }

    @AfterClass
    public static void logOut() {
        // An empty User leaves nobody signed in once the class is done.
        DataCenter.getInstance().setUser(new User());
    }

    /**
     * Resets every reading switch the tests change, in ReadConfig and in SharedPrefs, so each test
     * starts with the same look and input handling whatever the previous test left.
     */
    private static void settings(int textSize) {
        ReadConfig config = ReadConfig.getInstance();
        config.setNightMode(false);
        config.setTextSize(textSize);
        config.setPageMode(PageMode.BG_0);
        config.setSlideTurn(true);
        config.setVolumeTurnPage(false);
        config.setFullScreen(false);
        SharedPrefs.getInstance().putInt("shared_read_convert_type", 0);
    }

    @Test
    public void opensFromTheDetailPageTurnsPagesAndTogglesTheMenus() {
        open();
        assertEquals("星海归途", reader.collBook.getName());
        assertPosition(0, 0);
        assertTrue(reader.mSbChapterProgress.getMax() > 1);
        // Taps are fractions of the page view: (0.9, 0.9) turns forward, (0.1, 0.9) turns back,
        // and the centre shows the menus.
        tapPage(0.9f, 0.9f);
        assertPosition(0, 1);
        // The chapter slider follows the page index, here 1.
        assertEquals(1, reader.mSbChapterProgress.getProgress());
        tapPage(0.1f, 0.9f);
        assertPosition(0, 0);
        tapPage(0.5f, 0.5f);
        assertEquals(View.VISIBLE, reader.mAblTopMenu.getVisibility());
        assertEquals(View.VISIBLE, reader.mLlBottomMenu.getVisibility());
        // While the menus are shown, a tap on the forward area only hides them, so the position
        // stays at 0, 0.
        tapPage(0.9f, 0.9f);
        assertEquals(View.GONE, reader.mAblTopMenu.getVisibility());
        assertEquals(View.GONE, reader.mLlBottomMenu.getVisibility());
        assertPosition(0, 0);
    }

    @Test
    public void aChapterThatFailsToSaveShowsTheFailureAndLoadsWhenOpenedAgain() throws IOException {
        // A plain file sits where the book's cache folder should be, so saving the chapter fails
        // and open waits for STATUS_ERROR; removing it lets the next chapter save and reach
        // STATUS_FINISH.
        File folder = new File(AppConstants.cacheDirectory + "2");
        FileUtil.deleteRecursive(folder.getPath());
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        open(PageLoader.STATUS_ERROR);
        assertTrue(folder.delete());
        tapPage(0.5f, 0.5f);
        click(reader, R.id.read_tv_next_chapter);
        waitFor(() -> reader.pageController.getPageStatus() == PageLoader.STATUS_FINISH);
        assertPosition(1, 0);
    }

    @Test
    public void turnsChaptersAndDragsTheSlider() {
        open();
        tapPage(0.5f, 0.5f);
        click(reader, R.id.read_tv_next_chapter);
        assertPosition(1, 0);
        // Next and then previous from chapter 1 return to chapter 1, page 0.
        click(reader, R.id.read_tv_next_chapter);
        click(reader, R.id.read_tv_pre_chapter);
        assertPosition(1, 0);
        // The slider's max is read first; dragging to the end of the track lands on that page
        // index, so the last page index equals the max.
        int last = reader.mSbChapterProgress.getMax();
        drag(reader.mSbChapterProgress, 1f);
        assertPosition(1, last);
    }

    @Test
    public void jumpsThroughTheCatalogDrawer() {
        open();
        tapPage(0.5f, 0.5f);
        click(reader, R.id.ll_category);
        assertTrue(drawerOpen());
        ListView list = reader.mLvCategory;
        // All three chapters of book 2 are listed; row 2 is built straight from the adapter to
        // check its title, and clicking it closes the drawer and jumps to chapter 2.
        assertEquals(3, list.getCount());
        View third = list.getAdapter().getView(2, null, list);
        assertEquals("第三章 星图", ((TextView) third.findViewById(R.id.category_tv_chapter)).getText().toString());
        list.performItemClick(third, 2, 2);
        assertFalse(drawerOpen());
        assertPosition(2, 0);
    }

    @Test
    public void addsListsJumpsToAndDeletesBookmarks() {
        open();
        // The bookmark is taken at chapter 1, page 1, and must appear on the server and in
        // readRvMark before the test moves away.
        click(reader, R.id.read_tv_next_chapter);
        tapPage(0.9f, 0.9f);
        assertPosition(1, 1);
        more(R.id.tv_child_mark);
        waitFor(() -> "添加书签成功".equals(lastToast()));
        JsonArray marks = marks();
        assertEquals(1, marks.size());
        assertEquals("第二章 荒原", marks.get(0).getAsJsonObject().get("chapter_title").getAsString());
        RecyclerView list = reader.readRvMark;
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        tapPage(0.5f, 0.5f);
        // Going back to chapter 0 first makes the jump through the bookmark row observable.
        click(reader, R.id.read_tv_pre_chapter);
        assertPosition(0, 0);
        click(reader, R.id.ll_category);
        assertTrue(drawerOpen());
        click(reader, R.id.tv_label_mark);
        assertEquals(View.VISIBLE, list.getVisibility());
        View row = row(list);
        assertEquals("第二章 荒原", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        assertFalse(drawerOpen());
        assertPosition(1, 1);

        // In tv_bianji mode a row click selects the bookmark and tv_delete removes it from the
        // server and the list.
        click(reader, R.id.tv_bianji);
        row(list).performClick();
        click(reader, R.id.tv_delete);
        waitFor(() -> "删除书签成功".equals(lastToast()));
        assertEquals(0, marks().size());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void switchesBetweenDayAndNight() {
        open();
        // Colours are sampled from a drawn bitmap, so they show what the page actually paints
        // rather than what the config says.
        assertEquals(PageMode.BG_0.getBgColor(), pageColour());
        click(reader, R.id.ll_night_mode);
        // The label names the mode a tap would switch to, so it reads 日间 while night mode is on.
        assertEquals("日间", reader.mTvNightMode.getText().toString());
        assertEquals(PageMode.NIGHT.getBgColor(), pageColour());
        assertTrue(ReadConfig.getInstance().isNightMode());
        click(reader, R.id.ll_night_mode);
        assertEquals("夜间", reader.mTvNightMode.getText().toString());
        assertEquals(PageMode.BG_0.getBgColor(), pageColour());
        assertFalse(ReadConfig.getInstance().isNightMode());
    }

    @Test
    public void settingsChangeFontBackgroundBrightnessAndPageTurning() {
        open();
        int pages = reader.mSbChapterProgress.getMax();
        tapPage(0.5f, 0.5f);
        click(reader, R.id.ll_setting);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Twelve presses take the size from 36 to 24, one step per press; smaller text fits more
        // per page, so the chapter's page count drops.
        for (int i = 0; i < 12; i++) {
            dialog.findViewById(R.id.read_setting_tv_font_minus).performClick();
        }
        assertEquals("24", ((TextView) dialog.findViewById(R.id.read_setting_tv_font)).getText().toString());
        assertTrue(reader.mSbChapterProgress.getMax() < pages);

        RecyclerView backgrounds = dialog.findViewById(R.id.read_setting_rv_bg);
        // Five backgrounds are offered; the child at index 2 gives BG_2.
        assertEquals(5, backgrounds.getAdapter().getItemCount());
        backgrounds.getChildAt(2).performClick();
        assertEquals(PageMode.BG_2.getBgColor(), pageColour());

        // The auto checkbox sets screenBrightness to BRIGHTNESS_OVERRIDE_NONE; dragging the bar
        // turns auto off and sets the window to the stored 0 to 255 value divided by 255, so a
        // drag to the middle, e.g. 128, gives about 0.50.
        dialog.findViewById(R.id.read_setting_cb_brightness_auto).performClick();
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        drag(dialog.findViewById(R.id.read_setting_sb_brightness), 0.5f);
        assertFalse(ReadConfig.getInstance().isBrightnessAuto());
        float brightness = reader.getWindow().getAttributes().screenBrightness;
        assertEquals(ReadConfig.getInstance().getBrightness() / 255f, brightness, 0.001f);
        assertTrue(brightness > 0.3f && brightness < 0.7f);

        dialog.findViewById(R.id.read_setting_rb_none).performClick();
        // rb_none turns slide turning off.
        assertFalse(ReadConfig.getInstance().isSlideTurn());

        // Back closes the dialog while the new size and background stay in ReadConfig.
        reader.onBackPressed();
        assertFalse(dialog.isShowing());
        assertEquals(24, ReadConfig.getInstance().getTextSize());
        assertEquals(PageMode.BG_2, ReadConfig.getInstance().getPageMode());
    }

    /** The reading switches of MoreSettingActivity (stored in ReadConfig and the preferences) as the reader honours them. */
    @Test
    public void honoursVolumeKeysFullScreenAndTraditionalText() {
        open();
        // With volume turning off, onKeyDown returns false and the page does not move; the
        // navigation bar is not hidden either.
        assertFalse(volume(KeyEvent.KEYCODE_VOLUME_DOWN));
        assertPosition(0, 0);
        assertEquals(0, navigationHidden());

        // The volume switch takes effect at once, while full screen and conversion type 3 are only
        // checked after the reader is reopened.
        ReadConfig.getInstance().setVolumeTurnPage(true);
        ReadConfig.getInstance().setFullScreen(true);
        SharedPrefs.getInstance().putInt("shared_read_convert_type", 3);
        assertTrue(volume(KeyEvent.KEYCODE_VOLUME_DOWN));
        assertPosition(0, 1);
        assertTrue(volume(KeyEvent.KEYCODE_VOLUME_UP));
        assertPosition(0, 0);

        close();
        open();
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, navigationHidden());
        View first = reader.mLvCategory.getAdapter().getView(0, null, reader.mLvCategory);
        // With conversion type 3 the catalog shows the title with 墜, while the server-side title
        // in reportsAChapterError uses 坠.
        assertEquals("第一章 墜落的星辰", ((TextView) first.findViewById(R.id.category_tv_chapter)).getText().toString());
    }

    @Test
    public void reportsAChapterError() {
        open();
        more(R.id.tv_child_chapter_error);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView reasons = dialog.getListView();
        // Picks the reasons at index 1 and 2; the posted question lists book, chapter and both
        // reasons, followed by ###.
        reasons.performItemClick(reasons.getAdapter().getView(1, null, reasons), 1, 1);
        reasons.performItemClick(reasons.getAdapter().getView(2, null, reasons), 2, 2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "反馈成功".equals(lastToast()));
        String question = api("my/f_my_getUserQuestion?userId=" + userId).getAsJsonArray()
                .get(0).getAsJsonObject().get("question").getAsString();
        // Passing the question as the message shows its actual text when the prefix check fails.
        assertTrue(question, question.startsWith("书籍：星海归途 章节：第一章 坠落的星辰 章节不全 章节乱码 ###"));
    }

    @Test
    public void resumesAtTheLastReadPage() {
        open();
        click(reader, R.id.read_tv_next_chapter);
        // Two forward taps from page 0 of chapter 1 reach page 2; after close and open both
        // position and slider must come back.
        tapPage(0.9f, 0.9f);
        tapPage(0.9f, 0.9f);
        assertPosition(1, 2);
        close();
        open();
        assertPosition(1, 2);
        assertEquals(2, reader.mSbChapterProgress.getProgress());
    }

    @Test
    public void sendsTheReadingMinutesToTheServer() {
        TestScheduler clock = new TestScheduler();
        // The computation scheduler is replaced by a TestScheduler so three minutes pass
        // instantly; finally restores it so later tests get the real one.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            start(MainActivity.class);
            login(phone);
            // The server's reading total is read before the session so the increase can be
            // measured.
            int before = lookTime();
            open();
            clock.advanceTimeBy(3, TimeUnit.MINUTES);
            run(100);
            close();
            // Polled after close() until the server's total has grown by at least three minutes.
            waitFor(() -> lookTime() >= before + 3);
        } finally {
            RxJavaHooks.setOnComputationScheduler(null);
        }
    }

    /** Opens book 2 from its detail page as a reader does, and waits for its page. */
    private void open() {
        open(PageLoader.STATUS_FINISH);
    }

    /**
     * status is the page status to wait for; the wait also needs all three chapters in the
     * catalog, so the page and the drawer are both ready.
     */
    private void open(int status) {
        BookDetailActivity detail = start(BookDetailActivity.class, new Intent().putExtra("BOOK_ID", 2L));
        waitFor(() -> texts(detail).contains("星海归途"));
        click(detail, R.id.tv_read_for_free);
        // The detail screen starts the reader some time after the click, so the test waits until
        // an Intent is queued, then builds ReadActivity from it through a controller that close()
        // can later tear down.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        reader = controller.get();
        waitFor(() -> reader.pageController.getPageStatus() == status && reader.categoryAdapter.getCount() == 3);
    }

    private void close() {
        // Pause, stop and destroy run the reader's teardown, which the resume and reading-minutes
        // tests depend on; run(500) lets work it queues finish.
        controller.pause().stop().destroy();
        run(500);
    }

    /** Lets the drawer slide, drawing frames as the screen would, and tells whether it ended open. */
    private boolean drawerOpen() {
        // The drawer's slide advances as frames are drawn, so drawing and running ten times lets
        // it settle before isDrawerOpen is read.
        View screen = reader.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            screen.draw(new Canvas(frame));
            run(50);
        }
        return reader.mDlSlide.isDrawerOpen(GravityCompat.START);
    }

    private boolean volume(int key) {
        // True means the reader consumed the key and turned a page.
        return reader.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
    }

    private int navigationHidden() {
        // Masks the decor view's flags to SYSTEM_UI_FLAG_HIDE_NAVIGATION, giving 0 while the bar
        // shows and that flag while it is hidden.
        return reader.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }

    private void assertPosition(int chapter, int page) {
        // run(100) lets turns and loads queued by earlier steps finish before the position is
        // read.
        run(100);
        assertEquals(chapter, reader.pageController.getChapterPos());
        assertEquals(page, reader.pageController.getPagePos());
    }

    private void tapPage(float x, float y) {
        View page = reader.mPvPage;
        // The fractions scale to the view's size, e.g. 0.9, 0.9 on a 1080 by 1920 view touches
        // (972, 1728); run(400) lets the turn finish.
        touch(page, MotionEvent.ACTION_DOWN, page.getWidth() * x, page.getHeight() * y);
        touch(page, MotionEvent.ACTION_UP, page.getWidth() * x, page.getHeight() * y);
        run(400);
    }

    /** Drags the seek bar's thumb to the given fraction of its track. */
    private static void drag(View bar, float to) {
        // Starts at the left padding, where the track begins, and moves to paddingLeft plus the
        // fraction of the track width; e.g. width 500, paddings 20 and to 0.5 give 20 + 460 × 0.5
        // = 250.
        float y = bar.getHeight() / 2f;
        touch(bar, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * to, y);
        touch(bar, MotionEvent.ACTION_UP, bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * to, y);
        run(300);
    }

    /** Taps the given entry of the reader's "more" popup. */
    private void more(int entry) {
        click(reader, R.id.iv_more);
        // The popup lies outside the activity's views, so its entry is found through the latest
        // PopupWindow Robolectric recorded.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        run(300);
    }

    private static View row(RecyclerView list) {
        // Measuring and laying out the list at 600 by 800 by hand makes its first row exist as a
        // child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
        return list.getChildAt(0);
    }

    /** The background colour the page view shows at its left edge. */
    private int pageColour() {
        // run(400) lets a mode or background change redraw before the page is drawn into the
        // bitmap.
        run(400);
        View page = reader.mPvPage;
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        return bitmap.getPixel(2, page.getHeight() / 2);
    }

    private JsonArray marks() {
        // Book 2's bookmarks for the test user as the server lists them.
        return api("bc/f_bc_getBookMarkList?bookId=2&userId=" + userId).getAsJsonArray();
    }

    private int lookTime() {
        // look_time_total is the server's running reading total for the user.
        return api("my/f_my_getUser?userId=" + userId).getAsJsonObject().get("look_time_total").getAsInt();
    }
}
