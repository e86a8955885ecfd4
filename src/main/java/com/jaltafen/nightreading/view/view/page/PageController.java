package com.jaltafen.nightreading.view.view.page;

import android.text.TextUtils;

import com.jaltafen.nightreading.AppConstants;
import com.jaltafen.nightreading.bean.BookChapterBean;
import com.jaltafen.nightreading.bean.BookRecordBean;
import com.jaltafen.nightreading.bean.CollBookBean;
import com.jaltafen.nightreading.db.AppDatabase;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.FileUtil;
import com.jaltafen.nightreading.util.TextHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The open book's chapters: the chapter list of the CollBookBean, each chapter's text cached by
 * BookPresenter.downloadChapters, or, for a downloaded (local) book, its whole text split at the
 * chapter titles. Keeps the reading position in Room.
 */
public class PageController extends PageLoader {
    /**
     * Matches a whole line of the form 第, a number in digits or Chinese numerals, then one of
     * 章节回卷, optionally followed by a space or colon and the rest of the title. MULTILINE makes ^
     * and $ apply to each line.
     */
    private static final Pattern CHAPTER_TITLE =
            Pattern.compile("^[ \\t\\u3000]*第[0-9零一二三四五六七八九十百千两]+[章节回卷]([ \\t\\u3000：:].*)?$", Pattern.MULTILINE);

    /**
     * Cache paths already asked for since no fetch was last running, so a chapter is not requested
     * twice while its fetch is under way.
     */
    private final Set<String> requested = new HashSet<>();
    private int pending;
    private volatile BookRecordBean record;
    private final Thread recordLoader;
    private boolean listLoaded;
    private String localText;

    PageController(PageView pageView, CollBookBean collBook) {
        super(pageView, collBook);
        // Room refuses the main thread; the record is read here and awaited at the first list.
        recordLoader = new Thread(() -> record = AppDatabase.getInstance(pageView.getContext())
                .getBookRecordDao().findById(String.valueOf(collBook.getId())));
        recordLoader.start();
    }

