package com.jaltafen.nightreading.api.request.book;

import rx.Subscriber;
import rx.Subscription;

/**
 * 通过Retrofit变现的函数的接口
 */

public interface BookApi {
	
	/**
	 * Each method takes the subscriber that gets the result and returns the handle from the
	 * subscription.
	 */
	Subscription getEveryDayBook(Subscriber subscriber);

	/**
	 * Ids are long values. The subscriber is the first argument in every method here.
	 */
	Subscription putOnMyShelf( Subscriber subscriber,  long bookId, final long libraryId);

	/**
	 * The meaning of a page depends on the implementation's argument order, so keep the caller's
	 * order matching it.
	 */
	Subscription getChapterPage( Subscriber subscriber,  long bookId,  int currentPage, final int pageSize);

	/**
	 * Loads by one long id only.
	 */
	Subscription getBookChapterCount( Subscriber subscriber, final long chapterId);

	Subscription getSysDictLevel2( Subscriber subscriber, final long libraryId);

	/**
	 * Both the start and end bounds are passed through unchanged, so the server decides whether
	 * end is inclusive.
	 */
	Subscription getBookChapterPage( Subscriber subscriber, final long libraryId, final int start, final int end);

	Subscription getOneBook( Subscriber subscriber, final long libraryId);

	Subscription getBookChapters( Subscriber subscriber, final long bookId);

	/**
	 * Takes an int id, unlike most methods, which take a long.
	 */
	Subscription getSysDictTypes(Subscriber subscriber, final int categroyId);

	/**
	 * Four int filters, passed in this order to the implementation.
	 */
	Subscription getTopBooks(Subscriber subscriber, int size, int sex, int type, int chapter);

	Subscription deleteBookMarks(Subscriber subscriber, final String term);

	Subscription getBookShelfInfo(Subscriber subscriber, final long libraryId);

	Subscription getShowLabels(Subscriber subscriber, final int categroyId);

	/**
	 * The page size comes before the current page here, which is the opposite of getChapterPage.
	 */
	Subscription getBooksByShowLabel(Subscriber subscriber, final long libraryId, final int pageSize, final int currentPage);

	Subscription getMyShelf(Subscriber subscriber, final long libraryId, final int pageSize, final int currentPage);

	Subscription getOneBookForUser(Subscriber subscriber, final long libraryId, final long itemId);

	/**
	 * The token is sent as given, and an empty or null token is not checked.
	 */
	Subscription refreshShelf(Subscriber subscriber, final long libraryId, final String token);

	Subscription deleteMyShelf(Subscriber subscriber, final long bookId, final String name);

	/**
	 * Thirteen arguments after the subscriber. Their order must match the implementation exactly,
	 * because they are passed by position.
	 */
	Subscription guessYouLike(Subscriber subscriber, final long rangeId, final long bookId, final String sourceId, final int order, final int cloudChannel,
	                  final int local, final int remote, final int chapterCount, final int batchSize, final int localSpace, final int ttl,
	                  final int threadLevel, final String token);

	/**
	 * Adds version and identifier at the end. Everything else matches loadChapterList.
	 */
	Subscription searchBooks(Subscriber subscriber, final long rangeId, final long bookId, final String sourceId, final int order,
	                     final int cloudChannel, final int local, final int remote, final int chapterCount, final int batchSize,
	                     final int localSpace, final int ttl, final int threadLevel, final String token,
	                     final int version, final int identifier);

	/**
	 * Like loadChapterList, but it takes two leading ids and not one rangeId.
	 */
	Subscription guessYouLikeForUser(Subscriber subscriber, final long chapterId, final long positionId, final long bookId, final String sourceId, final int order,
	                    final int cloudChannel, final int local, final int remote, final int chapterCount, final int batchSize,
	                    final int localSpace, final int ttl, final int threadLevel, final String token);

	/**
	 * Adds version and a key at the end. Everything else matches guessYouLikeForUser.
	 */
	Subscription getSimilarBooks(Subscriber subscriber, final long chapterId, final long positionId, final long bookId, final String sourceId, final int order,
	                       final int cloudChannel, final int local, final int remote, final int chapterCount, final int batchSize,
	                       final int localSpace, final int ttl, final int threadLevel, final String token,
	                       final int version, final int indentKey);

	/**
	 * Three ids followed by three ints, all forwarded in order.
	 */
	Subscription getBookMarks(Subscriber subscriber, final long chapterId, final long bookId, final long rangeId, final int local, final int remote,
	               final int chapterCount);

	/**
	 * The three strings and two ints are forwarded to the service without being checked.
	 */
	Subscription putBookMark(Subscriber subscriber, final long chapterId, final long backupId, final long revertId, final String markup,
	                   final String points, final String terminals, final int position, final int durtion);

}
