/*
 * Wraps AppApiService endpoints in suspend functions that callers await from a coroutine. Every
 * method follows the same path: it builds a fresh HashMap of named arguments, passes it through
 * toTelleFenRequestBody, and returns the NetResult from the matching service call unchanged.
 * Nothing is cached, retried or kept between calls, so the methods are independent and may be
 * called in any order. The map keys are the wire names the endpoints expect, so they sometimes
 * differ from the Kotlin parameter names and mix camelCase with snake_case.
 */
package com.tellefen.home.model

import com.tellefen.common.network.bookstore.request.BookStoreSortBookListRequest
import com.tellefen.common.network.libraries.request.ReadBookCommentBean
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.tellefen.model.bookstore.BookStoreTabBean
import com.tellefen.model.dynamic.DynamicCommentBean
import com.tellefen.model.dynamic.DynamicReplyBean
import com.tellefen.model.home.CategoryTabBean
import com.tellefen.model.home.CheckNewVersionBean
import com.tellefen.model.home.MainListDataBean
import com.tellefen.model.home.MemberLimitDiscountsResponseBean
import com.tellefen.model.home.SelectNewUserStartJumpBean
import com.tellefen.model.home.UserCheckInfoResponseBean
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean
import com.tellefen.model.libraries.bookdetails.ShareBean
import com.tellefen.model.reader.ReaderChapterContentInfoBean
import com.tellefen.model.reader.ReaderContentInfoBean
import com.tellefen.model.user.UserAccountOrderInfoBean
import com.tellefen.model.user.UserConductBean
import com.tellefen.model.user.UserCountdownPreferentialBean
import com.tellefen.model.user.UserCrashBean
import com.tellefen.model.user.UserGetFirstChargeBean
import com.tellefen.model.user.UserPushSettingInfoBean
import com.tellefen.model.user.UserReadRecordBean
import com.cyvanex.config.base.BaseRepository
import com.cyvanex.config.tool.toTelleFenRequestBody
import com.cyvanex.config.tool.keyvalue.KeyValueMgr
import com.cyvanex.config.tool.network.NetResult

/**
 * Receives AppApiService by constructor; every method below forwards its converted map to that
 * instance and returns the NetResult as received.
 */
