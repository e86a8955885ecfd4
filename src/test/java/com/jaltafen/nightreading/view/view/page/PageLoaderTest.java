/*
 * Drives the reader's page engine directly on a PageView, without the reading screen. book()
 * writes chapter texts into the chapter cache. open() lays out a 320x470 view, installs a callback
 * and loads the chapter list, and each test then calls PageController itself. The callback feeds
 * the fields asked and pageCount, which the tests read after paging. Native graphics mode is set
 * so that Paint measures text for real rather than with the legacy shadow graphics, and the width
 * checks depend on that.
 */
package com.jaltafen.nightreading.view.view.page;

import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.jaltafen.nightreading.AppConstants;
import com.jaltafen.nightreading.bean.BookChapterBean;
import com.jaltafen.nightreading.bean.CollBookBean;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The page engine's rules: splitting text into lines and pages, turning chapters, waiting for a chapter's text, conversion. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageLoaderTest {
    /**
     * Ends in a newline, so repeating it gives separate paragraphs. The pagination test expects
     * each paragraph shown with a two-space ideographic indent and no newline.
     */
    private static final String PARAGRAPH = "那颗星辰坠落的时候，整个天枢城都被照成了白昼。守夜的士兵后来说，那光亮得让人看不清自己的影子。\n";
    /**
     * Chapters the engine asked to have fetched, appended by requestChapters. JUnit makes a new
     * test object per test, so the list starts empty in each.
     */
    private final List<ChapterItem> asked = new ArrayList<>();
    private int pageCount;
    /**
     * The view from the latest open() call. Its size and resources give the limits that the layout
     * checks compare against.
     */
    private PageView view;

    @Before
    public void defaults() {
        // ReadConfig and SharedPrefs are reached through getInstance, so each test first sets a
        // known text size and no conversion.
        ReadConfig.getInstance().setTextSize(18);
        SharedPrefs.getInstance().putInt("shared_read_convert_type", 0);
    }

    @Test
    public void splitsTextIntoLinesAndPagesThatFitTheView() {
        PageController pages = open(book(9001, PARAGRAPH));
        // One paragraph against twelve. The longer text must need more pages, and at least three,
        // so that page breaks are exercised.
        List<PageLoader.Page> few = pages.paginate("第一章", PARAGRAPH);
        List<PageLoader.Page> many = pages.paginate("第一章", PARAGRAPH.repeat(12));
        assertTrue(many.size() > few.size() && many.size() > 2);

        // Converts 18 sp, the size set in defaults(), to pixels with the view's own display
        // metrics, so this paint matches the engine's text size.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, view.getResources().getDisplayMetrics());
        TextPaint paint = new TextPaint();
        paint.setTextSize(size);
        StringBuilder shown = new StringBuilder();
        for (PageLoader.Page page : many) {
            // Allows one and a half text heights per line, so a page whose lines would overflow
            // the 470-pixel height fails here.
            assertTrue(page.lines.size() * size * 1.5f < view.getHeight());
            for (int i = 0; i < page.lines.size(); i++) {
                String line = page.lines.get(i).replace("\n", "");
                // A page's first titleLines entries are exempt from the width limit. The line
                // itself is the failure message.
                assertTrue(line, i < page.titleLines || paint.measureText(line) < view.getWidth());
                shown.append(line);
            }
        }
        // Joining every line of every page must give back the title and all twelve paragraphs
        // exactly, each indented by two U+3000 spaces. That way no text is lost or repeated across
        // line and page breaks.
        assertEquals("第一章" + ("\u3000\u3000" + PARAGRAPH.trim()).repeat(12), shown.toString());
    }

    @Test
    public void turnsChaptersAtTheFirstAndLastPage() {
        // The two chapters have identical text, so one last-page index, reported for chapter 0 on
        // opening, fits both.
        PageController pages = open(book(9002, PARAGRAPH.repeat(12), PARAGRAPH.repeat(12)));
        assertEquals(PageLoader.STATUS_FINISH, pages.getPageStatus());
        int last = pageCount - 1;
        assertFalse(pages.skipToPrePage());
        pages.skipToPage(last);
        // Paging forward from a chapter's last page lands on page 0 of the next chapter. Paging
        // back returns to the previous chapter's last page.
        assertTrue(pages.skipToNextPage());
        assertPosition(pages, 1, 0);
        assertTrue(pages.skipToPrePage());
        assertPosition(pages, 0, last);
        assertTrue(pages.skipNextChapter());
        // Page 99 is past the end, and the assertion below shows it lands on the last page.
        pages.skipToPage(99);
        assertPosition(pages, 1, last);
        assertFalse(pages.skipToNextPage());
        assertFalse(pages.skipNextChapter());
        assertPosition(pages, 1, last);
    }

    @Test
    public void waitsForAChapterUntilItsTextIsFetched() throws IOException {
        // Chapters 2 and 3 have no cached text.
        CollBookBean book = book(9003, PARAGRAPH, null, null);
        PageController pages = open(book);
        // Opening chapter 1 asks for exactly one chapter, the next one.
        assertEquals(1, asked.size());
        assertEquals("第2章", asked.get(0).getTitle());

        // Moving to an uncached chapter still succeeds but shows the loading status. It also asks
        // for the chapter after it.
        assertTrue(pages.skipNextChapter());
        assertEquals(PageLoader.STATUS_LOADING, pages.getPageStatus());
        assertEquals(2, asked.size());
        assertEquals("第3章", asked.get(1).getTitle());
        // Writing the file where book() would have put it plays the part of the fetched text.
        // openChapter then finishes the chapter without asking for anything new.
        write(new File(AppConstants.cacheDirectory + "9003", "第2章"), PARAGRAPH);
        pages.openChapter();
        assertEquals(PageLoader.STATUS_FINISH, pages.getPageStatus());
        assertEquals(2, asked.size());

        assertEquals(PageLoader.STATUS_EMPTY, open(book(9004)).getPageStatus());
    }

    @Test
    public void convertsTheChapterTextBySetting() {
        PageController pages = open(book(9005, "腊月的青云山下了一整夜的雪。\n"));
        assertEquals("腊月的青云山下了一整夜的雪。", pages.loadText(0).trim());
        SharedPrefs.getInstance().putInt("shared_read_convert_type", 3);
        try {
            // Type 3 gives traditional characters, for example 腊 to 臘 and 云 to 雲. The finally
            // block resets the setting even when the assertion fails.
            assertEquals("臘月的青雲山下了一整夜的雪。", pages.loadText(0).trim());
        } finally {
            SharedPrefs.getInstance().putInt("shared_read_convert_type", 0);
        }
    }

    @Test
    public void splitsADownloadedBookAtItsChapterTitles() throws IOException {
        CollBookBean book = book(9006);
        // A local book reads one whole file from getBookCachePath and builds its chapter list from
        // the title lines in it, so per-chapter cache files are not used.
        book.setLocal(true);
        write(new File(AppHelper.getBookCachePath(9006)), "第一章 开始\n" + PARAGRAPH + "第二章 继续\n第二章的内容。\n");
        PageController pages = open(book);
        assertEquals(2, book.getBookChapterList().size());
        assertEquals("第二章 继续", book.getBookChapterList().get(1).getChapter_title());
        assertEquals(PARAGRAPH.trim(), pages.loadText(0).trim());
        assertTrue(pages.skipNextChapter());
        assertEquals(PageLoader.STATUS_FINISH, pages.getPageStatus());
        assertFalse(pages.skipNextChapter());
        // A local book asks for nothing to be fetched.
        assertTrue(asked.isEmpty());
    }

    /** A book whose chapters "第N章" have the given texts in the chapter cache; a null text is not fetched yet. */
    private static CollBookBean book(long id, String... texts) {
        CollBookBean book = new CollBookBean();
        book.setId((int) id);
        List<BookChapterBean> chapters = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            BookChapterBean chapter = new BookChapterBean();
            chapter.setChapter_title("第" + (i + 1) + "章");
            // Each chapter gets its own URL, for example book 9003 chapter 2 gives
            // .../chapter/9003/2.txt.
            chapter.setContent_url("http://127.0.0.1/api/file/chapter/" + id + "/" + (i + 1) + ".txt");
            chapters.add(chapter);
            if (texts[i] != null) {
                // Cached text goes to cacheDirectory + id, under the chapter title. This is the
                // same path that the fetch-waiting test writes to later.
                write(new File(AppConstants.cacheDirectory + id, chapter.getChapter_title()), texts[i]);
            }
        }
        book.setBookChapterList(chapters);
        return book;
    }

    /** Lays the book out on a 320x470 page and loads its chapter list, as the reader does. */
    private PageController open(CollBookBean book) {
        view = new PageView(RuntimeEnvironment.getApplication());
        PageController pages = view.getPageController(book);
        // Installed before the chapter list loads, so the first load's page count and requests are
        // recorded.
        pages.setOnPageChangeListener(new PageLoader.Callback() {
            public void onCategoryFinish(List<ChapterItem> chapterItems) {
            }

            public void requestChapters(List<ChapterItem> chapterItems) {
                asked.addAll(chapterItems);
            }

            public void onChapterChange(int position) {
            }

            public void onPageCountChange(int count) {
                pageCount = count;
            }

            public void onPageChange(int progress) {
            }
        });
        // Measured and laid out at exactly 320x470 before loading, so the page size is known when
        // chapters are split.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 470);
        pages.refreshChapterList();
        return pages;
    }

    private static void assertPosition(PageController pages, int chapter, int page) {
        assertEquals(chapter, pages.getChapterPos());
        assertEquals(page, pages.getPagePos());
    }

    private static void write(File file, String text) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Encoded as GB2312. getBytes replaces characters that set cannot hold, so test texts
            // must stay within it.
            out.write(text.getBytes("GB2312"));
        } catch (IOException e) {
            // Wrapped as unchecked so that the static book() builder needs no throws clause.
            throw new RuntimeException(e);
        }
    }
}
