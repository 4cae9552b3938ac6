/*
 * Declares the circle feed's Retrofit calls: the recommend and follow feeds, likes, comments and
 * replies, publishing, post details and rewards. Every method returns a Flowable of HttpResult.
 * Every path is a constant from Environment, because annotation values must be compile-time
 * constants.
 */
package com.tellefen.common.network.dynamic;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.dynamic.request.DynamicAddCommentBodyRequest;
import com.tellefen.common.network.dynamic.request.DynamicBodyRequest;
import com.tellefen.common.network.dynamic.request.DynamicCommentReplyRequestBean;
import com.tellefen.common.network.dynamic.request.DynamicLikeBodyRequest;
import com.tellefen.common.network.dynamic.request.DynamicPublishRequestBean;
import com.tellefen.common.network.user.request.MainRewardBodyRequest;
import com.tellefen.model.dynamic.DynamicCommentBean;
import com.tellefen.model.dynamic.DynamicRecommendBean;
import com.tellefen.model.dynamic.DynamicReplyBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.home.MainRewardBean;
import com.tellefen.model.home.MainRewardDialogBean;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Circle endpoints of DynamicHttpClient, on the paths that Environment names for them.
 */
public interface DynamicHttpService {
    /**
     * Feed pages come back in the MainListDataBean page envelope; the two recommend calls send the
     * same request bean and differ only in path.
     */
    @POST(Environment.API_DYNAMIC_RECOMMEND)
    Flowable<HttpResult<MainListDataBean<DynamicRecommendBean>>> getRecommendList(@Body DynamicBodyRequest request);

    @POST(Environment.API_DYNAMIC_RECOMMENDLIST)
    Flowable<HttpResult<MainListDataBean<DynamicRecommendBean>>> getNewRecommendList(@Body DynamicBodyRequest request);

    /**
     * Uses the same request bean and envelope as the recommend feeds, on the follow paths.
     */
    @POST(Environment.API_DYNAMIC_FOLLOW)
    Flowable<HttpResult<MainListDataBean<DynamicRecommendBean>>> getFollowList(@Body DynamicBodyRequest request);

    @POST(Environment.API_DYNAMIC_FOLLOWLIST)
    Flowable<HttpResult<MainListDataBean<DynamicRecommendBean>>> getNewFollowList(@Body DynamicBodyRequest request);

    /**
     * A post's like takes the post request bean, while the reward and comment likes below take
     * DynamicLikeBodyRequest.
     */
    @POST(Environment.API_DYNAMIC_LIKE)
    Flowable<HttpResult<Object>> setLikeData(@Body DynamicBodyRequest request);

    @POST(Environment.API_DYNAMIC_REWARD_LIKE)
    Flowable<HttpResult<Object>> setRewardLikeData(@Body DynamicLikeBodyRequest request);

    @POST(Environment.API_DYNAMIC_COMMENT_LIKE)
    Flowable<HttpResult<Object>> setCommentLikeData(@Body DynamicLikeBodyRequest request);

    @POST(Environment.API_DYNAMIC_COMMENT)
    Flowable<HttpResult<MainListDataBean<DynamicCommentBean>>> getCommentList(@Body DynamicBodyRequest request);

    /**
     * Book comments use the same request bean and envelope as post comments; only the path
     * differs.
     */
    @POST(Environment.API_BOOK_COMMENT)
    Flowable<HttpResult<MainListDataBean<DynamicCommentBean>>> getBookCommentList(@Body DynamicBodyRequest request);

    /**
     * The payload is typed as one DynamicCommentBean, not as a page.
     */
    @POST(Environment.API_DYNAMIC_ADD_COMMENT)
    Flowable<HttpResult<DynamicCommentBean>> addDynamicComment(@Body DynamicAddCommentBodyRequest request);

    @POST(Environment.API_DYNAMIC_COMMENT_DEL)
    Flowable<HttpResult<Object>> delDynamicComment(@Body DynamicLikeBodyRequest request);

    /**
     * The replies of one comment come as one DynamicReplyBean rather than as a paged list.
     */
    @POST(Environment.API_DYNAMIC_REPLY_LIST)
    Flowable<HttpResult<DynamicReplyBean>> getDynamicReplyList(@Body DynamicCommentReplyRequestBean request);

    @POST(Environment.API_DYNAMIC_PUBLISH)
    Flowable<HttpResult<Object>> publishDynamic(@Body DynamicPublishRequestBean request);

    /**
     * Details and delete take the same request bean as the feeds; only details types its payload.
     */
    @POST(Environment.API_DYNAMIC_DETAILS)
    Flowable<HttpResult<DynamicRecommendBean>> getDynamicDetails(@Body DynamicBodyRequest request);

    @POST(Environment.API_DYNAMIC_DETAILS_DEL)
    Flowable<HttpResult<Object>> delDynamicDetails(@Body DynamicBodyRequest request);

    /**
     * The reward list is the only call here whose request bean comes from the user request
     * package.
     */
    @POST(Environment.API_REWARD_LIST)
    Flowable<HttpResult<MainListDataBean<MainRewardBean>>> getRewardList(@Body MainRewardBodyRequest request);

    @POST(Environment.API_REWARD_DIALOG)
    Flowable<HttpResult<MainListDataBean<MainRewardDialogBean>>> getRewardDialogData(@Body DynamicBodyRequest request);
}
