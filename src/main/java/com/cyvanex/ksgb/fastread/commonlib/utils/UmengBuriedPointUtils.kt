/*
 * Sends Umeng analytics events for actions in a reading and listening app, such as page views,
 * book detail clicks, reading, listening, tasks, welfare, navigation, search, login and follows.
 * Each report method fills a string-keyed attribute map, writes the pairs to the debug log through
 * logd, and then passes the map to MobclickAgent.onEventObject. The event id comes from a string
 * resource in the application context. Twelve of the fourteen report methods start from
 * BaseParams, which adds user id, user type and VIP level; BookDetailClick and LoginSuc build
 * their maps from scratch. The only shared state is the singleton instance, so the report methods
 * can be called in any order.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils

import android.content.Context
import android.text.TextUtils
import com.umeng.analytics.MobclickAgent
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.R
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils.Companion.logd

/**
 * Holds no per-event state; every report method builds a new map, so calls from different screens
 * do not interfere with each other.
 */
class UmengBuriedPointUtils {

    companion object {
        /**
         * Lazily created single instance; null until the first getInstance call.
         */
        private var buriedPointUtils: UmengBuriedPointUtils? = null

        /**
         * Returns the shared instance, creating it on the first call. The outer null check skips
         * the lock once the instance exists. The lock makes instance creation one thread at a
         * time.
         */
        @JvmStatic
        fun getInstance(): UmengBuriedPointUtils? {
            if (buriedPointUtils == null) {
                synchronized(UmengBuriedPointUtils::class.java) {
                    // Checked again inside the lock because two threads can both pass the outer
                    // check while the field is null; without this, the second thread would replace
                    // the first thread's instance.
                    if (buriedPointUtils == null) {
                        buriedPointUtils = UmengBuriedPointUtils()
                    }
                }
            }
            return buriedPointUtils
        }
    }

    //公共参数
    fun BaseParams(): MutableMap<String, Any?> {
        // Builds the common attributes in a new HashMap on each call, so callers can add or
        // overwrite keys without affecting other events. The user id is read when this method
        // runs, not cached.
        val pageView: MutableMap<String, Any?> = HashMap()
        //用户ID
        pageView["UM_Key_UserID"] = UserUtils.getUserId()
        // The VIP flag is tested before login state, so a VIP user is reported as "vip" with vipLv
        // as the level. A logged-in non-VIP user gets "non_vip" and level "non". Anyone else gets
        // "tourist" and "non".
        if (MMKVUserManager.getInstance().isVip) {
            pageView["UM_Key_UserType"] = "vip"
            pageView["UM_Key_VIPLevel"] = MMKVUserManager.getInstance().vipLv
        } else if (UserUtils.isLogin()) {
            pageView["UM_Key_UserType"] = "non_vip"
            pageView["UM_Key_VIPLevel"] = "non"
        } else {
            pageView["UM_Key_UserType"] = "tourist"
            pageView["UM_Key_VIPLevel"] = "non"
        }
        return pageView
    }

    /**
     * 友盟上报-页面浏览
     */
    fun PageView(UM_Key_PageName: String?, UM_Key_PageCategory: String?) {
        // Page name is always put, even when null. Page category is added only when
        // TextUtils.isEmpty is false, so null and "" both leave the key out of the event.
        val pageView = BaseParams()
        //页面名称
        pageView["UM_Key_PageName"] = UM_Key_PageName
        //页面分类,选填
        if (!TextUtils.isEmpty(UM_Key_PageCategory)) pageView["UM_Key_PageCategory"] = UM_Key_PageCategory
        // The log text is built only for debugging and is not sent. For example, two attributes
        // give "a=1,b=2," with a trailing comma.
        val builder = StringBuilder()
        logd("==========================================")
        // HashMap iteration order is unspecified, so the logged pairs need not follow the order in
        // which they were put.
        for ((key, value) in pageView) {
            builder.append("$key=$value,")
        }
        logd("友盟上报 UM_Event_PageView 页面浏览{$builder}")
        // The event id is the text of R.string.Page_views, not a literal. Renaming that resource
        // value changes the event name sent to Umeng.
        MobclickAgent.onEventObject(ApplicationContext.context() as Context?, ApplicationContext.context().resources.getString(R.string.Page_views), pageView)
    }

