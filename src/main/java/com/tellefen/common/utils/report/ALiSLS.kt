/*
 * Sends analytics events to Aliyun Log Service through a lazily created singleton that owns eight
 * LogProducerClient instances, one per event family, all built in init by createClient. Each event
 * method starts from baseLog, which stamps the app version, channel ids, a timestamp and device
 * and user ids. It then adds its own fields as strings, queues the log on the matching client and
 * echoes the content through LogUtils. The clients batch and send in the background; send results
 * only reach standard output through the callback.
 */
package com.tellefen.common.utils.report

import android.content.pm.PackageInfo
import android.text.TextUtils
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerCallback
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerResult
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.manager.MMKVUserManager

/**
 * 阿里云打印日志
 */

class ALiSLS {
    /**
     * Shared by every client's config together with the two credential fields below.
     */
    private val endpoint = "cn-beijing.log.aliyuncs.com"
    private val accesskeyid = "YOUR_ACCESS_KEY_ID"
    private val accesskeysecret = "YOUR_ACCESS_KEY_SECRET"
    /**
     * Each client is assigned exactly once in init, so all eight are non-null once the constructor
     * finishes.
     */
    private val clientAd: LogProducerClient
    private val clientRead: LogProducerClient
    private val clientBookDetail: LogProducerClient
    private val clientUser: LogProducerClient
    private val clientSearch: LogProducerClient
    private val clientSubscribe: LogProducerClient
    private val clientCollection: LogProducerClient
    private val clientLocalBookDownload: LogProducerClient
    /**
     * These codes only choose a branch in createClient; they run 1 to 7 and then 9.
     */
    private val TYPE_AD = 1
    private val TYPE_READ = 2
    private val TYPE_BOOK_DETAIL = 3
    private val TYPE_USER = 4
    private val TYPE_SEREACH = 5
    private val TYPE_SUBSCRIBE = 6
    private val TYPE_COLLECTION = 7
    private val TYPE_LOCAL_BOOK = 9

    companion object {
        private var aLiSLS: ALiSLS? = null

        /**
         * The first call builds the instance, and with it all eight clients, under the class lock;
         * later calls return the same object.
         */
        @JvmStatic
        fun getInstance(): ALiSLS? {
            if (aLiSLS == null) {
                synchronized(ALiSLS::class.java) {
                    if (aLiSLS == null) {
                        aLiSLS = ALiSLS()
                    }
                }
            }
            return aLiSLS
        }
    }

    /**
     * The timestamp is epoch milliseconds as a decimal string; null version, channel or id values
     * are passed through as they are.
     */
    private fun baseLog(): Log {
        val log = Log()
        val packageInfo: PackageInfo? = AppTool.getCurrentVersion()
        log.putContent("app_version", packageInfo?.versionName)
        val service_channel: String? = DeployBean.appServiceChannelNumber
        log.putContent("channel_id", service_channel)
        val app_channel: String? = DeployBean.appChannelNumber
        log.putContent("cur_channel_id", app_channel)
        log.putContent("create_time", System.currentTimeMillis().toString())
        log.putContent("device_id", UserUtils.getDeviceId())
        log.putContent("user_id", UserUtils.getUserId())
        return log
    }

    /**
     * Reported as the string "1" or "0" by the callers through string concatenation.
     */
    private fun getUserIsNew(): Int {
        return if (AccountBean.newUser) 1 else 0
    }

    fun bookCollection(book_id: String?, book_name: String?) {
        val log: Log = baseLog()
        log.putContent("book_id", book_id)
        log.putContent("book_name", book_name)
        // The log is only queued here; the client batches and sends it later on its own thread.
        clientCollection.addLog(log, 0)

        LogUtils.Companion.logd("----ALiSlS---bookCollection", log.getContent()?.toString())
    }

