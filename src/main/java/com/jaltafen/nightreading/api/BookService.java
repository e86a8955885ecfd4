/*
 * Declares the book and shelf endpoints as a Retrofit interface, so the request logic is not
 * written here. Retrofit generates the implementation. Each method turns its arguments into one
 * HTTP call and returns an RxJava Observable of HttpResult that wraps the decoded body, and
 * nothing is sent until that Observable is subscribed. Reads are GET calls whose parameters become
 * query-string entries, and writes are POST calls whose parameters become form-encoded body
 * fields. Paths have no leading slash, so they resolve under the Retrofit base URL, which must end
 * in a slash.
 */
package com.jaltafen.nightreading.api;

import com.jaltafen.nightreading.bean.ChapterPageBean;
import com.jaltafen.nightreading.bean.CityBean;
import com.jaltafen.nightreading.bean.ShelInfo;
import com.jaltafen.nightreading.bean.TopBean;
import com.jaltafen.nightreading.bean.YouLikeBean;
import com.jaltafen.nightreading.bean.book.BookBean;
import com.jaltafen.nightreading.bean.book.BookDetail;
import com.jaltafen.nightreading.bean.book.BookMarkBean;
import com.jaltafen.nightreading.bean.book.BookTypeOne;
import com.jaltafen.nightreading.bean.book.BookTypeTwo;
import com.jaltafen.nightreading.bean.book.ChapterBean;
import com.jaltafen.nightreading.bean.book.ChapterBean2;
import com.jaltafen.nightreading.bean.book.EveryBook;
import com.jaltafen.nightreading.bean.book.LabelBookList;
import com.jaltafen.nightreading.bean.book.MyShelfBean;
import com.zy.core.net.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import java.util.List;

/**
 * The annotations fix the verb, the path and the parameter names sent, so renaming a Query or
 * Field string changes the request on the wire, not just the Java signature.
 */
public interface BookService {
    /**
     * Takes no parameters, so the URL is the bare path, and the body decodes to a single EveryBook
     * rather than a list.
     */
    @GET("bs/f_bs_getEveryDayBook")
    Observable<HttpResult<EveryBook>> getEveryDayBook();

    /**
     * category is a primitive int, so it is sent on every call, zero included. getTopBooks and
     * getSysDictTypes send the same query name.
     */
    @GET("bc/f_bc_getShowLable")
    Observable<HttpResult<List<CityBean>>> getShowLabels(@Query("category") int category);

    /**
     * Unlike getShowLabels this call pages. pageSize and pageNo pass straight through unchecked,
     * so zero or negative values reach the server as given. The result is TopBean's nested
     * ContentsBean, not TopBean.
     */
    @GET("bc/f_bc_getTopBooks")
    Observable<HttpResult<List<TopBean.ContentsBean>>> getTopBooks(@Query("category") int category, @Query("is_sexy") int is_sexy,
                                                            @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);

    /**
     * Fetches the whole chapter list in one response. getBookChapterPage fetches it page by page,
     * and getBookChapterCount fetches only the total.
     */
    @GET("ct/f_ct_getBookChapter")
    Observable<HttpResult<List<ChapterBean2>>> getBookChapters(@Query("bookId") long id);

    /**
     * 获取某个章节的内容
     */
    @GET("ct/f_ct_getChapterPage")
    Observable<HttpResult<ChapterPageBean>> getChapterPage(@Query("bookId") long bookId,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("pageNo") int pageNo);

    /**
     * Returns the same BookDetail type as getOneBook, but adds userId as a second query entry.
     */
    @GET("ct/f_ct_getOneBookCurrentUser")
    Observable<HttpResult<BookDetail>> getOneBookForUser(@Query("bookId") long id, @Query("userId") long userId);