    /**
     * 友盟上报-书籍详情页
     */
    fun BookDetailClick(UM_Key_NovelName: String?, UM_Key_NovelID: String?,
                        UM_Key_AuthorID: String?, UM_Key_AuthorName: String?,
                        UM_Key_PageCategory: String?, UM_Key_NovelCategory1: String?,
                        UM_Key_NovelCategory2: String?, UM_Key_NovelCategory3: String?) {
        // Uses a plain HashMap instead of BaseParams, so this event carries no user id, user type
        // or VIP level. All eight keys are always present, even when their argument is null.
        val bookDetailClick: MutableMap<String, Any?> = HashMap()
        //小说名称
        bookDetailClick["UM_Key_NovelName"] = UM_Key_NovelName
        //小说ID
        bookDetailClick["UM_Key_NovelID"] = UM_Key_NovelID
        //作者ID
        bookDetailClick["UM_Key_AuthorID"] = UM_Key_AuthorID
        //作者名称
        bookDetailClick["UM_Key_AuthorName"] = UM_Key_AuthorName
        //页面分类
        bookDetailClick["UM_Key_PageCategory"] = UM_Key_PageCategory
        //小说一级分类
        bookDetailClick["UM_Key_NovelCategory1"] = UM_Key_NovelCategory1
        //小说二级分类
        bookDetailClick["UM_Key_NovelCategory2"] = UM_Key_NovelCategory2
        //小说三级分类
        bookDetailClick["UM_Key_NovelCategory3"] = UM_Key_NovelCategory3
        val builder = StringBuilder()
        logd("友盟上报==========================================")
        for ((key, value) in bookDetailClick) {
            builder.append("$key=$value,")
        }
        logd("友盟上报 UM_Event_BookDetailClick 书籍详情页{$builder}")
        // The event id comes from R.string.BookDetailClick. The map is passed as built, including
        // any null values.
        MobclickAgent.onEventObject(ApplicationContext.context() as Context?, ApplicationContext.context().resources.getString(R.string.BookDetailClick), bookDetailClick)
    }

    /**
     * 友盟上报-有声详情页
     */
    fun YoushengDetailClick(UM_Key_NovelName: String?, UM_Key_NovelID: String?,
                            UM_Key_AuthorID: String?, UM_Key_AuthorName: String?,
                            UM_Key_PageCategory: String?, UM_Key_NovelCategory1: String?,
                            UM_Key_NovelCategory2: String?, UM_Key_NovelCategory3: String?) {
        // Takes the same arguments as BookDetailClick but starts from BaseParams, so the user
        // attributes are included. Only the author id is dropped when null or empty; every other
        // key is always put.
        val bookDetailClick = BaseParams()
        //小说名称
        bookDetailClick["UM_Key_NovelName"] = UM_Key_NovelName
        //小说ID
        bookDetailClick["UM_Key_NovelID"] = UM_Key_NovelID
        //作者ID
        if (!TextUtils.isEmpty(UM_Key_AuthorID)) {
            bookDetailClick["UM_Key_AuthorID"] = UM_Key_AuthorID
        }
        //作者名称
        bookDetailClick["UM_Key_AuthorName"] = UM_Key_AuthorName
        //页面分类
        bookDetailClick["UM_Key_PageCategory"] = UM_Key_PageCategory
        //小说一级分类
        bookDetailClick["UM_Key_NovelCategory1"] = UM_Key_NovelCategory1
        //小说二级分类
        bookDetailClick["UM_Key_NovelCategory2"] = UM_Key_NovelCategory2
        //小说三级分类
        bookDetailClick["UM_Key_NovelCategory3"] = UM_Key_NovelCategory3
        val builder = StringBuilder()
        logd("友盟上报==========================================")
        for ((key, value) in bookDetailClick) {
            builder.append("$key=$value,")
        }
        logd("友盟上报 UM_Event_YoushengDetailClick 有声详情页{$builder}")
        // The event id comes from R.string.UM_Event_YoushengDetailClick, a resource name in a
        // different style from the other events.
        MobclickAgent.onEventObject(
            ApplicationContext.context() as Context?,
            ApplicationContext.context().resources.getString(R.string.UM_Event_YoushengDetailClick),
            bookDetailClick)
    }

