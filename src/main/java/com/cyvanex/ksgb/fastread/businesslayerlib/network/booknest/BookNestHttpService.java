/*
 * Declares the Retrofit endpoints for the book-nest features: user matching, dynamics feeds, user
 * space dynamics, comment drafts, comment likes, follows, reply lists and comment deletion. Each
 * method posts its bean as the body and returns an Observable of HttpResult. The like and follow
 * endpoints share BookNestCommentLikeRequestBean, and the reply list and delete endpoints share
 * BookNestReplyRequestBean, so one bean type carries fields for more than one path.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean.BookNestCommentLikeRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean.BookNestDynamicRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean.BookNestReplyRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean.BookNestUserSpaceDynamicsRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean.SaveBookCommentDraftRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.UserMyFeedBackRequest;
import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestCommentDraftBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestHotUserBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestUserSpaceDynamicsBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BookNestHttpService {

    /**
     * The body type comes from the user package's UserMyFeedBackRequest, not from a book-nest
     * bean.
     */
    @POST("booknest/userMatching")
    Observable<HttpResult<BookNestHotUserBean>> getDouYouMatch(@Body UserMyFeedBackRequest request);

    /**
     * Used for the nest dynamics feed; the response is the same BookNestDynamicListBean type that
     * getReplyList returns.
     */
    @POST("booknest/nestDynamic")
    Observable<HttpResult<BookNestDynamicListBean>> getBookNestDynamic(@Body BookNestDynamicRequestBean request);

    @POST("booknest/userSpaceDynamics")
    Observable<HttpResult<BookNestUserSpaceDynamicsBean>> getBookNestUserSpaceDynamics(@Body BookNestUserSpaceDynamicsRequestBean request);

    /**
     * The save result arrives as a bare String inside HttpResult.
     */
    @POST("booknest/saveBookCommentDraft")
    Observable<HttpResult<String>> saveBookCommentDraft(@Body SaveBookCommentDraftRequestBean request);

    @POST("booknest/getBookCommentDraft")
    Observable<HttpResult<BookNestCommentDraftBean>> getBookCommentDraft(@Body BaseRequestParams request);

    /**
     * 动态 书评模块：回复模块点赞
     */
    @POST("comment/commentLike")
    Observable<HttpResult<Integer>> commentLike(@Body BookNestCommentLikeRequestBean request);

    /**
     * 互相关注模块：关注
     */
    @POST("user/addFollow")
    Observable<HttpResult<Object>> changeFollow(@Body BookNestCommentLikeRequestBean request);

    /**
     * 获取回复列表
     */
    @POST("comment/findBookChapterComment")
    Observable<HttpResult<BookNestDynamicListBean>> getReplyList(@Body BookNestReplyRequestBean request);

    /**
     * Deletion posts to "comment/deleteBookModel" using the same BookNestReplyRequestBean as
     * getReplyList; the caller sets only comment_id.
     */
    @POST("comment/deleteBookModel")
    Observable<HttpResult<Object>> deleteComment(@Body BookNestReplyRequestBean request);
}
