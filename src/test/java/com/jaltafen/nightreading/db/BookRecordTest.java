/*
 * Checks the book_record DAO first on its own and then through the screens. Two inserts for book
 * "3" must leave only the later chapter and page. An unknown id must read back null. Then the book
 * is put on the shelf, selected and deleted there, and the DAO is polled until the record is gone.
 * Every DAO call goes through one background executor and blocks for its result, while the screen
 * steps run on the test thread.
 */
package com.jaltafen.nightreading.db;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaltafen.nightreading.bean.BookRecordBean;
import com.jaltafen.nightreading.view.BookScreenTest;
import com.jaltafen.nightreading.view.activity.BookDetailActivity;
import com.jaltafen.nightreading.view.activity.MainActivity;
import com.jaltafen.nightreading.view.fragment.ShelfFragment;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The Room reading record (book_record): one row a book, replaced on each save, removed with the book from the shelf. */
public class BookRecordTest extends BookScreenTest {
    /**
     * One worker thread runs all DAO calls of this class in order. This class never shuts it down.
     */
    private static final ExecutorService ROOM = Executors.newSingleThreadExecutor();

    @Test
    public void keepsOneRecordPerBookUntilTheShelfDeletesTheBook() {
        BookRecordDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getBookRecordDao();
        offMain(() -> {
            dao.insert(new BookRecordBean("3", 1, 4));
            return null;
        });
        assertEquals(4, offMain(() -> dao.findById("3")).getPagePos());
        offMain(() -> {
            // This uses the same id "3" with a new chapter and page. The asserts below expect
            // chapter 2 and page 1, so the insert replaces the earlier row.
            dao.insert(new BookRecordBean("3", 2, 1));
            return null;
        });
        BookRecordBean record = offMain(() -> dao.findById("3"));
        assertEquals(2, record.getChapter());
        assertEquals(1, record.getPagePos());
        // An id with no row gives null rather than an exception.
        assertNull(offMain(() -> dao.findById("999")));

        BookDetailActivity detail = start(BookDetailActivity.class, new Intent().putExtra("BOOK_ID", 3L));
        waitFor(() -> "长安月下".equals(text(detail, R.id.tv_book_name)));
        click(detail, R.id.tv_add_shelf);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.ll_home);
        View shelf = null;
        // If no ShelfFragment is attached, shelf stays null and the findViewById below throws a
        // NullPointerException.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShelfFragment) {
                shelf = fragment.getView();
            }
        }
        View books = shelf.findViewById(R.id.rv_content);
        waitFor(() -> find(books, "长安月下") != null);
        // The long press comes before the tap, and the delete button is pressed only after both.
        // Its confirmation alert is answered with the positive button.
        longPress(find(books, "长安月下"));
        tap(find(books, "长安月下"));
        click(main, R.id.tv_delete);
        answer(main, BUTTON_POSITIVE);
        // The record is removed after the confirmation, so the DAO is polled, each poll a blocking
        // trip through ROOM. waitFor fails after ten seconds.
        waitFor(() -> offMain(() -> dao.findById("3")) == null);
    }

    /** Room refuses the main thread. */
    private static <T> T offMain(Callable<T> work) {
        try {
            // get() blocks until the work finishes. Any failure arrives wrapped in an
            // ExecutionException and is rethrown unchecked.
            return ROOM.submit(work).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
