package com.jaltafen.nightreading.view.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.view.BookScreenTest;
import com.jaltafen.nightreading.view.activity.BookDetailActivity;
import com.jaltafen.nightreading.view.activity.MainActivity;
import com.jaltafen.nightreading.view.activity.ReadActivity;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shelf jobs: the shelf and its capacity, the book of the day, list or grid, selecting and deleting books. */
public class ShelfFragmentTest extends BookScreenTest {
    private MainActivity main;
    private View shelf;

    /** Opens the shelf tab of a new main screen and waits for its capacity line. */
    private void openShelf(String capacity) {
        main = start(MainActivity.class);
        showShelf(capacity);
    }

    /**
     * Opens the home tab, then takes the ShelfFragment's view. The capacity reads held/limit, e.g.
     * "2/100" for a user or "1/20" for a guest.
     */
    private void showShelf(String capacity) {
        click(main, R.id.ll_home);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShelfFragment) {
                shelf = f.getView();
            }
        }
        waitFor(() -> find(shelf, "您的书架拥有书籍" + capacity) != null);
    }

    private RecyclerView books() {
        return shelf.findViewById(R.id.rv_content);
    }

    /** The shown title of a shelf book, once its row is bound. */
    private View book(String name) {
        // Rows bind after the data arrives, so wait until the list exists and shows the name.
        waitFor(() -> books() != null && find(books(), name) != null);
        return find(books(), name);
    }

    @Test
    public void userShelfComesFromTheServerWithTheBookOfTheDay() {
        String userId = newUser();
        api("bs/f_bs_putOnMyShelf", "userId", userId, "bookId", "2");
        api("bs/f_bs_putOnMyShelf", "userId", userId, "bookId", "5");
        openShelf("2/100");
        book("星海归途");
        book("那年盛夏的蝉鸣");

        // The book of the day is fetched from the same server, so the test does not fix which book
        // it is.
        JsonObject daily = api("bs/f_bs_getEveryDayBook").getAsJsonObject();
        waitFor(() -> shelf.findViewById(R.id.rl_card) != null && find(shelf.findViewById(R.id.rl_card), daily.get("book_name").getAsString()) != null);
        shelf.findViewById(R.id.rl_card).performClick();
        assertEquals(daily.get("id").getAsLong(), started(main, BookDetailActivity.class).getLongExtra("BOOK_ID", 0));

        tap(book("星海归途"));
        // The read screen starts a moment after the tap, so wait for the intent before checking
        // it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        started(main, ReadActivity.class);
    }

    @Test
    public void switchesBetweenGridAndList() {
        api("bs/f_bs_putOnMyShelf", "userId", newUser(), "bookId", "3");
        openShelf("1/100");
        assertTrue(books().getLayoutManager() instanceof GridLayoutManager);
        // fl_list_type toggles between grid and list. Only list rows show the latest chapter,
        // which is gone again in the grid.
        click(main, R.id.fl_list_type);
        // list rows also tell the latest chapter
        book("第三章 重逢");
        assertFalse(books().getLayoutManager() instanceof GridLayoutManager);
        click(main, R.id.fl_list_type);
        waitFor(() -> books() != null && books().getLayoutManager() instanceof GridLayoutManager);
        assertNull(find(books(), "第三章 重逢"));
    }

    /** Holding a book starts editing with it picked; holding one again ends editing and opens nothing. */
    @Test
    public void holdingABookTogglesEditMode() {
        api("bs/f_bs_putOnMyShelf", "userId", newUser(), "bookId", "3");
        openShelf("1/100");
        hold(book("长安月下"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom_view).getVisibility());
        assertTrue(books().findViewById(R.id.iv_delete_select).isSelected());
        hold(book("长安月下"));
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom_view).getVisibility());
        // Gives any click from the lift time to start an activity before checking that none did.
        run(500);
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    /** Presses a book as a finger does, past the long-press time, and lifts. */
    private static void hold(View view) {
        // Climbs to the first long-clickable ancestor, since the title view itself does not take
        // long presses.
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        // Longer than the long-press timeout. A real down and up is used so the lift after the
        // long press is processed too.
        run(800);
        touch(view, MotionEvent.ACTION_UP, 1, 1);
        run(100);
    }

    @Test
    public void selectAllAndDeleteEmptiesTheServerShelf() {
        String userId = newUser();
        api("bs/f_bs_putOnMyShelf", "userId", userId, "bookId", "1");
        api("bs/f_bs_putOnMyShelf", "userId", userId, "bookId", "3");
        openShelf("2/100");
        longPress(book("长安月下"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom_view).getVisibility());
        click(main, R.id.tv_select_all);
        assertEquals("取消全选", text(main, R.id.tv_select_all));
        click(main, R.id.tv_delete);
        // Confirms the delete. The server shelf reaches zero first; the capacity line and rows
        // then follow.
        assertEquals("是否删除选中书籍?", answer(main, BUTTON_POSITIVE));
        waitFor(() -> api("my/f_my_getMyShelf", "userId", userId).getAsJsonObject().get("bookSum").getAsInt() == 0);
        waitFor(() -> find(shelf, "您的书架拥有书籍0/100") != null);
        waitFor(() -> books() != null && find(books(), "长安月下") == null);
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom_view).getVisibility());
    }

    /** A guest adds 星海归途 on its book page. */
    private static void addOnItsPage() {
        // BOOK_ID must be a long extra; book 2 is 星海归途.
        BookDetailActivity detail = start(BookDetailActivity.class, new Intent().putExtra("BOOK_ID", 2L));
        waitFor(() -> "星海归途".equals(text(detail, R.id.tv_book_name)));
        click(detail, R.id.tv_add_shelf);
        assertEquals("已加入书架", text(detail, R.id.tv_add_shelf));
    }

    /** A guest's shelf lives on the device: added on a book's page, shown with its capacity, opened from grid or list, deleted from there. */
    @Test
    public void guestShelfIsKeptOnTheDevice() {
        main = start(MainActivity.class);
        addOnItsPage();
        // the shelf tab is first opened after the book was added
        showShelf("1/20");
        tap(book("星海归途"));
        // Opening a book as a guest shows the remaining trial count. answer presses the button and
        // returns the dialog's message.
        assertEquals("今天体验剩余次数：50", answer(main, BUTTON_NEGATIVE));
        // list rows tell the book's type and open it the same way
        click(main, R.id.fl_list_type);
        tap(book("玄幻 | 苏远"));
        assertEquals("今天体验剩余次数：50", answer(main, BUTTON_NEGATIVE));
        click(main, R.id.fl_list_type);
        longPress(book("星海归途"));
        click(main, R.id.tv_select_all);
        click(main, R.id.tv_delete);
        answer(main, BUTTON_POSITIVE);
        // A guest's delete empties only the shelf kept on the device.
        assertEquals(0, AppHelper.getShelf(main).getBookSum());
        waitFor(() -> find(shelf, "您的书架拥有书籍0/20") != null);
        // An empty shelf still shows the "添加书籍" entry.
        book("添加书籍");
    }

    /** The empty shelf a guest sees first holds as many books as one the first added book makes. */
    @Test
    public void guestEmptyShelfHoldsTwenty() {
        // A guest's limit is 20, against 100 for a signed-in user.
        openShelf("0/20");
        addOnItsPage();
        showShelf("1/20");
    }
}
