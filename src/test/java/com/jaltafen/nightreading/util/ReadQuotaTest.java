/*
 * Drives the free-read button on book 1's page for two kinds of reader. As a guest, each read is
 * confirmed through a dialog that shows what is left, and the count is read back from
 * AppPreferences. As a freshly registered user, opening the reader spends a read that the test
 * reads back from the server's user record. Both tests finish by using up the quota. A guest is
 * then sent to the login screen, while a user only gets a toast and no screen starts.
 */
package com.jaltafen.nightreading.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.view.activity.BookDetailActivity;
import com.jaltafen.nightreading.view.activity.LoginActivity;
import com.jaltafen.nightreading.view.activity.ReadActivity;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 38: the daily read quota, kept in the preferences for guests and on the server for users. */
public class ReadQuotaTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void guestSpendsFreeReadsUntilNoneAreLeft() {
        AppHelper.logout(context);
        BookDetailActivity detail = openBook();
        click(detail, R.id.tv_read_for_free);
        // The dialog shows 50 before the read is spent. After confirming, ReadActivity starts and
        // the stored count drops to 49.
        assertEquals("今天体验剩余次数：50", answer(DialogInterface.BUTTON_POSITIVE));
        assertEquals(ReadActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(49, AppPreferences.getReadFreeCount(context));

        // With the stored count forced to 0, the next tap shows the used-up dialog, and its
        // positive button opens the login screen instead of reading.
        AppPreferences.saveReadFreeCount(context, 0);
        click(detail, R.id.tv_read_for_free);
        assertTrue(answer(DialogInterface.BUTTON_POSITIVE).startsWith("您今天的体验次数已经用完"));
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Storing a past read day makes getReadFreeCount report the full 50 again.
        AppPreferences.saveReadDay(context, "2000-01-01");
        assertEquals(50, AppPreferences.getReadFreeCount(context));
    }

    @Test
    public void userReadsCountDownOnTheServerUntilNoneAreLeft() {
        login(newUser(""));
        String userId = String.valueOf(DataCenter.getInstance().getUser().getId());
        BookDetailActivity detail = openBook();
        click(detail, R.id.tv_read_for_free);
        // For a user the screen starts only after the server answers, so it is polled with peek.
        // Peek leaves the intent in place for the getNextStartedActivity below.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        start(ReadActivity.class, shadowOf(detail).getNextStartedActivity());
        // Opening ReadActivity is what spends the read, so the server's count is polled until it
        // reaches 4.
        waitFor(() -> remaining(userId) == 4);

        // Four more reads, books 2 to 5, are spent straight through the API. This takes the
        // server's count from 4 down to 0 without touching the screens.
        for (int book = 2; book <= 5; book++) {
            api("bc/f_bc_putOnReadBook", "bookId", String.valueOf(book), "userId", userId);
        }
        click(detail, R.id.tv_read_for_free);
        waitFor(() -> "今日阅读次数已用完".equals(lastToast()));
        // A null intent shows that nothing was opened after the toast.
        assertNull(shadowOf(detail).getNextStartedActivity());
        AppHelper.logout(context);
    }

    private static BookDetailActivity openBook() {
        BookDetailActivity detail = start(BookDetailActivity.class, new Intent().putExtra("BOOK_ID", 1L));
        waitFor(() -> texts(detail).contains("青云剑录"));
        return detail;
    }

    /** Presses a button of the shown dialog and returns the dialog's message. */
    private static String answer(int button) {
        // This takes the latest dialog recorded, so it must be called right after the click that
        // showed it. The message is read before the press, because pressing the button dismisses
        // the dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(button).performClick();
        run(100);
        return message;
    }

    private static int remaining(String userId) {
        // The user id travels in the query string of a POST with an empty form. api fails the test
        // unless the answer's code is 0.
        return api("my/f_my_getUser?userId=" + userId).getAsJsonObject().get("remaining_can_read_times").getAsInt();
    }
}
