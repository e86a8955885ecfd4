/*
 * Covers the settings hub and the pages behind it: where each row leads, the phone shown on
 * account security, clearing the book and image caches, the about page, and the reading switches
 * and Chinese conversion stored by MoreSettingActivity. Shared state is reset before and after
 * every test so that the stored switches and login do not carry over.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bumptech.glide.Glide;
import com.jaltafen.nightreading.AppConstants;
import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.SharedPrefs;
import com.jaltafen.nightreading.util.TextHelper;
import com.jaltafen.nightreading.view.activity.MoreSettingActivity;
import com.jaltafen.nightreading.view.view.page.ReadConfig;
import com.jaltafen.nightreading_pures.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static com.jaltafen.nightreading.view.activity.RegisterActivityTest.confirm;
import static com.jaltafen.nightreading.view.activity.RegisterActivityTest.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and the screens it leads to: account security, reading settings, cache, about. */
public class SettingActivityTest extends AppTest {

    @Before
    @After
    public void reset() {
        AppHelper.logout(RuntimeEnvironment.getApplication());
        // The reading switches and the conversion type persist across screens and tests, so they
        // are put back to off and type 0 here; the reading test expects both switches to start
        // off.
        ReadConfig.getInstance().setVolumeTurnPage(false);
        ReadConfig.getInstance().setFullScreen(false);
        SharedPrefs.getInstance().putInt("shared_read_convert_type", 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String opened(Activity from, int row) {
        // Returns the class name of the activity the tap started, so each row can be checked
        // without opening its target.
        click(from, row);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsLeadToItsFourPages() {
        SettingActivity settings = start(SettingActivity.class);
        assertTrue(texts(settings).contains("设置"));
        assertEquals(AccountActivity.class.getName(), opened(settings, R.id.rl_account));
        assertEquals(MoreSettingActivity.class.getName(), opened(settings, R.id.rl_more_setting));
        assertEquals(CacheActivity.class.getName(), opened(settings, R.id.rl_clear));
        assertEquals(AboutActivity.class.getName(), opened(settings, R.id.rl_guanyu));
    }

    @Test
    public void accountSecurityShowsThePhoneAndLeadsToPhoneAndPassword() {
        login("13900139000");
        AccountActivity account = start(AccountActivity.class);
        assertEquals("13900139000", text(account, R.id.tv_phone_no));
        // On this page the rl_clear row leads to the phone editor and rl_guanyu to the password
        // editor.
        assertEquals(PhoneUpdateActivity.class.getName(), opened(account, R.id.rl_clear));
        assertEquals(PwdUpdateActivity.class.getName(), opened(account, R.id.rl_guanyu));
    }

    @Test
    public void clearsTheBookAndImageCaches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Glide.tearDown drops any Glide instance left by an earlier test before its photo cache
        // folder is used.
        Glide.tearDown();
        File book = new File(AppConstants.cacheDirectory, "BOOK_ID1/1.txt");
        File image = new File(Glide.getPhotoCacheDir(app), "cover.0");
        book.getParentFile().mkdirs();
        // Each file is 2048 zero bytes, so the image cache reads 2.00KB; the book total is only
        // checked to be non-zero.
        Files.write(book.toPath(), new byte[2048]);
        Files.write(image.toPath(), new byte[2048]);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        CacheActivity cache = start(CacheActivity.class);
        assertNotEquals("0K", text(cache, R.id.tv_cache_book_all));
        assertEquals("2.00KB", text(cache, R.id.tv_cache_img));
        click(cache, R.id.rl_cache_book_all);
        assertEquals("是否清理全部书籍缓存?", dialogMessage());
        confirm();
        // The size label does not turn to 0K at once, so the test waits for it before checking
        // that the file is gone.
        waitFor(() -> "0K".equals(text(cache, R.id.tv_cache_book_all)));
        assertFalse(book.exists());
        click(cache, R.id.rl_cache_images);
        assertEquals("是否清理图片缓存?", dialogMessage());
        confirm();
        waitFor(() -> "0K".equals(text(cache, R.id.tv_cache_img)));
        assertFalse(image.exists());
    }

    @Test
    public void aboutShowsTheVersionAndADownloadQrCode() {
        AboutActivity about = start(AboutActivity.class);
        assertEquals("V1.0", text(about, R.id.iv_version));
        ImageView qr = about.findViewById(R.id.iv_qr);
        // The download QR image is not set at once, so the test just waits for it to appear.
        waitFor(() -> qr.getDrawable() != null);
    }

    @Test
    public void readingSwitchesAndConversionAreStored() {
        MoreSettingActivity more = start(MoreSettingActivity.class);
        click(more, R.id.more_setting_rl_volume);
        click(more, R.id.more_setting_rl_full_screen);
        ((Spinner) more.findViewById(R.id.more_setting_sc_convert_type)).setSelection(3);
        // A short looper run lets the spinner deliver its selection to its listener before the
        // stored values are checked.
        run(200);
        assertTrue(ReadConfig.getInstance().isVolumeTurnPage());
        assertTrue(ReadConfig.getInstance().isFullScreen());
        // Conversion type 3 turns 书 into 書, so the stored choice is what TextHelper applies.
        assertEquals("書", TextHelper.convertChinese("书", more));
        // A second instance reads the stored values back, which shows they were saved rather than
        // kept only in the first screen.
        MoreSettingActivity again = start(MoreSettingActivity.class);
        assertTrue(((SwitchCompat) again.findViewById(R.id.more_setting_sc_volume)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.more_setting_sc_full_screen)).isChecked());
        assertEquals(3, ((Spinner) again.findViewById(R.id.more_setting_sc_convert_type)).getSelectedItemPosition());
        click(again, R.id.more_setting_rl_volume);
        assertFalse(ReadConfig.getInstance().isVolumeTurnPage());
    }
}
