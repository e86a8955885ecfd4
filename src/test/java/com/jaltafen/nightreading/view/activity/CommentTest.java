/*
 * Tests comments on a book against the test server: the latest ones on the detail page, the full
 * list, and writing one that the server then keeps with its emoji. A guest on the detail page sees
 * no comments, and every action sends them to LoginActivity.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.jaltafen.nightreading.view.BookScreenTest;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Comments: the latest ones on a book's page, the full list, writing one with emoji. */
public class CommentTest extends BookScreenTest {

    /**
     * Starts the full list directly with a long BOOK_ID extra, without going through the book
     * page.
     */
    private static CommentListActivity comments(long bookId) {
        return start(CommentListActivity.class, new Intent().putExtra("BOOK_ID", bookId));
    }

    @Test
    public void bookPageShowsTheLatestCommentsAndOpensThemAll() {
        newUser();
        BookDetailActivity detail = BookDetailActivityTest.openBook(4);
        // Book 4 is seeded with this comment. It must show on the detail page first, and then in
        // the full list started from that page's intent.
        waitFor(() -> find(detail, "每个雨天都想去这样一家咖啡馆。") != null);
        tap(detail, "查看全部评论");
        CommentListActivity all = start(CommentListActivity.class, started(detail, CommentListActivity.class));
        waitFor(() -> find(all, "每个雨天都想去这样一家咖啡馆。") != null);
        assertNotNull(find(all, "听雨"));
    }

    @Test
    public void writesACommentTheServerKeeps() {
        newUser();
        CommentListActivity list = comments(5);
        // Book 5 starts with no comments, so the list shows its empty view and the new comment is
        // the first one the server returns.
        waitFor(() -> find(list, "暂无数据") != null);
        click(list, R.id.fl_comment);
        CommentActivity write = start(CommentActivity.class, started(list, CommentActivity.class));
        // An empty submit is refused at once, so the toast is read without waiting.
        click(write, R.id.btn_sure);
        assertEquals("输入框不能为空", lastToast());
        type(write, R.id.et_question, "窗台的多肉开花了\uD83D\uDE0A");
        // Eight Chinese characters plus one emoji make 10, because the emoji is a surrogate pair
        // of two UTF-16 chars.
        assertEquals("10/200", text(write, R.id.tv_limit));
        click(write, R.id.btn_sure);
        // Success finishes the writer. The list behind it, still alive, must then show the kept
        // text.
        waitFor(write::isFinishing);
        JsonElement kept = api("my/f_my_getBookComment", "bookId", "5").getAsJsonArray().get(0);
        assertEquals("窗台的多肉开花了\uD83D\uDE0A", kept.getAsJsonObject().get("content").getAsString());
        waitFor(() -> find(list, "窗台的多肉开花了\uD83D\uDE0A") != null);
    }

    /** A guest sees no comments on a book's page and is sent to log in to like, rate, comment or download. */
    @Test
    public void guestMustLogInToActOnABook() {
        BookDetailActivity detail = BookDetailActivityTest.openBook(4);
        // For a guest the adapter holds no comments at all.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_store).getVisibility());
        assertEquals(0, ((BaseQuickAdapter) ((RecyclerView) detail.findViewById(R.id.rv_comments)).getAdapter()).getData().size());
        // Comment, rate and download each start LoginActivity for a guest.
        for (int id : new int[]{R.id.rl_comment, R.id.ll_go_to_make_score, R.id.iv_down}) {
            click(detail, id);
            started(detail, LoginActivity.class);
        }
        CommentListActivity list = comments(4);
        click(list, R.id.fl_comment);
        started(list, LoginActivity.class);
    }
}