    /**
     * 友盟上报-阅读点击
     */
    fun NovelReadClick(UM_Key_NovelName: String?, UM_Key_NovelID: String?,
                       UM_Key_AuthorID: String?, UM_Key_AuthorName: String?,
                       UM_Key_NovelCategory1: String?, UM_Key_NovelCategory2: String?,
                       UM_Key_NovelCategory3: String?) {
        // Has no page category argument. All seven book keys are put unconditionally on top of
        // BaseParams.
        val novelReadClick = BaseParams()
        //小说名称
        novelReadClick["UM_Key_NovelName"] = UM_Key_NovelName
        //小说ID
        novelReadClick["UM_Key_NovelID"] = UM_Key_NovelID
        //作者ID
        novelReadClick["UM_Key_AuthorID"] = UM_Key_AuthorID
        //作者名称
        novelReadClick["UM_Key_AuthorName"] = UM_Key_AuthorName
        //小说一级分类
        novelReadClick["UM_Key_NovelCategory1"] = UM_Key_NovelCategory1
        //小说二级分类
        novelReadClick["UM_Key_NovelCategory2"] = UM_Key_NovelCategory2
        //小说三级分类
        novelReadClick["UM_Key_NovelCategory3"] = UM_Key_NovelCategory3
        logd("友盟上报==========================================")
        val builder = StringBuilder()
        for ((key, value) in novelReadClick) {
            builder.append("$key=$value,")
        }
        logd("友盟上报 UM_Event_NovelReadClick 小说阅读{$builder}")
        // The event id comes from R.string.NovelReadClick.
        MobclickAgent.onEventObject(ApplicationContext.context() as Context?, ApplicationContext.context().resources.getString(R.string.NovelReadClick), novelReadClick)
    }

    /**
     * 友盟上报-收听
     */
    fun ListenNovelClick(UM_Key_NovelName: String?, UM_Key_NovelID: String?,
                         UM_Key_VocalNovelID: String?, UM_Key_AuthorID: String?,
                         UM_Key_AuthorName: String?, UM_Key_ListenNovelForm: String?,
                         UM_Key_NovelCategory1: String? = "", UM_Key_NovelCategory2: String? = "",
                         UM_Key_NovelCategory3: String? = "") {
        // Novel name, novel id, audio novel id and author id are added only when non-empty. Author
        // name, listen form and the three categories are always put. The categories default to "",
        // so a caller that omits them sends three keys with empty values, not missing keys.
        val listenNovelForm: MutableMap<String, Any?> = BaseParams()
        //小说名称
        if (!TextUtils.isEmpty(UM_Key_NovelName)) listenNovelForm["UM_Key_NovelName"] = UM_Key_NovelName
        //小说id
        if (!TextUtils.isEmpty(UM_Key_NovelID)) listenNovelForm["UM_Key_NovelID"] = UM_Key_NovelID
        //有声小说id
        if (!TextUtils.isEmpty(UM_Key_VocalNovelID)) listenNovelForm["UM_Key_VocalNovelID"] = UM_Key_VocalNovelID
        //作者id
        if (!TextUtils.isEmpty(UM_Key_AuthorID)) listenNovelForm["UM_Key_AuthorID"] = UM_Key_AuthorID
        //作者名字
        listenNovelForm["UM_Key_AuthorName"] = UM_Key_AuthorName
        //收听形式
        listenNovelForm["UM_Key_ListenNovelForm"] = UM_Key_ListenNovelForm
        //小说一级分类
        listenNovelForm["UM_Key_NovelCategory1"] = UM_Key_NovelCategory1
        //小说二级分类
        listenNovelForm["UM_Key_NovelCategory2"] = UM_Key_NovelCategory2
        //小说三级分类
        listenNovelForm["UM_Key_NovelCategory3"] = UM_Key_NovelCategory3
        logd("友盟上报==========================================")
        val builder = StringBuilder()
        for ((key, value) in listenNovelForm) {
            builder.append("$key=$value,")
        }
        // Concatenation here gives the same braces-wrapped text as the templates used in the other
        // methods.
        logd("友盟上报 UM_Event_ListenNovelClick 听书{" + builder.toString() + "}")
        MobclickAgent.onEventObject(ApplicationContext.context() as Context?, ApplicationContext.context().resources.getString(R.string.ListenNovelClick), listenNovelForm)
    }

