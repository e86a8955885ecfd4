/*
 * Issues book, ranking, shelf, chapter and bookmark requests through a BookApi and passes each
 * result to one callback on the attached view. Nearly every public method follows one pattern. It
 * wraps a lambda in a ProgressSubscriber built with context2, passes that and the request
 * arguments to an api method, and adds the returned Subscription to the inherited subscriptions.
 * The view is stored once and cast inside each callback to the interface that method reports to,
 * so the attached view must implement every interface behind the methods it calls. Chapter
 * downloads instead start plain threads outside subscriptions, and saveResponseToFile copies an
 * OkHttp response body to disk.
 */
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

import okhttp3.Response;
import rx.Subscription;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * T only types view2. The methods cast view2 again to concrete interfaces such as ListDataView or
 * ChapterListView, and the compiler checks none of those casts against T.
 */
public class BookPresenter<T extends BaseView> extends BasePresenter {
    /**
     * Built once in the constructor as an ApiServiceRequest, and every network request in this
     * class goes through it.
     */
    private final BookApi api;
    /**
     * The same context that is passed to the superclass. Each ProgressSubscriber receives it, and
     * downloadChapter tests it for null.
     */
    private final Context context2;
    /**
     * Assigned only in the constructor and never reassigned here, so every callback reaches the
     * view the presenter was built with.
     */
    private T view2;

    public BookPresenter(Context context, BaseView baseView) {
        super(context, baseView);
        this.context2 = context;
        // The cast to T is unchecked and cannot fail here because of erasure. A view of the wrong
        // type only shows up as a ClassCastException inside a callback, once a result arrives.
        this.view2 = (T) baseView;
        this.api = new ApiServiceRequest();
    }

    /**
     * Sends a filtered, paged book search. The two dict ids, the name-or-author text and the flag
     * ints pass through unchanged, except isSexy.
     */
    public void loadMoreBookList(long dictId1, long dictId2, String bookNameAuthor, int isSexy, int isFeatured, int isMan,
                                int isWoman, int isDayUpdate, int isVip, int isUpAlready, int isHot, int isFinished, String orderBy, int pageSize, int pageNo) {
        // Worked case: with isAdultContentEnabled() false, isSexy 0 or 1 is sent as 2; with it
        // true, 1 stays 1. The setting is read on each call, so a change affects only the next
        // request.
        int effectiveType = AppHelper.isAdultContentEnabled() ? isSexy : 2;
        // The result goes to ListDataView.showData. refreshBookList makes the same call but
        // routes the result to showItems instead.
        Subscription subscription = this.api.searchBooks(new ProgressSubscriber(
                listInfoBeanList -> ((ListDataView) view2).showData(listInfoBeanList), context2, false),
                dictId1, dictId2, bookNameAuthor, effectiveType, isFeatured, isMan, isWoman, isDayUpdate, isVip, isUpAlready, isHot, isFinished, orderBy, pageSize, pageNo);
        // The callback fires later, when the api delivers. The subscription kept in subscriptions
        // is the only handle this presenter holds on the request.
        subscriptions.add(subscription);
    }


    /**
     * Two methods here deliver to DataView.onResult: loadTypes and loadSubTypes. The view cannot
     * tell which request produced a result, so avoid running them at once on the same view.
     */
    public void loadTypes(int category) {
        Subscription subscription = this.api.getSysDictTypes(new ProgressSubscriber(result -> ((DataView) view2).onResult(result), context2, false), category);
        subscriptions.add(subscription);
    }

    public void loadEveryDayBook() {
        // Takes no arguments, and the result goes uncast to showEveryBook, so only a view
        // implementing ShelfInfoView2 may call this.
        Subscription subscription = this.api.getEveryDayBook(new ProgressSubscriber(result -> ((ShelfInfoView2) view2).showEveryBook(result), context2, false));
        subscriptions.add(subscription);
    }

