package com.jaltafen.nightreading.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jaltafen.nightreading.bean.user.DataCenter;

import org.robolectric.shadows.ShadowDialog;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the shelf, book, comment and personal list tests: fresh users, server calls, dialogs. */
public abstract class BookScreenTest extends ScreenTest {
    /** Registers a new user on the server, logs in as it through the login screen and gives its id. */
    protected static String newUser() {
        login(newUser(""));
        // The id is read back from the logged-in user, not from the registration.
        return String.valueOf(DataCenter.getInstance().getUser().getId());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Long-presses the view, or the nearest parent that takes a long press. */
    protected static void longPress(View view) {
        // Climbs parents until one takes a long press. The given view must have such an ancestor.
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        // Gives the posted work of the long press time to run.
        run(100);
    }

    /** The screen the app asked to start last, which must be the given one. */
    protected static Intent started(Activity from, Class<?> screen) {
        // This call consumes the intent, so a second call sees the start after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Presses a button of the last alert the given screen showed and returns the alert's message. */
    protected static String answer(Activity owner, int button) {
        AlertDialog shown = null;
        // Only alerts still showing and owned by this screen count. The last one in shown order
        // wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing() && owner(dialog.getContext()) == owner) {
                shown = (AlertDialog) dialog;
            }
        }
        assertNotNull(shown);
        // The message is read before the click, because the click normally dismisses the alert.
        String message = ((TextView) shown.findViewById(android.R.id.message)).getText().toString();
        shown.getButton(button).performClick();
        run(100);
        return message;
    }

    private static Context owner(Context context) {
        // Unwraps theme and other wrappers down to the Activity. A context that is neither is
        // returned as is and matches no screen.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
