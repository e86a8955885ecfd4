package com.jaltafen.nightreading.api.request.book;

import h.o;
import h.p;

/**
 * 通过Retrofit变现的函数的接口
 */

public interface BookApi {
	
	/**
	 * Each method takes the subscriber that gets the result and returns the handle from the
	 * subscription.
	 */
	p loadAll(h.o subscriber);

	/**
	 * Ids are long values. The subscriber is the first argument in every method here.
	 */
	p loadRelated( h.o subscriber,  long bookId, final long libraryId);

	/**
	 * The meaning of a page depends on the implementation's argument order, so keep the caller's
	 * order matching it.
	 */
	p loadPagedList( h.o subscriber,  long bookId,  int currentPage, final int pageSize);

	/**
	 * Loads by one long id only.
	 */
	p loadByLongId( h.o subscriber, final long chapterId);

	p loadCount( h.o subscriber, final long libraryId);

	/**
	 * Both the start and end bounds are passed through unchanged, so the server decides whether
	 * end is inclusive.
	 */
	p loadRange( h.o subscriber, final long libraryId, final int start, final int end);

	p loadSummary( h.o subscriber, final long libraryId);

	p loadFlag( h.o subscriber, final long bookId);

	/**
	 * Takes an int id, unlike most methods, which take a long.
	 */
	p loadById(h.o subscriber, final int categroyId);

	/**
	 * Four int filters, passed in this order to the implementation.
	 */
	p loadPage(h.o subscriber, int size, int sex, int type, int chapter);

	p loadByName(h.o subscriber, final String term);

	p loadStatus(h.o subscriber, final long libraryId);

	p loadDetailById(h.o subscriber, final int categroyId);

	/**
	 * The page size comes before the current page here, which is the opposite of loadPagedList.
	 */
	p loadStatusPaged(h.o subscriber, final long libraryId, final int pageSize, final int currentPage);

	p loadPagedCount(h.o subscriber, final long libraryId, final int pageSize, final int currentPage);

	p loadStatusPair(h.o subscriber, final long libraryId, final long itemId);

	/**
	 * The token is sent as given, and an empty or null token is not checked.
	 */
	p loadByIdAndToken(h.o subscriber, final long libraryId, final String token);

	p loadByIdAndName(h.o subscriber, final long bookId, final String name);

	/**
	 * Thirteen arguments after the subscriber. Their order must match the implementation exactly,
	 * because they are passed by position.
	 */
	p loadChapterList(h.o subscriber, final long rangeId, final long bookId, final String sourceId, final int order, final int cloudChannel,
	                  final int local, final int remote, final int chapterCount, final int batchSize, final int localSpace, final int ttl,
	                  final int threadLevel, final String token);

	/**
	 * Adds version and identifier at the end. Everything else matches loadChapterList.
	 */
	p loadChapterListExt(h.o subscriber, final long rangeId, final long bookId, final String sourceId, final int order,
	                     final int cloudChannel, final int local, final int remote, final int chapterCount, final int batchSize,
	                     final int localSpace, final int ttl, final int threadLevel, final String token,
	                     final int version, final int identifier);

	/**
	 * Like loadChapterList, but it takes two leading ids and not one rangeId.
	 */
	p loadChapterDetail(h.o subscriber, final long chapterId, final long positionId, final long bookId, final String sourceId, final int order,
	                    final int cloudChannel, final int local, final int remote, final int chapterCount, final int batchSize,
	                    final int localSpace, final int ttl, final int threadLevel, final String token);

	/**
	 * Adds version and a key at the end. Everything else matches loadChapterDetail.
	 */
	p loadChapterDetailExt(h.o subscriber, final long chapterId, final long positionId, final long bookId, final String sourceId, final int order,
	                       final int cloudChannel, final int local, final int remote, final int chapterCount, final int batchSize,
	                       final int localSpace, final int ttl, final int threadLevel, final String token,
	                       final int version, final int indentKey);

	/**
	 * Three ids followed by three ints, all forwarded in order.
	 */
	p loadBookInfo(h.o subscriber, final long chapterId, final long bookId, final long rangeId, final int local, final int remote,
	               final int chapterCount);

	/**
	 * The three strings and two ints are forwarded to the service without being checked.
	 */
	p loadChapterByKey(h.o subscriber, final long chapterId, final long backupId, final long revertId, final String markup,
	                   final String points, final String terminals, final int position, final int durtion);

}
