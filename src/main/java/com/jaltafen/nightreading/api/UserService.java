/*
 * Declares the account and user-activity endpoints as a Retrofit interface. They cover login,
 * registration, password and phone changes by SMS code, profile fields, messages, notices,
 * comments, likes, downloads, reading history, check-in and withdrawals. As in BookService, each
 * method becomes a GET with query entries or a form-encoded POST, and returns an RxJava Observable
 * of HttpResult around the decoded body. Several actions are split into a request call and a
 * confirm call that carries a registerCode field: sendRegisterSms with registerConfirm,
 * sendForgetPwdSms with findPwdConfirm, and modifyPhoneNo with modifyPhoneConfirm.
 */
package com.jaltafen.nightreading.api;

import com.jaltafen.nightreading.bean.CityBannerBean;
import com.jaltafen.nightreading.bean.CommentBean;
import com.jaltafen.nightreading.bean.MessageBean;
import com.jaltafen.nightreading.bean.MyQuestion;
import com.jaltafen.nightreading.bean.NoticeBean;
import com.jaltafen.nightreading.bean.OneConfigBean;
import com.jaltafen.nightreading.bean.QuestionBean;
import com.jaltafen.nightreading.bean.ShareUserBean;
import com.jaltafen.nightreading.bean.SignInfo;
import com.jaltafen.nightreading.bean.UpdateBean;
import com.jaltafen.nightreading.bean.WithdrawBean;
import com.jaltafen.nightreading.bean.book.DownloadBean;
import com.jaltafen.nightreading.bean.book.FavoriteBook;
import com.jaltafen.nightreading.bean.book.HistoryBean;
import com.jaltafen.nightreading.bean.user.User;
import com.jaltafen.nightreading.bean.user.UserInfoExtend;
import com.zy.core.net.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import java.util.List;

/**
 * No method holds a session. Each per-user call takes the user's ID explicitly as a long userId,
 * so the caller must supply it every time.
 */
