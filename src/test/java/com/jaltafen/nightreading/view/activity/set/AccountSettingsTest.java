/*
 * Exercises the profile screen and each editor it opens. Every change is checked in up to three
 * places: the on-screen text, the user held by DataCenter or saved by AppPreferences, and the
 * server's copy read through serverUser. Most tests log in a freshly created account so that edits
 * never touch the seeded ones; the personal-info test uses the seeded 13800138000 account for its
 * fixed values. Logging out before and after each test keeps login state from leaking between
 * tests. Reading and confirming dialogs come from RegisterActivityTest's static helpers.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.AppPreferences;
import com.jaltafen.nightreading.view.activity.MainActivity;
import com.jaltafen.nightreading_pures.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.jaltafen.nightreading.view.activity.RegisterActivityTest.confirm;
import static com.jaltafen.nightreading.view.activity.RegisterActivityTest.dialogMessage;
import static com.jaltafen.nightreading.view.activity.RegisterActivityTest.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile and its editors: personal info, nickname/email, gender, avatar, phone, password, log out. */
public class AccountSettingsTest extends AppTest {

    @Before
    @After
    public void logOut() {
        AppHelper.logout(RuntimeEnvironment.getApplication());
    }

    /** Logs a new account in and returns its phone. */
    private static String loginNewUser() {
        // newUser returns the phone number of the account it made; that phone is what login takes,
        // and it also feeds the default-nickname check.
        String phone = newUser("");
        login(phone);
        return phone;
    }

