/*
 * Declares the home module's HTTP calls as Retrofit POST endpoints, each sending a prebuilt
 * RequestBody as the body and decoding the reply into a NetResult of the typed bean. Every method
 * is a Kotlin suspend function seen from Java: the trailing Continuation is supplied by the
 * coroutine machinery, and the Object return is either the result or the suspension marker, so
 * these are meant to be called from Kotlin coroutines. Paths are relative and resolve against the
 * Retrofit base URL. The interface also inherits whatever BaseRequestService declares.
 */
package com.tellefen.home.model;

import com.tellefen.common.model.BaseRequestService;
import com.tellefen.common.network.bookstore.request.BookStoreSortBookListRequest;
import com.tellefen.common.network.libraries.request.ReadBookCommentBean;
import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.tellefen.model.bookstore.BookStoreTabBean;
import com.tellefen.model.dynamic.DynamicCommentBean;
import com.tellefen.model.dynamic.DynamicReplyBean;
import com.tellefen.model.home.CategoryTabBean;
import com.tellefen.model.home.CheckNewVersionBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.home.MemberLimitDiscountsResponseBean;
import com.tellefen.model.home.SelectNewUserStartJumpBean;
import com.tellefen.model.home.UserCheckInfoResponseBean;
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean;
import com.tellefen.model.libraries.bookdetails.ShareBean;
import com.tellefen.model.reader.ReaderChapterContentInfoBean;
import com.tellefen.model.reader.ReaderContentInfoBean;
import com.tellefen.model.user.UserConductBean;
import com.tellefen.model.user.UserCountdownPreferentialBean;
import com.tellefen.model.user.UserGetFirstChargeBean;
import com.tellefen.model.user.UserPushSettingInfoBean;
import com.tellefen.model.user.UserReadRecordBean;
import com.cyvanex.config.tool.network.NetResult;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppApiService extends BaseRequestService {

    /**
     * The category tabs come back as a single CategoryTabBean, not as a list.
     */
    @POST("bookCategory/categoryList")
    Object getCategoryList(@Body RequestBody params, Continuation<? super NetResult<CategoryTabBean>> continuation);

    //获取版本信息
    @POST("version/getNewsAppVersion")
    Object getNewAppVersion(@Body RequestBody params, Continuation<? super NetResult<CheckNewVersionBean>> continuation);

    //获取首充加赠
    @POST("firstCharge/exclusive")
    Object getFirstChargeExclusive(@Body RequestBody params, Continuation<? super NetResult<UserGetFirstChargeBean>> continuation);

    /**
     * Returns a MainListDataBean page whose items are BookStoreBookListBean modules; several
     * recommend and category calls below share this page shape.
     */
    @POST("recommendModule/page")
    Object getRecommendPage(@Body RequestBody params, Continuation<? super NetResult<MainListDataBean<BookStoreBookListBean>>> continuation);

    @POST("bookCategory/categoryBookList")
    Object getCategoryBookList(@Body RequestBody params, Continuation<? super NetResult<MainListDataBean<BookStoreBookListBean>>> continuation);

    //章节列表
    @POST("reader/chapterList")
    Object getChapterList(@Body RequestBody params, Continuation<? super NetResult<List<ChapterByListSuccessBean>>> continuation);

    /**
     * Same page shape as getRecommendPage; only the path differs.
     */
    @POST("recommendModule/exclusive")
    Object getExclusiveModule(@Body RequestBody params, Continuation<? super NetResult<MainListDataBean<BookStoreBookListBean>>> continuation);

    @POST("recommendModule/change")
    Object changeRecommendModule(@Body RequestBody params, Continuation<? super NetResult<MainListDataBean<BookStoreBookListBean>>> continuation);

    //查询用户是否签到
    @POST("sign/checkUserWhetherSign")
    Object checkUserWhetherSign(@Body RequestBody params, Continuation<? super NetResult<String>> continuation);

    /**
     * Returns a plain list of tab beans rather than a paged wrapper.
     */
    @POST("tab/getTabList")
    Object getTabList(@Body RequestBody params, Continuation<? super NetResult<List<BookStoreTabBean>>> continuation);

    @POST("recommendModule/tabModule")
    Object getTabModule(@Body RequestBody params, Continuation<? super NetResult<MainListDataBean<BookStoreBookListBean>>> continuation);

    @POST("booknest/contentShare")
    Object getContentShare(@Body RequestBody params, Continuation<? super NetResult<ShareBean>> continuation);

    /**
     * The payload type is Object, so no bean type is bound for the reply data and only the
     * NetResult itself carries meaning.
     */
    @POST("bookcomment/deleteBookComment")
    Object deleteBookComment(@Body RequestBody params, Continuation<? super NetResult<Object>> continuation);

    /**
     * Returns a DynamicCommentBean, the same type as the items that getCommentLists pages.
     */
    @POST("reader/addComments")
    Object addComments(@Body RequestBody params, Continuation<? super NetResult<DynamicCommentBean>> continuation);

    @POST("booknest/addcommentlike")
    Object addBookCommentLike(@Body RequestBody params, Continuation<? super NetResult<Object>> continuation);

    /**
     * Posts to the same path as addBookCommentLike with the same body type, so both names reach
     * one endpoint.
     */
    @POST("booknest/addcommentlike")
    Object addCommentLike(@Body RequestBody params, Continuation<? super NetResult<Object>> continuation);

    /**
     * Comments here come back paged, unlike getBookCommentList, which returns a bare list of
     * ReadBookCommentBean.
     */
    @POST("bookcomment/commentlists")
    Object getCommentLists(@Body RequestBody params, Continuation<? super NetResult<MainListDataBean<DynamicCommentBean>>> continuation);

    //查询评论回复
    @POST("bookcomment/findReplyComment")
    Object findReplyComment(@Body RequestBody params, Continuation<? super NetResult<DynamicReplyBean>> continuation);

    @POST("bookcomment/list")
    Object getBookCommentList(@Body RequestBody params, Continuation<? super NetResult<List<ReadBookCommentBean>>> continuation);

    /**
     * The reply list is decoded into BookStoreSortBookListRequest items, a class from the request
     * package.
     */
    @POST("recommendModule/rankingName")
    Object getRankingList(@Body RequestBody params, Continuation<? super NetResult<List<BookStoreSortBookListRequest>>> continuation);


    //获取章节内容
    @POST("reader/chapterContent")
    Object getChapterContent(@Body RequestBody params, Continuation<? super NetResult<ReaderChapterContentInfoBean>> continuation);

    /**
     * Returns ReaderContentInfoBean, a different type from the ReaderChapterContentInfoBean
     * returned by getChapterContent.
     */
    @POST("reader/contentInfo")
    Object getContentInfo(@Body RequestBody params, Continuation<? super NetResult<ReaderContentInfoBean>> continuation);

    //获取会员超级惠
    @POST("recharge/vipPremiumLimit")
    Object getVipPremiumLimit(@Body RequestBody params, Continuation<? super NetResult<MemberLimitDiscountsResponseBean>> continuation);

    @POST("user/check")
    Object checkUserInfo(@Body RequestBody params, Continuation<? super NetResult<UserCheckInfoResponseBean>> continuation);

    @POST("userSettings/updateSwitchSettings")
    Object updateSwitchSettings(@Body RequestBody params, Continuation<? super NetResult<UserPushSettingInfoBean>> continuation);

    //获取用户阅读记录
    @POST("userInfo/getUserReadRecord")
    Object getUserReadRecord(@Body RequestBody params, Continuation<? super NetResult<MainListDataBean<UserReadRecordBean>>> continuation);

    @POST("userInfo/userConduct")
    Object getUserConduct(@Body RequestBody params, Continuation<? super NetResult<UserConductBean>> continuation);

    @POST("payment/getCountdown")
    Object getCountdown(@Body RequestBody params, Continuation<? super NetResult<UserCountdownPreferentialBean>> continuation);

    // 新用户启动跳转逻辑接口
    @POST("jump/selectNewUserStartJump")
    Object selectNewUserStartJump(@Body RequestBody params, Continuation<? super NetResult<SelectNewUserStartJumpBean>> continuation);

    @POST("reader/addBookCase")
    Object addBookCase(@Body RequestBody params, Continuation<? super NetResult<Object>> continuation);

    /**
     * Same path as delBookCase; both names send their body to one endpoint and decode no bean.
     */
    @POST("reader/delBookCase")
    Object bookShelfDel(@Body RequestBody params, Continuation<? super NetResult<Object>> continuation);

    @POST("reader/delBookCase")
    Object delBookCase(@Body RequestBody params, Continuation<? super NetResult<Object>> continuation);

}
