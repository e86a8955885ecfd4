/*
 * Turns chapter text into pages and draws them. openChapter clamps chapterPos, asks the subclass
 * for the text through loadText, and either paginates it for the current size and view dimensions
 * or marks the chapter as loading and calls requestChapters. It then reports the chapter, page
 * count and page to the Callback and redraws. Page turns stay within the chapter while status is
 * STATUS_FINISH and move to the neighbouring chapter at either end. The subclass fills chapters
 * and calls openChapter, and prepareDisplay must supply a width before any text can be paginated.
 */
package com.jaltafen.nightreading.view.view.page;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import com.jaltafen.nightreading.bean.CollBookBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The page engine: splits the current chapter's text into lines and pages that fit the view,
 * turns pages and chapters, and draws the current page. PageController supplies the chapters.
 */
public abstract class PageLoader {
    /**
     * Only STATUS_FINISH has pages to draw; every other status makes drawPage show a centred tip.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_EMPTY = 4;

    /**
     * Hears the chapter list, chapter and page changes, and asks for chapters to fetch.
     */
    public interface Callback {
        /**
         * This receives the live chapters list itself, not a copy.
         */
        void onCategoryFinish(List<ChapterItem> chapterItems);

        void requestChapters(List<ChapterItem> chapterItems);

        void onChapterChange(int position);

        /**
         * The count is 0 whenever the chapter is not ready.
         */
        void onPageCountChange(int count);

        /**
         * This receives the 0-based page index, and 0 while the chapter is not ready.
         */
        void onPageChange(int progress);
    }

    /** One page: its lines, the first titleLines of them belong to the chapter title. */
    static class Page {
        final List<String> lines = new ArrayList<>();
        /**
         * The title is the first paragraph, so title lines only ever appear at the start of the
         * first page.
         */
        int titleLines;
    }

    final PageView pageView;
    final CollBookBean collBook;
    final List<ChapterItem> chapters = new ArrayList<>();
    Callback callback;
    int chapterPos;
    /**
     * This can hold a value out of range, such as Integer.MAX_VALUE, until openChapter clamps it
     * against the real page count.
     */
    int pagePos;
    int status = STATUS_LOADING;
    private List<Page> pages = new ArrayList<>();

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private int bgColor;
    private boolean nightMode;
    private int width;
    private int height;
    private final int marginWidth;
    private final int marginHeight;
    private int textSize;
    private int titleSize;
    /**
     * The level shows as 100 until the first updateBattery call.
     */
    private int batteryLevel = 100;

    PageLoader(PageView pageView, CollBookBean collBook) {
        this.pageView = pageView;
        this.collBook = collBook;
        // This is only a starting value; the subclass may replace it before the first openChapter.
        this.chapterPos = collBook.getmCurChapterPos();
        marginWidth = dp(16);
        marginHeight = dp(28);
        tipPaint.setTextSize(dp(12));
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        nightMode = ReadConfig.getInstance().isNightMode();
        applyTextSize(ReadConfig.getInstance().getTextSize());
        applyColors();
    }

    /** Reloads the chapters from the book; PageController knows where they come from. */
    public abstract void refreshChapterList();

    /** The chapter's text, or null while it is not cached yet. */
    abstract String loadText(int position);

    /** Asks for the chapters around position that are not cached yet. */
    abstract void requestChapters(int position);

    public abstract void saveRecord();

    /**
     * A callback that is set after the list has loaded still gets the list straight away.
     */
    public void setOnPageChangeListener(Callback callback) {
        this.callback = callback;
        if (!chapters.isEmpty()) {
            callback.onCategoryFinish(chapters);
        }
    }

