package com.jaltafen.nightreading.util;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: MainActivity asks the server for its version and offers the update only when it differs from the app's. */
public class UpdateCheckTest extends AppTest {

    @Test
    public void otherServerVersionShowsTheUpdateDialog() {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(app).versionName = "0.9";
        start(MainActivity.class);
        waitFor(() -> updateText() != null);
        assertEquals("是否升级到1.0版本？\n\n优化阅读体验\r\n修复已知问题\r\n", updateText());
    }

    @Test
    public void sameVersionShowsNothingUnlessTheLatestTipIsAsked() {
        MainActivity main = start(MainActivity.class);
        run(1000);
        AppHelper.checkForUpdate(main, true);
        waitFor(() -> "已是最新版本".equals(lastToast()));
        assertNull(updateText());
    }

    /** The text of the shown update dialog, or null. */
    private static String updateText() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            String text = find(dialog.getWindow().getDecorView());
            if (dialog.isShowing() && text != null) {
                return text;
            }
        }
        return null;
    }

    private static String find(View view) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("是否升级到")) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = find(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
