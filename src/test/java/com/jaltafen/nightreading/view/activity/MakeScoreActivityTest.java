/*
 * Tests rating book 4 as a new user. The screen's average and star bars must match the server's
 * seeded counts, and a four-star submit must raise the server's four-star count by one.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.jaltafen.nightreading.view.BookScreenTest;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Rating a book: its score and distribution, one to five stars sent to the server. */
public class MakeScoreActivityTest extends BookScreenTest {

    /**
     * Reads book 4's four-star count from the server, so the test compares against live data
     * rather than a fixed number.
     */
    private static int fourStars() {
        return api("ct/f_ct_getOneBook", "bookId", "4").getAsJsonObject().get("score_4").getAsInt();
    }

    @Test
    public void ratesABookWithStars() {
        newUser();
        BookDetailActivity detail = BookDetailActivityTest.openBook(4);
        click(detail, R.id.ll_go_to_make_score);
        MakeScoreActivity score = start(MakeScoreActivity.class, started(detail, MakeScoreActivity.class));
        int before = fourStars();
        // (40*8 + 8*6 + 77*10) / 125 ratings
        assertEquals("9.1", text(score, R.id.tv_score));
        // pb_1 is the five-star bar, as its place beside the 5星 label shows, and holds 77. pb_2
        // holds the four-star count.
        assertEquals(77, ((ProgressBar) score.findViewById(R.id.pb_1)).getProgress());
        assertEquals(R.id.pb_1, ((ViewGroup) find(score, "5星").getParent()).getChildAt(1).getId());
        assertEquals(before, ((ProgressBar) score.findViewById(R.id.pb_2)).getProgress());

        click(score, R.id.btn_sure);
        run(500);
        assertNotEquals("请先选择评分", lastToast());
        // Choosing four stars selects that star but not the fifth.
        click(score, R.id.iv_score_4);
        assertTrue(score.findViewById(R.id.iv_score_4).isSelected() && !score.findViewById(R.id.iv_score_5).isSelected());
        click(score, R.id.btn_sure);
        waitFor(() -> "评分成功～".equals(lastToast()));
        assertTrue(score.isFinishing());
        // The server's four-star count rose by one.
        assertEquals(before + 1, fourStars());
    }
}