    fun bookDetail(book_id: String? = "", book_name: String? = "", position: String?) {
        //    position 进入找书籍详情前在书城关键页面的位置。（必传）
//            【书城】
//            推荐界面：为1。"1@需求中列出"
//            分类界面: 为 2。”2@女生“ (二级分类名称，如果在推荐结构的话，传1，@需求中列出)
//            男生：为 3。”分类@”（二级分类名称，如果在推荐结构的话，传1，@需求中列出）
//            【书架】
//            为 4。（eg：首页@书架）
//            【搜索】
//            为 5。（eg:首页@搜索）
//            5@关键词
//            【沉浸式】
//            为 6，阅读排行榜，完本精品，新书必读，相关推荐。字段格式："6@具体功能模块名称"，需求中列出几种固定的。
//            "6@完本精品"
//            【具体功能页】
//            阅读记录：7@阅读记录
//            下载：8@下载
//            历史记录：9@历史记录
//            书籍详情：10@书籍详情
//            【增加】
//            推荐界面：为1@关卡名
//            分类界面: 为 2@书城女生/关卡名
//            男生：为 3@书城男生/关卡名
//            【签到】
//            为11@签到
//            赢现金：12@赢现金
        val log: Log = baseLog()
        // Only this field, besides the base fields, comes from app state; book_id and book_name
        // default to empty strings.
        log.putContent("is_new", "" + getUserIsNew()) //是否是新用户，0：不是，1：是
        log.putContent("book_id", book_id)
        log.putContent("book_name", book_name)
        log.putContent("position", position)
        clientBookDetail.addLog(log, 0)
        LogUtils.Companion.logd("----ALiSlS---bookDetail", log.getContent()?.toString())
    }

    //log_type  数据类型：1，插入数据 2，开关灯 3，预加载 4、查询广告配置
    fun bookReader(book_id: String?,
                   book_name: String?,
                   chapter_id: String?,
                   chapter_name: String? = "0",
                   site: String?,
                   category_id: String?,
                   is_first: String?,
                   is_free: String?,
                   is_over: String?,
                   writing_process: String? = "",
                   log_type: String?,
                   position: String? = "0",
                   time: String?) {
        // Unlike the other events, this one also carries login-derived is_official, VIP level and
        // a chapter_uv key.
        val log: Log = baseLog()
        log.putContent("book_id", book_id?.trim())
        log.putContent("book_name", book_name)
        log.putContent("chapter_id", chapter_id)
        log.putContent("chapter_name", chapter_name)
        log.putContent("site", site)
        // TextUtils.isEmpty is true for both null and "", so category_id is left out entirely in
        // either case.
        if (!TextUtils.isEmpty(category_id)) {
            log.putContent("category_id", category_id) //一级分类id,如果category_pid=0，则一级分类为自己
        }
        log.putContent("is_first", is_first)
        log.putContent("is_free", is_free)
        log.putContent("is_new", "" + getUserIsNew())
        // is_official comes from the login state, not from any chapter data.
        if (UserUtils.isLogin()) {
            log.putContent("is_official", "1") //是否官方章节，0：否，1：是(是否是会员？)
        } else {
            log.putContent("is_official", "0")
        }
        log.putContent("is_over", is_over)
        setVipReport(log)
        log.putContent("writing_process", writing_process)
        log.putContent("log_type", log_type) //1：插入数据,2：开关灯，3：预加载，4：错误原因
        log.putContent("position", position) //阅读页的位置（开始阅读位置）
        log.putContent("time", time) //插入数据
        // Chapter id and device id are joined with "@", e.g. chapter "1024" on device "d1" gives
        // "1024@d1"; a null chapter id becomes "null@d1".
        log.putContent("chapter_uv", chapter_id + "@" + UserUtils.getDeviceId())
        clientRead.addLog(log, 0)
        LogUtils.Companion.logd("----ALiSlS---bookReader", log.getContent()?.toString())
    }

    /**
     * Premium is checked first, so a user for whom both checks pass is reported as "2"; a null log
     * is left untouched.
     */
    private fun setVipReport(log: Log?) {
        if (MMKVUserManager.getInstance().isPremiumVip()) { //月会员
            if (log != null) {
                log.putContent("is_vip", "2") //是否是会员，0：不是，1：是 ，2:月度会员
            }
        } else if (MMKVUserManager.getInstance().isVip()) { //其他会员
            if (log != null) {
                log.putContent("is_vip", "1") //是否是会员，0：不是，1：是 ，2:月度会员
            }
        } else {
            if (log != null) {
                log.putContent("is_vip", "0") //是否是会员，0：不是，1：是 ，2:月度会员
            }
        }
    }

