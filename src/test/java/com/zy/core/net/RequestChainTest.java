/*
 * Sends requests through ConfigPresenter to the test server provided by AppTest and checks where
 * each outcome ends up. Successful data goes to the results list that the view callback fills.
 * Errors appear as a toast, read through lastToast. An unknown-user code also clears the login.
 */
package com.zy.core.net;

import android.content.Context;

import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.UserInfoExtend;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.presenter.ConfigPresenter;
import com.jaltafen.nightreading.util.AppHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The request chain: presenter → ReadingApiImpl → ResultMapper → ProgressSubscriber → view or toast. */
public class RequestChainTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();
    /**
     * The view is a method reference that appends every delivered object to results, so an empty
     * list shows the view was never called.
     */
    private final ConfigPresenter presenter = new ConfigPresenter(context, (DataView) results::add);

    @Test
    public void successfulResultReachesTheView() {
        presenter.loadUserInfo(1, false);
        waitFor(() -> !results.isEmpty());
        assertEquals("夜读书友", ((UserInfoExtend) results.get(0)).getNick_name());
        assertNull(lastToast());
    }

    @Test
    public void apiErrorReachesTheToastNotTheView() {
        presenter.addReadBook(999, 1);
        waitFor(() -> lastToast() != null);
        assertEquals("书籍不存在", lastToast());
        assertTrue(results.isEmpty());
    }

    @Test
    public void unknownUserCodeLogsOut() {
        login("13800138000");
        // Clears any toast left by login, so that only the error toast is read.
        ShadowToast.reset();
        presenter.loadUserInfo(99999, false);
        waitFor(() -> lastToast() != null);
        assertEquals("用户不存在", lastToast());
        assertFalse(DataCenter.getInstance().isLogined());
        assertTrue(results.isEmpty());
    }

    @Test
    public void httpErrorReachesTheToast() {
        // Points the API at a path the server does not serve and rebuilds the network client, so
        // the request gets an HTTP error.
        System.setProperty("reader.api.url", server.baseUrl() + "gone/");
        try {
            AppHelper.initNetwork(context);
            presenter.loadUserInfo(1, false);
            waitFor(() -> lastToast() != null);
        } finally {
            // Restores the server and client in finally, even if waiting fails, so later tests are
            // unaffected. The assertions run only after that.
            startServer();
            AppHelper.initNetwork(context);
        }
        assertEquals("请求的资源不存在", lastToast());
        assertTrue(results.isEmpty());
    }
}
