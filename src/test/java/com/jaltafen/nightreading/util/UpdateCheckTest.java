/*
 * Sets the app's installed version through Robolectric's package manager, starts MainActivity and
 * looks for the update dialog. The dialog is found by searching every shown dialog for a TextView
 * whose text starts with 是否升级到. With a different version, the test presses the positive button,
 * waits for the install intent and compares the downloaded file byte for byte with the resource
 * the server serves. With the version left as it is, only the explicit check's toast may appear.
 */
package com.jaltafen.nightreading.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: MainActivity asks the server for its version and offers the update only when it differs from the app's; 升级 downloads it for installing. */
public class UpdateCheckTest extends AppTest {

    @Test
    public void otherServerVersionOffersTheUpdateAndDownloadsIt() throws IOException {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The version must be changed before MainActivity starts, because the test then only waits
        // for a dialog to appear.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(app).versionName = "0.9";
        MainActivity main = start(MainActivity.class);
        waitFor(() -> updateText() != null);
        // The expected text keeps the release notes' \r\n line ends exactly as they come back.
        assertEquals("是否升级到1.0版本？\n\n优化阅读体验\r\n修复已知问题\r\n", updateText());

        ((AlertDialog) updateDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The install intent comes after the download, so it is polled with peek and then taken
        // with getNextStartedActivity.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The file name is the last segment of the intent's data URI, looked up under update/ in
        // the external cache directory.
        File downloaded = new File(main.getExternalCacheDir(), "update/" + install.getData().getLastPathSegment());
        try (InputStream served = getClass().getResourceAsStream("/stubserver/files/nightreading.apk")) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(downloaded.toPath()));
        }
    }

    @Test
    public void sameVersionShowsNothingUnlessTheLatestTipIsAsked() {
        MainActivity main = start(MainActivity.class);
        // This gives the startup check, with equal versions, time to finish before the explicit
        // call below.
        run(1000);
        // Passing true asks for a toast when the versions already match.
        AppHelper.checkForUpdate(main, true);
        waitFor(() -> "已是最新版本".equals(lastToast()));
        assertNull(updateText());
    }

    /** The shown update dialog, or null. */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog counts only while it is showing and holds the update text, so other
            // recorded dialogs are skipped. The first match wins.
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView()) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The text of the shown update dialog, or null. */
    private static String updateText() {
        Dialog dialog = updateDialog();
        return dialog == null ? null : find(dialog.getWindow().getDecorView());
    }

    /**
     * A depth-first search that returns the first TextView text starting with 是否升级到, or null if
     * there is none.
     */
    private static String find(View view) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("是否升级到")) {
            return ((TextView) view).getText().toString();
        }
        // Putting the ViewGroup check in the loop condition makes a leaf view skip the loop and
        // fall through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = find(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
