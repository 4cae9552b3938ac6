/*
 * Sends analytics events to one of two backends, chosen on each call by DeployBean.overSea: Google
 * Analytics screen-view hits when it is true, AppLog events otherwise. Each public event method
 * starts from getBaseParams, adds its own nullable fields, and passes an event name and the map to
 * reportParams. reportParams routes the event to the backend and then logs the outcome. The Google
 * path turns each parameter key into a numbered custom dimension through googleParamsMapping, and
 * uses the event name as the screen name on a lazily built shared Tracker. The private constructor
 * leaves a single instance, reached through the companion.
 */
package com.cyvanex.config.tool.report

import android.annotation.SuppressLint

import com.bytedance.applog.AppLog
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.cyvanex.config.R
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.print

import org.json.JSONObject

/**
 * 埋点上报工具，海外版本上报到Google，国内版本上报到火山
 */
@SuppressLint("LongLogTag")
class ApplogReportUtils private constructor() {
    /**
     * holder is created when this object is first accessed, which happens when the companion's
     * instance property is initialized.
     */
    object SingletonHolder {
        val holder = ApplogReportUtils()
    }

    companion object {
        @get:JvmName("holderInstance")
        val instance = SingletonHolder.holder

        /** The instance, as the callers that call getInstance() take it. */
        @JvmStatic
        fun getInstance() = instance

        /**
         * These are plain vals, not const, so Java code reads them through companion getters.
         * Callers pass them as parameter values, and bookDetailViewClick itself sends SHUGUAN_YM
         * as source_page.
         */
        val SHUGUAN_YM = "shuguan_ym"
        val FENLEI_YM = "fenlei_ym"
        val CATEGORY_YM = "category_ym"
        val SHUJIA_YM = "shujia_ym"
        val QUANZI_YM = "quanzi_ym"
        val WODE_YM = "wode_ym"
        val MY_YM = "my_ym"
        val READER_YM = "reader_ym"
        val TINGSHU_YM = "tingshu_ym"
        val MONEYBAG_YM = "moneybag_ym"
        val PERSONALSPACE_YM = "personalspace_ym"
        val DONGTAIDETAILS_YM = "dongtaidetails_ym"
        val DONGTAI_DETAIL_YM = "dongtai_detail_ym"
        val BOOKEND_YM = "bookend_ym"
        val VIPCENTER_YM = "vipcenter_ym"
        val SIGNIN_YM = "signin_ym"
        val ZHUANSHU_TAB = "zhuanshu_tab"
        val CHANGDU_TAB = "changdu_tab"
        val XIANMIAN_TAB = "xianmian_tab"
        val FENLEI_TAB = "fenlei_tab"
        val PAIHANG_TAB = "paihang_tab"
        val NANSHENG_TAB = "nansheng_tab"
        val NVSHENG_TAB = "nvsheng_tab"
        val PERSONALMOMENT_TAB = "personalmoment_tab"
        val PERSONALWORKS_TAB = "personalworks_tab"
        val MYHISTORY_TAB = "myhistory_tab"
        val CATEGORY_TAB = "category_tab"
        val LABEL_TAB = "label_tab"
        val RANKLIST_TAB = "ranklist_tab"
        val RECHARGE_BUTTON = "recharge_button"
        val SEARCH_BUTTON = "search_button"
        val REWARD_BUTTON = "reward_button"
        val PAY_BUTTON = "pay_button"
        val NOW_READ_BUTTON = "now_read_button"
        val BOOKCOVER_BUTTON = "bookcover_button"
        val REWARD_TC = "reward_tc"
        val CHONGZHI_TC = "congzhi_tc"
        val CAIDAN_TC = "caidan_tc"
        val READERMENU_TC = "readermenu_tc"
        val READEROUT_TC = "readerout_tc"
        val DINGYUE_TC = "dingyue_tc"
        val YUEBUZU_TC = "yuebuzu_tc"
        val FIRSTCHARGE_TC = "firstcharge_tc"
        val BUQIAN_TC = "buqian_tc"
        val MANGHE_TC = "manghe_tc"
        val ZHEKOUVIP_TC = "zhekouvip_tc"
        val ZHANGHU_CARD = "zhanghu_card"
        val HOUDONG_BANNER = "huodong_banner"
        val TOP_BANNER = "top_banner"
        val VIPCENTER_CARD = "vipcenter_card"
        val YES_TYPE = "yes"
        val NO_TYPE = "no"
        val VIP_GOODS = "vip_goods"
        val COIN_GOODS = "coin_goods"
        val SHUGUAN = "shuguan"
        val SHUJIA = "shujia"
        val MOBILE_LOGIN = "mobile_login"
        val FLASH_LOGIN = "flash_login"
        val WECHAT_LOGIN = "wechat_login"
        val QQ_LOGIN = "qq_login"
        val MAN_SITE = "man"
        val WOMAN_SITE = "woman"
        val WECHAT_PAY = "wechat_pay"
        val ALIPAY_PAY = "alipay_pay"
        val PAYPAL_PAY = "paypal_pay"
        val COIN = "coin"
        val YUBAIBAI = "yubaibai"
        val BUQIANKA = "buqianka"
        val VIPDAYS = "vipdays"
        val SIGNIN = "signin"
        val KEEP_SIGNIN = "keep_signin"
        val READ_DURATION = "read_duration"
        val NEWUSER_GIFT = "newuser_gift"
    }