class HomeRepository(
    private val service: AppApiService,
    private val dao: RoomDao,
    private val kvMgr: KeyValueMgr
) : BaseRepository() {
    /**
     * 获取新用户跳转
     */
    suspend fun selectNewUserStartJump(): NetResult<SelectNewUserStartJumpBean> {
        // The map is empty because this endpoint takes no fields, but it is still converted, since
        // the service method takes exactly one converted argument.
        val params: MutableMap<String, Any> = HashMap()
        return service.selectNewUserStartJump(params.toTelleFenRequestBody())
    }

    /**
     * 获取用户配置信息
     */
    suspend fun getUserConduct(): NetResult<UserConductBean> {
        val params: MutableMap<String, Any> = HashMap()
        return service.getUserConduct(params.toTelleFenRequestBody())
    }

    /**
     * 首冲信息获取
     */
    suspend fun getFirstChargeExclusive(): NetResult<UserGetFirstChargeBean> {
        val params: MutableMap<String, Any> = HashMap()
        return service.getFirstChargeExclusive(params.toTelleFenRequestBody())
    }

    /**
     * Paging values go through unchecked, and the response wraps UserReadRecordBean items in
     * MainListDataBean; getExclusiveModule, getRecommendPage and getTabModule send the same
     * pageNum and pageSize keys.
     */
    suspend fun getUserReadRecord(pageNum: Int, pageSize: Int):NetResult<MainListDataBean<UserReadRecordBean>> {
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return service.getUserReadRecord(params.toTelleFenRequestBody())
    }

    // 检查用户通知消息是否有红点显示
    suspend fun checkUserWhetherSign(): NetResult<String> {
        val params: MutableMap<String, Any> = HashMap()
        // Takes no fields; the result is a plain String rather than a bean, so any parsing is left
        // to the caller.
        return service.checkUserWhetherSign(params.toTelleFenRequestBody())
    }

    // 章节评论列表
    suspend fun getBookCommentList(
        bookId: String, commentType: Int, content_id: String, paragraph_index: Int
    ): NetResult<MutableList<ReadBookCommentBean>> {
        // The content_id and paragraph_index keys stay snake_case while bookId and commentType are
        // camelCase; each key must match the endpoint exactly, whatever the parameter is named.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["bookId"] = bookId
        params["commentType"] = commentType
        params["content_id"] = content_id
        params["paragraph_index"] = paragraph_index
        return service.getBookCommentList(params.toTelleFenRequestBody())
    }

    // 评论点赞
    suspend fun addBookCommentLike(
        commentId: String, type: Int, outPos: Int, likeNum: Int, position: Int
    ): NetResult<Any> {
        // outPos, likeNum and position are sent to the server along with the comment id; no local
        // count or list is changed here, so any list update is left to the caller once the
        // NetResult returns.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["commentId"] = commentId
        params["type"] = type
        params["outPos"] = outPos
        params["likeNum"] = likeNum
        params["position"] = position
        return service.addBookCommentLike(params.toTelleFenRequestBody())
    }

    // 获取分享信息
    suspend fun getContentShare(
        type: Int, contentId: String
    ): NetResult<ShareBean> {
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["type"] = type
        params["contentId"] = contentId
        return service.getContentShare(params.toTelleFenRequestBody())
    }

    // 消息通知开关设置
    suspend fun updateSwitchSettings(
        signReminder: Int, socialNotification: Int, systemNotification: Int, workUpdateReminder: Int, turnPushNotification: Int,
    ): NetResult<UserPushSettingInfoBean> {
        // All five switch values are required parameters and are sent together on every call; none
        // can be left out of the map.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["signReminder"] = signReminder
        params["socialNotification"] = socialNotification
        params["systemNotification"] = systemNotification
        params["workUpdateReminder"] = workUpdateReminder
        params["turnPushNotification"] = turnPushNotification
        return service.updateSwitchSettings(params.toTelleFenRequestBody())
    }

    // 添加书架
    suspend fun addBookCase(bookId: String): NetResult<Any> {
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["bookId"] = bookId
        return service.addBookCase(params.toTelleFenRequestBody())
    }

    // 评论点赞
    suspend fun addCommentLike(type: Int, commentId: Int): NetResult<Any> {
        // commentId is an Int here, while addBookCommentLike and deleteBookComment take it as a
        // String; each value goes into the map with its own type.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["type"] = type
        params["commentId"] = commentId
        return service.addCommentLike(params.toTelleFenRequestBody())
    }
    // 添加评论
    suspend fun addComments(
        parent_id: String, bookId: String, isPithy: Int?,
        dynamicId: String, content: String, commentType: Int, commentNum: Int, position: Int
    ): NetResult<DynamicCommentBean> {
        // The map admits null values, so isPithy is stored even when it is null;
        // getCategoryBookList instead leaves null filters out of the map.
        val params: MutableMap<String, Any?> = HashMap()
        // 参数
        params["parent_id"] = parent_id
        params["bookId"] = bookId
        params["isPithy"] = isPithy
        params["dynamicId"] = dynamicId
        params["content"] = content
        params["commentType"] = commentType
        params["commentNum"] = commentNum
        params["position"] = position
        return service.addComments(params.toTelleFenRequestBody())
    }

    /**
     * 书架删除书籍
     */
    suspend fun bookShelfDel(list: ArrayList<String?>): NetResult<Any> {
        // The whole list, including any null entries, goes under the single key bookIds; an empty
        // list is sent as it is.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["bookIds"] = list
        return service.bookShelfDel(params.toTelleFenRequestBody())
    }

    // 获取目录数据
    suspend fun getChapterList(
        bookId: String, orderBy: Int
    ): NetResult<MutableList<ChapterByListSuccessBean>> {
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["book_id"] = bookId
        params["orderBy"] = orderBy
        return service.getChapterList(params.toTelleFenRequestBody())
    }

    // 检查充值订单是否生成并且可以支付
    suspend fun checkOrder(
        keyKey: String, orderNo: String, type: String,
    ): NetResult<UserCrashBean> {
        // The arguments go under names that differ from the parameters: keyKey is sent as orderId,
        // orderNo as orderType and type as payType.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["orderId"] = keyKey
        params["orderType"] = orderNo
        params["payType"] = type
        return service.checkOrder(params.toTelleFenRequestBody())
    }

    // 签到获取信息
    suspend fun checkUserInfo(): NetResult<UserCheckInfoResponseBean> {
        val params: MutableMap<String, Any> = HashMap()
        return service.checkUserInfo(params.toTelleFenRequestBody())
    }

    // 创建支付订单
    suspend fun createOrder(
        bookId: String, amount: String, type: String, keyKey: String, vipId: Int
    ): NetResult<UserAccountOrderInfoBean> {
        // bookId is sent as gainUserId, amount as orderType, type as payType and keyKey as
        // rechargeId; only vipId keeps its own name.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["gainUserId"] = bookId
        params["orderType"] = amount
        params["payType"] = type
        params["rechargeId"] = keyKey
        params["vipId"] = vipId
        return service.createOrder(params.toTelleFenRequestBody())
    }

    // 删除书架
    suspend fun delBookCase(bookIds: List<String>): NetResult<Any> {
        // Uses the same bookIds key as bookShelfDel but takes a non-null List and calls a
        // different service method.
        val params: MutableMap<String, Any> = HashMap()
        params["bookIds"] = bookIds
        return service.delBookCase(params.toTelleFenRequestBody())
    }

    // 删除评论
    suspend fun deleteBookComment(commentId: String, commentType: Int): NetResult<Any> {
        // commentType goes along with the id so the endpoint can tell which kind of comment is
        // being removed.
        val params: MutableMap<String, Any> = HashMap()
        params["commentId"] = commentId
        params["commentType"] = commentType
        return service.deleteBookComment(params.toTelleFenRequestBody())
    }

    suspend fun getExclusiveModule(pageNum: Int, pageSize: Int):NetResult<MainListDataBean<BookStoreBookListBean>> {
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return service.getExclusiveModule(params.toTelleFenRequestBody())
    }

    suspend fun getRecommendPage(pageNum: Int, pageSize: Int, moduleId:Int):NetResult<MainListDataBean<BookStoreBookListBean>> {
        // The puts follow a different order from the parameters, which does not matter, since
        // HashMap keeps no insertion order.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["pageNum"] = pageNum
        params["moduleId"] = moduleId
        params["pageSize"] = pageSize
        return service.getRecommendPage(params.toTelleFenRequestBody())
    }

    suspend fun getChangeRecommendModule(page:Int, mid:Int, preferenceId:Int):NetResult<MainListDataBean<BookStoreBookListBean>> {
        // Pages with page and mid rather than pageNum and moduleId, and calls
        // service.changeRecommendModule, whose name lacks the get prefix used by this method.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["page"] = page
        params["mid"] = mid
        params["preferenceId"] = preferenceId
        return service.changeRecommendModule(params.toTelleFenRequestBody())
    }

    suspend fun getTabModule(pageNum:Int, pageSize:Int, tabId:Int, preferenceId:Int, page:Int):NetResult<MainListDataBean<BookStoreBookListBean>> {
        // Both pageNum and page are sent; they are separate arguments, and nothing here derives
        // one from the other.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["pageNum"] = pageNum
        params["tabId"] = tabId
        params["pageSize"] = pageSize
        params["preferenceId"] = preferenceId
        params["page"] = page
        return service.getTabModule(params.toTelleFenRequestBody())
    }

    suspend fun getRankingList():NetResult<MutableList<BookStoreSortBookListRequest>> {
        // No fields are sent; the response elements have the type BookStoreSortBookListRequest.
        val params: MutableMap<String, Any> = HashMap()
        return service.getRankingList(params.toTelleFenRequestBody())
    }

    suspend fun getCategoryBookList(
        preferenceId: Int,
        category1: Int?,
        writingProcess: Int?,
        startWordCount: Int?,
        endWordCount: Int?,
        pageNum: Int,
        pageSize: Int,
        ):NetResult<MainListDataBean<BookStoreBookListBean>> {
        // Paging and preferenceId always go in, while each nullable filter is added only when it
        // is non-null. For example, category1 = 3 with the other three filters null gives a map
        // holding only pageNum, pageSize, preferenceId and category1.
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["preferenceId"] = preferenceId
        category1?.let { params["category1"] = it }
        writingProcess?.let { params["writingProcess"] = it }
        startWordCount?.let { params["startWordCount"] = it }
        endWordCount?.let { params["endWordCount"] = it }

        return service.getCategoryBookList(params.toTelleFenRequestBody())
    }

    // 获取tab
    suspend fun getTabList():NetResult<MutableList<BookStoreTabBean>> {
        val params: MutableMap<String, Any> = HashMap()
        // Tabs and categories take no fields and return different shapes: a list of
        // BookStoreTabBean here, and a single CategoryTabBean from getCategoryList.
        return service.getTabList(params.toTelleFenRequestBody())
    }

    // 获取分类
    suspend fun getCategoryList():NetResult<CategoryTabBean> {
        val params: MutableMap<String, Any> = HashMap()
        return service.getCategoryList(params.toTelleFenRequestBody())
    }

    // 获取阅读内容
    suspend fun getChapterContent(bookId: String, commentId: String, clickNext: Int):NetResult<ReaderChapterContentInfoBean> {
        // Sends the commentId parameter under the key commentId, together with clickNext and the
        // snake_case book_id.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["book_id"] = bookId
        params["commentId"] = commentId
        params["clickNext"] = clickNext
        return service.getChapterContent(params.toTelleFenRequestBody())
    }

    suspend fun getChapterContentBySort(bookId: String, commentId: String,sort: String):NetResult<ReaderChapterContentInfoBean> {
        // Calls the same service.getChapterContent as getChapterContent but with a different key
        // set: book_id, sort and contentId. The commentId parameter is sent as contentId, and
        // clickNext is not included.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["book_id"] = bookId
        params["sort"] = sort
        params["contentId"] = commentId
        return service.getChapterContent(params.toTelleFenRequestBody())
    }

    // 动态书评评论列表接口
    suspend fun getCommentLists(bookId: String, commentType: Int, pageNum: Int, pageSize: Int, childNum: Int):NetResult<MainListDataBean<DynamicCommentBean>> {
        // childNum is sent under the key childNum here, while findReplyComment sends its childNum
        // parameter as child_num.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["bookId"] = bookId
        params["commentType"] = commentType
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["childNum"] = childNum
        return service.getCommentLists(params.toTelleFenRequestBody())
    }

    // 获取倒计时
    suspend fun getCountdown():NetResult<UserCountdownPreferentialBean> {
        val params: MutableMap<String, Any> = HashMap()
        return service.getCountdown(params.toTelleFenRequestBody())
    }

    // 获取二级评论
    suspend fun findReplyComment(parent_id:String, outPos:Int, leavePos:Int, pageNum:Int, pageSize:Int,childNum:Int):NetResult<DynamicReplyBean> {
        // outPos and leavePos go to the server along with the paging values, and the parent
        // comment is identified by the snake_case key parent_id.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["parent_id"] = parent_id
        params["outPos"] = outPos
        params["leavePos"] = leavePos
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        params["child_num"] = childNum
        return service.findReplyComment(params.toTelleFenRequestBody())
    }

    // 获取专属优惠信息
    suspend fun getVipPremiumLimit():NetResult<MemberLimitDiscountsResponseBean> {
        val params: MutableMap<String, Any> = HashMap()
        return service.getVipPremiumLimit(params.toTelleFenRequestBody())
    }

    // 获取系统是否有新版本信息
    suspend fun getNewAppVersion():NetResult<CheckNewVersionBean> {
        // Takes no fields; whether an update exists is read by the caller from the returned
        // CheckNewVersionBean.
        val params: MutableMap<String, Any> = HashMap()
        return service.getNewAppVersion(params.toTelleFenRequestBody())
    }

    // 新的阅读内容获取接口
    suspend fun getContentInfo(bookId: String, sort: String):NetResult<ReaderContentInfoBean> {
        // Sends bookId in camelCase with a sort string to service.getContentInfo, unlike
        // getChapterContentBySort, which sends book_id to getChapterContent.
        val params: MutableMap<String, Any> = HashMap()
        // 参数
        params["bookId"] = bookId
        params["sort"] = sort
        return service.getContentInfo(params.toTelleFenRequestBody())
    }

}