public interface UserService {
    /**
     * Sends only pageSize and pageNo, with no userId or category.
     */
    @GET("my/f_my_getBroadcast")
    Observable<HttpResult<List<NoticeBean>>> getBroadcasts(@Query("pageSize") int pageSize,
                                                    @Query("pageNo") int pageNo);
    /**
     * Decodes as CityBannerBean, not the NoticeBean used by getBroadcasts. category is an int, so
     * it is sent even when zero.
     */
    @GET("my/f_my_getNotice")
    Observable<HttpResult<List<CityBannerBean>>> getNotices(@Query("category") int category,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("pageNo") int pageNo);
    /**
     * Decodes one Integer inside HttpResult rather than a bean or list. getUserWithdraw is the
     * paged variant that returns a WithdrawBean.
     */
    @GET("my/f_my_getWithdrawTotal")
    Observable<HttpResult<Integer>> getWithdrawTotal(@Query("userId") long userId);
    /**
     * Pages one user's messages. Marking a message read is a separate call, markMessageRead, which
     * takes a messageSendId instead of a userId.
     */
    @GET("my/f_my_getMessage")
    Observable<HttpResult<List<MessageBean>>> getMessages(@Query("userId") long userId,
                                                @Query("pageSize") int pageSize,
                                                @Query("pageNo") int pageNo);
    /**
     * A form POST of userId and adId whose body is typed Object. The caller gets no typed payload
     * and can rely only on what HttpResult itself exposes.
     */
    @FormUrlEncoded
    @POST("my/f_my_clickAdMakeCoin")
    Observable<HttpResult<Object>> clickAdMakeCoin(@Field("userId") long userId, @Field("adId") long adId);
    //bc/f_bc_addReadTimeToUser post 增加user的总时间和某本书的时间
    @FormUrlEncoded
    @POST("bc/f_bc_addReadTimeToUser")
    Observable<HttpResult<Object>> addReadTimeToUser(@Field("bookId") long bookId, @Field("userId") long userId,
                                              @Field("minute") int minute);
    //my/f_my_modifyPhoneNoPwdSms post 修改手机号码 无密码STEP 1 发送验证码
    @FormUrlEncoded
    @POST("my/f_my_modifyPhoneNoPwdSms")
    Observable<HttpResult<Object>> modifyPhoneNo(@Field("userId") long userId, @Field("newPhoneNo") String newPhoneNo);
    //my/f_my_addUserComment post 增加评论
    @FormUrlEncoded
    @POST("my/f_my_addUserComment")
    Observable<HttpResult<Object>> addUserComment(@Field("userId") long userId, @Field("nickName") String nickName,
                                     @Field("bookId") long bookId, @Field("content") String content);
    //my/f_my_updateUserInfo 修改用户属性
    @FormUrlEncoded
    @POST("my/f_my_updateUserInfo")
    Observable<HttpResult<Object>> updateUserInfo(@Field("userId") long userId, @Field("fieldKey") String fieldKey,
                                                      @Field("fieldValue") String fieldValue);
    //my/f_my_oneConfig get 读取一个Config
    @GET("my/f_my_oneConfig")
    Observable<HttpResult<OneConfigBean>> getOneConfig(@Query("key_name")String keyName);
    //my/f_my_sysUpgrade get
    @GET("my/f_my_sysUpgrade")
    Observable<HttpResult<UpdateBean>> getAppUpdate(@Query("index")String index, @Query("app_type")String appType);
    //my/f_my_userLogin post u/p
    @FormUrlEncoded
    @POST("my/f_my_userLogin")
    Observable<HttpResult<User>> userLogin(@Field("phoneNo") String phoneNo, @Field("password") String password,
                                    @Field("loginIp") String loginIp);
    //my/f_my_registerConfirm post
    @FormUrlEncoded
    @POST("my/f_my_registerConfirm")
    Observable<HttpResult<Object>> registerConfirm(@Field("phoneNo") String phoneNo,
                                    @Field("registerCode") String registerCode,
                                    @Field("newPassword") String newPassword,
                                    @Field("referSeqNo") String referSeqNo,
                                    @Field("registerIp") String registerIp);
    //my/f_my_getCommonQuestion get 常见问题获取
    @GET("my/f_my_getCommonQuestion")
    Observable<HttpResult<List<QuestionBean>>> getCommonQuestions(@Query("pageSize") int pageSize, @Query("pageNo") int pageNo);
    //my/f_my_readSendMessage post 设置某条消息已读
    @FormUrlEncoded
    @POST("my/f_my_readSendMessage")
    Observable<HttpResult<Object>> markMessageRead(@Field("messageSendId") long sendId);
    //my/f_my_geReadHistory get 阅读记录历程
    @GET("my/f_my_geReadHistory")
    Observable<HttpResult<List<HistoryBean>>> getReadHistory(@Query("userId") long userId,
                                              @Query("pageSize") int pageSize,
                                              @Query("pageNo") int pageNo);
    //bs/f_bs_putOnBookDownLoad post 下载
    @FormUrlEncoded
    @POST("bs/f_bs_putOnBookDownLoad")
    Observable<HttpResult<Object>> addBookDownload(@Field("userId") long userId, @Field("bookId") long bookId);

    //my/f_my_addUserGrade post
    @FormUrlEncoded
    @POST("my/f_my_addUserGrade")
    Observable<HttpResult<Object>> addUserGrade(@Field("userId") long userId,
                                      @Field("bookId") long bookId,
                                      @Field("score") int score);
    //my/f_my_deleteMyLike post
    @FormUrlEncoded
    @POST("my/f_my_deleteMyLike")
    Observable<HttpResult<Object>> deleteMyLike(@Field("userId") long userId,
                                            @Field("sourceIdList") String sourceIdList);
    //my/f_my_userUpdatePassword post
    @FormUrlEncoded
    @POST("my/f_my_userUpdatePassword")
    Observable<HttpResult<Object>> userUpdatePassword(@Field("userId") long userId,
                                         @Field("oldPassword") String oldPassword,
                                         @Field("newPassword") String newPassword);

    /**
     * Takes only phoneNo. findPwdConfirm then sends that phoneNo with registerCode and
     * newPassword.
     */
    @FormUrlEncoded
    @POST("my/f_my_sendForgetPwdSms")
    Observable<HttpResult<Object>> sendForgetPwdSms(@Field("phoneNo") String phoneNo);

    /**
     * Sends phoneNo, registerCode and newPassword in one form body. Unlike userUpdatePassword, it
     * takes no userId or oldPassword.
     */
    @FormUrlEncoded
    @POST("my/f_my_findPwdConfirm")
    Observable<HttpResult<Object>> findPwdConfirm(@Field("phoneNo") String phoneNo,
                                           @Field("registerCode") String registerCode,
                                           @Field("newPassword") String newPassword);

    //my/f_my_getUser get 获取user extend
    @GET("my/f_my_getUser")
    Observable<HttpResult<UserInfoExtend>> getUser(@Query("userId") long userId);