    /**
     *
     * @param book_id 书籍id
     * @param book_name 书籍名称
     * @param chapter_id 章节ID
     * @param chapter_name 章节名称
     * @param log_type 1:插入数据 2,手动订阅 3自动订阅
     */
    fun bookSubscribe(book_id: String?,
                      book_name: String?,
                      chapter_id: String? = "",
                      chapter_name: String? = "",
                      log_type: String?) {
        // The chapter fields default to empty strings when the caller omits them.
        val log: Log = baseLog()
        log.putContent("book_id", book_id)
        log.putContent("book_name", book_name)
        log.putContent("chapter_id", chapter_id)
        log.putContent("chapter_name", chapter_name)
        log.putContent("log_type", log_type) //1:插入数据 2:手动 3:自动
        clientSubscribe.addLog(log, 0)
        LogUtils.Companion.logd("----ALiSlS---bookSubscribe", log.getContent()?.toString())
    }

    /**
     * Carries only the keyword on top of the base fields.
     */
    fun hotSearch(keyword: String?) {
        val log: Log = baseLog()
        log.putContent("keyword", keyword) //关键词
        clientSearch.addLog(log, 0)
        LogUtils.Companion.logd("----ALiSlS---hotSearch", log.getContent()?.toString())
    }

    /**
     * 本地书籍埋点
     *
     * @param log_type 数据类型
     * @param read_time 阅读时间
     * @param id 本地书籍的唯一id
     */
    fun localBookActive(log_type: Int?, read_time: Long?, id: Int?) {

//            （log_type	数据类型：
//                1,自启动初始化数据
//                2，下载错误日志（暂时没有使用，因为是批量）
//                3，阅读
//                4，三小点
//                5，长按
//                6，阅读里的入口弹框
//                7，阅读页单本书
//                8，阅读页书弹框
//            read_time	阅读时间(s)	int	N	可选参数
//            id	本地书籍的唯一id

        val log: Log = baseLog()
        // Kotlin's toString on a null Int? or Long? gives the text "null", so absent values are
        // sent as "null" rather than left out.
        log.putContent("log_type", log_type.toString())
        log.putContent("read_time", read_time.toString())
        log.putContent("id", id.toString())
        clientLocalBookDownload.addLog(log, 0)
        LogUtils.Companion.logd("----ALiSlS---localBookActive", log.getContent()?.toString())
    }

    /**
     * 点击量
     * @param ad_position 广告位置类型
     * @param ad_type 广告渠道类型
     * @param pv_uv_page_type  插屏 inserttapcsjtaptapcsjfullscreen   激励视频 videotapcsjtaptapcsjfullscreen 开屏 splash
     */
    fun sendAd(ad_type: String, ad_position: String, pv_uv_page_type: String) {
        // Callers pass ad_type first; each value is sent as given, without validation.
        val log: Log = baseLog()
        log.putContent("ad_position", ad_position) //广告位置类型   int	true	广告位置，1开屏，2阅读页（点击屏幕中间激励视频的弹框），3阅读页（阅读1小时激励视频弹框），4阅读页（插屏广告）；
        log.putContent("ad_type", ad_type) //广告渠道类型	int	true	广告渠道类型 1优量汇，2穿山甲
        log.putContent("pv_uv_page_type", pv_uv_page_type) //广告位置	int	true	广告位置，1开屏，2阅读页（点击屏幕中间激励视频的弹框），3阅读页（阅读1小时激励视频弹框），4阅读页（插屏广告）；
        clientAd.addLog(log, 0)
        LogUtils.Companion.logd("----ALiSlS---sendAd", log.getContent()?.toString())
    }

