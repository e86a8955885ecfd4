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

import h.i_2;

import java.util.List;

public interface UserService {
    @GET("my/f_my_getBroadcast")
    i_2<HttpResult<List<NoticeBean>>> getBroadcasts(@Query("pageSize") int pageSize,
                                                    @Query("pageNo") int pageNo);
    @GET("my/f_my_getNotice")
    i_2<HttpResult<List<CityBannerBean>>> getNotices(@Query("category") int category,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("pageNo") int pageNo);
    @GET("my/f_my_getWithdrawTotal")
    i_2<HttpResult<Integer>> getWithdrawTotal(@Query("userId") long userId);
    @GET("my/f_my_getMessage")
    i_2<HttpResult<List<MessageBean>>> getMessages(@Query("userId") long userId,
                                                @Query("pageSize") int pageSize,
                                                @Query("pageNo") int pageNo);
    @FormUrlEncoded
    @POST("my/f_my_clickAdMakeCoin")
    i_2<HttpResult<Object>> clickAdMakeCoin(@Field("userId") long userId, @Field("adId") long adId);
    //bc/f_bc_addReadTimeToUser post 增加user的总时间和某本书的时间
    @FormUrlEncoded
    @POST("bc/f_bc_addReadTimeToUser")
    i_2<HttpResult<Object>> addReadTimeToUser(@Field("bookId") long bookId, @Field("userId") long userId,
                                              @Field("minute") int minute);
    //my/f_my_modifyPhoneNoPwdSms post 修改手机号码 无密码STEP 1 发送验证码
    @FormUrlEncoded
    @POST("my/f_my_modifyPhoneNoPwdSms")
    i_2<HttpResult<Object>> modifyPhoneNo(@Field("userId") long userId, @Field("newPhoneNo") String newPhoneNo);
    //my/f_my_addUserComment post 增加评论
    @FormUrlEncoded
    @POST("my/f_my_addUserComment")
    i_2<HttpResult<Object>> addUserComment(@Field("userId") long userId, @Field("nickName") String nickName,
                                     @Field("bookId") long bookId, @Field("content") String content);
    //my/f_my_updateUserInfo 修改用户属性
    @FormUrlEncoded
    @POST("my/f_my_updateUserInfo")
    i_2<HttpResult<Object>> updateUserInfo(@Field("userId") long userId, @Field("fieldKey") String fieldKey,
                                                      @Field("fieldValue") String fieldValue);
    //my/f_my_oneConfig get 读取一个Config
    @GET("my/f_my_oneConfig")
    i_2<HttpResult<OneConfigBean>> getOneConfig(@Query("key_name")String keyName);
    //my/f_my_sysUpgrade get
    @GET("my/f_my_sysUpgrade")
    i_2<HttpResult<UpdateBean>> getAppUpdate(@Query("index")String index, @Query("app_type")String appType);
    //my/f_my_userLogin post u/p
    @FormUrlEncoded
    @POST("my/f_my_userLogin")
    i_2<HttpResult<User>> userLogin(@Field("phoneNo") String phoneNo, @Field("password") String password,
                                    @Field("loginIp") String loginIp);
    //my/f_my_registerConfirm post
    @FormUrlEncoded
    @POST("my/f_my_registerConfirm")
    i_2<HttpResult<Object>> registerConfirm(@Field("phoneNo") String phoneNo,
                                    @Field("registerCode") String registerCode,
                                    @Field("newPassword") String newPassword,
                                    @Field("referSeqNo") String referSeqNo,
                                    @Field("registerIp") String registerIp);
    //my/f_my_getCommonQuestion get 常见问题获取
    @GET("my/f_my_getCommonQuestion")
    i_2<HttpResult<List<QuestionBean>>> getCommonQuestions(@Query("pageSize") int pageSize, @Query("pageNo") int pageNo);
    //my/f_my_readSendMessage post 设置某条消息已读
    @FormUrlEncoded
    @POST("my/f_my_readSendMessage")
    i_2<HttpResult<Object>> markMessageRead(@Field("messageSendId") long sendId);
    //my/f_my_geReadHistory get 阅读记录历程
    @GET("my/f_my_geReadHistory")
    i_2<HttpResult<List<HistoryBean>>> getReadHistory(@Query("userId") long userId,
                                              @Query("pageSize") int pageSize,
                                              @Query("pageNo") int pageNo);
    //bs/f_bs_putOnBookDownLoad post 下载
    @FormUrlEncoded
    @POST("bs/f_bs_putOnBookDownLoad")
    i_2<HttpResult<Object>> addBookDownload(@Field("userId") long userId, @Field("bookId") long bookId);

    //my/f_my_addUserGrade post
    @FormUrlEncoded
    @POST("my/f_my_addUserGrade")
    i_2<HttpResult<Object>> addUserGrade(@Field("userId") long userId,
                                      @Field("bookId") long bookId,
                                      @Field("score") int score);
    //my/f_my_deleteMyLike post
    @FormUrlEncoded
    @POST("my/f_my_deleteMyLike")
    i_2<HttpResult<Object>> deleteMyLike(@Field("userId") long userId,
                                            @Field("sourceIdList") String sourceIdList);
    //my/f_my_userUpdatePassword post
    @FormUrlEncoded
    @POST("my/f_my_userUpdatePassword")
    i_2<HttpResult<Object>> userUpdatePassword(@Field("userId") long userId,
                                         @Field("oldPassword") String oldPassword,
                                         @Field("newPassword") String newPassword);