    public CollBookBean getCollBook() {
        return collBook;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public int getPagePos() {
        return pagePos;
    }

    /** Reading progress through the book, in percent. */
    public int getProgress() {
        if (chapters.isEmpty()) {
            return 0;
        }
        // Example: at chapter 2, page 4 of 10, out of 20 chapters, inChapter is 0.5, so the result
        // is (2.5 × 100) / 20 = 12.
        float inChapter = pages.isEmpty() ? 0 : (float) (pagePos + 1) / pages.size();
        return (int) ((chapterPos + inChapter) * 100 / chapters.size());
    }

    public int getPageStatus() {
        return status;
    }

    /** Opens the current chapter again, or loads the chapter list when there is none yet. */
    public void refreshPage() {
        if (chapters.isEmpty()) {
            refreshChapterList();
        } else {
            openChapter();
        }
    }

    /**
     * Until this runs, width is 0, so openChapter treats every chapter as still loading.
     */
    void prepareDisplay(int w, int h) {
        width = w;
        height = h;
        if (!chapters.isEmpty()) {
            openChapter();
        }
    }

    /** Opens chapterPos at pagePos; without the cached text it waits for the fetch. */
    public void openChapter() {
        if (chapters.isEmpty()) {
            status = STATUS_EMPTY;
            pages = new ArrayList<>();
        } else {
            chapterPos = Math.max(0, Math.min(chapterPos, chapters.size() - 1));
            // A width of 0 means the view has not been measured, so the text is not read yet.
            String text = width > 0 ? loadText(chapterPos) : null;
            if (text == null) {
                status = STATUS_LOADING;
                pages = new ArrayList<>();
                // Which chapters actually get fetched is left to the subclass.
                requestChapters(chapterPos);
            } else {
                pages = paginate(chapters.get(chapterPos).getTitle(), text);
                // pages can only be empty when the title is blank and every text line is blank
                // too.
                status = pages.isEmpty() ? STATUS_ERROR : STATUS_FINISH;
                // Example: Integer.MAX_VALUE from a backward turn becomes the last page.
                pagePos = Math.max(0, Math.min(pagePos, pages.size() - 1));
                // This also runs after a successful open, so neighbouring chapters can be fetched
                // ahead.
                requestChapters(chapterPos);
            }
        }
        if (callback != null) {
            callback.onChapterChange(chapterPos);
            callback.onPageCountChange(pages.size());
            callback.onPageChange(status == STATUS_FINISH ? pagePos : 0);
        }
        pageView.drawCurPage(0);
    }

    /**
     * There is no range check here; openChapter clamps the position.
     */
    public void skipToChapter(int position) {
        chapterPos = position;
        pagePos = 0;
        openChapter();
    }

    public boolean skipPreChapter() {
        if (chapterPos <= 0) {
            return false;
        }
        skipToChapter(chapterPos - 1);
        return true;
    }

    public boolean skipNextChapter() {
        if (chapterPos + 1 >= chapters.size()) {
            return false;
        }
        skipToChapter(chapterPos + 1);
        return true;
    }

    public void skipToPage(int position) {
        // While the chapter is not ready, the wanted page is kept, then clamped and shown once the
        // chapter opens.
        if (status != STATUS_FINISH) {
            pagePos = position;
            return;
        }
        pagePos = Math.max(0, Math.min(position, pages.size() - 1));
        if (callback != null) {
            callback.onPageChange(pagePos);
        }
        pageView.drawCurPage(0);
    }

    /** Turns to the previous page, or to the last page of the previous chapter. */
    public boolean skipToPrePage() {
        if (status == STATUS_FINISH && pagePos > 0) {
            pagePos--;
            if (callback != null) {
                callback.onPageChange(pagePos);
            }
            // The argument is -1 for a backward turn, 1 for a forward turn and 0 for a redraw in
            // place.
            pageView.drawCurPage(-1);
            return true;
        }
        if (chapterPos <= 0) {
            return false;
        }
        chapterPos--;
        // openChapter clamps this to the last page, so a backward turn lands at the end of the
        // previous chapter.
        pagePos = Integer.MAX_VALUE;
        openChapter();
        return true;
    }

    /** Turns to the next page, or to the first page of the next chapter. */
    public boolean skipToNextPage() {
        if (status == STATUS_FINISH && pagePos + 1 < pages.size()) {
            pagePos++;
            if (callback != null) {
                callback.onPageChange(pagePos);
            }
            pageView.drawCurPage(1);
            return true;
        }
        if (chapterPos + 1 >= chapters.size()) {
            return false;
        }
        chapterPos++;
        pagePos = 0;
        openChapter();
        return true;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        // The flag is set before applyColors runs, because applyColors reads it.
        ReadConfig.getInstance().setNightMode(nightMode);
        applyColors();
        pageView.drawCurPage(0);
    }

    public void setPageMode(PageMode mode) {
        // In night mode the new mode is stored, but the colours stay NIGHT until night mode is
        // turned off.
        ReadConfig.getInstance().setPageMode(mode);
        applyColors();
        pageView.drawCurPage(0);
    }

    /** Text size in sp; the chapter is split into pages again. */
    public void setTextSize(int size) {
        ReadConfig.getInstance().setTextSize(size);
        applyTextSize(size);
        // Pages depend on text size, so the chapter is paginated again.
        if (!chapters.isEmpty()) {
            openChapter();
        }
    }

    public void updateBattery(int level) {
        batteryLevel = level;
        pageView.drawCurPage(0);
    }

    public void updateTime() {
        pageView.drawCurPage(0);
    }

    /**
     * The callback is cleared first, so nothing is reported after closing.
     */
    public void closeBook() {
        callback = null;
        chapters.clear();
        pages = new ArrayList<>();
    }

    private void applyTextSize(int sp) {
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                pageView.getResources().getDisplayMetrics());
        // The title is 4 dp larger than the body text.
        titleSize = textSize + dp(4);
        textPaint.setTextSize(textSize);
        titlePaint.setTextSize(titleSize);
    }

