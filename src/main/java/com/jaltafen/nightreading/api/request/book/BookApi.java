/*
 * Declares the book, shelf, dictionary, recommendation and bookmark requests. Each method takes
 * the Subscriber that will receive the response and returns a Subscription the caller can cancel.
 * ApiServiceRequest implements every method by forwarding the arguments in order to the
 * BookService method of the same name, so a parameter list changed here must change there as well.
 * Parameters are mostly long ids, int paging values, int flags named is_..., and String filters or
 * id lists.
 */
package com.jaltafen.nightreading.api.request.book;

import rx.Subscriber;
import rx.Subscription;

/**
 * 通过Retrofit变现的函数的接口
 */

public interface BookApi {
	
	/**
	 * Takes only the subscriber; every other method adds ids, paging or filter values after it.
	 */
	Subscription getEveryDayBook(Subscriber subscriber);

	/**
	 * Here bookId is final and userId is not. final on an interface parameter binds neither
	 * implementers nor callers.
	 */
	Subscription putOnMyShelf( Subscriber subscriber,  long userId, final long bookId);

	/**
	 * Takes the same bookId, pageSize and pageNo as getBookChapterPage, but ApiServiceRequest maps
	 * the two to different BookService calls.
	 */
	Subscription getChapterPage( Subscriber subscriber,  long bookId,  int pageSize, final int pageNo);

	Subscription getBookChapterCount( Subscriber subscriber, final long bookId);

	Subscription getSysDictLevel2( Subscriber subscriber, final long dictId);

	/**
	 * Both the page size and number are passed through unchanged, so the server decides what a
	 * page holds.
	 */
	Subscription getBookChapterPage( Subscriber subscriber, final long bookId, final int pageSize, final int pageNo);

	Subscription getOneBook( Subscriber subscriber, final long id);

	Subscription getBookChapters( Subscriber subscriber, final long id);

	Subscription getSysDictTypes(Subscriber subscriber, final int category);

	/**
	 * The only paged call filtered by an int category, together with an is_sexy flag.
	 */
	Subscription getTopBooks(Subscriber subscriber, int category, int is_sexy, int pageSize, int pageNo);

	Subscription deleteBookMarks(Subscriber subscriber, final String ids);

	Subscription getBookShelfInfo(Subscriber subscriber, final long userId);

	Subscription getShowLabels(Subscriber subscriber, final int category);

	/**
	 * The page size comes before the current page here, which is the opposite of getChapterPage.
	 */
	Subscription getBooksByShowLabel(Subscriber subscriber, final long showLabelId, final int pageSize, final int pageNo);

	/**
	 * pageSize comes before pageNo, as in the other paged shelf and label calls.
	 */
	Subscription getMyShelf(Subscriber subscriber, final long userId, final int pageSize, final int pageNo);

	Subscription getOneBookForUser(Subscriber subscriber, final long id, final long userId);

	/**
	 * The sourceIdList is sent as given, and an empty or null sourceIdList is not checked.
	 */
	Subscription refreshShelf(Subscriber subscriber, final long userId, final String sourceIdList);

	Subscription deleteMyShelf(Subscriber subscriber, final long userId, final String ids);

	/**
	 * Has no paging parameters, unlike searchBooks, which otherwise takes the same values.
	 */
	Subscription guessYouLike(Subscriber subscriber, final long dict_id_1, final long dict_id_2, final String book_name_author, final int is_sexy, final int is_featured,
	                  final int is_man, final int is_woman, final int is_day_update, final int is_vip, final int is_up_already, final int is_hot,
	                  final int is_finished, final String order_by);

	/**
	 * Adds pageSize and pageNo at the end. Everything else matches guessYouLike.
	 */
	Subscription searchBooks(Subscriber subscriber, final long dict_id_1, final long dict_id_2, final String book_name_author, final int is_sexy,
	                     final int is_featured, final int is_man, final int is_woman, final int is_day_update, final int is_vip,
	                     final int is_up_already, final int is_hot, final int is_finished, final String order_by,
	                     final int pageSize, final int pageNo);

	Subscription guessYouLikeForUser(Subscriber subscriber, final long userId, final long dict_id_1, final long dict_id_2, final String book_name_author, final int is_sexy,
	                    final int is_featured, final int is_man, final int is_woman, final int is_day_update, final int is_vip,
	                    final int is_up_already, final int is_hot, final int is_finished, final String order_by);

	/**
	 * Adds pageSize and pageNo at the end. Everything else matches guessYouLikeForUser.
	 */
	Subscription getSimilarBooks(Subscriber subscriber, final long bookId, final long dict_id_1, final long dict_id_2, final String book_name_author, final int is_sexy,
	                       final int is_featured, final int is_man, final int is_woman, final int is_day_update, final int is_vip,
	                       final int is_up_already, final int is_hot, final int is_finished, final String order_by,
	                       final int pageSize, final int pageNo);

	/**
	 * pageIndex is a separate int from pageNo; the same name appears in putBookMark, next to
	 * fontSize.
	 */
	Subscription getBookMarks(Subscriber subscriber, final long bookId, final long userId, final long chapterId, final int pageIndex, final int pageSize,
	               final int pageNo);

	/**
	 * The three String parameters sit between chapterId and pageIndex, so their order has to match
	 * ApiServiceRequest.putBookMark and BookService.
	 */
	Subscription putBookMark(Subscriber subscriber, final long bookId, final long userId, final long chapterId, final String chapterTitle,
	                   final String bookName, final String bookPictureUrl, final int pageIndex, final int fontSize);

}
