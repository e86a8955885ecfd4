package com.jaltafen.nightreading.api.request.book;

import com.jaltafen.nightreading.api.request.ApiRequest;
import com.jaltafen.nightreading.api.BookService;
import com.zy.core.net.RetrofitHelper;

import h.o;
import h.p;

/**
 * 通过Retrofit请求接口并回调订阅者
 */

public class ApiServiceRequest extends ApiRequest implements BookApi {

	/**
	 * Every method follows one pattern: get the service, map the result with ResultMapper so a
	 * nonzero code throws, and subscribe. The ResultMapper here is a raw type, so the type of the
	 * mapped result is not checked.
	 */
	@Override
	public p loadById( h.o subscriber, final int bookId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getSysDictTypes(bookId)
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * The int id is forwarded unchanged, and the same int-versus-long rule as loadById applies.
	 */
	@Override
	public p loadDetailById( h.o subscriber, final int bookId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getShowLabels(bookId)
				.a(new ResultMapper()), subscriber);
	}


	/**
	 * The token is passed through, so a null token reaches the service call as it is.
	 */
	@Override
	public p loadByIdAndToken( h.o subscriber, final long libraryId, final String token) {
		return subscribe(RetrofitHelper.getService(BookService.class).refreshShelf(libraryId, token)
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * Wraps a single long id and uses the shared mapping and thread switching.
	 */
	@Override
	public p loadCount( h.o subscriber, final long libraryId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getSysDictLevel2(libraryId)
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * The argument order is libraryId first and then itemId, matching the service call.
	 */
	@Override
	public p loadStatusPair( h.o subscriber, final long libraryId, final long itemId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getOneBookForUser(libraryId, itemId)
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * Its name says flag, but it forwards bookId to the chapter call, so follow the call and not
	 * the name.
	 */
	@Override
	public p loadFlag( h.o subscriber, final long bookId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookChapters(bookId)
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * A single id lookup. A nonzero code fails through the ResultMapper.
	 */
	@Override
	public p loadSummary( h.o subscriber, final long libraryId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getOneBook(libraryId)
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * The start and end values are passed through without any check of their range or order.
	 */
	@Override
	public p loadRange( h.o subscriber, final long libraryId, final int start, final int end) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookChapterPage(libraryId, start, end)
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * Takes no arguments other than the subscriber.
	 */
	@Override
	public p loadAll( h.o subscriber) {
		return subscribe(RetrofitHelper.getService(BookService.class).getEveryDayBook()
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * The libraryId is not final here, unlike the interface declaration, which makes no difference
	 * when the method is called.
	 */
	@Override
	public p loadRelated( h.o subscriber, final long bookId, long libraryId) {
		return subscribe(RetrofitHelper.getService(BookService.class).putOnMyShelf(bookId, libraryId)
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * The page size comes before the current page, and both are forwarded in that order.
	 */
	@Override
	public p loadPagedCount( h.o subscriber, final long libraryId, final int pageSize, final int currentPage) {
		return subscribe(RetrofitHelper.getService(BookService.class).getMyShelf(libraryId, pageSize, currentPage)
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * Same parameter order as loadPagedCount.
	 */
	@Override
	public p loadStatusPaged( h.o subscriber, final long libraryId, final int pageSize, final int currentPage) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBooksByShowLabel(libraryId, pageSize, currentPage)
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * The four ints are forwarded by position, so the meaning follows the interface order and not
	 * these names.
	 */
	@Override
	public p loadPage( h.o subscriber, int sex, int majorId, int stateId, int cursor) {
		return subscribe(RetrofitHelper.getService(BookService.class).getTopBooks(sex, majorId, stateId, cursor)
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * The current page comes before the page size here, which is the opposite of loadPagedCount.
	 */
	@Override
	public p loadPagedList( h.o subscriber, long bookId, int currentPage, final int pageSize) {
		return subscribe(RetrofitHelper.getService(BookService.class).getChapterPage(bookId, currentPage, pageSize)
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * All thirteen values are forwarded in declaration order, and reordering either side silently
	 * mixes up the fields.
	 */
	@Override
	public p loadChapterList( h.o subscriber, final long rangeId, final long bookId,
	                                                     final String sourceId, final int order, final int cloudChannel,
	                                                     final int local, final int remote, final int chapterCount, final int batchSize,
	                                                     final int localSpace, final int ttl, final int threadLevel,
	                                                     final String token) {
		return subscribe(RetrofitHelper.getService(BookService.class).guessYouLike(rangeId, bookId, sourceId, order,
				cloudChannel, local, remote, chapterCount, batchSize, localSpace, ttl, threadLevel,
				token).a(new ResultMapper()), subscriber);
	}

	/**
	 * Adds version and groupId at the end. Every other argument matches loadChapterList.
	 */
	@Override
	public p loadChapterListExt( h.o subscriber, final long rangeId, final long bookId,
	                                                     final String sourceId, final int order, final int cloudChannel,
	                                                     final int local, final int remote, final int chapterCount, final int batchSize,
	                                                     final int localSpace, final int ttl, final int threadLevel,
	                                                     final String token, final int version, final int groupId) {
		return subscribe(RetrofitHelper.getService(BookService.class).searchBooks(rangeId, bookId, sourceId, order,
				cloudChannel, local, remote, chapterCount, batchSize, localSpace, ttl, threadLevel,
				token, version, groupId).a(new ResultMapper()), subscriber);
	}
	
	/**
	 * Forwards two leading ids and then the same shared parameter block.
	 */
	@Override
	public p loadChapterDetail( h.o subscriber, final long chapterId, final long positionId, final long bookId,
	                                                      final String sourceId, final int order, final int cloudChannel,
	                                                      final int local, final int remote, final int chapterCount, final int batchSize,
	                                                      final int localSpace, final int ttl, final int threadLevel,
	                                                      final String token) {
		return subscribe(RetrofitHelper.getService(BookService.class).guessYouLikeForUser(chapterId, positionId, bookId, sourceId, order,
				cloudChannel, local, remote, chapterCount, batchSize, localSpace, ttl, threadLevel,
				token).a(new ResultMapper()), subscriber);
	}

	/**
	 * Adds version and identifier at the end of the loadChapterDetail arguments.
	 */
	@Override
	public p loadChapterDetailExt( h.o subscriber, final long chapterId, final long positionId, final long bookId,
	                                                       final String sourceId, final int order, final int cloudChannel,
	                                                       final int local, final int remote, final int chapterCount, final int batchSize,
	                                                       final int localSpace, final int ttl, final int threadLevel,
	                                                       final String token, final int version, final int identifier) {
		return subscribe(RetrofitHelper.getService(BookService.class).getSimilarBooks(chapterId, positionId, bookId, sourceId, order,
				cloudChannel, local, remote, chapterCount, batchSize, localSpace, ttl, threadLevel,
				token, version, identifier).a(new ResultMapper()), subscriber);
	}

	/**
	 * The parameter is named backupId but takes the place of chapterId in the interface.
	 */
	@Override
	public p loadByLongId( h.o subscriber, final long backupId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookChapterCount(backupId)
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * The name string is sent as given, with no trimming and no null check.
	 */
	@Override
	public p loadByIdAndName( h.o subscriber, final long bookId, final String name) {
		return subscribe(RetrofitHelper.getService(BookService.class).findBookByName(bookId, name)
				.a(new ResultMapper()), subscriber);
	}

	/**
	 * Forwards a single id, and a nonzero code fails through the ResultMapper.
	 */
	@Override
	public p loadStatus( h.o subscriber, final long libraryId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookStatus(libraryId)
				.a(new ResultMapper()), subscriber);
	}
	
	/**
	 * Passes six values to the service in the same order they are declared.
	 */
	@Override
	public p loadBookInfo( h.o subscriber, final long chapterId, final long bookId,
	                                             final long rangeId, final int local, final int remote, final int chapterCount) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookMarks(chapterId, bookId, rangeId, local, remote,
				chapterCount).a(new ResultMapper()), subscriber);
	}

	/**
	 * Eight values are forwarded, and the two int values come last.
	 */
	@Override
	public p loadChapterByKey( h.o subscriber, final long chapterId, final long backupId,
	                                                      final long revertId, final String markup, final String points,
	                                                      final String terminals, final int position, final int durtion) {
		return subscribe(RetrofitHelper.getService(BookService.class).putBookMark(chapterId, backupId, revertId, markup, points,
				terminals, position, durtion).a(new ResultMapper()), subscriber);
	}
	
	/**
	 * Forwards the term string unchanged to the service call.
	 */
	@Override
	public p loadByName( h.o subscriber, final String term) {
		return subscribe(RetrofitHelper.getService(BookService.class).deleteBookMarks(term)
				.a(new ResultMapper()), subscriber);
	}
	
}