    /** google分析器 */
    private val sTracker: Tracker by lazy {
        // Obtain the shared Tracker instance.
        val application = ActivityMgr.context
        // Because sTracker is by lazy, this runs only on the first Google report, so
        // ActivityMgr.context must be usable by then. The tracker's settings come from the
        // R.xml.global_tracker resource.
        val analytics = GoogleAnalytics.getInstance(application)
        val tracker = analytics.newTracker(R.xml.global_tracker)
        tracker
    }

    /** 参数名称与google维度对应 */
    private val googleParamsMapping = hashMapOf(
        "unKnown" to 1,
        "page_name" to 2,
        "page_category" to 3,
        "from_page" to 4,
        "from_card" to 5,
        "view_duration" to 6,
        "yw_pageview_end" to 7,
        "book_name" to 8,
        "book_id" to 9,
        "author_name" to 10,
        "author_id" to 11,
        "book_category1" to 12,
        "book_category2" to 13,
        "card_id" to 14,
        "source_page" to 15,
        "source_section" to 16,
        "source_location" to 17,
        "button_name" to 18,
        "source_card" to 19,
        "is_firstpay" to 20,
        "pay_goods" to 21,
        "dangwei" to 22,
        "amount_of_money" to 23,
        "payment_method" to 24,
        "peyment_section" to 25,
        "tc_name" to 26,
        "search_keyword" to 27,
        "search_portal" to 28,
        "search_recommend" to 29,
        "book_is_free" to 30,
        "login_type" to 31,
        "loginfailed_reasons" to 32,
        "from_section" to 33,
        "from_location" to 34,
        "welfare_tape" to 35,
        "welfare_source" to 36,
        "welfare_num" to 37,
        "card_name" to 38
    )

    /** 获取基础属性，每个事件上报都会携带此参数 */
    private fun getBaseParams(): HashMap<String, Any?> {
        // A new map is built on every call, so each event method can add keys without leaking them
        // into other events. These three keys are not in googleParamsMapping, so on the Google
        // path they fall back to dimension index 1.
        return hashMapOf(
            "user_id" to UserUtils.getUserId(),
            "user_type" to UserUtils.getUserType(),
            "user_channel" to DeployBean.appChannelNumber
        )
    }

    /** 上报日志打印 */
    private fun printReportLog(categoryName: String, data: HashMap<String, Any?>, error: String = "") {
        // The StringBuffer gathers the whole message so it prints as one "report" log entry.
        // Entries with a null value are left out, as on the Google path.
        StringBuffer().apply {
            append("上报类别：$categoryName\n")
            append("上报渠道：${if (DeployBean.overSea) "Google" else "火山"}")
            // The default empty error means the send succeeded, so the error line appears only
            // when reportParams passes exception text.
            if (error.isNotEmpty()) {
                append("\n上报错误：$error")
            }
            data.forEach {
                if (it.value != null) {
                    append("\n${it.key}:${it.value}")
                }
            }
        }.also {
            it.toString().print("report")
        }
    }

    /** 上报公共接口 */
    private fun reportParams(categoryName: String, data: HashMap<String, Any?>) {
        // The channel is read on every call, so changing DeployBean.overSea at runtime switches
        // the backend for later events. The success log is written only after the send returns
        // without throwing.
        try {
            if (DeployBean.overSea) {
                reportParamsByGoogle(categoryName, data)
            } else {
                reportParamsByTouTiao(categoryName, data)
            }
            // 日志打印
            printReportLog(categoryName, data)
        } catch (e: Exception) {
            // Any Exception from building or sending the event is caught and only logged. Its
            // message is used, or toString() when the message is null, so a reporting failure does
            // not reach the calling screen. Throwables that are not Exceptions still propagate.
            printReportLog(categoryName, data, e.message ?: e.toString())
        }
    }

