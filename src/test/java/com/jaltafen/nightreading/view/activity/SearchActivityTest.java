/*
 * Tests search from the book city's search icon to SearchListActivity: search() opens the screen
 * and waits for its hot words, and searchFor types words and presses tv_right to reach the result
 * screen. Each test starts with the filter bar turned on through SharedPrefs. The tests cover
 * author and title search, the stored history and hot words, the filter bar on both screens,
 * asking for a missing book through the 求书 dialog, and the rejections for empty words and guests.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jaltafen.nightreading.util.SharedPrefs;
import com.jaltafen.nightreading.view.ScreenTest;
import com.jaltafen.nightreading.view.fragment.CityFragment;
import com.jaltafen.nightreading_pures.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search by title or author, the search history and hot words, filtering the results, and asking for a missing book. */
public class SearchActivityTest extends ScreenTest {

    @Before
    public void filterBarShown() {
        // With this flag filter_view is shown, which the filter tests tap.
        SharedPrefs.getInstance().putBoolean("SEARCH_FILTER_VISIABLE", true);
    }

    /** Opens search from the book city's search icon, once the hot words are in. */
    private static SearchActivity search() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.ll_vip);
        tap(fragment(main, CityFragment.class).getView().findViewById(R.id.iv_search));
        SearchActivity search = next(main, SearchActivity.class);
        waitFor(() -> find(search, "林听风") != null);
        return search;
    }

    private static SearchListActivity searchFor(SearchActivity search, String words) {
        type(search, R.id.et_search, words);
        click(search, R.id.tv_right);
        SearchListActivity list = next(search, SearchListActivity.class);
        // Waits for 查询结果, showing the result screen is ready.
        waitFor(() -> find(list, "查询结果") != null);
        return list;
    }

    /** A finger touching the search box, which opens the history. */
    private static void touch(View view) {
        // The event is recycled after dispatch since obtain takes it from a shared pool.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        run(100);
    }

    @Test
    public void searchesByAuthorOrTitle() {
        SearchListActivity list = searchFor(search(), "林听风");
        assertNotNull(find(list, "青云剑录"));
        // 返回 keeps the title row's height, not the 24dp that 12dp paddings leave of it
        View back = list.findViewById(R.id.left_btn);
        assertTrue(find(back, "返回").getHeight() > back.getHeight() / 2);
        assertNull(find(list, "长安月下"));
        // Searching again on the result screen replaces its results instead of opening another
        // screen.
        type(list, R.id.et_search, "长安");
        click(list, R.id.tv_right);
        waitFor(() -> find(list, "长安月下") != null);
        assertNull(find(list, "青云剑录"));
        // the keyboard's search key searches too
        type(list, R.id.et_search, "顾念");
        ((TextView) list.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> find(list, "雨巷咖啡馆") != null);
    }

    @Test
    public void historyAndHotWordsSearchAgain() {
        SearchActivity search = search();
        View history = search.findViewById(R.id.rv_history);
        // Touching the box shows rv_history; clearing it first makes the history start empty.
        touch(search.findViewById(R.id.et_search));
        assertEquals(View.VISIBLE, history.getVisibility());
        tap(find(history, "清除搜索历史"));
        searchFor(search, "顾念");
        assertNotNull(find(history, "顾念"));
        tap(find(history, "顾念"));
        // A history row starts the search again with its word in SEARCH_KEY_WORD.
        assertEquals("顾念", shadowOf(search).getNextStartedActivity().getStringExtra("SEARCH_KEY_WORD"));
        tap(find(history, "清除搜索历史"));
        assertNull(find(history, "顾念"));
        // Clearing stores an empty JSON array.
        assertEquals("[]", SharedPrefs.getInstance().getString("SEARCH_DATA_HISTORY"));

        click(search, R.id.left_btn);
        // left_btn hides the history, leaving the hot-word list to tap.
        assertEquals(View.GONE, history.getVisibility());
        tap(find(search.findViewById(R.id.recyclerView), "星海归途"));
        Intent hot = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), hot.getComponent().getClassName());
        assertEquals("星海归途", hot.getStringExtra("SEARCH_KEY_WORD"));
        // a new search screen adds to the stored history before its box is touched
        tap(find(search().findViewById(R.id.recyclerView), "长安月下"));
        // Newest first: 长安月下 comes before 星海归途.
        assertEquals("[\"长安月下\",\"星海归途\"]", SharedPrefs.getInstance().getString("SEARCH_DATA_HISTORY"));
    }

    @Test
    public void filtersTheResults() {
        // 云 matches both 仙路漫漫 and 青云剑录; 精选 removes the first, and tv_is_lianzai then leaves
        // nothing.
        SearchListActivity list = searchFor(search(), "云");
        waitFor(() -> find(list, "仙路漫漫") != null);
        assertNotNull(find(list, "青云剑录"));
        View bar = list.findViewById(R.id.filter_view);
        tap(find(bar, "精选"));
        waitFor(() -> find(list, "仙路漫漫") == null);
        assertNotNull(find(list, "青云剑录"));
        tap(bar.findViewById(R.id.tv_is_lianzai));
        waitFor(() -> find(list, "暂无数据") != null);
        assertNull(find(list, "青云剑录"));
    }

    /** Filters chosen on the search screen are shown on the result screen and kept by its next tap; a type goes with its tab. */
    @Test
    public void filtersChosenBeforeTheSearchAreKept() {
        SearchActivity search = search();
        View chosen = search.findViewById(R.id.filter_view);
        // Filters picked before searching narrow the first results to none, yet show as selected
        // on the result screen; tapping tv_is_lianzai there keeps tv_nvping and swaps the status,
        // bringing up 总裁的咖啡师.
        tap(chosen.findViewById(R.id.tv_nvping));
        tap(chosen.findViewById(R.id.tv_is_wanjie));
        type(search, R.id.et_search, "苏");
        click(search, R.id.tv_right);
        SearchListActivity list = next(search, SearchListActivity.class);
        waitFor(() -> find(list, "暂无数据") != null);
        View bar = list.findViewById(R.id.filter_view);
        assertTrue(bar.findViewById(R.id.tv_nvping).isSelected() && bar.findViewById(R.id.tv_is_wanjie).isSelected());
        tap(bar.findViewById(R.id.tv_is_lianzai));
        waitFor(() -> find(list, "总裁的咖啡师") != null);
        assertNull(find(list, "星海归途"));
        // a type picked under one tab is left behind on another
        tap(bar.findViewById(R.id.tv_nanping));
        // 玄幻 is picked under tv_nanping and shows 星海归途; going back to tv_nvping drops that type,
        // so 总裁的咖啡师 returns.
        tap(find(bar, "玄幻"));
        waitFor(() -> find(list, "总裁的咖啡师") == null && find(list, "星海归途") != null);
        tap(bar.findViewById(R.id.tv_nvping));
        waitFor(() -> find(list, "总裁的咖啡师") != null);
    }

    @Test
    public void requestsAMissingBook() {
        // Asking for a book needs a signed-in account.
        login("13800138000");
        SearchActivity search = search();
        tap(search, "求书");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(100);
        // Confirming with empty fields only shows the empty-title toast.
        assertEquals("书名不能为空", lastToast());

        tap(search, "求书");
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_book_name)).setText("山海夜航");
        ((EditText) ask.findViewById(R.id.et_book_author)).setText("北屿");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(100);
        // The request reaches the server as a question with name and author on separate lines; \\n
        // matches the escaped newline in the JSON text.
        waitFor(() -> get("my/f_my_getUserQuestion?userId=1").contains("书籍名称:山海夜航\\n书籍作者:北屿"));
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent records = shadowOf(search).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), records.getComponent().getClassName());
        // Afterwards the feedback screen opens with WHICH_PAGE 2.
        assertEquals(2, records.getIntExtra("WHICH_PAGE", 0));
    }

    /** Empty search words are refused on both search screens; asking for a book needs an account. */
    @Test
    public void emptyWordsAndGuestsAreStopped() {
        SearchActivity search = search();
        click(search, R.id.tv_right);
        assertEquals("输入框不能为空", lastToast());
        // An empty search starts nothing.
        assertNull(shadowOf(search).getNextStartedActivity());

        SearchListActivity list = searchFor(search, "顾念");
        type(list, R.id.et_search, "");
        click(list, R.id.tv_right);
        assertEquals("输入框不能为空", lastToast());

        tap(search, "求书");
        // A guest tapping 求书 is sent to LoginActivity and sees no request dialog.
        assertEquals(LoginActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
