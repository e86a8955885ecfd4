/*
 * Tests the chapter catalog screen. A guest reaches it from a book's detail page by confirming a
 * trial dialog that spends one free read, and the test then starts the catalog from the intent
 * that page fired. A logged-in user skips the dialog, and the book goes to the catalog as a
 * parcelable extra.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltafen.nightreading.bean.CollBookBean;
import com.jaltafen.nightreading.bean.book.BookDetail;
import com.jaltafen.nightreading.util.AppPreferences;
import com.jaltafen.nightreading.view.BookScreenTest;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The catalog: reached from a book's page, by ranges of 20 chapters, sorted either way, opening a chapter. */
public class ChapterListActivityTest extends BookScreenTest {

    /**
     * Reads the title of the row at a child index. Child indexes match list positions only while
     * every row is on screen, as with the three chapters here.
     */
    private static String row(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_chapter_title)).getText().toString();
    }

    @Test
    public void catalogByRangeSortedEitherWayOpensAChapter() {
        BookDetailActivity detail = BookDetailActivityTest.openBook(1);
        click(detail, R.id.rl_chakanmulu);
        // Confirming the dialog spends one free read: the dialog shows 50 left and the stored
        // count is then 49.
        assertEquals("今天体验剩余次数：50", answer(detail, BUTTON_POSITIVE));
        assertEquals(49, AppPreferences.getReadFreeCount(detail));
        // The detail page only fires the intent, so the test starts the catalog from it by hand.
        ChapterListActivity catalog = start(ChapterListActivity.class, started(detail, ChapterListActivity.class));
        RecyclerView list = catalog.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("3", text(catalog, R.id.tv_chapter));
        assertEquals("1-3", ((Spinner) catalog.findViewById(R.id.view_spinner)).getSelectedItem());
        assertEquals("第一章 雪夜来客", row(list, 0));

        // iv_going reverses the order, so after the 300 ms run the third chapter is at index 0.
        click(catalog, R.id.iv_going);
        run(300);
        assertEquals("第三章 下山", row(list, 0));
        list.getChildAt(0).performClick();
        Intent read = started(catalog, ReadActivity.class);
        CollBookBean book = read.getParcelableExtra("extra_coll_book");
        assertEquals(1, book.getId());
        // The tapped top row is the third chapter, so its zero-based position, 2, reaches the
        // reader.
        assertEquals(2, book.getmCurChapterPos());
    }

    /** A user's catalog opens after the server's read count, without the guest's dialog. */
    @Test
    public void userOpensTheCatalogWithoutTheTrialDialog() {
        newUser();
        BookDetailActivity detail = BookDetailActivityTest.openBook(3);
        click(detail, R.id.rl_chakanmulu);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("长安月下", started(detail, ChapterListActivity.class).<BookDetail>getParcelableExtra("BOOK_DATA").getBook_name());
    }
}
