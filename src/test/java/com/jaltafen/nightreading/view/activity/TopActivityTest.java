package com.jaltafen.nightreading.view.activity;

import android.view.ViewGroup;

import com.jaltafen.nightreading.util.SharedPrefs;
import com.jaltafen.nightreading.view.ScreenTest;
import com.jaltafen.nightreading.view.fragment.CityFragment;
import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The ranking overview from the book city's 榜单 link, and a full paged ranking. */
public class TopActivityTest extends ScreenTest {

    private static TopActivity top() {
        // Stored before MainActivity starts; the rankings and their order asserted below depend on
        // this value.
        SharedPrefs.getInstance().putString("IS_SEXY_CONFIG", "2");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.ll_vip);
        // The 榜单 link sits on the first page of the city fragment.
        tap(find(page(fragment(main, CityFragment.class).getView(), 0), "榜单"));
        TopActivity top = next(main, TopActivity.class);
        waitFor(() -> find(top, "仙路漫漫") != null);
        return top;
    }

    @Test
    public void overviewShowsFiveRankingsAndTheTopThree() {
        TopActivity top = top();
        // the three most read books turn in the carousel; the popularity row goes on from the fourth
        waitForOrder(top, "人气榜", "长安月下", "雨巷咖啡馆", "男频榜", "星海归途", "霓虹深处", "女频榜", "完本榜", "收藏榜");
        ViewGroup carousel = top.findViewById(R.id.mLoopRotarySwitchView);
        assertEquals(3, carousel.getChildCount());
        // a refresh binds the carousel again, in a new row, with the same three
        ((SmartRefreshLayout) top.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh binds a new view, so identity with the old carousel shows the rebind
        // happened.
        waitFor(() -> top.findViewById(R.id.mLoopRotarySwitchView) != carousel);
        ViewGroup again = top.findViewById(R.id.mLoopRotarySwitchView);
        assertEquals(3, again.getChildCount());
        again.getChildAt(0).performClick();
        // The first carousel item is book 2.
        assertEquals(2L, shadowOf(top).getNextStartedActivity().getLongExtra("BOOK_ID", 0));
    }

    @Test
    public void fullRankingPagesToItsEnd() {
        TopActivity top = top();
        tap(top, "男频榜");
        TopListActivity list = next(top, TopListActivity.class);
        // The first page of 男频榜 holds these four; 长安月下 is only in the popularity ranking.
        waitForOrder(list, "男频榜", "星海归途", "霓虹深处", "青云剑录", "仙路漫漫");
        assertNull(find(list, "长安月下"));
        loadMore(list.findViewById(R.id.recyclerView));
        // Loading past the last page shows the end message instead of more rows.
        waitFor(() -> find(list, "没有更多数据了") != null);
    }
}
