package com.jaltafen.nightreading;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.view.activity.LoginActivity;
import com.jaltafen.nightreading_pures.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * Base of the job tests: the stand-in server runs in-process on a free port behind
 * reader.api.url and reader.image.url, and screens are driven as a user drives them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    /**
     * Starts at a random offset below 90,000,000, so each run uses different numbers.
     */
    private static final AtomicInteger PHONES = new AtomicInteger(new Random().nextInt(90000000));

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            // The server is started once per JVM and shared by every test class; port 0 takes any
            // free port.
            server = StubServer.start(0);
        }
        // The properties are set again for each class, so the app always reads the current
        // server's address.
        System.setProperty("reader.api.url", server.baseUrl());
        System.setProperty("reader.image.url", "http://127.0.0.1:" + server.port());
    }

    /** Lets pending clicks re-enable ButterKnife's shared debounce before the looper is reset. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper, with its clock, while the server's answers arrive. */
    protected static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier done) {
        // Ten seconds of real time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            step();
        }
    }

    private static void step() {
        // Each step advances the looper clock 50ms, then sleeps 20ms of real time, so network
        // threads can deliver their answers.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Hands the view one touch event at the given point, as a finger does. */
    protected static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same and there are no meta keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Gives the screen's first requests time to answer.
        run(300);
        return activity;
    }

    /** Logs in through the login screen, as a user does. Seed users: 13800138000 and 13900139000, password 123456. */
    protected static void login(String phone) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_account, phone);
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.btn_login);
        // Waits until the login answer has been handled, not just sent.
        waitFor(() -> DataCenter.getInstance().isLogined());
    }

    /** A phone number no account uses yet. */
    public static String newPhone() {
        // Eight digits while the count stays below 90,000,000: a count of 5 gives 13710000005,
        // eleven digits in all.
        return "137" + (10000000 + PHONES.getAndIncrement());
    }

    /** Registers an account (password 123456) straight on the server and returns its phone. */
    public static String newUser(String inviteCode) {
        String phone = newPhone();
        // The server keeps the SMS code it sent, and the confirm call reads it back through
        // lastSmsCode.
        api("my/f_my_sendRegisterSms", "phoneNo", phone);
        api("my/f_my_registerConfirm", "phoneNo", phone, "registerCode", server.lastSmsCode(phone), "newPassword", "123456",
                "referSeqNo", inviteCode, "registerIp", "");
        return phone;
    }

    /** Calls the stand-in server and returns the data of its answer; fails on an error code. */
    public static JsonElement api(String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        // form holds name-value pairs, so its length must be even.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            // Code 0 means success; the server's message becomes the failure text.
            assertEquals(answer.get("message").getAsString(), 0, answer.get("code").getAsInt());
            // Returns only the data member of the answer.
            return answer.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets the click's request or dialog start before the next step.
        run(100);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every visible text of the screen, one per line. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Checks only the view's own visibility, so a visible child of a hidden parent is still
        // skipped by the recursion.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Empty texts are kept, as blank lines.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
