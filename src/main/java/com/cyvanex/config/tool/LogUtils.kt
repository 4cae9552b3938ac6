package com.cyvanex.config.tool

import android.util.Log

class LogUtils {
    companion object {
        private const val TAG = "tellefen"

        @JvmStatic
        fun logd(info: String?) = logd(TAG, info)

        @JvmStatic
        fun logd(tag: String?, info: String?) {
            Log.d(tag ?: TAG, info ?: "null")
        }

        @JvmStatic
        fun loge(info: String?) = loge(TAG, info)

        @JvmStatic
        fun loge(tag: String?, info: String?) {
            Log.e(tag ?: TAG, info ?: "null")
        }

        @JvmStatic
        fun loge(info: String?, tr: Throwable?) {
            Log.e(TAG, info ?: "null", tr)
        }

        @JvmStatic
        fun loge(tag: String?, info: String?, tr: Throwable?) {
            Log.e(tag ?: TAG, info ?: "null", tr)
        }

        @JvmStatic
        fun logi(info: String?) = logi(TAG, info)

        @JvmStatic
        fun logi(tag: String?, info: String?) {
            Log.i(tag ?: TAG, info ?: "null")
        }

        @JvmStatic
        fun logi(info: String?, tr: Throwable?) {
            Log.i(TAG, info ?: "null", tr)
        }
    }
}
