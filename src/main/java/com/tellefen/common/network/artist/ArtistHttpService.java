package com.tellefen.common.network.artist;

import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.artist.request.AritisPublishRequestBean;
import com.tellefen.common.network.artist.request.ArtistAddCommentBodyRequest;
import com.tellefen.common.network.artist.request.ArtistBodyRequest;
import com.tellefen.common.network.dynamic.request.DynamicCommentReplyRequestBean;
import com.tellefen.common.network.dynamic.request.DynamicLikeBodyRequest;
import com.tellefen.common.network.libraries.request.AritistDetailRequestBean;
import com.tellefen.common.network.user.request.UserBookSubsectionRequest;
import com.tellefen.common.network.user.request.UserWalletRecordRequestBean;
import com.tellefen.model.dynamic.DynamicCommentBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.dynamic.DynamicReplyBean;
import com.tellefen.model.user.UserCheckSearchBookInfoBean;
import com.tellefen.model.user.UserRelationBookListBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 灵感夹相关接口
 */
// The com.tellefen.common.network clients' copy of com.cyvanex.tellefen.commonlib.network.artist.ArtistHttpService, typed with this package's request beans.
public interface ArtistHttpService {

    /**
     * 发布灵感夹
     */
    @POST("studio/saveInsetInfo")
    Flowable<HttpResult<Object>> publishArtist(@Body AritisPublishRequestBean request);

    /**
     * 编辑灵感夹
     */
    @POST("studio/updateInsetInfo")
    Flowable<HttpResult<Object>> editArtist(@Body AritisPublishRequestBean request);

    /**
     * 获取关联的书名称列表
     */
    @POST("search/searchbook")
    Flowable<HttpResult<List<UserRelationBookListBean>>> getRelationBookList(@Body UserWalletRecordRequestBean request);

    /**
     * 校验查询书名
     */
    @POST("search/searchBookInfo")
    Flowable<HttpResult<UserCheckSearchBookInfoBean>> checkSearchBookInfo(@Body UserBookSubsectionRequest request);

    /**
     * 获取推荐列表
     */
    @POST("studio/getInsetList")
    Flowable<HttpResult<Object>> getRecommendList(@Body ArtistBodyRequest request);

    /**
     * 获取关注列表
     */
    @POST("studio/getInsetAttentionList")
    Flowable<HttpResult<Object>> getFollowList(@Body ArtistBodyRequest request);

    /**
     * 灵感夹点赞
     */
    @POST("studio/addInsetlike")
    Flowable<HttpResult<Object>> setLikeData(@Body ArtistBodyRequest request);

    /**
     * 获取灵感夹详情
     */
    @POST("studio/insetDetails")
    Flowable<HttpResult<Object>> getArtistDetails(@Body AritistDetailRequestBean request);

    /**
     * 删除灵感夹
     */
    @POST("studio/deleteInsetInfo")
    Flowable<HttpResult<Object>> delArtistDetails(@Body AritistDetailRequestBean request);

    /**
     * 获取灵感夹评论列表
     */
    @POST("insetcomment/insetCommentList")
    Flowable<HttpResult<MainListDataBean<DynamicCommentBean>>> getCommentList(@Body ArtistBodyRequest request);

    /**
     * 发布灵感夹评论
     */
    @POST("insetcomment/addInsetComment")
    Flowable<HttpResult<DynamicCommentBean>> addArtistComment(@Body ArtistAddCommentBodyRequest request);

    /**
     * 删除灵感夹评论
     */
    @POST("insetcomment/deleteInsetComment")
    Flowable<HttpResult<Object>> delArtistComment(@Body DynamicLikeBodyRequest request);

    /**
     * 灵感夹的回复列表
     */
    @POST("insetcomment/findInsetReplyComment")
    Flowable<HttpResult<DynamicReplyBean>> getArtistReplyList(@Body DynamicCommentReplyRequestBean request);
}
