/*
 * Tests resetting a password with an SMS code against the test server. The first test resets the
 * password of a newly registered phone with a fresh code, then logs in with the new password. The
 * second walks through the checks in order: local ones first, answered at once, then the server's
 * answers, which are awaited.
 */
package com.jaltafen.nightreading.view.activity;

import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading_pures.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.jaltafen.nightreading.view.activity.RegisterActivityTest.confirm;
import static com.jaltafen.nightreading.view.activity.RegisterActivityTest.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Resetting a forgotten password with an SMS code. */
public class ForgetActivityTest extends AppTest {

    /**
     * Runs before and after each test, so the reset test's closing login does not carry into other
     * tests.
     */
    @Before
    @After
    public void logOut() {
        AppHelper.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void resetsThePasswordWithAnSmsCode() {
        String phone = newUser("");
        // The registration code is kept so the wait below can tell when the reset code has
        // replaced it as the phone's last SMS.
        String registerCode = server.lastSmsCode(phone);
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_forget);
        ForgetActivity forget = start(ForgetActivity.class, shadowOf(login).getNextStartedActivity());
        type(forget, R.id.et_account, phone);
        click(forget, R.id.tv_code);
        waitFor(() -> !registerCode.equals(server.lastSmsCode(phone)));
        type(forget, R.id.et_code, server.lastSmsCode(phone));
        type(forget, R.id.et_pwd, "654321");
        click(forget, R.id.btn_next);
        // Success shows a dialog, and confirming it finishes the reset screen.
        waitFor(() -> "恭喜！你新密码已经设置成功".equals(dialogMessage()));
        confirm();
        assertTrue(forget.isFinishing());
        // A fresh login screen proves that the server took the new password 654321.
        LoginActivity again = start(LoginActivity.class);
        type(again, R.id.et_account, phone);
        type(again, R.id.et_pwd, "654321");
        click(again, R.id.btn_login);
        waitFor(() -> DataCenter.getInstance().isLogined());
        assertEquals(phone, DataCenter.getInstance().getUser().getPhone());
    }

    @Test
    public void resetChecksItsFieldsThePhoneAndTheSmsCode() {
        ForgetActivity forget = start(ForgetActivity.class);
        click(forget, R.id.tv_code);
        // Empty phone, then a 7-digit phone, fail the local checks at once. A new, unregistered
        // phone needs the server, so that toast is awaited.
        assertEquals("手机号不能为空", lastToast());
        type(forget, R.id.et_account, "1390013");
        click(forget, R.id.tv_code);
        assertEquals("手机号格式不正确", lastToast());
        type(forget, R.id.et_account, newPhone());
        click(forget, R.id.tv_code);
        waitFor(() -> "该手机号未注册".equals(lastToast()));
        type(forget, R.id.et_account, newUser(""));
        // With a registered phone, the empty code and password fail first. Then the 5-character
        // password fails the length rule. Only a full form reaches the server, which rejects the
        // code 000000, and the screen stays open.
        click(forget, R.id.btn_next);
        assertEquals("请填写完整信息", lastToast());
        type(forget, R.id.et_code, "000000");
        type(forget, R.id.et_pwd, "12345");
        click(forget, R.id.btn_next);
        assertEquals("密码长度必须大于六位", lastToast());
        type(forget, R.id.et_pwd, "654321");
        click(forget, R.id.btn_next);
        waitFor(() -> "验证码错误或已过期".equals(lastToast()));
        assertFalse(forget.isFinishing());
    }
}
