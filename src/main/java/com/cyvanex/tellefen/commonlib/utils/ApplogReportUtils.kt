/*
 * Builds analytics events for the AppLog SDK, sends each one through AppLog.onEventV3 and echoes
 * it to LogUtils.logd. Every report starts from baseParamsObj, which fills in the shared user
 * fields, then adds its own keys and a fixed event name. pageViewEndReport sends the same page
 * fields as pageViewCenterReport and adds view_duration.
 */
package com.cyvanex.tellefen.commonlib.utils

import android.annotation.SuppressLint
import com.bytedance.applog.AppLog
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("LongLogTag")
class ApplogReportUtils {


    /**
     * Holds the one shared object; instance reads holder when the companion initializes.
     */
    private object SingletonHolder {
        val holder = ApplogReportUtils()
    }

    companion object {

        val instance = SingletonHolder.holder
    }

    /**
     * 公共参数
     */
    private fun baseParamsObj(): JSONObject? {
        val paramObj = JSONObject()
        try {
            paramObj.put("user_id", UserUtils.getUserId())
            paramObj.put("user_type", UserUtils.getUserType())
            paramObj.put("user_channel", UserUtils.getChannelId())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return paramObj
    }

    /**
     * 页面曝光
     */
    fun pageViewCenterReport(pageName: String?, pageCategory: String?) {
        val paramObj = baseParamsObj()
        // Android's JSONObject removes the key when the value is null, so a null name is left out
        // rather than sent as null.
        paramObj?.put("page_name", pageName)
        paramObj?.put("page_category", pageCategory)
        AppLog.onEventV3("yw_pageview", paramObj)
        LogUtils.logd("-----Applog--yw_pageview", "$paramObj")
    }

    /**
     * 点击报告
     */
    fun bookDetailViewClick(bookName: String?, bookId: String?, authorName: String?, authorId: String?, bookCategorySite: Int?, bookCategory2: String?, cardId: Int?, sourceSection: String?, sourceLocation: Int?
    ) {
        val paramObj = baseParamsObj()
        paramObj?.put("book_name", bookName)
        paramObj?.put("book_id", bookId)
        paramObj?.put("author_name", authorName)
        paramObj?.put("author_id", authorId)
        // Only exactly 1 gives "man"; null, 0 or 2 all give "woman".
        paramObj?.put(
            "book_category1",
            if (bookCategorySite != null && bookCategorySite == 1) "man" else "woman"
        )
        paramObj?.put("book_category2", bookCategory2)
        paramObj?.put("card_id", cardId)
        paramObj?.put("source_page", "shuguan_ym")
        paramObj?.put("source_section", sourceSection)
        // A string template adds the number to the fixed prefix: 3 gives the prefix then "3", and
        // null gives the prefix then "null".
        paramObj?.put("source_location", "点击位置$sourceLocation")
        AppLog.onEventV3("yw_bookclick", paramObj)
        LogUtils.logd("-----Applog--yw_bookclick", "$paramObj")
    }

    fun pageViewEndReport(pageName: String?, pageCategory: String?, viewDuration: Long?) {
        val paramObj = baseParamsObj()
        paramObj?.put("page_name", pageName)
        paramObj?.put("page_category", pageCategory)
        paramObj?.put("view_duration", viewDuration)
        AppLog.onEventV3("yw_pageview_end", paramObj)
        LogUtils.logd("-----Applog--yw_pageview_end", "$paramObj")
    }

}