    /**
     * A read done as a form-encoded POST, so bookId, pageSize and pageNo travel in the body, not
     * the URL. Switching it to GET would also require replacing Field with Query, since Retrofit
     * rejects Field parameters on a GET method.
     */
    @FormUrlEncoded
    @POST("my/f_my_getBookComment")
    Observable<HttpResult<List<CommentBean>>> getBookComments(@Field("bookId")long bookId,
                                                       @Field("pageSize")int pageSize,
                                                       @Field("pageNo")int pageNo);

    //bc/f_bc_putOnReadBook post 加阅读
    @FormUrlEncoded
    @POST("bc/f_bc_putOnReadBook")
    Observable<HttpResult<Object>> addReadBook(@Field("bookId")long bookId, @Field("userId")long userId);
    //my/f_my_deleteMyDownload post 从我的下载中删除书籍 数量不一定
    @FormUrlEncoded
    @POST("my/f_my_deleteMyDownload")
    Observable<HttpResult<Object>> deleteMyDownload(@Field("userId")long userId, @Field("sourceIdList")String sourceIdList);
    //my/f_my_addUserQuestionNoImg post 加反馈
    @FormUrlEncoded
    @POST("my/f_my_addUserQuestionNoImg")
    Observable<HttpResult<Object>> addUserQuestion(@Field("userId")long userId,
                                            @Field("username")String username,
                                            @Field("question")String question);
    /**
     * Takes only phoneNo. registerConfirm later sends that phoneNo with registerCode, newPassword,
     * referSeqNo and registerIp. Like every POST in this interface, it needs FormUrlEncoded for
     * its Field parameter.
     */
    @FormUrlEncoded
    @POST("my/f_my_sendRegisterSms")
    Observable<HttpResult<Object>> sendRegisterSms(@Field("phoneNo") String phoneNo);
    //普通签到 post my/f_my_userCheckIn userId
    @FormUrlEncoded
    @POST("my/f_my_userCheckIn")
    Observable<HttpResult<Integer>> userCheckIn(@Field("userId") long userId);
    //my/f_my_getUserWithdraw get
    @GET("my/f_my_getUserWithdraw")
    Observable<HttpResult<WithdrawBean>> getUserWithdraw(@Query("userId") long userId, @Query("pageSize") int pageSize,
                                                  @Query("pageNo") int pageNo);
    //bc/f_bc_putOnMyLike post
    @FormUrlEncoded
    @POST("bc/f_bc_putOnMyLike")
    Observable<HttpResult<Object>> addMyLike(@Field("bookId") long bookId, @Field("userId") long userId);

    //my/f_my_deleteMyRead post
    @FormUrlEncoded
    @POST("my/f_my_deleteMyRead")
    Observable<HttpResult<Object>> deleteMyRead(@Field("userId") long userId, @Field("sourceIdList") String data);
    //my/f_my_modifyPhoneConfirm post
    @FormUrlEncoded
    @POST("my/f_my_modifyPhoneConfirm")
    Observable<HttpResult<Object>> modifyPhoneConfirm(@Field("userId") long userId,
                                               @Field("phoneNo") String phoneNo,
                                               @Field("registerCode") String registerCode);

    //my/f_my_getCheckIn get
    @GET("my/f_my_getCheckIn")
    Observable<HttpResult<SignInfo>> getCheckIn(@Query("userId") long userId);
    //my/f_my_getMyLike
    @GET("my/f_my_getMyLike")
    Observable<HttpResult<List<FavoriteBook>>> getMyLike(@Query("userId") long userId, @Query("pageSize") int pageSize,
                                                  @Query("pageNo") int pageNo);
    //my/f_my_getMyRefer
    @GET("my/f_my_getMyRefer")
    Observable<HttpResult<List<ShareUserBean>>> getMyRefer(@Query("userId") long userId, @Query("pageSize") int pageSize,
                                                  @Query("pageNo") int pageNo);
    //my/f_my_getUserQuestion
    @GET("my/f_my_getUserQuestion")
    Observable<HttpResult<List<MyQuestion>>> getUserQuestions(@Query("userId") long userId, @Query("pageSize") int pageSize,
                                                   @Query("pageNo") int pageNo);
    //my/f_my_getMyDownload
    @GET("my/f_my_getMyDownload")
    Observable<HttpResult<List<DownloadBean>>> getMyDownload(@Query("userId") long userId, @Query("pageSize") int pageSize,
                                                   @Query("pageNo") int pageNo);
}