    /**
     * 友盟上报任务完成
     */
    fun NewTask(UM_Key_TaskName: String?, UM_Key_TaskType: String?,
                UM_Key_GoldBean: String?, UM_Key_Cash: String?) {
        // Task name and type are always sent. The bean and cash amounts are strings and are added
        // only when non-empty: for example, GoldBean "10" with Cash "" sends UM_Key_GoldBean=10
        // and no UM_Key_Cash key.
        val listenNovelForm: MutableMap<String, Any?> = BaseParams()
        //任务名称
        listenNovelForm["UM_Key_TaskName"] = UM_Key_TaskName
        //任务类型
        listenNovelForm["UM_Key_TaskType"] = UM_Key_TaskType
        //书豆
        if (!TextUtils.isEmpty(UM_Key_GoldBean)) listenNovelForm["UM_Key_GoldBean"] = UM_Key_GoldBean
        //现金
        if (!TextUtils.isEmpty(UM_Key_Cash)) listenNovelForm["UM_Key_Cash"] = UM_Key_Cash
        val builder = StringBuilder()
        logd("友盟上报==========================================")
        for ((key, value) in listenNovelForm) {
            builder.append("$key=$value,")
        }
        logd("友盟上报 UM_Event_NewTask 任务完成{$builder}")
        // The event id comes from R.string.NewTask.
        MobclickAgent.onEventObject(ApplicationContext.context() as Context?, ApplicationContext.context().resources.getString(R.string.NewTask), listenNovelForm)
    }

    /**
     * 友盟上报福利获取
     */
    fun Welfare(UM_Key_WelfareType: String?, UM_Key_WelfareSource: String?,
                UM_Key_WelfareCash: String?, UM_Key_WelfareGoldBean: String?) {
        // Welfare type and source are always sent. Cash and bean amounts follow the same rule as
        // NewTask: a null or empty amount leaves its key out.
        val listenNovelForm: MutableMap<String, Any?> = BaseParams()
        //福利类型
        listenNovelForm["UM_Key_WelfareType"] = UM_Key_WelfareType
        //福利来自
        listenNovelForm["UM_Key_WelfareSource"] = UM_Key_WelfareSource
        //领取现金
        if (!TextUtils.isEmpty(UM_Key_WelfareCash)) listenNovelForm["UM_Key_WelfareCash"] = UM_Key_WelfareCash
        //领取书豆
        if (!TextUtils.isEmpty(UM_Key_WelfareGoldBean)) listenNovelForm["UM_Key_WelfareGoldBean"] = UM_Key_WelfareGoldBean
        val builder = StringBuilder()
        logd("友盟上报==========================================")
        for ((key, value) in listenNovelForm) {
            builder.append("$key=$value,")
        }
        logd("友盟上报 UM_Event_Welfare 福利获取{$builder}")
        // The event id comes from R.string.Welfare.
        MobclickAgent.onEventObject(ApplicationContext.context() as Context?, ApplicationContext.context().resources.getString(R.string.Welfare), listenNovelForm)
    }

