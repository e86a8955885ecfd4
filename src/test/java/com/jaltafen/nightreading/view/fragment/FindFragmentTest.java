/*
 * Opens the discovery tab twice, first as a guest and then after logging in the seeded 13900139000
 * account, and checks which hot books each feed shows.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

import com.jaltafen.nightreading.view.ScreenTest;
import com.jaltafen.nightreading.view.activity.MainActivity;
import com.jaltafen.nightreading_pures.R;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The discovery feed: hot books, for a signed-in reader those of the reader's gender. */
public class FindFragmentTest extends ScreenTest {

    private static View feed() {
        // Each call starts a new main screen, so the second feed is loaded under the new login
        // rather than reusing the guest's.
        MainActivity main = start(MainActivity.class);
        click(main, R.id.ll_find);
        run(1500);
        return fragment(main, FindFragment.class).getView();
    }

    @Test
    public void feedShowsHotBooksByGender() {
        View guest = feed();
        assertNotNull(find(guest, "青云剑录"));
        assertNotNull(find(guest, "星海归途"));
        assertNotNull(find(guest, "霓虹深处"));
        assertNull(find(guest, "长安月下"));

        login("13900139000");
        View woman = feed();
        assertNull(find(woman, "青云剑录"));
        assertNull(find(woman, "星海归途"));
    }
}