    /** google上报 */
    private fun reportParamsByGoogle(categoryName: String, data: HashMap<String, Any?>) {
        // 设置事件所有属性
        val builder = HitBuilders.ScreenViewBuilder()
        // Null values are skipped and every other value becomes a string. For example,
        // amount_of_money 6.0f is sent as "6.0" in dimension 23.
        data.forEach {
            val customData = it.value
            if (customData != null) {
                // Keys missing from the map fall back to index 1. For example, "book_id" goes to
                // dimension 9, but "user_id" goes to 1.
                val index = googleParamsMapping[it.key] ?: 1
                builder.setCustomDimension(index, customData.toString())
            }
        }
        // 发送事件
        sTracker.setScreenName(categoryName)
        // setScreenName sets the screen name on the shared tracker, so it has to come before send
        // for this hit to carry the event name as its screen.
        sTracker.send(builder.build())
    }

    /** 头条上报 */
    private fun reportParamsByTouTiao(categoryName: String, data: HashMap<String, Any?>) {
        // 设置事件所有属性
        AppLog.onEventV3(categoryName, JSONObject(data.toMap()))
    }

    /** 加入书架事件 */
    fun addBookShelf(
        book_name: String?,
        book_id: String?,
        author_name: String?,
        author_id: String?,
        book_category1: String?,
        book_category2: String?,
        book_is_free: String?,
        source_page: String?,
        source_section: String?
    ) {
        // The keys written here are the same strings googleParamsMapping uses, so each field lands
        // in its own Google dimension, such as source_section in 16. Null arguments stay in the
        // map and are dropped later, on the Google path and in the log.
        val params = getBaseParams()
        params["book_name"] = book_name
        params["book_id"] = book_id
        params["author_name"] = author_name
        params["author_id"] = author_id
        params["book_category1"] = book_category1
        params["book_category2"] = book_category2
        params["book_is_free"] = book_is_free
        params["source_page"] = source_page
        params["source_section"] = source_section
        reportParams("yw_addbookshelf", params)
    }

    /** 书城书籍点击事件 */
    fun bookDetailViewClick(
        book_name: String?,
        book_id: String?,
        author_name: String?,
        author_id: String?,
        book_category_site: Int?,
        book_category2: String?,
        card_id: Int?,
        source_section: String?,
        source_location: Int?
    ) {
        val params = getBaseParams()
        params["book_name"] = book_name
        params["book_id"] = book_id
        params["author_name"] = author_name
        params["author_id"] = author_id
        // Only 1 maps to "man"; any other value, null included, yields "woman". For example, 2
        // gives "woman".
        params["book_category1"] = if (book_category_site == 1) "man" else "woman"
        params["book_category2"] = book_category2
        params["card_id"] = card_id
        params["source_page"] = SHUGUAN_YM
        params["source_section"] = source_section
        // The position is embedded in text, so 3 becomes "点击位置3" and the value is sent as a
        // string, not a number.
        params["source_location"] = "点击位置${source_location}"
        reportParams("yw_bookclick", params)
    }

    /** 听书入口事件 */
    fun bookListenEnter(
        book_name: String?,
        book_id: String?,
        author_name: String?,
        author_id: String?,
        book_category1: String?,
        book_category2: String?,
        book_is_free: String?
    ) {
        // Same book fields as addBookShelf, but with no source fields, so only the base and book
        // dimensions are filled.
        val params = getBaseParams()
        params["book_name"] = book_name
        params["book_id"] = book_id
        params["author_name"] = author_name
        params["author_id"] = author_id
        params["book_category1"] = book_category1
        params["book_category2"] = book_category2
        params["book_is_free"] = book_is_free
        reportParams("yw_booklisten", params)
    }

    /** 阅读入口事件 */
    fun bookReadEnter(
        book_name: String?,
        book_id: String?,
        author_name: String?,
        author_id: String?,
        book_category1: String?,
        book_category2: String?,
        book_is_free: String?,
        from_page: String?,
        from_section: String?,
        from_card: Int,
        from_location: Int
    ) {
        // from_card and from_location are non-null Ints, so unlike the nullable fields they are
        // present in every event. They map to dimensions 5 and 34.
        val params = getBaseParams()
        params["book_name"] = book_name
        params["book_id"] = book_id
        params["author_name"] = author_name
        params["author_id"] = author_id
        params["book_category1"] = book_category1
        params["book_category2"] = book_category2
        params["book_is_free"] = book_is_free
        params["from_page"] = from_page
        params["from_section"] = from_section
        params["from_card"] = from_card
        params["from_location"] = from_location
        reportParams("yw_bookread", params)
    }

