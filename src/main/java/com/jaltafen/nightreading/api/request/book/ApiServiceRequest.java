package com.jaltafen.nightreading.api.request.book;

import com.jaltafen.nightreading.api.request.ApiRequest;
import com.jaltafen.nightreading.api.BookService;
import com.zy.core.net.RetrofitHelper;

import rx.Subscriber;
import rx.Subscription;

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
	public Subscription getSysDictTypes( Subscriber subscriber, final int bookId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getSysDictTypes(bookId)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The int id is forwarded unchanged, and the same int-versus-long rule as getSysDictTypes applies.
	 */
	@Override
	public Subscription getShowLabels( Subscriber subscriber, final int bookId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getShowLabels(bookId)
				.map(new ResultMapper()), subscriber);
	}


	/**
	 * The token is passed through, so a null token reaches the service call as it is.
	 */
	@Override
	public Subscription refreshShelf( Subscriber subscriber, final long libraryId, final String token) {
		return subscribe(RetrofitHelper.getService(BookService.class).refreshShelf(libraryId, token)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * Wraps a single long id and uses the shared mapping and thread switching.
	 */
	@Override
	public Subscription getSysDictLevel2( Subscriber subscriber, final long libraryId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getSysDictLevel2(libraryId)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The argument order is libraryId first and then itemId, matching the service call.
	 */
	@Override
	public Subscription getOneBookForUser( Subscriber subscriber, final long libraryId, final long itemId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getOneBookForUser(libraryId, itemId)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * Its name says flag, but it forwards bookId to the chapter call, so follow the call and not
	 * the name.
	 */
	@Override
	public Subscription getBookChapters( Subscriber subscriber, final long bookId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookChapters(bookId)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * A single id lookup. A nonzero code fails through the ResultMapper.
	 */
	@Override
	public Subscription getOneBook( Subscriber subscriber, final long libraryId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getOneBook(libraryId)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The start and end values are passed through without any check of their range or order.
	 */
	@Override
	public Subscription getBookChapterPage( Subscriber subscriber, final long libraryId, final int start, final int end) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookChapterPage(libraryId, start, end)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * Takes no arguments other than the subscriber.
	 */
	@Override
	public Subscription getEveryDayBook( Subscriber subscriber) {
		return subscribe(RetrofitHelper.getService(BookService.class).getEveryDayBook()
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The libraryId is not final here, unlike the interface declaration, which makes no difference
	 * when the method is called.
	 */
	@Override
	public Subscription putOnMyShelf( Subscriber subscriber, final long bookId, long libraryId) {
		return subscribe(RetrofitHelper.getService(BookService.class).putOnMyShelf(bookId, libraryId)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The page size comes before the current page, and both are forwarded in that order.
	 */
	@Override
	public Subscription getMyShelf( Subscriber subscriber, final long libraryId, final int pageSize, final int currentPage) {
		return subscribe(RetrofitHelper.getService(BookService.class).getMyShelf(libraryId, pageSize, currentPage)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * Same parameter order as getMyShelf.
	 */
	@Override
	public Subscription getBooksByShowLabel( Subscriber subscriber, final long libraryId, final int pageSize, final int currentPage) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBooksByShowLabel(libraryId, pageSize, currentPage)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The four ints are forwarded by position, so the meaning follows the interface order and not
	 * these names.
	 */
	@Override
	public Subscription getTopBooks( Subscriber subscriber, int sex, int majorId, int stateId, int cursor) {
		return subscribe(RetrofitHelper.getService(BookService.class).getTopBooks(sex, majorId, stateId, cursor)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The current page comes before the page size here, which is the opposite of getMyShelf.
	 */
	@Override
	public Subscription getChapterPage( Subscriber subscriber, long bookId, int currentPage, final int pageSize) {
		return subscribe(RetrofitHelper.getService(BookService.class).getChapterPage(bookId, currentPage, pageSize)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * All thirteen values are forwarded in declaration order, and reordering either side silently
	 * mixes up the fields.
	 */
	@Override
	public Subscription guessYouLike( Subscriber subscriber, final long rangeId, final long bookId,
	                                                     final String sourceId, final int order, final int cloudChannel,
	                                                     final int local, final int remote, final int chapterCount, final int batchSize,
	                                                     final int localSpace, final int ttl, final int threadLevel,
	                                                     final String token) {
		return subscribe(RetrofitHelper.getService(BookService.class).guessYouLike(rangeId, bookId, sourceId, order,
				cloudChannel, local, remote, chapterCount, batchSize, localSpace, ttl, threadLevel,
				token).map(new ResultMapper()), subscriber);
	}

	/**
	 * Adds version and groupId at the end. Every other argument matches loadChapterList.
	 */
	@Override
	public Subscription searchBooks( Subscriber subscriber, final long rangeId, final long bookId,
	                                                     final String sourceId, final int order, final int cloudChannel,
	                                                     final int local, final int remote, final int chapterCount, final int batchSize,
	                                                     final int localSpace, final int ttl, final int threadLevel,
	                                                     final String token, final int version, final int groupId) {
		return subscribe(RetrofitHelper.getService(BookService.class).searchBooks(rangeId, bookId, sourceId, order,
				cloudChannel, local, remote, chapterCount, batchSize, localSpace, ttl, threadLevel,
				token, version, groupId).map(new ResultMapper()), subscriber);
	}
	
	/**
	 * Forwards two leading ids and then the same shared parameter block.
	 */
	@Override
	public Subscription guessYouLikeForUser( Subscriber subscriber, final long chapterId, final long positionId, final long bookId,
	                                                      final String sourceId, final int order, final int cloudChannel,
	                                                      final int local, final int remote, final int chapterCount, final int batchSize,
	                                                      final int localSpace, final int ttl, final int threadLevel,
	                                                      final String token) {
		return subscribe(RetrofitHelper.getService(BookService.class).guessYouLikeForUser(chapterId, positionId, bookId, sourceId, order,
				cloudChannel, local, remote, chapterCount, batchSize, localSpace, ttl, threadLevel,
				token).map(new ResultMapper()), subscriber);
	}

	/**
	 * Adds version and identifier at the end of the guessYouLikeForUser arguments.
	 */
	@Override
	public Subscription getSimilarBooks( Subscriber subscriber, final long chapterId, final long positionId, final long bookId,
	                                                       final String sourceId, final int order, final int cloudChannel,
	                                                       final int local, final int remote, final int chapterCount, final int batchSize,
	                                                       final int localSpace, final int ttl, final int threadLevel,
	                                                       final String token, final int version, final int identifier) {
		return subscribe(RetrofitHelper.getService(BookService.class).getSimilarBooks(chapterId, positionId, bookId, sourceId, order,
				cloudChannel, local, remote, chapterCount, batchSize, localSpace, ttl, threadLevel,
				token, version, identifier).map(new ResultMapper()), subscriber);
	}

	/**
	 * The parameter is named backupId but takes the place of chapterId in the interface.
	 */
	@Override
	public Subscription getBookChapterCount( Subscriber subscriber, final long backupId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookChapterCount(backupId)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The name string is sent as given, with no trimming and no null check.
	 */
	@Override
	public Subscription deleteMyShelf( Subscriber subscriber, final long bookId, final String name) {
		return subscribe(RetrofitHelper.getService(BookService.class).deleteMyShelf(bookId, name)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * Forwards a single id, and a nonzero code fails through the ResultMapper.
	 */
	@Override
	public Subscription getBookShelfInfo( Subscriber subscriber, final long libraryId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookShelfInfo(libraryId)
				.map(new ResultMapper()), subscriber);
	}
	
	/**
	 * Passes six values to the service in the same order they are declared.
	 */
	@Override
	public Subscription getBookMarks( Subscriber subscriber, final long chapterId, final long bookId,
	                                             final long rangeId, final int local, final int remote, final int chapterCount) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookMarks(chapterId, bookId, rangeId, local, remote,
				chapterCount).map(new ResultMapper()), subscriber);
	}

	/**
	 * Eight values are forwarded, and the two int values come last.
	 */
	@Override
	public Subscription putBookMark( Subscriber subscriber, final long chapterId, final long backupId,
	                                                      final long revertId, final String markup, final String points,
	                                                      final String terminals, final int position, final int durtion) {
		return subscribe(RetrofitHelper.getService(BookService.class).putBookMark(chapterId, backupId, revertId, markup, points,
				terminals, position, durtion).map(new ResultMapper()), subscriber);
	}
	
	/**
	 * Forwards the term string unchanged to the service call.
	 */
	@Override
	public Subscription deleteBookMarks( Subscriber subscriber, final String term) {
		return subscribe(RetrofitHelper.getService(BookService.class).deleteBookMarks(term)
				.map(new ResultMapper()), subscriber);
	}
	
}
