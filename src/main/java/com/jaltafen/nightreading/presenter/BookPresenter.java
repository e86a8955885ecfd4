package com.jaltafen.nightreading.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jaltafen.nightreading.api.request.book.ApiServiceRequest;
import com.jaltafen.nightreading.api.request.book.BookApi;
import com.jaltafen.nightreading.mvp.view.BaseView;
import com.jaltafen.nightreading.mvp.view.BookDetailView;
import com.jaltafen.nightreading.mvp.view.BookListView;
import com.jaltafen.nightreading.mvp.view.BookSearchView;
import com.jaltafen.nightreading.mvp.view.ChapterListView;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.mvp.view.ListDataView;
import com.jaltafen.nightreading.mvp.view.ShelfInfoView;
import com.jaltafen.nightreading.mvp.view.ShelfInfoView2;
import com.jaltafen.nightreading.bean.ChapterPageBean;
import com.jaltafen.nightreading.bean.ShelInfo;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.view.view.page.ChapterItem;
import com.zy.core.net.rx.ProgressSubscriber;

import d.O;
import h.p;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for book, shelf and chapter screens. Every request is added to the inherited
 * subscriptions so they can be released together. Each method casts view2 to the view interface it
 * needs, so the view passed in must implement that interface or the callback throws
 * ClassCastException.
 */
public class BookPresenter<T extends BaseView> extends BasePresenter {
    private final BookApi api;
    private final Context context2;
    /**
     * Holds the same object as the view passed to the superclass, cast unchecked to T. A view of
     * the wrong interface is only caught when a result arrives and its callback runs.
     */
    private T view2;

    public BookPresenter(Context context, BaseView baseView) {
        super(context, baseView);
        this.context2 = context;
        this.view2 = (T) baseView;
        // A new request object is created for each presenter, so presenters do not share one.
        this.api = new ApiServiceRequest();
    }

    public void loadBookContent(long bookId, long offset, String query, int chapterIndex, int pageSize, int pageIndex,
                                int sortAsc, int order, int storeIn, int chapterCount, int chapterMax, int sortOrder, String cursor, int offset2, int limit) {
        // The caller's type is sent only while AppHelper.isAdultContentEnabled() is true.
        // Otherwise the fixed value 2 replaces it, whatever was passed in.
        int effectiveType = AppHelper.isAdultContentEnabled() ? chapterIndex : 2;
        // The result goes to ListDataView.showData. loadChapterPages makes the same call but
        // routes the result to showItems instead.
        p subscription = this.api.loadChapterListExt(new ProgressSubscriber(
                listInfoBeanList -> ((ListDataView) view2).showData(listInfoBeanList), context2, false),
                bookId, offset, query, effectiveType, pageSize, pageIndex, sortAsc, order, storeIn, chapterCount, chapterMax, sortOrder, cursor, offset2, limit);
        // Registering the subscription lets the base presenter cancel it later. A request left out
        // of this list keeps delivering to view2 after the screen is gone.
        subscriptions.add(subscription);
    }


    /**
     * Three methods here deliver to DataView.onResult: loadBookInfo, loadBookDetail and
     * loadPageRange. The view cannot tell which request produced a result, so avoid running them
     * at once on the same view.
     */
    public void loadBookInfo(int id) {
        p subscription = this.api.loadById(new ProgressSubscriber(result -> ((DataView) view2).onResult(result), context2, false), id);
        subscriptions.add(subscription);
    }

    public void loadShelfList() {
        p subscription = this.api.loadAll(new ProgressSubscriber(result -> ((ShelfInfoView2) view2).showShelfList(result), context2, false));
        subscriptions.add(subscription);
    }

    /**
     * Several methods call loadPage with four ints and differ only in which BookListView or
     * ListDataView callback gets the list. The order of the ints must match what the api method
     * expects.
     */
    public void loadBookList(int tag, int pageIndex, int pageSize, int year) {
        p subscription = this.api.loadPage(new ProgressSubscriber(result -> ((BookListView) view2).showBookList((List) result), context2, false), tag, pageIndex, pageSize, year);
        subscriptions.add(subscription);
    }

    public void loadBookDetail(long bookId) {
        p subscription = this.api.loadCount(new ProgressSubscriber(result -> ((DataView) view2).onResult(result), context2, false), bookId);
        subscriptions.add(subscription);
    }