    @FormUrlEncoded
    @POST("my/f_my_sendForgetPwdSms")
    i_2<HttpResult<Object>> sendForgetPwdSms(@Field("phoneNo") String phoneNo);

    @FormUrlEncoded
    @POST("my/f_my_findPwdConfirm")
    i_2<HttpResult<Object>> findPwdConfirm(@Field("phoneNo") String phoneNo,
                                           @Field("registerCode") String registerCode,
                                           @Field("newPassword") String newPassword);

    //my/f_my_getUser get 获取user extend
    @GET("my/f_my_getUser")
    i_2<HttpResult<UserInfoExtend>> getUser(@Query("userId") long userId);

    @FormUrlEncoded
    @POST("my/f_my_getBookComment")
    i_2<HttpResult<List<CommentBean>>> getBookComments(@Field("bookId")long bookId,
                                                       @Field("pageSize")int pageSize,
                                                       @Field("pageNo")int pageNo);

    //bc/f_bc_putOnReadBook post 加阅读
    @FormUrlEncoded
    @POST("bc/f_bc_putOnReadBook")
    i_2<HttpResult<Object>> addReadBook(@Field("bookId")long bookId, @Field("userId")long userId);
    //my/f_my_deleteMyDownload post 从我的下载中删除书籍 数量不一定
    @FormUrlEncoded
    @POST("my/f_my_deleteMyDownload")
    i_2<HttpResult<Object>> deleteMyDownload(@Field("userId")long userId, @Field("sourceIdList")String sourceIdList);
    //my/f_my_addUserQuestionNoImg post 加反馈
    @FormUrlEncoded
    @POST("my/f_my_addUserQuestionNoImg")
    i_2<HttpResult<Object>> addUserQuestion(@Field("userId")long userId,
                                            @Field("username")String username,
                                            @Field("question")String question);
    @FormUrlEncoded
    @POST("my/f_my_sendRegisterSms")
    i_2<HttpResult<Object>> sendRegisterSms(@Field("phoneNo") String phoneNo);
    //普通签到 post my/f_my_userCheckIn userId
    @FormUrlEncoded
    @POST("my/f_my_userCheckIn")
    i_2<HttpResult<Integer>> userCheckIn(@Field("userId") long userId);
    //my/f_my_getUserWithdraw get
    @GET("my/f_my_getUserWithdraw")
    i_2<HttpResult<WithdrawBean>> getUserWithdraw(@Query("userId") long userId, @Query("pageSize") int pageSize,
                                                  @Query("pageNo") int pageNo);
    //bc/f_bc_putOnMyLike post
    @FormUrlEncoded
    @POST("bc/f_bc_putOnMyLike")
    i_2<HttpResult<Object>> addMyLike(@Field("bookId") long bookId, @Field("userId") long userId);

    //my/f_my_deleteMyRead post
    @FormUrlEncoded
    @POST("my/f_my_deleteMyRead")
    i_2<HttpResult<Object>> deleteMyRead(@Field("userId") long userId, @Field("sourceIdList") String data);
    //my/f_my_modifyPhoneConfirm post
    @FormUrlEncoded
    @POST("my/f_my_modifyPhoneConfirm")
    i_2<HttpResult<Object>> modifyPhoneConfirm(@Field("userId") long userId,
                                               @Field("phoneNo") String phoneNo,
                                               @Field("registerCode") String registerCode);

    //my/f_my_getCheckIn get
    @GET("my/f_my_getCheckIn")
    i_2<HttpResult<SignInfo>> getCheckIn(@Query("userId") long userId);
    //my/f_my_getMyLike
    @GET("my/f_my_getMyLike")
    i_2<HttpResult<List<FavoriteBook>>> getMyLike(@Query("userId") long userId, @Query("pageSize") int pageSize,
                                                  @Query("pageNo") int pageNo);
    //my/f_my_getMyRefer
    @GET("my/f_my_getMyRefer")
    i_2<HttpResult<List<ShareUserBean>>> getMyRefer(@Query("userId") long userId, @Query("pageSize") int pageSize,
                                                  @Query("pageNo") int pageNo);
    //my/f_my_getUserQuestion
    @GET("my/f_my_getUserQuestion")
    i_2<HttpResult<List<MyQuestion>>> getUserQuestions(@Query("userId") long userId, @Query("pageSize") int pageSize,
                                                   @Query("pageNo") int pageNo);
    //my/f_my_getMyDownload
    @GET("my/f_my_getMyDownload")
    i_2<HttpResult<List<DownloadBean>>> getMyDownload(@Query("userId") long userId, @Query("pageSize") int pageSize,
                                                   @Query("pageNo") int pageNo);
}