    /**
     * pageIndex and pageNo are separate parameters sent side by side. pageIndex is also a field of
     * putBookMark, while pageNo pages this list.
     */
    @GET("bc/f_bc_getBookMarkList")
    Observable<HttpResult<List<BookMarkBean>>> getBookMarks(@Query("bookId") long bookId, @Query("userId") long userId,
                                                     @Query("chapterId") long chapterId, @Query("pageIndex") int pageIndex,
                                                     @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);

    /**
     * Uses the same path and filter entries as guessYouLike, with a leading userId as the only
     * difference. Retrofit leaves a query entry out when its value is null, which can apply only
     * to book_name_author and order_by. Every int and long filter is always sent, zeros included.
     */
    @GET("bc/f_bc_guessYouLike")
    Observable<HttpResult<List<YouLikeBean>>> guessYouLikeForUser(@Query("userId")long userId,
                                                           @Query("dict_id_1")long dict_id_1, @Query("dict_id_2")long dict_id_2,
                                                           @Query("book_name_author") String book_name_author, @Query("is_sexy")int is_sexy,
                                                           @Query("is_featured")int is_featured, @Query("is_man") int is_man,
                                                           @Query("is_woman")int is_woman, @Query("is_day_update") int is_day_update,
                                                           @Query("is_vip") int is_vip, @Query("is_up_already")int is_up_already,
                                                           @Query("is_hot")int is_hot, @Query("is_finished")int is_finished,
                                                           @Query("order_by") String order_by);

    /**
     * Uses the guessYouLike filter set keyed by bookId instead of userId, adds pageSize and
     * pageNo, and decodes the list as BookDetail rather than YouLikeBean.
     */
    @GET("bc/f_bc_likeBookToo")
    Observable<HttpResult<List<BookDetail>>> getSimilarBooks(@Query("bookId") long bookId,
                                                      @Query("dict_id_1")long dict_id_1, @Query("dict_id_2")long dict_id_2,
                                                      @Query("book_name_author") String book_name_author, @Query("is_sexy")int is_sexy,
                                                      @Query("is_featured")int is_featured, @Query("is_man") int is_man,
                                                      @Query("is_woman")int is_woman, @Query("is_day_update") int is_day_update,
                                                      @Query("is_vip") int is_vip, @Query("is_up_already")int is_up_already,
                                                      @Query("is_hot")int is_hot, @Query("is_finished")int is_finished,
                                                      @Query("order_by") String order_by,
                                                      @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);

    /**
     * FormUrlEncoded is required for Field parameters, and Retrofit rejects the method without it.
     * All eight values go in the POST body, and a null String field is dropped rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("bc/f_bc_putBookMark")
    Observable<HttpResult<Object>> putBookMark(@Field("bookId") long bookId, @Field("userId") long userId,
                                        @Field("chapterId") long chapterId, @Field("chapterTitle") String chapterTitle,
                                        @Field("bookName") String bookName, @Field("bookPictureUrl") String bookPictureUrl,
                                        @Field("pageIndex") int pageIndex, @Field("fontSize") int fontSize);

    /**
     * 未登录
     */
    @GET("bc/f_bc_guessYouLike")
    Observable<HttpResult<List<YouLikeBean>>> guessYouLike(@Query("dict_id_1")long dict_id_1, @Query("dict_id_2")long dict_id_2,
                                                    @Query("book_name_author") String book_name_author, @Query("is_sexy")int is_sexy,
                                                    @Query("is_featured")int is_featured, @Query("is_man") int is_man,
                                                    @Query("is_woman")int is_woman, @Query("is_day_update") int is_day_update,
                                                    @Query("is_vip") int is_vip, @Query("is_up_already")int is_up_already,
                                                    @Query("is_hot")int is_hot, @Query("is_finished")int is_finished,
                                                    @Query("order_by") String order_by);
    /**
     * Sends the guessYouLike filters plus paging and decodes BookBean. book_name_author is the
     * only free-text input.
     */
    @GET("ct/f_ct_searchBook")
    Observable<HttpResult<List<BookBean>>> searchBooks(@Query("dict_id_1")long dict_id_1, @Query("dict_id_2")long dict_id_2,
                                                    @Query("book_name_author") String book_name_author, @Query("is_sexy")int is_sexy,
                                                    @Query("is_featured")int is_featured, @Query("is_man") int is_man,
                                                    @Query("is_woman")int is_woman, @Query("is_day_update") int is_day_update,
                                                    @Query("is_vip") int is_vip, @Query("is_up_already")int is_up_already,
                                                    @Query("is_hot")int is_hot, @Query("is_finished")int is_finished,
                                                    @Query("order_by") String order_by,
                                                    @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);