    public void loadChapterList(int status, int pageIndex, int pageSize, int order) {
        p subscription = this.api.loadPage(new ProgressSubscriber(result -> ((ListDataView) view2).showItems((List) result), context2, false), status, pageIndex, pageSize, order);
        subscriptions.add(subscription);
    }

    public void loadChapterContent(int page, int pageSize, int order, int sort) {
        p subscription = this.api.loadPage(new ProgressSubscriber(result -> ((ListDataView) view2).showData(result), context2, false), page, pageSize, order, sort);
        subscriptions.add(subscription);
    }

    /**
     * Same request as loadBookContent, including the substitution of 2 for chapterIndex. Only the
     * target callback differs (showItems).
     */
    public void loadChapterPages(long bookId, long startOffset, String keyword, int chapterIndex, int pageSize, int pageIndex,
                                 int sortOrder, int sortField, int status, int chapterCount, int chapterMax, int order, String orderDesc, int limit, int offset) {
        int effectiveType = AppHelper.isAdultContentEnabled() ? chapterIndex : 2;
        p subscription = this.api.loadChapterListExt(new ProgressSubscriber(
                listInfoBeanList -> ((ListDataView) view2).showItems(listInfoBeanList), context2, false),
                bookId, startOffset, keyword, effectiveType, pageSize, pageIndex, sortOrder, sortField, status, chapterCount, chapterMax, order, orderDesc, limit, offset);
        subscriptions.add(subscription);
    }


    public void loadBookChapters(int status, int pageIndex, int pageSize, int order) {
        p subscription = this.api.loadPage(new ProgressSubscriber(result -> ((BookListView) view2).showChapters((List) result), context2, false), status, pageIndex, pageSize, order);
        subscriptions.add(subscription);
    }

    public void loadBookRecord(long id) {
        p subscription = this.api.loadSummary(new ProgressSubscriber<>(result -> ((ChapterListView) view2).showRecord(result), context2, false), id);
        subscriptions.add(subscription);
    }

    public void loadBookComments(int tag, int pageIndex, int pageSize, int category) {
        p subscription = this.api.loadPage(new ProgressSubscriber(result -> ((BookListView) view2).showComments((List) result), context2, false), tag, pageIndex, pageSize, category);
        subscriptions.add(subscription);
    }

    public void loadPageRange(long bookId, int startPage, int count) {
        p subscription = this.api.loadPagedCount(new ProgressSubscriber(result -> ((ListDataView) view2).showData(result), context2, false), bookId, startPage, count);
        subscriptions.add(subscription);
    }

    public void loadBookById(int id) {
        p subscription = this.api.loadDetailById(new ProgressSubscriber(result -> ((BookSearchView) view2).showBook(result), context2, false), id);
        subscriptions.add(subscription);
    }

    public void loadBookImages(long bookId, int startPage, int count) {
        p subscription = this.api.loadPagedCount(new ProgressSubscriber(result -> ((ListDataView) view2).showItems(result), context2, false), bookId, startPage, count);
        subscriptions.add(subscription);
    }

    public void loadBookSummary(long bookId, int startPage, int count) {
        // The flag argument here is true, where most loaders pass false.
        p subscription = this.api.loadRange(new ProgressSubscriber<>(result -> ((ListDataView) view2).showData(result), context2, true), bookId, startPage, count);
        subscriptions.add(subscription);
    }

    public void loadBookExtras(long bookId, int startPage, int count) {
        p subscription = this.api.loadStatusPaged(new ProgressSubscriber(result -> ((ListDataView) view2).showData(result), context2, false), bookId, startPage, count);
        subscriptions.add(subscription);
    }

    /**
     * Unlike the other chapter loaders, the value tested against AppHelper.isAdultContentEnabled()
     * is pageSize. The api call then receives chapterIndex in the slot after effectiveType. Keep
     * the argument order if this is edited.
     */
    public void loadChapterBatch(long bookId, long startOffset, long volumeId, String keyword, int chapterIndex, int pageSize, int pageIndex,
                                 int sortOrder, int sortField, int status, int chapterCount, int chapterMax, int order, String key) {
        int effectiveType = AppHelper.isAdultContentEnabled() ? pageSize : 2;
        p subscription = this.api.loadChapterDetail(new ProgressSubscriber(
                listInfoBeanList -> ((ListDataView) view2).showItems(listInfoBeanList), context2, false),
                bookId, startOffset, volumeId, keyword, effectiveType, chapterIndex, pageIndex, sortOrder, sortField, status, chapterCount, chapterMax, order, key);
        subscriptions.add(subscription);
    }

