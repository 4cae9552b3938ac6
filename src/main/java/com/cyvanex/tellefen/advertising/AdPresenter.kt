/*
 * Holds the ad event names and reports ad events. pVUVAdStatics sends the position as a string,
 * the ad type and the event name to ALiSLS, and does nothing when getInstance returns null.
 */
package com.cyvanex.tellefen.advertising

import android.annotation.SuppressLint

import com.tellefen.common.utils.report.ALiSLS

class AdPresenter() {
    companion object {
        const val AD_REQUEST = "ad_request" // 广告请求
        const val AD_SHOW = "ad_show" // 广告展示
        const val AD_CLICK = "ad_click" // 广告点击
        const val AD_BACK_SUCCESS = "ad_actual_display" // 广告实际展示

        /**
         * 统计广告
         */
        @JvmStatic
        @SuppressLint("CheckResult")
        fun pVUVAdStatics(pVUVType: String, adType: String, adPos: Int, error_msg: String = "") {
            ALiSLS.getInstance()?.sendAd(adPos.toString(), adType, pVUVType)
        }

        /**
         * 广告错误信息
         */
        @JvmStatic
        fun pVUVAdErrorReport(
            pVUVType: String,
            adType: String,
            adPos: Int,
            error_msg: String = ""
        ) {
        }
    }
}
