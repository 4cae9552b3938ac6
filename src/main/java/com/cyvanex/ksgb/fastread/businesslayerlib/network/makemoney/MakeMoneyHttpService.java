/*
 * Declares the Retrofit endpoints behind MakeMoneyHttpClient. Each method POSTs its parameter
 * object as the request body to a path relative to the service's base URL and returns an
 * Observable of HttpResult around the reply model; nothing is sent until that Observable is
 * subscribed. Several request types are shared across endpoints: the book-city paging request
 * serves both record lists, MakeMoneyOverTaskRequest serves overTask, drawTask and
 * mymoneywithdraw, and MakeMoneyPreviousListRequest serves previousList, readAndMoneyList and
 * callBack. Paths fall under the makemoney, task and user groups, and callBack alone replies with
 * a raw HttpResult with no payload type.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.BookCityNewBookRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.BookCityRankingBookRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.requsetbean.MakeMoneyOverTaskRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.requsetbean.MakeMoneyPreviousListRequest;
import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyAppTaskListBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyCurrentUserBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyDrawTaskBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyIndex;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyLibraryboxBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMyMoneyrecordBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMybeansBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMybeansrecordBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMymoneyBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyOverTaskBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyReadAndMoneyListBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyTaskStoreBean;
import com.cyvanex.ksgb.fastread.model.makemoney.UserFindUserFriendBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Changing a parameter type here means changing the client too, because each client method builds
 * exactly the request type that its matching method here declares. Four replies, for sign_add, the
 * two newbie gift bag calls and mymoneywithdraw, are typed as plain String rather than a model
 * class, and readAndMoneyList shares its reply model with previousList.
 */
public interface MakeMoneyHttpService {

    /**
     * 1 小说书库
     */
    @POST("makemoney/librarybox")
    Observable<HttpResult<MakeMoneyLibraryboxBean>> getlibrarybox(@Body BookCityRankingBookRequest params);

    /**
     * 2 我的金币收益记录
     */
    @POST("makemoney/mymoneyrecord")
    Observable<HttpResult<MakeMoneyMyMoneyrecordBean>> getmymoneyrecord(@Body BookCityNewBookRequest params);

    /**
     * 3 我的金豆
     */
    @POST("makemoney/mybeans")
    Observable<HttpResult<MakeMoneyMybeansBean>> getmybeans(@Body BaseRequestParams params);

    /**
     * 4 我的金币
     */
    @POST("makemoney/mymoney")
    Observable<HttpResult<MakeMoneyMymoneyBean>> getmymoney(@Body BaseRequestParams params);

    /**
     * 5 任务商店
     */
    @POST("task/taskStore")
    Observable<HttpResult<MakeMoneyTaskStoreBean>> gettaskStore(@Body BaseRequestParams params);

    /**
     * 6 完成任务
     */
    @POST("makemoney/overTask")
    Observable<HttpResult<MakeMoneyOverTaskBean>> getoverTask(@Body MakeMoneyOverTaskRequest params);

    /**
     * 7 领取任务奖励
     */
    @POST("makemoney/drawTask")
    Observable<HttpResult<MakeMoneyDrawTaskBean>> gedrawTask(@Body MakeMoneyOverTaskRequest params);

    /**
     * 8 赚金币页面
     */
    @POST("makemoney/index")
    Observable<HttpResult<MakeMoneyIndex>> makemoney(@Body BaseRequestParams params);

    /**
     * 9 签到
     */
    @POST("makemoney/add")
    Observable<HttpResult<String>> sign_add(@Body BaseRequestParams params);

    /**
     * 10 新手礼包是否需要弹出
     */
    @POST("makemoney/isNewbieGiftBagPopUp")
    Observable<HttpResult<String>> isNewbieGiftBagPopUp(@Body BaseRequestParams params);

    /**
     * 11 领取新手礼包
     */
    @POST("makemoney/getNewbieGiftBag")
    Observable<HttpResult<String>> getNewbieGiftBag(@Body BaseRequestParams params);

    /**
     * 12 我的金豆收益记录
     */
    @POST("makemoney/mybeansrecord")
    Observable<HttpResult<MakeMoneyMybeansrecordBean>> getmybeansrecord(@Body BookCityNewBookRequest params);

    /**
     * 13 提取金币
     */
    @POST("makemoney/mymoneywithdraw")
    Observable<HttpResult<String>> getmymoneywithdraw(@Body MakeMoneyOverTaskRequest params);

    /**
     * 14 当前用户信息
     */
    @POST("makemoney/currentUser")
    Observable<HttpResult<MakeMoneyCurrentUserBean>> getcurrentUser(@Body BaseRequestParams params);
    /**
     * 15 上次读书记录
     */
    @POST("makemoney/previousList")
    Observable<HttpResult<MakeMoneyReadAndMoneyListBean>> previousList(@Body MakeMoneyPreviousListRequest params);

    /**
     * 16 阅读与金币列表
     */
    @POST("makemoney/readAndMoneyList")
    Observable<HttpResult<MakeMoneyReadAndMoneyListBean>> readAndMoneyList(@Body MakeMoneyPreviousListRequest params);

    /**
     * 17 查询用户好友信息
     */
    @POST("user/findUserFriend")
    Observable<HttpResult<UserFindUserFriendBean>> findUserFriend(@Body BaseRequestParams params);

    /**
     * 18 回调接口
     */
    @POST("user/callBack")
    Observable<HttpResult> userCallBack(@Body MakeMoneyPreviousListRequest params);

    /**
     * 19 任务列表
     */
    @POST("task/appTaskList")
    Observable<HttpResult<MakeMoneyAppTaskListBean>> appTasklist(@Body BaseRequestParams params);
}