    private void applyColors() {
        PageMode mode = nightMode ? PageMode.NIGHT : ReadConfig.getInstance().getPageMode();
        bgColor = mode.bgColor;
        textPaint.setColor(mode.textColor);
        titlePaint.setColor(mode.textColor);
        tipPaint.setColor(mode.textColor);
    }

    /**
     * The result is truncated toward zero when cast to int.
     */
    private int dp(int dp) {
        return (int) (dp * pageView.getResources().getDisplayMetrics().density);
    }

    /**
     * Title, then one paragraph per text line; a line ending in "\n" closes its paragraph.
     */
    List<Page> paginate(String title, String text) {
        List<Page> result = new ArrayList<>();
        // The text area is the view size minus the margins on both sides.
        int visibleWidth = width - marginWidth * 2;
        int visibleHeight = height - marginHeight * 2;
        Page page = new Page();
        float used = 0;
        List<String> paragraphs = new ArrayList<>();
        paragraphs.add(title);
        // Blank lines are dropped, and each remaining line becomes its own paragraph with a
        // two-character ideographic indent.
        for (String line : text.split("\n")) {
            if (line.trim().length() > 0) {
                paragraphs.add("\u3000\u3000" + line.trim());
            }
        }
        for (int i = 0; i < paragraphs.size(); i++) {
            boolean isTitle = i == 0;
            TextPaint paint = isTitle ? titlePaint : textPaint;
            int size = isTitle ? titleSize : textSize;
            String paragraph = paragraphs.get(i);
            while (paragraph.length() > 0) {
                // A new page starts when the next line would not fit, but every page gets at least
                // one line, even if that line overflows.
                if (used + size > visibleHeight && !page.lines.isEmpty()) {
                    result.add(page);
                    page = new Page();
                    used = 0;
                }
                // breakText counts how many characters fit in the width. Using at least 1 makes
                // sure the loop always moves forward, even when the width is too narrow for a
                // single character.
                int count = Math.max(1, paint.breakText(paragraph, true, visibleWidth, null));
                String line = paragraph.substring(0, count);
                paragraph = paragraph.substring(count);
                // The trailing "\n" marks the end of a paragraph so drawPage can add the extra
                // gap; drawPage strips it before drawing.
                page.lines.add(paragraph.length() == 0 ? line + "\n" : line);
                if (isTitle) {
                    page.titleLines++;
                }
                // A line advances by 1.5 times its size, and the last line of a paragraph adds
                // another half. Example: with a size of 48 px, a line takes 72 px and a paragraph
                // end takes 96 px.
                used += size + size / 2f + (paragraph.length() == 0 ? size / 2f : 0);
            }
        }
        // The last page is added even when it is only partly filled.
        if (!page.lines.isEmpty()) {
            result.add(page);
        }
        return result;
    }

    /** Draws the current page, or the loading/error tip, with the header and footer. */
    void drawPage(Canvas canvas) {
        canvas.drawColor(bgColor);
        // The chapter title sits centred in the top margin; the time, battery and page counter sit
        // centred in the bottom margin.
        float tipBaseline = marginHeight / 2f + tipPaint.getTextSize() / 2;
        if (!chapters.isEmpty() && chapterPos < chapters.size()) {
            canvas.drawText(chapters.get(chapterPos).getTitle(), marginWidth, tipBaseline, tipPaint);
        }
        float footer = height - marginHeight / 2f + tipPaint.getTextSize() / 2;
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        canvas.drawText(time + "  " + batteryLevel + "%", marginWidth, footer, tipPaint);
        if (status != STATUS_FINISH) {
            // STATUS_EMPTY, the remaining case, shows the empty chapter list tip.
            String tip = status == STATUS_LOADING ? "正在拼命加载中..."
                    : status == STATUS_ERROR ? "加载失败" : "目录列表为空";
            float x = (width - textPaint.measureText(tip)) / 2;
            canvas.drawText(tip, x, height / 2f, textPaint);
            return;
        }
        // The page counter is right-aligned inside the margin.
        String pageTip = (pagePos + 1) + "/" + pages.size();
        canvas.drawText(pageTip, width - marginWidth - tipPaint.measureText(pageTip), footer, tipPaint);
        Page page = pages.get(pagePos);
        float top = marginHeight;
        for (int i = 0; i < page.lines.size(); i++) {
            boolean isTitle = i < page.titleLines;
            TextPaint paint = isTitle ? titlePaint : textPaint;
            int size = isTitle ? titleSize : textSize;
            String line = page.lines.get(i);
            float y = top + size;
            canvas.drawText(line.endsWith("\n") ? line.substring(0, line.length() - 1) : line,
                    marginWidth, y, paint);
            // This must advance exactly as paginate does, or the lines will no longer fit the
            // pages that paginate built.
            top += size + size / 2f + (line.endsWith("\n") ? size / 2f : 0);
        }
    }
}
