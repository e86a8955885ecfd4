/*
 * Checks the mine tab's figures and where its rows lead, both signed in and as a guest. The
 * figures test seeds a fresh account through the API with a check-in and 3000 reading minutes,
 * then waits for the tab to reflect them. Logging out before and after each test keeps the guest
 * test's state clean.
 */
package com.jaltafen.nightreading.view.fragment;

import android.widget.TextView;

import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.view.activity.CsActivity;
import com.jaltafen.nightreading.view.activity.LoginActivity;
import com.jaltafen.nightreading.view.activity.MainActivity;
import com.jaltafen.nightreading.view.activity.SignActivity;
import com.jaltafen.nightreading.view.activity.TuiGuangActivity;
import com.jaltafen.nightreading.view.activity.WithdrawListActivity;
import com.jaltafen.nightreading.view.activity.set.PersonInfoActivity;
import com.jaltafen.nightreading.view.activity.set.SettingActivity;
import com.jaltafen.nightreading_pures.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab: coins, reading time, read counts, sign-in and withdrawn amount, and the pages it leads to. */
public class MineFragmentTest extends AppTest {

    @Before
    @After
    public void logOut() {
        AppHelper.logout(RuntimeEnvironment.getApplication());
    }

    private static MainActivity openMine() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.ll_mine);
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Taps a view and returns the class name of the activity it started, without opening that
     * activity.
     */
    private static String opened(MainActivity main, int id) {
        click(main, id);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsCoinsReadTimeReadCountsSignAndWithdrawn() {
        String phone = newUser("");
        login(phone);
        String id = String.valueOf(DataCenter.getInstance().getUser().getId());
        // A single check-in is what gives the account its 5 coins; nothing has been withdrawn, so
        // the withdrawn label reads 0.
        api("my/f_my_userCheckIn", "userId", id);
        // 3000 minutes is 50 hours, about 2.08 days, which the tab shows as 2 with the day unit.
        api("bc/f_bc_addReadTimeToUser", "bookId", "1", "userId", id, "minute", "3000");
        MainActivity main = openMine();
        // Account figures do not appear at once, so the test waits until the withdrawn amount, the
        // sign-in reward and the coin balance have all arrived.
        waitFor(() -> "已提现0金币".equals(text(main, R.id.tv_withdraw)) && "+5金币".equals(text(main, R.id.tv_sign_gold))
                && "5".equals(text(main, R.id.tv_gold)));
        // The default nickname is the prefix plus the phone's last four digits, taken as
        // substring(7) of an 11-digit number.
        assertEquals("书友" + phone.substring(7), text(main, R.id.tv_name));
        assertEquals("2", text(main, R.id.tv_read_time));
        assertEquals("天", text(main, R.id.tv_time_unit));
        assertEquals("5", text(main, R.id.tv_today));
        assertEquals("5", text(main, R.id.tv_remain));
    }

    @Test
    public void leadsToProfileSettingsAndTheCoinPages() {
        login("13900139000");
        MainActivity main = openMine();
        assertEquals(PersonInfoActivity.class.getName(), opened(main, R.id.iv_head));
        assertEquals(SettingActivity.class.getName(), opened(main, R.id.iv_setting));
        assertEquals(SignActivity.class.getName(), opened(main, R.id.rl_sign));
        assertEquals(WithdrawListActivity.class.getName(), opened(main, R.id.rl_withdraw));
        assertEquals(TuiGuangActivity.class.getName(), opened(main, R.id.rl_share));
        assertEquals(CsActivity.class.getName(), opened(main, R.id.rl_kefu));
    }

    @Test
    public void guestsAreSentToLoginExceptForCustomerService() {
        MainActivity main = openMine();
        // Guests see the login prompt in place of a name. Settings and sign-in send them to login,
        // while customer service opens directly.
        assertEquals("少侠，请登录", text(main, R.id.tv_name));
        assertEquals(LoginActivity.class.getName(), opened(main, R.id.iv_setting));
        assertEquals(LoginActivity.class.getName(), opened(main, R.id.rl_sign));
        assertEquals(CsActivity.class.getName(), opened(main, R.id.rl_kefu));
    }
}