    public void loadBookRanking(int status, int pageIndex, int pageSize, int offset) {
        p subscription = this.api.loadPage(new ProgressSubscriber(result -> ((BookListView) view2).showRanking((List) result), context2, false), status, pageIndex, pageSize, offset);
        subscriptions.add(subscription);
    }

    public void loadBookRating(long bookId, long userId) {
        p subscription = this.api.loadRelated(new ProgressSubscriber(result -> ((ChapterListView) view2).showRating(result), context2, true), bookId, userId);
        subscriptions.add(subscription);
    }

    public void loadChapterCount(long bookId) {
        // The result is cast to Integer before showCount, so the response must be an Integer or
        // null, or the callback throws.
        p subscription = this.api.loadByLongId(new ProgressSubscriber(result -> ((ChapterListView) view2).showCount((Integer) result), context2, false), bookId);
        subscriptions.add(subscription);
    }

    public void loadBookSearch(long bookId, long startOffset, String keyword, int chapterIndex, int pageSize, int pageIndex,
                               int sortOrder, int sortField, int status, int chapterCount, int chapterMax, int order, String key) {
        // Uses loadChapterList rather than loadChapterListExt, which takes no trailing limit and
        // offset. The type substitution rule is the same as in the other chapter loaders.
        int effectiveType = AppHelper.isAdultContentEnabled() ? chapterIndex : 2;
        p subscription = this.api.loadChapterList(new ProgressSubscriber(
                matchers -> ((ListDataView) view2).showItems(matchers), context2, false),
                bookId, startOffset, keyword, effectiveType, pageSize, pageIndex, sortOrder, sortField, status, chapterCount, chapterMax, order, key);
        subscriptions.add(subscription);
    }

    public void loadBookTags(long bookId, String token) {
        p subscription = this.api.loadByIdAndToken(new ProgressSubscriber<>(result -> ((ShelfInfoView) view2).showNote(result), context2, false), bookId, token);
        subscriptions.add(subscription);
    }

    public void loadBookCategory(int status, int pageIndex, int pageSize, int order) {
        p subscription = this.api.loadPage(new ProgressSubscriber(result -> ((BookListView) view2).showCategories((List) result), context2, false), status, pageIndex, pageSize, order);
        subscriptions.add(subscription);
    }

    public void loadUserBooks(long bookId) {
        p subscription = this.api.loadFlag(new ProgressSubscriber<>(result -> ((BookDetailView) view2).showUserBooks((List) result), context2, false), bookId);
        subscriptions.add(subscription);
    }

    public void loadBookHistory(long bookId, long position) {
        p subscription = this.api.loadStatusPair(new ProgressSubscriber(result -> ((ChapterListView) view2).showHistory(result), context2, false), bookId, position);
        subscriptions.add(subscription);
    }

    public void loadChapterPreview(long bookId, long startOffset, long volumeId, String keyword, int chapterIndex, int pageSize, int pageIndex,
                                   int sortOrder, int sortField, int status, int chapterCount, int chapterMax, int order, String key, int limit, int offset) {
        // loadChapterPreview and loadChapterAll send identical arguments to loadChapterDetailExt.
        // Only the ChapterListView callback differs.
        int effectiveType = AppHelper.isAdultContentEnabled() ? chapterIndex : 2;
        p subscription = this.api.loadChapterDetailExt(new ProgressSubscriber(
                listInfoBeanList -> ((ChapterListView) view2).showPreview((List) listInfoBeanList), context2, false),
                bookId, startOffset, volumeId, keyword, effectiveType, pageSize, pageIndex, sortOrder, sortField, status, chapterCount, chapterMax, order, key, limit, offset);
        subscriptions.add(subscription);
    }

    public void loadChapterOffsets(long bookId, long startOffset, long volumeId, int sortOrder, int offset, int limit) {
        p subscription = this.api.loadBookInfo(new ProgressSubscriber(result -> ((BookDetailView) view2).showChapterOffsets((List) result), context2, false), bookId, startOffset, volumeId, sortOrder, offset, limit);
        subscriptions.add(subscription);
    }

