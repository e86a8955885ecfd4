/*
 * Registers a new account from the login screen through the SMS code, an invite code and the
 * success dialog, and checks the form's rejections in the order the screen applies them. Each test
 * starts and ends logged out. The static helpers read an account or user back from the server and
 * read or confirm the alert dialog last shown, so tests can poll for a dialog and then dismiss it.
 */
package com.jaltafen.nightreading.view.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading_pures.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering with a phone number and an SMS code; the account helpers of the account tests live here. */
public class RegisterActivityTest extends AppTest {

    @Before
    @After
    public void logOut() {
        AppHelper.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void registersWithAnSmsCodeThenLogsIn() {
        // A fresh user's login_name serves as the invite code; the last assertion shows it becomes
        // the new user's Refer_seq_no.
        String inviter = account(newUser("")).get("login_name").getAsString();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_register);
        // tv_register finishes the login screen; the Intent it started is reused to build
        // RegisterActivity.
        assertTrue(login.isFinishing());
        RegisterActivity register = start(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        String phone = newPhone();
        type(register, R.id.et_account, phone);
        click(register, R.id.tv_code);
        // tv_code turns itself off once a code is requested, and the code is read back from the
        // test server.
        assertFalse(register.findViewById(R.id.tv_code).isEnabled());
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(register, R.id.et_code, server.lastSmsCode(phone));
        type(register, R.id.et_pwd, "123456");
        // a wrong invite code is refused without spending the SMS code
        type(register, R.id.et_invite, "NR0");
        click(register, R.id.btn_register);
        waitFor(() -> "邀请码不存在".equals(lastToast()));
        // After the refused invite the same SMS code is still accepted, as the success dialog
        // shows.
        type(register, R.id.et_invite, inviter);
        click(register, R.id.btn_register);
        waitFor(() -> "恭喜！注册成功，请登录".equals(dialogMessage()));
        confirm();
        // Confirming the dialog finishes registration and starts LoginActivity.
        assertTrue(register.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        login(phone);
        assertEquals(phone, DataCenter.getInstance().getUser().getPhone());
        assertEquals(inviter, DataCenter.getInstance().getUser().getRefer_seq_no());
    }

    @Test
    public void registerChecksItsFieldsAndTheSmsCode() {
        RegisterActivity register = start(RegisterActivity.class);
        click(register, R.id.tv_code);
        // Checks fail in this order: empty phone, bad format, a number the server already has, an
        // incomplete form, a five-character password, then a wrong code; only the server-side ones
        // need waitFor.
        assertEquals("手机号不能为空", lastToast());
        type(register, R.id.et_account, "1380013");
        click(register, R.id.tv_code);
        assertEquals("手机号格式不正确", lastToast());
        type(register, R.id.et_account, "13800138000");
        click(register, R.id.tv_code);
        waitFor(() -> "该手机号已注册".equals(lastToast()));
        type(register, R.id.et_account, newPhone());
        click(register, R.id.btn_register);
        assertEquals("请填写完整信息", lastToast());
        type(register, R.id.et_code, "000000");
        type(register, R.id.et_pwd, "12345");
        click(register, R.id.btn_register);
        assertEquals("密码长度必须大于六位", lastToast());
        type(register, R.id.et_pwd, "123456");
        click(register, R.id.btn_register);
        waitFor(() -> "验证码错误或已过期".equals(lastToast()));
        // A wrong code leaves the screen open.
        assertFalse(register.isFinishing());
    }

    /** The account as the server now holds it, read through its login with password 123456. */
    public static JsonObject account(String phone) {
        // Logs in through the API with the fixed test password, so it only works for accounts
        // created with 123456.
        return api("my/f_my_userLogin", "phoneNo", phone, "password", "123456", "loginIp", "").getAsJsonObject();
    }

    /** The server's copy of a user, by id. */
    public static JsonObject serverUser(long id) {
        return api("my/f_my_getUser", "userId", String.valueOf(id)).getAsJsonObject();
    }

    /** The message of the alert dialog on screen, or null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null while no AlertDialog is showing, so waitFor can poll it.
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps 确定 on the alert dialog on screen. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // run(100) lets the click's follow-up work run.
        run(100);
    }
}