    /**
     * 友盟上报下导航点击
     */
    fun BottomNaviClick(UM_Key_ButtonName: String?) {
        // Adds only the selected button name to the common attributes; a null name is still put as
        // a key.
        val listenNovelForm: MutableMap<String, Any?> = BaseParams()
        //选中按钮
        listenNovelForm["UM_Key_ButtonName"] = UM_Key_ButtonName
        val builder = StringBuilder()
        logd("友盟上报==========================================")
        for ((key, value) in listenNovelForm) {
            builder.append("$key=$value,")
        }
        logd("友盟上报 UM_Event_BottomNaviClick 下导航点击{$builder}")
        // The event id comes from R.string.BottomNaviClick.
        MobclickAgent.onEventObject(ApplicationContext.context() as Context?, ApplicationContext.context().resources.getString(R.string.BottomNaviClick), listenNovelForm)
    }

    /**
     * 友盟上报搜索点击
     */
    fun SearchClick(UM_Key_SearchLocation: String?) {
        // Adds only the search location to the common attributes.
        val listenNovelForm: MutableMap<String, Any?> = BaseParams()
        //搜索位置
        listenNovelForm["UM_Key_SearchLocation"] = UM_Key_SearchLocation
        val builder = StringBuilder()
        logd("友盟上报==========================================")
        for ((key, value) in listenNovelForm) {
            builder.append("$key=$value,")
        }
        logd("友盟上报 UM_Event_SearchClick 搜索点击{$builder}")
        // The event id comes from R.string.SearchClick.
        MobclickAgent.onEventObject(ApplicationContext.context() as Context?, ApplicationContext.context().resources.getString(R.string.SearchClick), listenNovelForm)
    }

    /**
     * 友盟上报功能按钮点击
     */
    fun ModularClick(UM_Key_ButtonName: String?, UM_Key_AudioType: String?,
                     UM_Key_SourcePage: String?, UM_Key_SourceSection: String?,
                     UM_Key_SourceLocation: String?) {
        // Only the button name is always put. Audio type, source page, source section and source
        // location each appear only when non-empty, so the same event can carry between one and
        // five extra keys besides the common ones.
        val listenNovelForm: MutableMap<String, Any?> = BaseParams()
        //点击功能区的按钮名称
        listenNovelForm["UM_Key_ButtonName"] = UM_Key_ButtonName
        //收听有声模式
        if (!TextUtils.isEmpty(UM_Key_AudioType)) listenNovelForm["UM_Key_AudioType"] = UM_Key_AudioType
        //来源页面
        if (!TextUtils.isEmpty(UM_Key_SourcePage)) listenNovelForm["UM_Key_SourcePage"] = UM_Key_SourcePage
        //来源区块
        if (!TextUtils.isEmpty(UM_Key_SourceSection)) listenNovelForm["UM_Key_SourceSection"] = UM_Key_SourceSection
        //来源位置
        if (!TextUtils.isEmpty(UM_Key_SourceLocation)) listenNovelForm["UM_Key_SourceLocation"] = UM_Key_SourceLocation
        val builder = StringBuilder()
        logd("友盟上报==========================================")
        for ((key, value) in listenNovelForm) {
            builder.append("$key=$value,")
        }
        logd("友盟上报 UM_Event_ModularClick 功能按钮点击{$builder}")
        // The event id comes from R.string.ModularClick.
        MobclickAgent.onEventObject(ApplicationContext.context() as Context?, ApplicationContext.context().resources.getString(R.string.ModularClick), listenNovelForm)
    }

