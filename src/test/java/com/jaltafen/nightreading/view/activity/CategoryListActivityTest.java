package com.jaltafen.nightreading.view.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaltafen.nightreading.util.SharedPrefs;
import com.jaltafen.nightreading.view.ScreenTest;
import com.jaltafen.nightreading.view.fragment.CityFragment;
import com.jaltafen.nightreading.view.fragment.TypeFragment;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A category's book list, filtered and sorted by the server as the filter bar chooses. */
public class CategoryListActivityTest extends ScreenTest {

    /** Opens the list that the given link of the main screen tab's first page opens. */
    private static CategoryListActivity open(int tab, Class<? extends Fragment> host, String link) {
        // Set before MainActivity starts, so the main screen is built with this value.
        SharedPrefs.getInstance().putString("IS_SEXY_CONFIG", "2");
        MainActivity main = start(MainActivity.class);
        click(main, tab);
        // The link must be shown on the tab's first page, or find gives null and tap fails.
        tap(find(page(fragment(main, host).getView(), 0), link));
        return next(main, CategoryListActivity.class);
    }

    /** Taps the filter bar entry and waits for the list the server sends. */
    private static void filter(CategoryListActivity list, View entry, String shown) {
        tap(entry);
        waitFor(() -> find(list, shown) != null);
    }

    @Test
    public void filtersACategoryByStatusAndSubtype() {
        CategoryListActivity list = open(R.id.ll_type, TypeFragment.class, "武侠");
        waitFor(() -> find(list, "青云剑录") != null);
        View bar = list.findViewById(R.id.filter_view);
        // No serialised book is in this category, so the list shows its empty text.
        filter(list, find(bar, "连载"), "暂无数据");
        assertNull(find(list, "青云剑录"));
        filter(list, find(bar, "完结"), "青云剑录");
        // Waits for the subtype entry before tapping it. find gives null until it is shown.
        waitFor(() -> find(bar, "武侠幻想") != null);
        filter(list, find(bar, "武侠幻想"), "暂无数据");
        filter(list, find(bar, "传统武侠"), "青云剑录");
    }

    /** Status and sort order go together to the server, which filters and orders the books. */
    @Test
    public void serverCombinesStatusAndSortOrder() {
        CategoryListActivity list = open(R.id.ll_vip, CityFragment.class, "日更");
        waitFor(() -> find(list, "星海归途") != null);
        View bar = list.findViewById(R.id.filter_view);
        // This list opens with the serialised status already chosen, so the completed 青云剑录 is
        // absent.
        assertTrue(bar.findViewById(R.id.tv_is_lianzai).isSelected());
        assertNull(find(list, "青云剑录"));
        tap(find(bar, "最新"));
        waitForOrder(list, "雨巷咖啡馆", "霓虹深处", "星海归途");
        tap(find(bar, "阅读量"));
        waitForOrder(list, "星海归途", "霓虹深处", "雨巷咖啡馆");
        tap(find(bar, "完结"));
        // Changing the status keeps the read-count order chosen before.
        waitForOrder(list, "青云剑录", "长安月下", "那年盛夏的蝉鸣");
        assertNull(find(list, "星海归途"));
    }

    @Test
    public void loadingPastTheLastPageShowsNoMoreData() {
        CategoryListActivity list = open(R.id.ll_vip, CityFragment.class, "日更");
        waitFor(() -> find(list, "星海归途") != null);
        // The end text must be absent before loading more, so the wait below proves the extra load
        // showed it.
        assertNull(find(list, "没有更多数据了"));
        loadMore(list.findViewById(R.id.recyclerView));
        waitFor(() -> find(list, "没有更多数据了") != null);
        // The rows already loaded stay when the last page comes back empty.
        assertNotNull(find(list, "星海归途"));
    }
}
