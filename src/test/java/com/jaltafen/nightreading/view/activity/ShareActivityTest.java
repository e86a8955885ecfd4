/*
 * Drives the share screen under Robolectric. A fresh account logs in, and the screen shows its
 * login name as the referral code. The test waits for the QR image, then taps copy, save and the
 * share-list link in turn. Each tap is checked through the toast, the clipboard, the pictures
 * folder or the next started activity. A second test runs the screen as a guest. Logging out
 * before and after every test keeps the guest case independent of the signed-in one.
 */
package com.jaltafen.nightreading.view.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading_pures.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing the referral link as a QR code or a copied link; native graphics, so the saved JPEG decodes for the gallery. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest extends AppTest {

    @Before
    @After
    public void logOut() {
        AppHelper.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void sharesTheReferralLinkAsQrCodeOrCopy() {
        login(newUser(""));
        // The code shown and the copied link both end in this login name, so reading it back ties
        // the expectations to whatever account newUser created.
        String name = DataCenter.getInstance().getUser().getLogin_name();
        ShareActivity share = start(ShareActivity.class);
        assertEquals(name, ((TextView) share.findViewById(R.id.tv_tuiguang_code)).getText().toString());
        ImageView qr = share.findViewById(R.id.iv_qr);
        // The QR bitmap is not there at once, so the test waits for it before tapping anything.
        waitFor(() -> qr.getDrawable() != null);
        click(share, R.id.tv_copy);
        assertEquals("复制成功", lastToast());
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://reader.example/share/register?code=" + name, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Saving writes into the shared pictures folder, so both storage permissions are granted
        // before the save tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(share, R.id.tv_save);
        assertEquals("保存成功", lastToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).listFiles();
        // A first file with a non-zero length shows an image was actually written, which relies on
        // the native graphics mode set on the class.
        assertTrue(saved.length > 0 && saved[0].length() > 0);
        click(share, R.id.iv_my_share_list);
        assertEquals(ShareListActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestsAreSentToLoginToCopyTheLink() {
        ShareActivity share = start(ShareActivity.class);
        assertEquals(View.GONE, share.findViewById(R.id.iv_my_share_list).getVisibility());
        click(share, R.id.tv_copy);
        assertEquals(LoginActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }
}