    public void loadChapterCached(long bookId, long startOffset, long volumeId, String keyword, String key, String timestamp, int status, int chapterCount) {
        p subscription = this.api.loadChapterByKey(new ProgressSubscriber(result -> ((BookDetailView) view2).showCached(result), context2, false), bookId, startOffset, volumeId, keyword, key, timestamp, status, chapterCount);
        subscriptions.add(subscription);
    }

    public void loadByKey(String key) {
        p subscription = this.api.loadByName(new ProgressSubscriber(result -> ((BookDetailView) view2).showDetail(result), context2, false), key);
        subscriptions.add(subscription);
    }

    /**
     * Starts one background fetch per item, in list order, and returns without waiting for any of
     * them. An empty list starts nothing.
     */
    public void downloadChapters(long bookId, List<ChapterItem> list) {
        int size = list.size();
        List<O> arrayList = new ArrayList<>(list.size());
        ArrayDeque<ChapterItem> arrayDeque = new ArrayDeque<>(list.size());
        for (int i = 0; i < size; i++) {
            downloadChapter(list.get(i));
        }
    }


    /**
     * Always returns null. The fetch, when it runs, happens on a new plain Thread that
     * ChapterFetchTask drives, not through subscriptions, so it is not cancelled with the
     * presenter's requests.
     */
    protected O downloadChapter(ChapterItem item) {
        String url = item.getUrl();

        // No thread is started only when the URL is null or empty and context2 is non-null.
        if (TextUtils.isEmpty(url) && this.context2 != null) {
            return null;
        } else {
            new Thread(new ChapterFetchTask(this, url, item)).start();
            return null;
        }
    }

    /**
     * Streams the response body into filePath/fileName, creating missing directories first. An
     * existing file of that name is overwritten.
     */
    public File saveResponseToFile(O response, String filePath, String fileName) throws IOException {
        // 临时存储下载的文件
        byte[] buffer = new byte[2 * 1024];
        int len;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = response.q().q();
            File dir = new File(filePath);
            if (!dir.exists()) {
                // The result of mkdirs() is not checked. If the directory cannot be created, the
                // FileOutputStream below throws IOException to the caller.
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            fos = new FileOutputStream(file);
            // read returns -1 at end of stream. Only len bytes are written per pass, since the
            // last read usually fills the buffer partly.
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            return file;
        } finally {
            // The body and both streams are closed in finally, on success or failure. Close errors
            // are swallowed so they do not mask an exception from the copy. The output stream is
            // closed in its own try so an input close failure cannot leave it open.
            try {
                response.q().close();
                if (is != null) is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }

    }


    public void loadShelfInfo(long bookId) {
        // The result is cast to ShelInfo, so the response must be that type or null.
        p subscription = this.api.loadStatus(new ProgressSubscriber(result -> ((ShelfInfoView2) view2).showShelfInfo((ShelInfo) result), context2, false), bookId);
        subscriptions.add(subscription);
    }

    public void loadChapterAll(long bookId, long startOffset, long volumeId, String keyword, int chapterIndex, int pageSize, int pageIndex,
                               int sortOrder, int sortField, int status, int chapterCount, int chapterMax, int order, String key, int limit, int offset) {
        int effectiveType = AppHelper.isAdultContentEnabled() ? chapterIndex : 2;
        p subscription = this.api.loadChapterDetailExt(new ProgressSubscriber(
                listInfoBeanList -> ((ChapterListView) view2).showChapterAll((List) listInfoBeanList), context2, false),
                bookId, startOffset, volumeId, keyword, effectiveType, pageSize, pageIndex, sortOrder, sortField, status, chapterCount, chapterMax, order, key, limit, offset);
        subscriptions.add(subscription);
    }

    public void loadBookNote(long bookId, String name) {
        p subscription = this.api.loadByIdAndName(new ProgressSubscriber(result -> ((ShelfInfoView2) view2).showRecord(result), context2, true), bookId, name);
        subscriptions.add(subscription);
    }

    public void loadBookSection(long bookId, int startPage, int count) {
        p subscription = this.api.loadStatusPaged(new ProgressSubscriber(result -> ((ListDataView) view2).showItems(result), context2, false), bookId, startPage, count);
        subscriptions.add(subscription);
    }

    public void loadChapterRange(long bookId, int startPage, int count) {
        // The result is cast to ChapterPageBean before showPage.
        p subscription = this.api.loadPagedList(new ProgressSubscriber(result -> ((BookDetailView) view2).showPage((ChapterPageBean) result), context2, false), bookId, startPage, count);
        subscriptions.add(subscription);
    }
}
