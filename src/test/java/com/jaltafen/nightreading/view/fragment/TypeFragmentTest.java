/*
 * Starts the main screen with one stored channel setting and opens the category tab. It checks
 * which categories the tab's first page shows, then taps a category on page 2 and checks that the
 * list screen it starts carries that title and only matching books.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import com.jaltafen.nightreading.util.SharedPrefs;
import com.jaltafen.nightreading.view.ScreenTest;
import com.jaltafen.nightreading.view.activity.CategoryListActivity;
import com.jaltafen.nightreading.view.activity.MainActivity;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The category grid of each channel, and a category opening its book list. */
public class TypeFragmentTest extends ScreenTest {

    @Test
    public void channelGridOpensACategoryList() {
        // Written before MainActivity starts, so the value is already stored when the screen is
        // created.
        SharedPrefs.getInstance().putString("IS_SEXY_CONFIG", "2");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.ll_type);
        TypeFragment type = fragment(main, TypeFragment.class);
        View featured = page(type.getView(), 0);
        assertNotNull(find(featured, "玄幻"));
        assertNotNull(find(featured, "现代言情"));
        assertNull(find(featured, "仙侠"));
        tap(find(page(type.getView(), 2), "古代言情"));
        CategoryListActivity list = next(main, CategoryListActivity.class);
        // The list must show 長安月下's counterpart 长安月下 but not 雨巷咖啡馆, so it holds only books of the
        // tapped 古代言情 category.
        waitFor(() -> find(list, "长安月下") != null);
        assertNotNull(find(list.findViewById(R.id.tv_title), "古代言情"));
        assertNull(find(list, "雨巷咖啡馆"));
    }
}
