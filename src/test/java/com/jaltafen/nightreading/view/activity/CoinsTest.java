/*
 * Tests the coin and promotion screens against the test server. Each test starts from a logged-out
 * state and uses the seeded account, a fresh account, or a fresh inviter with one invitee. Screen
 * text is compared with what the API returns for the same user: score, withdrawal total, remaining
 * reads and invited phones. Sign-in is tried twice to show that a second attempt on the same day
 * changes nothing.
 */
package com.jaltafen.nightreading.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading_pures.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.jaltafen.nightreading.view.activity.RegisterActivityTest.account;
import static com.jaltafen.nightreading.view.activity.RegisterActivityTest.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer service, sign-in, withdrawals, the promotion centre and the invited users. */
public class CoinsTest extends AppTest {

    /**
     * Runs both before and after each test, so every test starts logged out and leaves no session
     * for the next one.
     */
    @Before
    @After
    public void logOut() {
        AppHelper.logout(RuntimeEnvironment.getApplication());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs in a new account that has invited one more new account; returns the inviter's phone. */
    private static String loginInviter() {
        // The empty argument registers the inviter. The second account is registered with the
        // inviter's login_name, taken from the server, which links it as an invitee. Logging in
        // last makes the inviter the current user, whatever the registrations left behind.
        String phone = newUser("");
        newUser(account(phone).get("login_name").getAsString());
        login(phone);
        return phone;
    }

    @Test
    public void customerServiceShowsTheContacts() {
        CsActivity cs = start(CsActivity.class);
        // The contacts arrive asynchronously. Waiting on the title makes sure the response is in
        // before the contact text is checked.
        waitFor(() -> "联系客服".equals(text(cs, R.id.tv_remark)));
        assertEquals("客服QQ：800012345\n客服邮箱：service@reader.example\n服务时间：每天 9:00-21:00\n", text(cs, R.id.tv_value));
    }

    @Test
    public void signsInOnceADayAndShowsTheRules() {
        login(newUser(""));
        SignActivity sign = start(SignActivity.class);
        // The +5 for day one shows that the sign-in table has loaded. Day seven gives +50.
        waitFor(() -> "+5".equals(text(sign, R.id.tv_x_1)));
        assertEquals("+50", text(sign, R.id.tv_x_7));
        assertEquals("签到", text(sign, R.id.btn_sign));
        click(sign, R.id.btn_sign);
        waitFor(() -> "已签到".equals(text(sign, R.id.btn_sign)));
        // One sign-in by a new account gives 5 coins, and tv_day3 reads 1.
        assertEquals("5", text(sign, R.id.tv_gold));
        assertEquals("1", text(sign, R.id.tv_day3));
        // the days not reached yet are dimmed with the light tint
        int tint = ContextCompat.getColor(sign, R.color.light_translucent2);
        // Day seven, not reached yet, carries the SRC_ATOP tint filter, while day one, already
        // reached, has none.
        assertEquals(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP), ((ImageView) sign.findViewById(R.id.iv_x_7)).getColorFilter());
        assertNull(((ImageView) sign.findViewById(R.id.iv_x_1)).getColorFilter());
        // The score on the server is checked as well as the label: 5 after one sign-in.
        assertEquals(5, serverUser(DataCenter.getInstance().getUser().getId()).get("score").getAsInt());
        // A second tap on the same day gives only a toast, and the server score stays at 5.
        click(sign, R.id.btn_sign);
        waitFor(() -> "今天已经签到过了".equals(lastToast()));
        assertEquals(5, serverUser(DataCenter.getInstance().getUser().getId()).get("score").getAsInt());
        // The rules dialog must close from its own iv_close button.
        click(sign, R.id.rl_rule);
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        rules.findViewById(R.id.iv_close).performClick();
        assertFalse(rules.isShowing());
    }

    @Test
    public void withdrawalsListTheRecordsAndTheTotal() {
        // The seeded account's total is fetched as userId 1 and compared with the text the screen
        // shows.
        login("13800138000");
        String total = api("my/f_my_getWithdrawTotal", "userId", "1").getAsString();
        WithdrawListActivity withdraw = start(WithdrawListActivity.class);
        waitFor(() -> total.equals(text(withdraw, R.id.tv_sum)));
        assertEquals("150", total);
        String shown = texts(withdraw);
        // The whole screen text is the failure message, so a miss shows what was actually listed.
        assertTrue(shown, shown.contains("100\n") && shown.contains("50\n") && shown.contains("提现成功"));
    }

    @Test
    public void promotionCentreShowsInviteCodeLevelAndRewards() {
        String phone = loginInviter();
        TuiGuangActivity promotion = start(TuiGuangActivity.class);
        // Phone and invite code come from the logged-in user and show at once. The level table and
        // rewards load later, so the last level row is awaited before they are checked.
        assertEquals(phone, text(promotion, R.id.tv_phone));
        assertEquals("我的邀请码: " + DataCenter.getInstance().getUser().getLogin_name(), text(promotion, R.id.tv_code));
        waitFor(() -> "推广20人-每日可读次数50".equals(text(promotion, R.id.tv_s_6)));
        assertEquals("推广0人-每日可读次数5", text(promotion, R.id.tv_s_1));
        assertEquals("会员注册送金币  + 50", text(promotion, R.id.tv_register));
        assertEquals("点击广告送金币  2(同一广告每天只算一次)", text(promotion, R.id.tv_click));
        assertEquals("8", text(promotion, R.id.tv_read_today));
        // The remaining count must equal the server's remaining_can_read_times for the same user.
        assertEquals(serverUser(DataCenter.getInstance().getUser().getId()).get("remaining_can_read_times").getAsString(),
                text(promotion, R.id.tv_read_remain));
        assertEquals("Lv1书生", text(promotion, R.id.tv_lv));
        assertEquals("Lv2秀才", text(promotion, R.id.tv_lv_next));
        // getNextStartedActivity removes each intent as it reads it, so the second check sees only
        // the share screen's intent.
        click(promotion, R.id.tv_right);
        assertEquals(ShareListActivity.class.getName(), shadowOf(promotion).getNextStartedActivity().getComponent().getClassName());
        click(promotion, R.id.tv_share);
        assertEquals(ShareActivity.class.getName(), shadowOf(promotion).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listsTheUsersIInvited() {
        loginInviter();
        long id = DataCenter.getInstance().getUser().getId();
        // The invitee's phone is read from the first server page of ten referrals and then awaited
        // in the list's text.
        String invited = api("my/f_my_getMyRefer", "userId", String.valueOf(id), "pageSize", "10", "pageNo", "1")
                .getAsJsonArray().get(0).getAsJsonObject().get("phone").getAsString();
        ShareListActivity list = start(ShareListActivity.class);
        waitFor(() -> texts(list).contains(invited));
    }
}