    fun user(log_type: String?) {
        val log: Log = baseLog()
        log.putContent("is_new", "" + getUserIsNew()) //是否是新用户，0：不是，1：是
        setVipReport(log)
        // Concatenating with "" turns a null log_type into the text "null".
        log.putContent("log_type", "" + log_type)
        if (UserUtils.isLogin()) {
            log.putContent("is_login", "1") //是否登陆:0,false;1,true
        } else {
            log.putContent("is_login", "0")
        }
        clientUser.addLog(log, 0)
        LogUtils.Companion.logd("----ALiSlS---user", log.getContent()?.toString())
    }

    /**
     * Only the third config argument varies by type; clients built with the same logStore string
     * differ only by that name. An unmatched type would leave config null.
     */
    private fun createClient(type: Int, logStore: String?): LogProducerClient {
        var config: LogProducerConfig? = null
        if (type == TYPE_AD) {
            config = LogProducerConfig(endpoint, logStore, "adanalysisnews", accesskeyid, accesskeysecret)
        } else if (type == TYPE_READ) {
            config = LogProducerConfig(endpoint, logStore, "bookanalysis", accesskeyid, accesskeysecret)
        } else if (type == TYPE_BOOK_DETAIL) {
            config = LogProducerConfig(endpoint, logStore, "bookdetailanalysis", accesskeyid, accesskeysecret)
        } else if (type == TYPE_SEREACH) {
            config = LogProducerConfig(endpoint, logStore, "hot_search_model", accesskeyid, accesskeysecret)
        } else if (type == TYPE_SUBSCRIBE) {
            config = LogProducerConfig(endpoint, logStore, "subscribeanalysis", accesskeyid, accesskeysecret)
        } else if (type == TYPE_COLLECTION) {
            config = LogProducerConfig(endpoint, logStore, "collectanalysis", accesskeyid, accesskeysecret)
        } else if (type == TYPE_USER) {
            config = LogProducerConfig(endpoint, logStore, "useranalysis", accesskeyid, accesskeysecret)
        } else if (type == TYPE_LOCAL_BOOK) {
            config = LogProducerConfig(endpoint, logStore, "localbookdownloadanalysis", accesskeyid, accesskeysecret)
        }
        // Packets are sent at 1 MiB, 1024 logs or 3000 ms, up to 64 MiB is buffered and one thread
        // sends; setPersistent receives 0 alongside the persistence file limits.
        config?.setPacketLogBytes(1024 * 1024)
        config?.setPacketLogCount(1024)
        config?.setPacketTimeout(3000)
        config?.setMaxBufferLimit(64 * 1024 * 1024)
        config?.setSendThreadCount(1)
        config?.setPersistent(0)
        config?.setPersistentForceFlush(1)
        config?.setPersistentMaxFileCount(10)
        config?.setPersistentMaxFileSize(1024 * 1024)
        config?.setPersistentMaxLogCount(64 * 1024)
        // For every send attempt the callback prints the result name, request id, error message
        // and the raw and compressed byte counts.
        val client: LogProducerClient = LogProducerClient(config, LogProducerCallback { resultCode, requestId, errorMessage, logBytes, compressedBytes -> System.out.printf("%s %s %s %s %s%n", LogProducerResult.fromInt(resultCode), requestId, errorMessage, logBytes, compressedBytes) })
        return client
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below endpoint and
     * the TYPE_ codes; moved above them, createClient would see null and 0.
     */
    init {
        clientAd = createClient(TYPE_AD, "newfishad")
        // Five of the eight clients share the same logStore string and are told apart only by
        // their type name.
        clientRead = createClient(TYPE_READ, "newfishbook")
        clientBookDetail = createClient(TYPE_BOOK_DETAIL, "newfishbook")
        clientUser = createClient(TYPE_USER, "newfishuser")
        clientSearch = createClient(TYPE_SEREACH, "newfishbook")
        clientSubscribe = createClient(TYPE_SUBSCRIBE, "newfishbook")
        clientCollection = createClient(TYPE_COLLECTION, "newfishbook")
        clientLocalBookDownload = createClient(TYPE_LOCAL_BOOK, "newfishother")
    }
}
