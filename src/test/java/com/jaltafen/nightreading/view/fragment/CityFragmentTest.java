/*
 * Checks the book city tab channel by channel. It covers what the featured, male and adult channel
 * homes list, that a banner opens its link and earns coins, and that a section opens its book
 * list. It also checks that the adult flag decides whether a fourth channel tab exists. Each test
 * sets IS_SEXY_CONFIG and then starts a new main screen; 1 turns the adult channel on and 2 leaves
 * it off.
 */
package com.jaltafen.nightreading.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltafen.nightreading.util.SharedPrefs;
import com.jaltafen.nightreading.view.ScreenTest;
import com.jaltafen.nightreading.view.activity.LabelListActivity;
import com.jaltafen.nightreading.view.activity.MainActivity;
import com.jaltafen.nightreading.view.activity.SplashActivity;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Book city jobs: channel homes with banners, quick links and sections; banner links; a section's list; the adult channel flag. */
public class CityFragmentTest extends ScreenTest {

    /** Opens the book city tab of a fresh main screen, the adult flag set as given. */
    private static MainActivity city(String adultFlag) {
        // The flag is written before the main screen starts, so the screen is built with it.
        SharedPrefs.getInstance().putString("IS_SEXY_CONFIG", adultFlag);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.ll_vip);
        // The channel data is not there at once; 1.5 seconds of looper time lets the first pages
        // fill.
        run(1500);
        return main;
    }

    /** The list of book city channel i. */
    private static RecyclerView channel(MainActivity main, int i) {
        // Channel i is the i-th page of the fragment's pager: 0 is featured, 1 is male, and 3 is
        // adult when it is enabled.
        return page(fragment(main, CityFragment.class).getView(), i).findViewById(R.id.recyclerView);
    }

    private static View banner(View root, String title) {
        ArrayList<View> found = new ArrayList<>();
        // Banners are matched on content description, not on visible text. The first match is
        // returned, or null when there is none.
        root.findViewsWithText(found, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void channelHomeShowsBannersQuickLinksAndSections() {
        MainActivity main = city("2");
        RecyclerView featured = channel(main, 0);
        assertNotNull(banner(featured, "新书上架"));
        for (String link : new String[]{"榜单", "日更", "完本", "武侠", "校园"}) {
            assertNotNull(link, find(featured, link));
        }
        assertNotNull(find(featured, "编辑推荐"));
        assertNotNull(find(featured, "长安月下"));
        assertNotNull(find(featured, "猜你喜欢"));
        // the banner's and the sections' pictures come from the stand-in
        waitFor(() -> loaded(banner(featured, "新书上架")) && loaded(featured.findViewById(R.id.iv_cover_1)));

        RecyclerView men = channel(main, 1);
        assertNotNull(banner(men, "男频热血榜"));
        assertNotNull(find(men, "玄幻"));
        assertNotNull(find(men, "男生热读"));
        assertNotNull(find(men, "星海归途"));
        assertNull(find(men, "长安月下"));
    }

    @Test
    public void bannerOpensItsLinkInTheBrowserAndReportsTheClick() {
        login("13800138000");
        // User 1's record is fetched before the tap so that its coin score can be compared
        // afterwards.
        String before = get("my/f_my_getUser?userId=1");
        MainActivity main = city("2");
        tap(banner(channel(main, 0), "新书上架"));
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://reader.example/event/1", browser.getDataString());
        int coins = score(before);
        // The tap must raise the server-side score by exactly 2. The change does not happen at
        // once, hence the wait.
        waitFor(() -> score(get("my/f_my_getUser?userId=1")) == coins + 2);
    }

    private static int score(String userJson) {
        // Pulls the score field out of the raw JSON: for a body containing "score":12 it returns
        // 12, and the test fails if the field is missing.
        Matcher m = Pattern.compile("\"score\":(\\d+)").matcher(userJson);
        assertTrue(m.find());
        return Integer.parseInt(m.group(1));
    }

    @Test
    public void sectionOpensItsBookList() {
        MainActivity main = city("2");
        tap(find(channel(main, 0), "编辑推荐"));
        LabelListActivity list = next(main, LabelListActivity.class);
        // label 1 lists the featured books, most liked first
        waitForOrder(list, "编辑推荐", "长安月下", "霓虹深处", "那年盛夏的蝉鸣", "青云剑录");
        // A book outside label 1 must not appear; the order itself is checked by waitForOrder.
        assertNull(find(list, "星海归途"));
    }

    @Test
    public void serverTurnsTheAdultChannelOff() {
        // The local flag starts at 1. The splash screen's config fetch replaces it with 2, after
        // which both the city and the category fragments show only three channel tabs.
        SharedPrefs.getInstance().putString("IS_SEXY_CONFIG", "1");
        start(SplashActivity.class);
        waitFor(() -> "2".equals(SharedPrefs.getInstance().getString("IS_SEXY_CONFIG")));
        MainActivity main = start(MainActivity.class);
        assertEquals("精选 男频 女频", tabs(fragment(main, CityFragment.class).getView()));
        assertEquals("精选 男频 女频", tabs(fragment(main, TypeFragment.class).getView()));
    }

    @Test
    public void adultChannelShowsItsOwnHomeWhenOn() {
        MainActivity main = city("1");
        assertEquals("精选 男频 女频 肉文", tabs(fragment(main, CityFragment.class).getView()));
        assertEquals("精选 男频 女频 肉文", tabs(fragment(main, TypeFragment.class).getView()));
        RecyclerView adult = channel(main, 3);
        assertNotNull(find(adult, "都市激情"));
        assertNotNull(find(adult, "夜读精选"));
        assertNotNull(find(adult, "晚风与你"));
        assertNull(find(adult, "青云剑录"));
    }
}
