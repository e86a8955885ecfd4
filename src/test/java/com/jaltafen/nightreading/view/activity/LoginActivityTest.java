/*
 * Tests logging in against the test server with the seeded account 13900139000 and password
 * 123456, whose login name is NR10002. It checks the user held by DataCenter and the one stored by
 * AppPreferences, and that empty fields and a wrong password are refused. It also checks that the
 * protocol link opens the agreement from the bundled assets in a WebView.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.AppPreferences;
import com.jaltafen.nightreading.view.activity.webview.AgentWebViewActivity;
import com.jaltafen.nightreading_pures.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with account and password, and reading the user agreement from the login screen. */
public class LoginActivityTest extends AppTest {

    /**
     * Runs before and after each test, so a successful login never carries into the next test.
     */
    @Before
    @After
    public void logOut() {
        AppHelper.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void logsInWithAccountAndPassword() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_account, "13900139000");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.btn_login);
        waitFor(() -> DataCenter.getInstance().isLogined());
        // A successful login finishes the screen.
        assertTrue(login.isFinishing());
        assertEquals("NR10002", DataCenter.getInstance().getUser().getLogin_name());
        // The user is stored in preferences as well as held by DataCenter.
        assertEquals("NR10002", AppPreferences.loadUser(login).getLogin_name());
    }

    @Test
    public void loginNeedsBothFieldsAndTheRightPassword() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_login);
        // An empty account and an empty password give the same toast, shown at once.
        assertEquals("输入框不能为空", lastToast());
        type(login, R.id.et_account, "13900139000");
        click(login, R.id.btn_login);
        assertEquals("输入框不能为空", lastToast());
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.btn_login);
        // Only a full form reaches the server, whose refusal is awaited and leaves the screen open
        // and nobody logged in.
        waitFor(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(DataCenter.getInstance().isLogined());
        assertFalse(login.isFinishing());
    }

    @Test
    public void protocolOpensTheUserAgreement() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_protocol);
        AgentWebViewActivity page = start(AgentWebViewActivity.class, shadowOf(login).getNextStartedActivity());
        assertTrue(texts(page).contains("用户协议"));
        // The WebView sits two levels below ll_web. Its last URL must point at the asset file,
        // which is then opened to show that it exists and is not empty.
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) page.findViewById(R.id.ll_web)).getChildAt(0)).getChildAt(0);
        assertEquals("file:///android_asset/html/register_protocol.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream agreement = page.getAssets().open("html/register_protocol.html")) {
            assertTrue(agreement.read() > 0);
        }
    }
}