    @Override
    public void refreshChapterList() {
        if (collBook.isLocal() && (collBook.getBookChapterList() == null || collBook.getBookChapterList().isEmpty())) {
            collBook.setBookChapterList(splitLocalBook());
        }
        chapters.clear();
        if (collBook.getBookChapterList() != null) {
            for (BookChapterBean bean : collBook.getBookChapterList()) {
                chapters.add(new ChapterItem(String.valueOf(collBook.getId()), bean.getChapter_title(), bean.getContent_url()));
            }
        }
        if (callback != null) {
            callback.onCategoryFinish(chapters);
        }
        // The saved position is applied on the first list only. Later lists keep the position the
        // reader has reached.
        boolean first = !listLoaded;
        listLoaded = true;
        if (first) {
            try {
                // Waits on the calling thread for the read started in the constructor.
                recordLoader.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (record != null) {
                chapterPos = record.getChapter();
                pagePos = record.getPagePos();
            }
        }
        // After the first list, the chapter is opened again only when it is not already shown.
        if (first || status != STATUS_FINISH) {
            openChapter();
        }
    }

    @Override
    String loadText(int position) {
        // A list that came with the book, not from splitLocalBook, leaves localText null, so that
        // chapter is read from the cache file like a fetched one.
        if (collBook.isLocal() && localText != null) {
            BookChapterBean bean = collBook.getBookChapterList().get(position);
            return localText.substring((int) bean.getStart(), (int) bean.getEnd());
        }
        ChapterItem chapter = chapters.get(position);
        File file = cacheFile(chapter);
        if (TextUtils.isEmpty(chapter.getUrl()) || !file.exists()) {
            return null;
        }
        return TextHelper.convertChinese(FileUtil.readFileText(file), pageView.getContext());
    }

    @Override
    void requestChapters(int position) {
        List<ChapterItem> items = new ArrayList<>();
        // The current chapter goes first, then the next, then the previous. Positions out of range
        // are skipped, and local books never fetch.
        for (int i : new int[]{position, position + 1, position - 1}) {
            if (i < 0 || i >= chapters.size() || collBook.isLocal()) {
                continue;
            }
            ChapterItem chapter = chapters.get(i);
            File file = cacheFile(chapter);
            // add fails for a path already asked for. The chapter is asked for again only after
            // fetchEnded clears the set.
            if (!TextUtils.isEmpty(chapter.getUrl()) && !file.exists() && requested.add(file.getPath())) {
                items.add(chapter);
            }
        }
        if (!items.isEmpty() && callback != null) {
            pending += items.size();
            callback.requestChapters(items);
        }
    }

    /**
     * Counts one chapter fetch as ended, saved or failed. Once none is running, the chapters still
     * missing have failed: they are asked for again when next opened, and the chapter waiting for
     * one of them shows the failure. A chapter shown as failed whose text has come since (a fetch
     * of an earlier reader may have ended the count early) is opened again.
     */
    public void fetchEnded() {
        // pending counts the chapters handed to the callback. It is reset to 0 so that extra ends
        // never leave it negative.
        if (--pending > 0) {
            return;
        }
        pending = 0;
        requested.clear();
        if (chapters.isEmpty()) {
            return;
        }
        // Only fetched chapters count here, so the cached file tells without reading it.
        boolean missing = !collBook.isLocal() && !cacheFile(chapters.get(chapterPos)).exists();
        if (status == STATUS_LOADING && missing) {
            status = STATUS_ERROR;
            pageView.drawCurPage(0);
        } else if (status == STATUS_ERROR && !missing) {
            status = STATUS_LOADING;
        }
    }

    /** Where BookPresenter saves the chapter's fetched text. */
    private static File cacheFile(ChapterItem chapter) {
        return new File(AppConstants.cacheDirectory + chapter.getFolderName(), chapter.getFileName());
    }

    /** Writes the position to Room off the main thread. */
    @Override
    public void saveRecord() {
        if (chapters.isEmpty()) {
            return;
        }
        // The position is taken on the calling thread, so the write stores the position as it was
        // at this call.
        BookRecordBean bean = new BookRecordBean(String.valueOf(collBook.getId()), chapterPos, pagePos);
        new Thread(() -> AppDatabase.getInstance(pageView.getContext()).getBookRecordDao().insert(bean)).start();
    }

    /** Chapters of the downloaded book file, by their titles; the whole text is one without. */
    private List<BookChapterBean> splitLocalBook() {
        List<BookChapterBean> list = new ArrayList<>();
        File file = new File(AppHelper.getBookCachePath(collBook.getId()));
        if (!file.exists()) {
            return list;
        }
        // Kept so that loadText can cut chapters out of it by offset.
        localText = TextHelper.convertChinese(FileUtil.readFileText(file), pageView.getContext());
        List<Integer> begins = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        Matcher matcher = CHAPTER_TITLE.matcher(localText);
        while (matcher.find()) {
            begins.add(matcher.start());
            starts.add(matcher.end());
            titles.add(matcher.group().trim());
        }
        // With no title line, the whole text is one chapter named after the book.
        if (starts.isEmpty()) {
            starts.add(0);
            titles.add(collBook.getName());
        }
        for (int i = 0; i < starts.size(); i++) {
            BookChapterBean bean = new BookChapterBean();
            bean.setChapter_title(titles.get(i));
            bean.setStart(starts.get(i));
            // A chapter runs from the end of its title line to the start of the next one. Text
            // before the first title is in no chapter. Example: titles at 0–6 and 500–507 in 900
            // characters give [6, 500) and [507, 900).
            bean.setEnd(i + 1 < starts.size() ? begins.get(i + 1) : localText.length());
            list.add(bean);
        }
        return list;
    }
}