    /** 章末书籍推荐卡片曝光，0为单本，1为多本 */
    fun chapterEndRecommendReport(type: Int = 0) {
        val params = getBaseParams()
        // For a type other than 0 or 1, no card_name is added, but the event is still sent with
        // only the base fields.
        if (type == 0) {
            params["card_name"] = "singlebook_card"
        } else if (type == 1) {
            params["card_name"] = "manybook_card"
        }
        reportParams("yw_cardexposure", params)
    }

    /** 登录失败事件 */
    fun loginFailed(loginfailed_reasons: String?) {
        // The reason is passed through as given and maps to dimension 32.
        val params = getBaseParams()
        params["loginfailed_reasons"] = loginfailed_reasons
        reportParams("yw_loginfailed", params)
    }

    /** 登录成功事件 */
    fun loginSuccess(login_type: String?) {
        // Callers can pass companion values such as MOBILE_LOGIN; the field maps to dimension 31.
        val params = getBaseParams()
        params["login_type"] = login_type
        reportParams("yw_loginsuccess", params)
    }

    /** 模块点击事件 */
    fun modularClick(
        button_name: String? = null,
        source_page: String? = null,
        source_section: String? = null,
        source_card: String? = null,
        source_location: String? = null
    ) {
        // Every parameter defaults to null, so callers name only the fields that apply. The rest
        // are left out of the Google hit and the log.
        val params = getBaseParams()
        params["button_name"] = button_name
        params["source_page"] = source_page
        params["source_section"] = source_section
        params["source_card"] = source_card
        params["source_location"] = source_location
        reportParams("yw_modularclick", params)
    }

    /** 进入新页面 */
    fun pageViewCenterReport(
        page_name: String?,
        page_category: String?,
        from_page: String? = null,
        from_card: String? = null
    ) {
        // The page fields are shared with pageViewEndReport. page_name and page_category map to
        // dimensions 2 and 3.
        val params = getBaseParams()
        params["page_name"] = page_name
        params["page_category"] = page_category
        params["from_page"] = from_page
        params["from_card"] = from_card
        reportParams("yw_pageview", params)
    }

    /** 离开页面，携带停留时长 */
    fun pageViewEndReport(
        page_name: String?,
        page_category: String?,
        view_duration: Long?,
        from_page: String? = null,
        from_card: String? = null
    ) {
        // view_duration is passed through unchanged, with no unit applied here. It maps to
        // dimension 6, and a null duration is dropped on the Google path.
        val params = getBaseParams()
        params["page_name"] = page_name
        params["page_category"] = page_category
        params["from_page"] = from_page
        params["from_card"] = from_card
        params["view_duration"] = view_duration
        reportParams("yw_pageview_end", params)
    }

    /** 支付成功事件 */
    fun paySuccess(
        is_firstpay: String?,
        pay_goods: String?,
        dangwei: String?,
        amount_of_money: Float?,
        payment_method: String?,
        peyment_section: String?
    ) {
        // These six fields map to dimensions 20 through 25. amount_of_money is a Float, so on the
        // Google path it is sent in its toString form.
        val params = getBaseParams()
        params["is_firstpay"] = is_firstpay
        params["pay_goods"] = pay_goods
        params["dangwei"] = dangwei
        params["amount_of_money"] = amount_of_money
        params["payment_method"] = payment_method
        params["peyment_section"] = peyment_section
        reportParams("yw_paysuccess", params)
    }

    /** 搜索事件 */
    fun searchSuccess(
        search_keyword: String?,
        search_portal: String?,
        search_recommend: String?
    ) {
        // The three search fields map to dimensions 27, 28 and 29.
        val params = getBaseParams()
        params["search_keyword"] = search_keyword
        params["search_portal"] = search_portal
        params["search_recommend"] = search_recommend
        reportParams("yw_searchsuccess", params)
    }

    /** TC弹窗曝光事件 */
    fun tcExposure(tc_name: String?) {
        // Only tc_name is added, mapping to dimension 26. Callers can pass companion values such
        // as REWARD_TC.
        val params = getBaseParams()
        params["tc_name"] = tc_name
        reportParams("yw_tcexposure", params)
    }

    /** 福利领取事件 */
    fun welfareGet(welfare_tape: String?, welfare_source: String?, welfare_num: String?) {
        // welfare_num is taken as a String, so it is sent as text on both paths. The three fields
        // map to dimensions 35 to 37.
        val params = getBaseParams()
        params["welfare_tape"] = welfare_tape
        params["welfare_source"] = welfare_source
        params["welfare_num"] = welfare_num
        reportParams("yw_welfareget", params)
    }
}
