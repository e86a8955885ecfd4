/*
 * Opens book detail pages by id and checks what they show against fixed expected values and
 * against the server's record for the same book, fetched through the API. The tests that change
 * state (likes, the shelf, downloads) first register and log in a fresh user, so that user's lists
 * start empty. Where the app calls the server in the background, each tap is followed by polling
 * the server until the change shows there. On-screen values that change at once are asserted right
 * after the click.
 */
package com.jaltafen.nightreading.view.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.view.BookScreenTest;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Book page jobs: details, score and stats; like; also-like books; the shelf button; downloading the book. */
public class BookDetailActivityTest extends BookScreenTest {

    /**
     * Waiting for both the name and the 共-prefixed chapter count means the page's data has filled
     * both fields before any assert runs.
     */
    static BookDetailActivity openBook(long id) {
        BookDetailActivity detail = start(BookDetailActivity.class, new Intent().putExtra("BOOK_ID", id));
        waitFor(() -> !text(detail, R.id.tv_book_name).isEmpty() && text(detail, R.id.tv_chapters_count).startsWith("共"));
        return detail;
    }

    /**
     * This is the server's own record, used as the expected value for the counters and texts on
     * the page.
     */
    private static JsonObject book(long id) {
        return api("ct/f_ct_getOneBook", "bookId", String.valueOf(id)).getAsJsonObject();
    }

    @Test
    public void showsDetailsScoreAndStats() {
        BookDetailActivity detail = openBook(7);
        JsonObject book = book(7);
        assertEquals("仙路漫漫", text(detail, R.id.tv_book_name));
        assertEquals("云中客", text(detail, R.id.tv_author));
        assertEquals("共3章", text(detail, R.id.tv_chapters_count));
        assertEquals("已完结", text(detail, R.id.tv_flag));
        assertEquals(book.get("introduction").getAsString(), text(detail, R.id.tv_jianjie));
        assertEquals(book.get("text_sum").getAsString() + "字", text(detail, R.id.tv_book_text_sum));
        // (3*4 + 10*6 + 35*8 + 60*10) / 108 ratings
        assertEquals("8.8", text(detail, R.id.tv_score));
        // The shelf, read and download counters show the server's numbers as plain strings.
        assertEquals(book.get("like_sum").getAsString(), text(detail, R.id.tv_shujia_v));
        assertEquals(book.get("read_times").getAsString(), text(detail, R.id.tv_read_v));
        assertEquals(book.get("download_times").getAsString(), text(detail, R.id.tv_down_v));
    }

    @Test
    public void likeAndUnlikeReachTheServer() {
        String userId = newUser();
        BookDetailActivity detail = openBook(3);
        View heart = detail.findViewById(R.id.iv_store);
        // The baseline comes from the server, because like_sum belongs to the book and is not tied
        // to this user.
        int likes = book(3).get("like_sum").getAsInt();
        assertFalse(heart.isSelected());
        click(detail, R.id.iv_store);
        assertTrue(heart.isSelected());
        // The heart and the counter change locally right after the click, before the server has
        // confirmed anything.
        assertEquals(String.valueOf(likes + 1), text(detail, R.id.tv_shujia_v));
        // The like reaches the server in the background, so the fresh user's like list is polled
        // until it holds the one book.
        waitFor(() -> api("my/f_my_getMyLike", "userId", userId).getAsJsonArray().size() == 1);
        assertEquals(likes + 1, book(3).get("like_sum").getAsInt());
        click(detail, R.id.iv_store);
        assertFalse(heart.isSelected());
        waitFor(() -> api("my/f_my_getMyLike", "userId", userId).getAsJsonArray().size() == 0);
        // After unliking, both the screen and the server return to the baseline count.
        assertEquals(String.valueOf(likes), text(detail, R.id.tv_shujia_v));
        assertEquals(likes, book(3).get("like_sum").getAsInt());
    }

    @Test
    public void alsoLikeBooksOpenTheirPage() {
        BookDetailActivity detail = openBook(1);
        RecyclerView alsoLike = detail.findViewById(R.id.rv_also_like);
        // The also-like list fills in the background, so the test waits for its first row.
        waitFor(() -> alsoLike.getChildCount() > 0);
        // the one other book that is both featured and for men, like this one
        View first = alsoLike.getChildAt(0);
        assertEquals("霓虹深处", ((TextView) first.findViewById(R.id.tv_book_name)).getText().toString());
        first.performClick();
        // The click records its intent at once, so no run is needed. The first row must open book
        // 6.
        assertEquals(6, started(detail, BookDetailActivity.class).getLongExtra("BOOK_ID", 0));
    }

    @Test
    public void shelfButtonAddsAndRemovesOnTheServer() {
        String userId = newUser();
        BookDetailActivity detail = openBook(5);
        assertEquals("加入书架", text(detail, R.id.tv_add_shelf));
        click(detail, R.id.tv_add_shelf);
        // Adding changes the label only after the server answers, so it is polled. Removing flips
        // the label right after the click, and it is the server's count that is polled.
        waitFor(() -> "已加入书架".equals(text(detail, R.id.tv_add_shelf)));
        assertEquals(1, api("my/f_my_getMyShelf", "userId", userId).getAsJsonObject().get("bookSum").getAsInt());
        click(detail, R.id.tv_add_shelf);
        assertEquals("加入书架", text(detail, R.id.tv_add_shelf));
        waitFor(() -> api("my/f_my_getMyShelf", "userId", userId).getAsJsonObject().get("bookSum").getAsInt() == 0);
    }

    @Test
    public void downloadsTheWholeBookWithProgress() {
        String userId = newUser();
        // The storage permissions are granted before the tap on iv_down, so the download runs with
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        BookDetailActivity detail = openBook(8);
        assertEquals("下载", text(detail, R.id.tv_percent));
        click(detail, R.id.iv_down);
        waitFor(() -> "下载完成".equals(lastToast()));
        // When the done toast appears, the label still shows a percentage rather than the finished
        // text.
        assertTrue(text(detail, R.id.tv_percent).endsWith("%"));
        assertTrue(new File(AppHelper.getBookCachePath(8)).length() > 0);
        // The completed download also starts DownloadActivity.
        started(detail, DownloadActivity.class);
        waitFor(() -> api("my/f_my_getMyDownload", "userId", userId).getAsJsonArray().size() == 1);
        // Reopening the page shows 已下载, so the finished state outlives the first screen.
        assertEquals("已下载", text(openBook(8), R.id.tv_percent));
        // The cached file is removed so the next run starts without it. The result of delete is
        // not checked.
        new File(AppHelper.getBookCachePath(8)).delete();
    }
}