    /**
     * Several methods call getTopBooks with four ints and differ only in which BookListView or
     * ListDataView callback gets the list. The order of the ints must match what the api method
     * expects.
     */
    public void loadPopularityRank(int category, int isSexy, int pageSize, int pageNo) {
        // The raw (List) cast lets null through but throws ClassCastException in the callback for
        // any non-List result. Unlike the search loaders, isSexy reaches getTopBooks here without
        // the isAdultContentEnabled substitution.
        Subscription subscription = this.api.getTopBooks(new ProgressSubscriber(result -> ((BookListView) view2).showPopularityRank((List) result), context2, false), category, isSexy, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadSubTypes(long dictId) {
        // Uses the same onResult target as loadTypes, and dictId, the only argument, is sent
        // unchanged.
        Subscription subscription = this.api.getSysDictLevel2(new ProgressSubscriber(result -> ((DataView) view2).onResult(result), context2, false), dictId);
        subscriptions.add(subscription);
    }

    public void loadTopList(int category, int isSexy, int pageSize, int pageNo) {
        // Same getTopBooks request as the rank loaders, with only the showItems target different.
        // loadMoreTopList sends identical arguments to showData, without the List cast.
        Subscription subscription = this.api.getTopBooks(new ProgressSubscriber(result -> ((ListDataView) view2).showItems((List) result), context2, false), category, isSexy, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadMoreTopList(int category, int isSexy, int pageSize, int pageNo) {
        Subscription subscription = this.api.getTopBooks(new ProgressSubscriber(result -> ((ListDataView) view2).showData(result), context2, false), category, isSexy, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    /**
     * Same request as loadMoreBookList, including the substitution of 2 for isSexy. Only the
     * target callback differs (showItems).
     */
    public void refreshBookList(long dictId1, long dictId2, String bookNameAuthor, int isSexy, int isFeatured, int isMan,
                                 int isWoman, int isDayUpdate, int isVip, int isUpAlready, int isHot, int isFinished, String orderBy, int pageSize, int pageNo) {
        int effectiveType = AppHelper.isAdultContentEnabled() ? isSexy : 2;
        Subscription subscription = this.api.searchBooks(new ProgressSubscriber(
                listInfoBeanList -> ((ListDataView) view2).showItems(listInfoBeanList), context2, false),
                dictId1, dictId2, bookNameAuthor, effectiveType, isFeatured, isMan, isWoman, isDayUpdate, isVip, isUpAlready, isHot, isFinished, orderBy, pageSize, pageNo);
        subscriptions.add(subscription);
    }


    /**
     * Only the callback ties this request to showMaleRank; what comes back is decided entirely by
     * the four ints.
     */
    public void loadMaleRank(int category, int isSexy, int pageSize, int pageNo) {
        Subscription subscription = this.api.getTopBooks(new ProgressSubscriber(result -> ((BookListView) view2).showMaleRank((List) result), context2, false), category, isSexy, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void getBookDetail(long id) {
        // Uses the typed ProgressSubscriber<> form, and the result goes uncast to
        // onBookDetailLoaded. getBookDetailWithUser asks for the same id plus a user id and
        // reports to onBookDetailRefreshed instead.
        Subscription subscription = this.api.getOneBook(new ProgressSubscriber<>(result -> ((ChapterListView) view2).onBookDetailLoaded(result), context2, false), id);
        subscriptions.add(subscription);
    }

    public void loadFemaleRank(int category, int isSexy, int pageSize, int pageNo) {
        Subscription subscription = this.api.getTopBooks(new ProgressSubscriber(result -> ((BookListView) view2).showFemaleRank((List) result), context2, false), category, isSexy, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    /**
     * loadMoreShelf and loadShelf send identical getMyShelf arguments (userId, pageSize, pageNo).
     * The first delivers to showData and the second to showItems.
     */
    public void loadMoreShelf(long userId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getMyShelf(new ProgressSubscriber(result -> ((ListDataView) view2).showData(result), context2, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadShowLabels(int category) {
        // Reports to BookSearchView, an interface no other method here uses.
        Subscription subscription = this.api.getShowLabels(new ProgressSubscriber(result -> ((BookSearchView) view2).onShowLabelsLoaded(result), context2, false), category);
        subscriptions.add(subscription);
    }

    public void loadShelf(long userId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getMyShelf(new ProgressSubscriber(result -> ((ListDataView) view2).showItems(result), context2, false), userId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadChapterPage(long bookId, int pageSize, int pageNo) {
        // The only read request in this class whose ProgressSubscriber flag is true. The other
        // true flags are on addToShelf and removeFromShelf.
        Subscription subscription = this.api.getBookChapterPage(new ProgressSubscriber<>(result -> ((ListDataView) view2).showData(result), context2, true), bookId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadMoreLabelBooks(long showLabelId, int pageSize, int pageNo) {
        // Pairs with loadLabelBooks: it sends the same getBooksByShowLabel arguments, delivered to
        // showData here and to showItems there.
        Subscription subscription = this.api.getBooksByShowLabel(new ProgressSubscriber(result -> ((ListDataView) view2).showData(result), context2, false), showLabelId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    /**
     * Like the other book loaders, isSexy is replaced by 2 unless
     * AppHelper.isAdultContentEnabled() is true, and isFeatured follows it. Keep the argument order
     * if this is edited.
     */
    public void loadGuessYouLikeForUser(long userId, long dictId1, long dictId2, String bookNameAuthor, int isSexy, int isFeatured, int isMan,
                                 int isWoman, int isDayUpdate, int isVip, int isUpAlready, int isHot, int isFinished, String orderBy) {
        int effectiveType = AppHelper.isAdultContentEnabled() ? isSexy : 2;
        Subscription subscription = this.api.guessYouLikeForUser(new ProgressSubscriber(
                listInfoBeanList -> ((ListDataView) view2).showItems(listInfoBeanList), context2, false),
                userId, dictId1, dictId2, bookNameAuthor, effectiveType, isFeatured, isMan, isWoman, isDayUpdate, isVip, isUpAlready, isHot, isFinished, orderBy);
        subscriptions.add(subscription);
    }

    public void loadCompletedRank(int category, int isSexy, int pageSize, int pageNo) {
        Subscription subscription = this.api.getTopBooks(new ProgressSubscriber(result -> ((BookListView) view2).showCompletedRank((List) result), context2, false), category, isSexy, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void addToShelf(long userId, long bookId) {
        // The result goes uncast to onShelfAddSuccess. userId precedes bookId, and both are long,
        // so swapping them still compiles.
        Subscription subscription = this.api.putOnMyShelf(new ProgressSubscriber(result -> ((ChapterListView) view2).onShelfAddSuccess(result), context2, true), userId, bookId);
        subscriptions.add(subscription);
    }

    public void loadChapterCount(long bookId) {
        // The result is cast to Integer before setChapterCount, so the response must be an Integer or
        // null, or the callback throws.
        Subscription subscription = this.api.getBookChapterCount(new ProgressSubscriber(result -> ((ChapterListView) view2).setChapterCount((Integer) result), context2, false), bookId);
        subscriptions.add(subscription);
    }

    public void loadGuessYouLike(long dictId1, long dictId2, String bookNameAuthor, int isSexy, int isFeatured, int isMan,
                               int isWoman, int isDayUpdate, int isVip, int isUpAlready, int isHot, int isFinished, String orderBy) {
        // Uses the api's guessYouLike rather than its searchBooks, which takes no trailing limit and
        // offset. The type substitution rule is the same as in the other chapter loaders.
        int effectiveType = AppHelper.isAdultContentEnabled() ? isSexy : 2;
        Subscription subscription = this.api.guessYouLike(new ProgressSubscriber(
                matchers -> ((ListDataView) view2).showItems(matchers), context2, false),
                dictId1, dictId2, bookNameAuthor, effectiveType, isFeatured, isMan, isWoman, isDayUpdate, isVip, isUpAlready, isHot, isFinished, orderBy);
        subscriptions.add(subscription);
    }

    public void refreshShelf(long userId, String sourceIdList) {
        // sourceIdList is sent exactly as given. Nothing here builds, splits or checks it, so an
        // empty string goes out unchanged.
        Subscription subscription = this.api.refreshShelf(new ProgressSubscriber<>(result -> ((ShelfInfoView) view2).onShelfRefreshed(result), context2, false), userId, sourceIdList);
        subscriptions.add(subscription);
    }

    public void loadCollectionRank(int category, int isSexy, int pageSize, int pageNo) {
        Subscription subscription = this.api.getTopBooks(new ProgressSubscriber(result -> ((BookListView) view2).showCollectionRank((List) result), context2, false), category, isSexy, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void loadChapters(long id) {
        // No paging arguments: getBookChapters gets only the book id, unlike loadChapterPage and
        // getChapterList, which both page by pageSize and pageNo.
        Subscription subscription = this.api.getBookChapters(new ProgressSubscriber<>(result -> ((BookDetailView) view2).showChapterList((List) result), context2, false), id);
        subscriptions.add(subscription);
    }

    public void getBookDetailWithUser(long id, long userId) {
        // The argument order is book id, then userId. Both are long, so a swap still compiles.
        Subscription subscription = this.api.getOneBookForUser(new ProgressSubscriber(result -> ((ChapterListView) view2).onBookDetailRefreshed(result), context2, false), id, userId);
        subscriptions.add(subscription);
    }

    public void getRecommendBooks(long bookId, long dictId1, long dictId2, String bookNameAuthor, int isSexy, int isFeatured, int isMan,
                                   int isWoman, int isDayUpdate, int isVip, int isUpAlready, int isHot, int isFinished, String orderBy, int pageSize, int pageNo) {
        // getRecommendBooks and loadMoreRecommendBooks send identical arguments to getSimilarBooks.
        // Only the ChapterListView callback differs.
        int effectiveType = AppHelper.isAdultContentEnabled() ? isSexy : 2;
        Subscription subscription = this.api.getSimilarBooks(new ProgressSubscriber(
                listInfoBeanList -> ((ChapterListView) view2).setRecommendations((List) listInfoBeanList), context2, false),
                bookId, dictId1, dictId2, bookNameAuthor, effectiveType, isFeatured, isMan, isWoman, isDayUpdate, isVip, isUpAlready, isHot, isFinished, orderBy, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void getBookMarks(long bookId, long userId, long chapterId, int pageIndex, int pageSize, int pageNo) {
        // Three ints follow chapterId: pageIndex first, then pageSize and pageNo. Keep that order,
        // since all three are int and a swap still compiles.
        Subscription subscription = this.api.getBookMarks(new ProgressSubscriber(result -> ((BookDetailView) view2).showBookMarks((List) result), context2, false), bookId, userId, chapterId, pageIndex, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    /**
     * Takes the page position before the picture url and the reading progress, which is sent as the
     * bookmark's text in the book name field.
     */
    public void addBookMark(long bookId, long userId, long chapterId, String chapterTitle, int pageIndex, String bookPictureUrl, int progress, int fontSize) {
        // Worked case: progress 45 is sent as the text "45%". The value is not clamped, so -5
        // becomes "-5%".
        Subscription subscription = this.api.putBookMark(new ProgressSubscriber(result -> ((BookDetailView) view2).onBookMarkAdded(result), context2, false), bookId, userId, chapterId, chapterTitle, progress + "%", bookPictureUrl, pageIndex, fontSize);
        subscriptions.add(subscription);
    }

    public void deleteBookMarks(String ids) {
        // ids is one String sent unchanged; this method neither joins nor splits it.
        Subscription subscription = this.api.deleteBookMarks(new ProgressSubscriber(result -> ((BookDetailView) view2).onBookMarksDeleted(result), context2, false), ids);
        subscriptions.add(subscription);
    }

    /**
     * Starts one fetch per list item in index order and returns at once without waiting. An empty
     * list starts nothing, a null list throws NullPointerException, and each downloadChapter
     * return value is discarded.
     */
    public void downloadChapters(long bookId, List<ChapterItem> list) {
        for (int i = 0; i < list.size(); i++) {
            downloadChapter(list.get(i));
        }
    }


    /**
     * Returns null on both branches, so callers get no Response; any fetch runs on a separate
     * thread.
     */
    protected Response downloadChapter(ChapterItem item) {
        String url = item.getUrl();

        // TextUtils.isEmpty is true for null or zero length. The fetch is skipped only when the
        // url is empty and context2 is set, so with a null context2 an empty url still starts a
        // task.
        if (TextUtils.isEmpty(url) && this.context2 != null) {
            return null;
        } else {
            // Each call makes its own Thread, handing it this presenter, the url and the item. The
            // thread is not added to subscriptions.
            new Thread(new ChapterFetchTask(this, url, item)).start();
            return null;
        }
    }

    /**
     * Copies the body of response into filePath/fileName, creating missing parent directories and
     * truncating any existing file, then returns that File. IOExceptions from opening or writing
     * reach the caller. Exceptions while closing are dropped, so they cannot replace the return
     * value or an exception already in flight.
     */
    public File saveResponseToFile(Response response, String filePath, String fileName) throws IOException {
        // 临时存储下载的文件
        byte[] buffer = new byte[2 * 1024];
        int len;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            File dir = new File(filePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            fos = new FileOutputStream(file);
            // read returns -1 only at end of stream and may fill less than the buffer, so only len
            // bytes are written each pass. A 5000-byte body needs at least three reads of up to
            // 2048 bytes.
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            return file;
        } finally {
            // Runs on success and failure alike. The body is closed before the stream taken from
            // it, and fos has its own try, so a failure closing the body does not leave the file
            // open.
            try {
                response.body().close();
                if (is != null) is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
            }
        }

    }


    public void loadShelfInfo(long userId) {
        // The cast to ShelInfo throws ClassCastException for any other result type, while null
        // passes through to showShelfInfo.
        Subscription subscription = this.api.getBookShelfInfo(new ProgressSubscriber(result -> ((ShelfInfoView2) view2).showShelfInfo((ShelInfo) result), context2, false), userId);
        subscriptions.add(subscription);
    }

    public void loadMoreRecommendBooks(long bookId, long dictId1, long dictId2, String bookNameAuthor, int isSexy, int isFeatured, int isMan,
                               int isWoman, int isDayUpdate, int isVip, int isUpAlready, int isHot, int isFinished, String orderBy, int pageSize, int pageNo) {
        int effectiveType = AppHelper.isAdultContentEnabled() ? isSexy : 2;
        Subscription subscription = this.api.getSimilarBooks(new ProgressSubscriber(
                listInfoBeanList -> ((ChapterListView) view2).appendRecommendations((List) listInfoBeanList), context2, false),
                bookId, dictId1, dictId2, bookNameAuthor, effectiveType, isFeatured, isMan, isWoman, isDayUpdate, isVip, isUpAlready, isHot, isFinished, orderBy, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void removeFromShelf(long userId, String ids) {
        // Reports to ShelfInfoView2, not the ShelfInfoView that refreshShelf uses. userId comes
        // before the ids String.
        Subscription subscription = this.api.deleteMyShelf(new ProgressSubscriber(result -> ((ShelfInfoView2) view2).onRemovedFromShelf(result), context2, true), userId, ids);
        subscriptions.add(subscription);
    }

    public void loadLabelBooks(long showLabelId, int pageSize, int pageNo) {
        Subscription subscription = this.api.getBooksByShowLabel(new ProgressSubscriber(result -> ((ListDataView) view2).showItems(result), context2, false), showLabelId, pageSize, pageNo);
        subscriptions.add(subscription);
    }

    public void getChapterList(long bookId, int pageSize, int pageNo) {
        // The result is cast to ChapterPageBean before showChapterPage.
        Subscription subscription = this.api.getChapterPage(new ProgressSubscriber(result -> ((BookDetailView) view2).showChapterPage((ChapterPageBean) result), context2, false), bookId, pageSize, pageNo);
        subscriptions.add(subscription);
    }
}
