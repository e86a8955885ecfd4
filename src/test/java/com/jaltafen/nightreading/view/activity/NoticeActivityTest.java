/*
 * Drives the notice screen as a reader reaches it: fromMine signs in, starts MainActivity,
 * switches to the ll_mine tab and follows one entry to the screen class it expects. The first test
 * checks the two tab titles and that an announcement in the first page's list opens its text in
 * NoticeDetailActivity. The second reads a message on the second page and checks that both the
 * server's read flag and the row's unread dot change.
 */
package com.jaltafen.nightreading.view.activity;

import android.app.Activity;
import android.view.View;

import com.jaltafen.nightreading.view.ScreenTest;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Platform announcements and my messages, opened from the 我的 tab's 公告消息 entry. */
public class NoticeActivityTest extends ScreenTest {

    /** Opens a 我的 tab entry of a signed-in reader. */
    static <T extends Activity> T fromMine(String phone, int entry, Class<T> screen) {
        // Signing in comes before MainActivity starts, so the tab opens with that account already
        // current.
        login(phone);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.ll_mine);
        click(main, entry);
        return next(main, screen);
    }

    @Test
    public void announcementOpensItsText() {
        NoticeActivity notices = fromMine("13800138000", R.id.rl_notice, NoticeActivity.class);
        assertEquals("平台公告 我的消息", tabs(notices.getWindow().getDecorView()));
        View page = page(notices.getWindow().getDecorView(), 0);
        // Waits until both titles are listed, in this order, before the row is looked up; an
        // earlier find could return null.
        waitForOrder(notices, "服务器维护通知", "夜读上线公告");
        tap(find(page, "夜读上线公告"));
        NoticeDetailActivity detail = next(notices, NoticeDetailActivity.class);
        assertNotNull(find(detail, "夜读上线公告"));
        assertTrue(texts(detail).contains("欢迎使用夜读！每日签到可领取金币"));
    }

    @Test
    public void readingAMessageClearsItsUnreadMarkOnTheServer() {
        NoticeActivity notices = fromMine("13900139000", R.id.rl_notice, NoticeActivity.class);
        View page = page(notices.getWindow().getDecorView(), 1);
        waitFor(() -> find(page, "签到送金币") != null);
        View row = (View) find(page, "签到送金币").getParent();
        // Before reading, the server still marks message 2 with is_read 2 and the row shows its
        // dot; the regex forbids a closing brace between the two fields so both must sit in the
        // same JSON object.
        assertTrue(get("my/f_my_getMessage?userId=2").matches(".*\"message_id\":2,[^}]*\"is_read\":2.*"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_point).getVisibility());
        tap(row);
        MessageDetailActivity detail = next(notices, MessageDetailActivity.class);
        assertNotNull(find(detail, "连续签到七天，第七天可领取50金币，断签后重新计算。"));
        // Polled rather than checked once, because the flag only turns to 1 some time after the
        // detail screen opens.
        waitFor(() -> get("my/f_my_getMessage?userId=2").matches(".*\"message_id\":2,[^}]*\"is_read\":1.*"));
        // The row is looked up again since the list may have rebound its views; the fresh row's
        // dot must now be GONE.
        View shown = (View) find(page, "签到送金币").getParent();
        assertEquals(View.GONE, shown.findViewById(R.id.view_point).getVisibility());
    }
}
