/*
 * Tests the liked, history and download screens against the test server. Each test registers a
 * fresh user and puts one book on a list through the API rather than the UI. It then opens the
 * screen, taps the book, and clears everything with deleteAll, which checks the screen's empty
 * list. Finally the test asks the server whether that list is empty too.
 */
package com.jaltafen.nightreading.view.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltafen.nightreading.view.BookScreenTest;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My liked, read and downloaded books: listed, opened, selected and deleted on the server. */
public class ListsTest extends BookScreenTest {

    /** Enters edit mode from the header, selects all, deletes with confirmation and waits for the server's answer. */
    private static void deleteAll(Activity screen) {
        // tv_right turns on edit mode and shows the bottom bar. Select all must change its label
        // before delete is tapped, and the confirmation must be answered before the server reply
        // is awaited.
        click(screen, R.id.tv_right);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_bottom_view).getVisibility());
        click(screen, R.id.tv_select_all);
        assertEquals("取消全选", text(screen, R.id.tv_select_all));
        click(screen, R.id.tv_delete);
        assertEquals("是否删除选中书籍?", answer(screen, BUTTON_POSITIVE));
        waitFor(() -> "删除成功".equals(lastToast()));
        // No rows left on screen. Each caller checks the server's list separately.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildCount());
    }

    @Test
    public void likedBooksAreListedOpenedAndDeleted() {
        String userId = newUser();
        api("bc/f_bc_putOnMyLike", "userId", userId, "bookId", "2");
        FavoriteActivity liked = start(FavoriteActivity.class);
        waitFor(() -> find(liked, "星海归途") != null);
        tap(liked, "星海归途");
        // A liked book opens its detail page, with id 2 as a long BOOK_ID extra.
        assertEquals(2, started(liked, BookDetailActivity.class).getLongExtra("BOOK_ID", 0));
        deleteAll(liked);
        assertEquals(0, api("my/f_my_getMyLike", "userId", userId).getAsJsonArray().size());
    }

    @Test
    public void readingHistoryIsListedOpenedAndDeleted() {
        String userId = newUser();
        api("bc/f_bc_putOnReadBook", "userId", userId, "bookId", "6");
        HistoryActivity history = start(HistoryActivity.class);
        waitFor(() -> find(history, "霓虹深处") != null);
        tap(history, "霓虹深处");
        // A read book opens its detail page the same way, with id 6.
        assertEquals(6, started(history, BookDetailActivity.class).getLongExtra("BOOK_ID", 0));
        deleteAll(history);
        assertEquals(0, api("my/f_my_geReadHistory", "userId", userId).getAsJsonArray().size());
    }

    @Test
    public void downloadsAreListedOpenedAndDeleted() {
        String userId = newUser();
        api("bs/f_bs_putOnBookDownLoad", "userId", userId, "bookId", "7");
        DownloadActivity downloads = start(DownloadActivity.class);
        waitFor(() -> find(downloads, "仙路漫漫") != null);
        tap(downloads, "仙路漫漫");
        // Opening a download starts the reader only after an asynchronous step, so the intent is
        // awaited before it is checked.
        waitFor(() -> shadowOf(downloads).peekNextStartedActivity() != null);
        started(downloads, ReadActivity.class);
        deleteAll(downloads);
        assertEquals(0, api("my/f_my_getMyDownload", "userId", userId).getAsJsonArray().size());
    }

    /** A user with nothing liked, read or downloaded sees each list's empty view. */
    @Test
    public void emptyListsShowTheEmptyView() {
        newUser();
        // The three screens run in turn for the same new user, and each shows the shared
        // empty-view text.
        for (Class<? extends Activity> screen : new Class[]{FavoriteActivity.class, HistoryActivity.class, DownloadActivity.class}) {
            Activity list = start(screen);
            waitFor(() -> find(list, "暂无数据") != null);
        }
    }
}