    private static long userId() {
        // Reads the id of whoever is logged in right now, so it must be called before any step
        // that logs the user out.
        return DataCenter.getInstance().getUser().getId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a row of the profile and opens the screen it starts. */
    private static <T extends Activity> T open(Activity from, int row, Class<T> screen) {
        // The row's tap must have started exactly the given screen. That captured intent, not a
        // fresh one, is then passed to start, so whatever the row put in it reaches the screen;
        // the same ModifyActivity edits the nickname or the email depending on the row.
        click(from, row);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    @Test
    public void showsThePersonalInfo() {
        // The seeded account behind this phone has every profile field filled, and those are the
        // values the assertions compare against.
        login("13800138000");
        PersonInfoActivity person = start(PersonInfoActivity.class);
        assertEquals("13800138000", text(person, R.id.tv_phone));
        assertEquals("NR10001", text(person, R.id.tv_id));
        assertEquals("夜读书友", text(person, R.id.tv_nick_name));
        assertEquals("张晓", text(person, R.id.tv_real_name));
        assertEquals("男", text(person, R.id.tv_gender));
        assertEquals("reader@reader.example", text(person, R.id.tv_email));
        assertEquals("10001", text(person, R.id.tv_qq));
    }

    @Test
    public void editsTheNickname() {
        String phone = loginNewUser();
        PersonInfoActivity person = start(PersonInfoActivity.class);
        ModifyActivity modify = open(person, R.id.rl_nick_name, ModifyActivity.class);
        // A new account's nickname defaults to a prefix plus the phone's last four digits: for
        // 13800138000, substring(7) is 8000.
        assertEquals("书友" + phone.substring(7), text(modify, R.id.et_content));
        type(modify, R.id.et_content, "夜行人");
        click(modify, R.id.btn_sure);
        assertEquals("是否更改昵称?", dialogMessage());
        confirm();
        waitFor(modify::isFinishing);
        assertEquals("夜行人", text(person, R.id.tv_nick_name));
        assertEquals("夜行人", AppPreferences.loadUser(person).getNick_name());
        assertEquals("夜行人", serverUser(userId()).get("nick_name").getAsString());
    }

    @Test
    public void emailMustBeFilledAndWellFormed() {
        loginNewUser();
        PersonInfoActivity person = start(PersonInfoActivity.class);
        ModifyActivity modify = open(person, R.id.rl_email, ModifyActivity.class);
        // With the field empty the empty-field toast appears. reader@example then fails the email
        // format check, and no confirm dialog has been shown by that point.
        click(modify, R.id.btn_sure);
        assertEquals("不能为空", lastToast());
        type(modify, R.id.et_content, "reader@example");
        click(modify, R.id.btn_sure);
        assertEquals("请输入正确的邮箱地址", lastToast());
        assertNull(dialogMessage());
        type(modify, R.id.et_content, "night.reader@example.cn");
        click(modify, R.id.btn_sure);
        confirm();
        waitFor(modify::isFinishing);
        assertEquals("night.reader@example.cn", text(person, R.id.tv_email));
        assertEquals("night.reader@example.cn", serverUser(userId()).get("email").getAsString());
    }

    @Test
    public void setsTheGender() {
        loginNewUser();
        PersonInfoActivity person = start(PersonInfoActivity.class);
        assertEquals("保密", text(person, R.id.tv_gender));
        click(person, R.id.rl_gender);
        // The gender picker is a bottom-sheet DialogFragment found by its BottomDialog tag, and
        // its female option is tapped directly on the sheet's view.
        DialogFragment sheet = (DialogFragment) person.getSupportFragmentManager().findFragmentByTag("BottomDialog");
        sheet.getView().findViewById(R.id.tv_female).performClick();
        // A short looper run lets the confirm dialog appear after the sheet's click.
        run(100);
        assertEquals("是否修改性别?", dialogMessage());
        confirm();
        waitFor(() -> "女".equals(text(person, R.id.tv_gender)));
        // Female is stored as sex 2, both locally and on the server.
        assertEquals(2, DataCenter.getInstance().getUser().getSex());
        assertEquals(2, serverUser(userId()).get("sex").getAsInt());
    }

    @Test
    public void choosesAnAvatar() {
        loginNewUser();
        PersonInfoActivity person = start(PersonInfoActivity.class);
        SettingHeadActivity head = open(person, R.id.rl_head2, SettingHeadActivity.class);
        click(head, R.id.iv_12);
        assertEquals("是否设置为头像?", dialogMessage());
        confirm();
        waitFor(head::isFinishing);
        assertEquals(12, DataCenter.getInstance().getUser().getIco_picture());
        // The head image must be the drawable resource that AppHelper maps icon 12 to, compared
        // through the shadow's source resource id.
        assertEquals(AppHelper.getHeadIconRes("12"),
                shadowOf(((ImageView) person.findViewById(R.id.iv_head)).getDrawable()).getCreatedFromResId());
        assertEquals(12, serverUser(userId()).get("ico_picture").getAsInt());
    }

    @Test
    public void changesThePhoneWithAnSmsCodeAndLogsOut() {
        loginNewUser();
        // Captured now because a successful change logs the user out, after which userId() can no
        // longer read it.
        long id = userId();
        PersonInfoActivity person = start(PersonInfoActivity.class);
        PhoneUpdateActivity update = open(person, R.id.rl_phone, PhoneUpdateActivity.class);
        String phone = newPhone();
        type(update, R.id.et_phone_new, phone);
        click(update, R.id.tv_code);
        // The SMS code does not exist at once; the test polls server until a code for the new
        // number shows up and then types it in.
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(update, R.id.et_code, server.lastSmsCode(phone));
        click(update, R.id.btn_yanzheng);
        waitFor(() -> !DataCenter.getInstance().isLogined());
        assertEquals("手机号修改成功,  请重新登录", lastToast());
        Intent main = shadowOf(update).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Main is started with FLAG_ACTIVITY_CLEAR_TOP so that the screens above it are closed
        // after the forced logout.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(phone, serverUser(id).get("phone").getAsString());
    }

    @Test
    public void phoneChangeChecksTheNumberAndTheSmsCode() {
        loginNewUser();
        PhoneUpdateActivity update = start(PhoneUpdateActivity.class);
        click(update, R.id.tv_code);
        assertEquals("手机号不能为空", lastToast());
        // 1390013 has only seven digits, so it fails the format check. 13900139000 belongs to a
        // seeded account, and the server rejects it as already in use.
        type(update, R.id.et_phone_new, "1390013");
        click(update, R.id.tv_code);
        assertEquals("手机号格式不正确", lastToast());
        type(update, R.id.et_phone_new, "13900139000");
        click(update, R.id.tv_code);
        waitFor(() -> "该手机号已被使用".equals(lastToast()));
        type(update, R.id.et_phone_new, newPhone());
        // With a valid new number but no code the form counts as incomplete. 000000 is then
        // refused by the server, and the user stays logged in throughout.
        click(update, R.id.btn_yanzheng);
        assertEquals("请填写完整信息", lastToast());
        type(update, R.id.et_code, "000000");
        click(update, R.id.btn_yanzheng);
        waitFor(() -> "验证码错误或已过期".equals(lastToast()));
        assertTrue(DataCenter.getInstance().isLogined());
    }

    @Test
    public void changesThePassword() {
        String phone = loginNewUser();
        AccountActivity account = start(AccountActivity.class);
        // On the account security page the rl_guanyu row opens the password editor, while the same
        // id on the settings page opens About.
        PwdUpdateActivity pwd = open(account, R.id.rl_guanyu, PwdUpdateActivity.class);
        // The change succeeds with 123456 as the old password, so the test relies on that being a
        // new account's password.
        type(pwd, R.id.et_old_pwd, "123456");
        type(pwd, R.id.et_new_pwd, "night2024");
        type(pwd, R.id.et_pwd_confirm, "night2024");
        click(pwd, R.id.btn_confirm);
        waitFor(() -> "修改密码成功！".equals(dialogMessage()));
        confirm();
        assertTrue(pwd.isFinishing());
        // Logging in through the API with the new password and getting the phone back shows that
        // the server stored it.
        assertEquals(phone, api("my/f_my_userLogin", "phoneNo", phone, "password", "night2024", "loginIp", "")
                .getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void passwordChangeChecksLengthConfirmationAndOldPassword() {
        loginNewUser();
        PwdUpdateActivity pwd = start(PwdUpdateActivity.class);
        click(pwd, R.id.btn_confirm);
        assertEquals("输入框不能为空", lastToast());
        type(pwd, R.id.et_old_pwd, "123456");
        // The length rule accepts 6 to 16 characters, so 12345 (5 characters) and the 17-digit
        // value below are both refused.
        type(pwd, R.id.et_new_pwd, "12345");
        type(pwd, R.id.et_pwd_confirm, "12345");
        click(pwd, R.id.btn_confirm);
        assertEquals("密码必须在6-16位以内", lastToast());
        type(pwd, R.id.et_new_pwd, "12345678901234567");
        type(pwd, R.id.et_pwd_confirm, "12345678901234567");
        click(pwd, R.id.btn_confirm);
        assertEquals("密码必须在6-16位以内", lastToast());
        // Only the new password changes, to 16 digits. The confirmation still holds the 17-digit
        // value, so the mismatch check fires next.
        type(pwd, R.id.et_new_pwd, "1234567890123456");
        click(pwd, R.id.btn_confirm);
        assertEquals("新密码两次输入不一致", lastToast());
        // With lengths and confirmation now matching, a wrong old password reaches the server, and
        // its refusal keeps the screen open.
        type(pwd, R.id.et_old_pwd, "654321");
        type(pwd, R.id.et_pwd_confirm, "1234567890123456");
        click(pwd, R.id.btn_confirm);
        waitFor(() -> "原密码错误".equals(lastToast()));
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void logsOut() {
        loginNewUser();
        PersonInfoActivity person = start(PersonInfoActivity.class);
        click(person, R.id.btn_logout);
        assertFalse(DataCenter.getInstance().isLogined());
        // Logging out clears the locally saved user as well, whose id then reads back as -1.
        assertEquals(-1, AppPreferences.loadUser(person).getId());
        assertTrue(person.isFinishing());
    }
}