    /**
     * sourceIdList is one String, so the caller must join the IDs into the server's format first.
     * This method only form-encodes it.
     */
    @FormUrlEncoded
    @POST("my/f_bs_refreshShelf")
    Observable<HttpResult<Object>> refreshShelf(@Field("userId")long userId,@Field("sourceIdList") String sourceIdList);

    /**
     * Like refreshShelf, ids is a single pre-built String that is only form-encoded here.
     */
    @FormUrlEncoded
    @POST("bc/f_bc_deleteBookMark")
    Observable<HttpResult<Object>> deleteBookMarks(@Field("ids") String ids);

    //ct/f_ct_getSysDict 都是1级目录
    @GET("ct/f_ct_getSysDict")
    Observable<HttpResult<List<BookTypeOne>>> getSysDictTypes(@Query("category") int category);

    /**
     * Sends bookId alone; getOneBookForUser is the variant that adds userId.
     */
    @GET("ct/f_ct_getOneBook")
    Observable<HttpResult<BookDetail>> getOneBook(@Query("bookId") long id);

    //my/f_my_getMyShelf 按page获取我的书架
    @GET("my/f_my_getMyShelf")
    Observable<HttpResult<MyShelfBean>> getMyShelf(@Query("userId") long userId, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);

    //bs/f_bs_putOnMyShelf post 加入到我的书架
    @FormUrlEncoded
    @POST("bs/f_bs_putOnMyShelf")
    Observable<HttpResult<Object>> putOnMyShelf(@Field("userId") long userId, @Field("bookId") long bookId);

    //my/f_my_deleteMyShelf 批量删除书架id sourceIdList
    @FormUrlEncoded
    @POST("my/f_my_deleteMyShelf")
    Observable<HttpResult<Object>> deleteMyShelf(@Field("userId") long userId, @Field("sourceIdList") String ids);

    //bs/f_bc_bookShelfInfo get 获取书架信息
    @GET("bs/f_bc_bookShelfInfo")
    Observable<HttpResult<ShelInfo>> getBookShelfInfo(@Query("userId") long userId);
    //bc/f_bc_getBooksByShowLabel get 按标签获取书籍
    @GET("bc/f_bc_getBooksByShowLabel")
    Observable<HttpResult<List<LabelBookList>>> getBooksByShowLabel(@Query("showLabelId") long showLabelId,
                                                             @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);
    //ct/f_ct_getBookChapterCounts get
    @GET("ct/f_ct_getBookChapterCounts")
    Observable<HttpResult<Integer>> getBookChapterCount(@Query("bookId") long bookId);
    //ct/f_ct_getBookChapterPage get 分页获取章节列表
    @GET("ct/f_ct_getBookChapterPage")
    Observable<HttpResult<ChapterBean>> getBookChapterPage(@Query("bookId") long bookId, @Query("pageSize") int pageSize,
                                                    @Query("pageNo") int pageNo);
    /**
     * ct/f_ct_getSysDictLv2 get
     * @param dictId 1级目录
     */
    @GET("ct/f_ct_getSysDictLv2")
    Observable<HttpResult<List<BookTypeTwo>>> getSysDictLevel2(@Query("pId") long dictId);
}
