/*
 * Implements each BookApi method the same way: it gets the BookService proxy from RetrofitHelper,
 * calls the method of the same name with the arguments in the same order, maps the HttpResult
 * through a new ResultMapper, and hands the chain to ApiRequest.subscribe. The caller gets back
 * the Subscription to cancel with. The subscriber receives the unwrapped data on the main thread,
 * or an ApiException through onError when the server code is not zero. Subscriber and ResultMapper
 * are used as raw types, so nothing checks at compile time that a subscriber expects the type the
 * service returns.
 */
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
	 * getSysDictTypes and getShowLabels are the two calls here keyed by an int category rather
	 * than a long id, and the int reaches BookService as it is.
	 */
	@Override
	public Subscription getSysDictTypes( Subscriber subscriber, final int category) {
		// The BookService proxy is fetched from RetrofitHelper on every request, and new
		// ResultMapper() is bound to this instance because ResultMapper is an inner class of
		// ApiRequest; every method below repeats this pattern.
		return subscribe(RetrofitHelper.getService(BookService.class).getSysDictTypes(category)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The int id is forwarded unchanged, and the same int-versus-long rule as getSysDictTypes applies.
	 */
	@Override
	public Subscription getShowLabels( Subscriber subscriber, final int category) {
		// As with getSysDictTypes, a non-zero server code reaches the subscriber as an
		// ApiException in onError, not as an empty result.
		return subscribe(RetrofitHelper.getService(BookService.class).getShowLabels(category)
				.map(new ResultMapper()), subscriber);
	}


	/**
	 * The sourceIdList is passed through, so a null sourceIdList reaches the service call as it is.
	 */
	@Override
	public Subscription refreshShelf( Subscriber subscriber, final long userId, final String sourceIdList) {
		return subscribe(RetrofitHelper.getService(BookService.class).refreshShelf(userId, sourceIdList)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * Unlike getSysDictTypes, this dictionary call is keyed by a long dictId.
	 */
	@Override
	public Subscription getSysDictLevel2( Subscriber subscriber, final long dictId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getSysDictLevel2(dictId)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The argument order is id first and then userId, matching the service call.
	 */
	@Override
	public Subscription getOneBookForUser( Subscriber subscriber, final long id, final long userId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getOneBookForUser(id, userId)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * Forwards the book's id to the chapter call.
	 */
	@Override
	public Subscription getBookChapters( Subscriber subscriber, final long id) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookChapters(id)
				.map(new ResultMapper()), subscriber);
	}

	@Override
	public Subscription getOneBook( Subscriber subscriber, final long id) {
		// Differs from getOneBookForUser only in sending no userId.
		return subscribe(RetrofitHelper.getService(BookService.class).getOneBook(id)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The pageSize and pageNo values are passed through without any check of their range or order.
	 */
	@Override
	public Subscription getBookChapterPage( Subscriber subscriber, final long bookId, final int pageSize, final int pageNo) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookChapterPage(bookId, pageSize, pageNo)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The only call with no argument besides the subscriber.
	 */
	@Override
	public Subscription getEveryDayBook( Subscriber subscriber) {
		return subscribe(RetrofitHelper.getService(BookService.class).getEveryDayBook()
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The bookId is not final here, unlike the interface declaration, which makes no difference
	 * when the method is called.
	 */
	@Override
	public Subscription putOnMyShelf( Subscriber subscriber, final long userId, long bookId) {
		// userId and bookId are both long, so passing them in swapped order still compiles. For
		// example, putOnMyShelf(s, 7, 42) sends userId 7 and bookId 42.
		return subscribe(RetrofitHelper.getService(BookService.class).putOnMyShelf(userId, bookId)
				.map(new ResultMapper()), subscriber);
	}

	@Override
	public Subscription getMyShelf( Subscriber subscriber, final long userId, final int pageSize, final int pageNo) {
		// pageSize goes before pageNo, so getMyShelf(s, 5, 20, 2) sends userId 5, then 20, then 2;
		// whether pages count from zero or one is left to the server.
		return subscribe(RetrofitHelper.getService(BookService.class).getMyShelf(userId, pageSize, pageNo)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * Same parameter order as getMyShelf.
	 */
	@Override
	public Subscription getBooksByShowLabel( Subscriber subscriber, final long showLabelId, final int pageSize, final int pageNo) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBooksByShowLabel(showLabelId, pageSize, pageNo)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * getTopBooks filters by an int category and an is_sexy flag before paging. Its parameters are
	 * not final, which changes nothing for callers.
	 */
	@Override
	public Subscription getTopBooks( Subscriber subscriber, int category, int is_sexy, int pageSize, int pageNo) {
		return subscribe(RetrofitHelper.getService(BookService.class).getTopBooks(category, is_sexy, pageSize, pageNo)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The current page comes before the page size here, which is the opposite of getMyShelf.
	 */
	@Override
	public Subscription getChapterPage( Subscriber subscriber, long bookId, int pageSize, final int pageNo) {
		// getChapterPage and getBookChapterPage take the same bookId, pageSize and pageNo in the
		// same order and differ only in the BookService method they call.
		return subscribe(RetrofitHelper.getService(BookService.class).getChapterPage(bookId, pageSize, pageNo)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * Sends two dictionary ids, a name or author text, nine int flags and an order_by string, with
	 * no paging. A null book_name_author or order_by is passed on as null.
	 */
	@Override
	public Subscription guessYouLike( Subscriber subscriber, final long dict_id_1, final long dict_id_2,
	                                                     final String book_name_author, final int is_sexy, final int is_featured,
	                                                     final int is_man, final int is_woman, final int is_day_update, final int is_vip,
	                                                     final int is_up_already, final int is_hot, final int is_finished,
	                                                     final String order_by) {
		// The flag order must match BookService.guessYouLike exactly: all nine are ints, so a
		// swapped pair compiles and sends the wrong filter.
		return subscribe(RetrofitHelper.getService(BookService.class).guessYouLike(dict_id_1, dict_id_2, book_name_author, is_sexy,
				is_featured, is_man, is_woman, is_day_update, is_vip, is_up_already, is_hot, is_finished,
				order_by).map(new ResultMapper()), subscriber);
	}

	/**
	 * Adds pageSize and pageNo at the end. Every other argument matches guessYouLike.
	 */
	@Override
	public Subscription searchBooks( Subscriber subscriber, final long dict_id_1, final long dict_id_2,
	                                                     final String book_name_author, final int is_sexy, final int is_featured,
	                                                     final int is_man, final int is_woman, final int is_day_update, final int is_vip,
	                                                     final int is_up_already, final int is_hot, final int is_finished,
	                                                     final String order_by, final int pageSize, final int pageNo) {
		return subscribe(RetrofitHelper.getService(BookService.class).searchBooks(dict_id_1, dict_id_2, book_name_author, is_sexy,
				is_featured, is_man, is_woman, is_day_update, is_vip, is_up_already, is_hot, is_finished,
				order_by, pageSize, pageNo).map(new ResultMapper()), subscriber);
	}
	
	/**
	 * Same as guessYouLike, with userId added in front of the two dictionary ids.
	 */
	@Override
	public Subscription guessYouLikeForUser( Subscriber subscriber, final long userId, final long dict_id_1, final long dict_id_2,
	                                                      final String book_name_author, final int is_sexy, final int is_featured,
	                                                      final int is_man, final int is_woman, final int is_day_update, final int is_vip,
	                                                      final int is_up_already, final int is_hot, final int is_finished,
	                                                      final String order_by) {
		return subscribe(RetrofitHelper.getService(BookService.class).guessYouLikeForUser(userId, dict_id_1, dict_id_2, book_name_author, is_sexy,
				is_featured, is_man, is_woman, is_day_update, is_vip, is_up_already, is_hot, is_finished,
				order_by).map(new ResultMapper()), subscriber);
	}

	/**
	 * Adds pageSize and pageNo at the end of the guessYouLikeForUser arguments.
	 */
	@Override
	public Subscription getSimilarBooks( Subscriber subscriber, final long bookId, final long dict_id_1, final long dict_id_2,
	                                                       final String book_name_author, final int is_sexy, final int is_featured,
	                                                       final int is_man, final int is_woman, final int is_day_update, final int is_vip,
	                                                       final int is_up_already, final int is_hot, final int is_finished,
	                                                       final String order_by, final int pageSize, final int pageNo) {
		// bookId sits where guessYouLikeForUser has userId. Both are long, so mixing the two up is
		// not caught by the compiler.
		return subscribe(RetrofitHelper.getService(BookService.class).getSimilarBooks(bookId, dict_id_1, dict_id_2, book_name_author, is_sexy,
				is_featured, is_man, is_woman, is_day_update, is_vip, is_up_already, is_hot, is_finished,
				order_by, pageSize, pageNo).map(new ResultMapper()), subscriber);
	}

	@Override
	public Subscription getBookChapterCount( Subscriber subscriber, final long bookId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookChapterCount(bookId)
				.map(new ResultMapper()), subscriber);
	}

	/**
	 * The ids string is sent as given, with no trimming and no null check.
	 */
	@Override
	public Subscription deleteMyShelf( Subscriber subscriber, final long userId, final String ids) {
		// deleteMyShelf needs the userId along with the ids string, while deleteBookMarks sends
		// the ids alone.
		return subscribe(RetrofitHelper.getService(BookService.class).deleteMyShelf(userId, ids)
				.map(new ResultMapper()), subscriber);
	}

	@Override
	public Subscription getBookShelfInfo( Subscriber subscriber, final long userId) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookShelfInfo(userId)
				.map(new ResultMapper()), subscriber);
	}
	
	/**
	 * Sends three longs (bookId, userId, chapterId) and then three ints (pageIndex, pageSize,
	 * pageNo). For example, (3, 7, 11, 0, 20, 1) goes out in exactly that order.
	 */
	@Override
	public Subscription getBookMarks( Subscriber subscriber, final long bookId, final long userId,
	                                             final long chapterId, final int pageIndex, final int pageSize, final int pageNo) {
		return subscribe(RetrofitHelper.getService(BookService.class).getBookMarks(bookId, userId, chapterId, pageIndex, pageSize,
				pageNo).map(new ResultMapper()), subscriber);
	}

	@Override
	public Subscription putBookMark( Subscriber subscriber, final long bookId, final long userId,
	                                                      final long chapterId, final String chapterTitle, final String bookName,
	                                                      final String bookPictureUrl, final int pageIndex, final int fontSize) {
		// Forwards three long ids, three strings (chapter title, book name, picture url), then
		// pageIndex and fontSize. None of the strings is checked for null or empty.
		return subscribe(RetrofitHelper.getService(BookService.class).putBookMark(bookId, userId, chapterId, chapterTitle, bookName,
				bookPictureUrl, pageIndex, fontSize).map(new ResultMapper()), subscriber);
	}
	
	/**
	 * Forwards the ids string unchanged to the service call.
	 */
	@Override
	public Subscription deleteBookMarks( Subscriber subscriber, final String ids) {
		// The only call whose sole argument after the subscriber is a String.
		return subscribe(RetrofitHelper.getService(BookService.class).deleteBookMarks(ids)
				.map(new ResultMapper()), subscriber);
	}
	
}