    /**
     * 友盟上报焦点图点击
     */
    fun FocusMapClick(UM_Key_FocusMapRotatePlace: String?, UM_Key_RotateTitle: String?,
                      UM_Key_SourcePage: String?, UM_Key_SourceChannel: String?) {
        // Carousel position, title and source page are always put, even when null. Source channel
        // is optional and is dropped when null or empty.
        val listenNovelForm: MutableMap<String, Any?> = BaseParams()
        //轮播图位置
        listenNovelForm["UM_Key_FocusMapRotatePlace"] = UM_Key_FocusMapRotatePlace
        //轮播图名称
        listenNovelForm["UM_Key_RotateTitle"] = UM_Key_RotateTitle
        //来源页面
        listenNovelForm["UM_Key_SourcePage"] = UM_Key_SourcePage
        //来源频道
        if (!TextUtils.isEmpty(UM_Key_SourceChannel)) listenNovelForm["UM_Key_SourceChannel"] = UM_Key_SourceChannel
        val builder = StringBuilder()
        logd("友盟上报==========================================")
        for ((key, value) in listenNovelForm) {
            builder.append("$key=$value,")
        }
        logd("友盟上报 UM_Event_FocusMapClick 焦点图点击{$builder}")
        // The event id comes from R.string.FocusMapClick.
        MobclickAgent.onEventObject(ApplicationContext.context() as Context?, ApplicationContext.context().resources.getString(R.string.FocusMapClick), listenNovelForm)
    }

    /**
     * 友盟上报搜索完成
     */
    fun SerachSuc(UM_Key_SearchKeyword: String?, UM_Key_SearchPortal: String?,
                  UM_key_SearchRecommend: String?) {
        // The recommend attribute is stored under "UM_key_SearchRecommend" with a lowercase "key",
        // unlike every other key. Changing that spelling would send a different attribute name.
        val serach: MutableMap<String, Any?> = BaseParams()
        //搜索关键词
        serach["UM_Key_SearchKeyword"] = UM_Key_SearchKeyword
        //搜索入口
        serach["UM_Key_SearchPortal"] = UM_Key_SearchPortal
        //搜索推荐
        serach["UM_key_SearchRecommend"] = UM_key_SearchRecommend
        val builder = StringBuilder()
        logd("友盟上报==========================================")
        for ((key, value) in serach) {
            builder.append("$key=$value,")
        }
        logd("友盟上报 UM_Event_SerachSuc 搜索完成{$builder}")
        // The event id comes from R.string.SerachSuc, spelled as it stands.
        MobclickAgent.onEventObject(ApplicationContext.context() as Context?, ApplicationContext.context().resources.getString(R.string.SerachSuc), serach)
    }

    /**
     * 登录成功上报友盟
     */
    fun LoginSuc(UM_Key_LoginType: String?) {
        // Uses a plain HashMap with only the login type and user id, without user type or VIP
        // level. The user id is whatever UserUtils returns at the moment of the call.
        val logindata: MutableMap<String, Any?> = HashMap()
        //登录方式
        logindata["UM_Key_LoginType"] = UM_Key_LoginType
        //用户ID
        logindata["UM_Key_UserID"] = UserUtils.getUserId()
        val builder = StringBuilder()
        logd("友盟上报==========================================")
        for ((key, value) in logindata) {
            builder.append("$key=$value,")
        }
        logd("友盟上报 UM_Event_LoginSuc 登录成功{$builder}")
        // The event id comes from R.string.LoginSuc.
        MobclickAgent.onEventObject(ApplicationContext.context() as Context?, ApplicationContext.context().resources.getString(R.string.LoginSuc), logindata)
    }

    /**
     * 友盟上报关注点击
     */
    fun AttentionClick(UM_Key_AttentionType: String?, UM_Key_SourcePage: String?) {
        // Here "builder" is the attribute map and "sb" is the log text. The button name is fixed
        // to "attention", while follow type and source page come from the caller and are put even
        // when null.
        val builder = BaseParams()
        //按钮名称
        builder["UM_Key_ButtonName"] = "attention"
        //关注类型
        builder["UM_Key_AttentionType"] = UM_Key_AttentionType
        //来源页面
        builder["UM_Key_SourcePage"] = UM_Key_SourcePage
        val sb = StringBuilder()
        logd("友盟上报==========================================")
        for ((key, value) in builder) {
            sb.append("$key=$value,")
        }
        logd("友盟上报 UM_Event_AttentionClick 关注{$sb}")
        // The event id comes from R.string.AttentionClick. The map passed is the one named
        // builder, not the log text.
        MobclickAgent.onEventObject(ApplicationContext.context() as Context?, ApplicationContext.context().resources.getString(R.string.AttentionClick), builder)
    }
}
