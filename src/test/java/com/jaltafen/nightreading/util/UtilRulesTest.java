/*
 * Robolectric tests, run through AppTest with the application context, that fix the exact output
 * of the app's formatting and text helpers. They also cover the guest shelf and the saved user
 * profile. The conversion test writes a shared preference and resets it in a finally block. The
 * profile test seeds a stored password first so that its removal can be checked.
 */
package com.jaltafen.nightreading.util;

import android.content.Context;

import com.jaltafen.nightreading.AppTest;
import com.jaltafen.nightreading.bean.book.BookDetail;
import com.jaltafen.nightreading.bean.book.MyShelfBean;
import com.jaltafen.nightreading.bean.user.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The formatting and text rules the list, detail, profile and reader screens rest on. */
public class UtilRulesTest extends AppTest {
    /**
     * One day in milliseconds; the long literal keeps the product in long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void relativeTimeCountsMinutesThenDaysThenShowsTheDate() {
        long now = System.currentTimeMillis();
        // Even no elapsed time is expected to read as one minute.
        assertEquals("1分钟前", RelativeTimeFormatter.formatRelativeTime(new Date(now)));
        assertEquals("昨天", RelativeTimeFormatter.formatRelativeTime(new Date(now - DAY)));
        assertEquals("前天", RelativeTimeFormatter.formatRelativeTime(new Date(now - 2 * DAY)));
        // Five days back is expected as "4天前", the rule the formatter is held to.
        assertEquals("4天前", RelativeTimeFormatter.formatRelativeTime(new Date(now - 5 * DAY)));
        Date old = new Date(now - 30 * DAY);
        // Past some age the formatter is expected to fall back to a plain yyyy-MM-dd date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(old), RelativeTimeFormatter.formatRelativeTime(old));
    }

    @Test
    public void countsShortenToTenThousandsAndHundredMillions() {
        assertEquals("9999", NumberFormatUtil.formatCount("9999", false));
        // 15820 / 10000 = 1.582 gives "1.5", so the digit is cut off, not rounded. 10400 gives
        // 1.04, where the cut ".0" is dropped to "1万".
        assertEquals("1.5万", NumberFormatUtil.formatCount("15820", false));
        assertEquals("1万", NumberFormatUtil.formatCount("10400", false));
        assertEquals("1.2亿", NumberFormatUtil.formatCount("123456789", false));
        // A non-numeric count is expected to show as "0"; with true the count is capped, so 1000
        // shows as "999+".
        assertEquals("0", NumberFormatUtil.formatCount("12a", false));
        assertEquals("999", NumberFormatUtil.formatCount("999", true));
        assertEquals("999+", NumberFormatUtil.formatCount("1000", true));
    }

    @Test
    public void readingTimeShowsMinutesUpToADayThenDays() {
        assertArrayEquals(new String[]{"35", "分钟"}, DateUtil.splitDuration(35));
        // 1440 minutes, exactly a day, still reads in minutes. 2900 / 1440 ≈ 2.01 reads as "2"
        // days.
        assertArrayEquals(new String[]{"1440", "分钟"}, DateUtil.splitDuration(1440));
        assertArrayEquals(new String[]{"2", "天"}, DateUtil.splitDuration(2900));
    }

    @Test
    public void emailNeedsANameAHostAndADomain() {
        assertTrue(EmailUtils.isValidEmail("reader@reader.example"));
        assertTrue(EmailUtils.isValidEmail("a.b+c@mail.co.uk"));
        // Each bad address is the failure message, so a wrongly accepted one is named in the
        // output.
        for (String bad : new String[]{"", "reader@", "reader.example", "a@b", "a b@c.com"}) {
            assertFalse(bad, EmailUtils.isValidEmail(bad));
        }
    }

    @Test
    public void chineseIsConvertedAsThePreferenceSays() {
        try {
            // Before any preference is written, text is expected to come back unchanged.
            assertEquals("长安月下", TextHelper.convertChinese("长安月下", context));
            SharedPrefs.getInstance().putInt("shared_read_convert_type", 3);
            assertEquals("長安月下", TextHelper.convertChinese("长安月下", context));
            SharedPrefs.getInstance().putInt("shared_read_convert_type", 7);
            assertEquals("长安月下", TextHelper.convertChinese("長安月下", context));
        } finally {
            // Resets the type to 0 so later tests see text left unconverted.
            SharedPrefs.getInstance().putInt("shared_read_convert_type", 0);
        }
    }

    @Test
    public void bookFilesAreReadInGb2312OrUtf8AsIndentedLines() throws IOException {
        File file = File.createTempFile("chapter", ".txt");
        for (String encoding : new String[]{"GB2312", "UTF-8"}) {
            // The same text in two encodings must read back alike. The blank line is dropped and
            // each remaining line gets four leading spaces and a trailing newline.
            Files.write(file.toPath(), "第一章 雪夜来客\n\n腊月的青云山下了一整夜的雪。\n".getBytes(encoding));
            assertEquals("    第一章 雪夜来客\n    腊月的青云山下了一整夜的雪。\n", FileUtil.readFileText(file));
        }
    }

    @Test
    public void guestShelfKeepsOneEntryPerBookNewestFirst() {
        BookDetail first = book(1, "青云剑录");
        BookDetail second = book(4, "雨巷咖啡馆");
        AppHelper.addToShelf(context, first);
        AppHelper.addToShelf(context, second);
        // Adding the first book again leaves the count at 2 and the second book still first. The
        // order [雨巷咖啡馆, 青云剑录] shows that a repeat add is ignored, not moved to the front.
        AppHelper.addToShelf(context, first);
        MyShelfBean shelf = AppHelper.getShelf(context);
        assertEquals(2, shelf.getBookSum());
        assertEquals("雨巷咖啡馆", shelf.getList().get(0).getBook_name());
        AppHelper.removeFromShelf(context, first);
        assertFalse(AppHelper.isOnShelf(context, first));
        assertTrue(AppHelper.isOnShelf(context, second));
    }

    @Test
    public void theSavedProfileKeepsNoPassword() {
        // A stale password is stored first, so the last assertion proves that saveUser removes the
        // key, not merely that it skips writing it.
        context.getSharedPreferences("read_night_user", Context.MODE_PRIVATE).edit().putString("setLogin_pwd", "654321").commit();
        User user = new User();
        user.setLogin_name("NR10002");
        user.setLogin_pwd("123456");
        AppPreferences.saveUser(context, user);
        assertEquals("NR10002", AppPreferences.loadUser(context).getLogin_name());
        assertFalse(context.getSharedPreferences("read_night_user", Context.MODE_PRIVATE).contains("setLogin_pwd"));
    }

    private static BookDetail book(long id, String name) {
        BookDetail book = new BookDetail();
        book.setId(id);
        book.setBook_name(name);
        return book;
    }
}
