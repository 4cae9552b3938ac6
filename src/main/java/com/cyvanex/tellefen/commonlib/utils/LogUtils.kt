/*
 * Wraps android.util.Log in static helpers for the d, e, i, v and w levels, which write only when
 * isPrintLog passes. Each level has one full method taking a tag, a message and an optional
 * Throwable. The shorter overloads either pass a null Throwable or use DEFAULT_TAG, and all of
 * them end in that full method. Because isEnable returns false, no call reaches Log at present.
 */
package com.cyvanex.tellefen.commonlib.utils

import android.text.TextUtils
import android.util.Log

class LogUtils {

    companion object {
        /**
         * Used as the tag by every overload that takes only content, with or without a Throwable.
         */
        val DEFAULT_TAG = "Juzimao============"


        /**
         * For a call with two Strings, Kotlin picks this overload over the three-argument one
         * because it needs no default value; it then forwards with a null Throwable.
         */
        @JvmStatic
        fun logd(tag: String?, msg: String?) {
            logd(tag, msg, null)
        }

        @JvmStatic
        fun loge(tag: String?, msg: String?) {
            loge(tag, msg, null)
        }

        @JvmStatic
        fun logi(tag: String?, msg: String?) {
            logi(tag, msg, null)
        }

        @JvmStatic
        fun logv(tag: String?, msg: String?) {
            logv(tag, msg, null)
        }

        @JvmStatic
        fun isEnable(): Boolean {
            return false
        }

        @JvmStatic
        fun logw(tag: String?, msg: String?) {
            logw(tag, msg, null)
        }

        /**
         * TextUtils.isEmpty treats null and "" the same way, so a null or empty tag or message is
         * dropped even when logging is on.
         */
        private fun isPrintLog(tag: String?, msg: String?): Boolean {
            return isEnable() && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg)
        }

        @JvmStatic
        fun logd(tag: String?, text: String?, e: Throwable? = null) {
            if (!isPrintLog(tag, text)) {
                return
            }
            if (e != null) {
                Log.d(tag, text, e)
            } else {
                text?.let {
                    Log.d(tag, text)
                }
            }
        }

        @JvmStatic
        fun loge(tag: String?, text: String?, e: Throwable? = null) {
            // Like logd, this writes with or without a throwable. logi, logv and logw follow the
            // same rule.
            if (!isPrintLog(tag, text)) {
                return
            }
            if (e != null) {
                Log.e(tag, text, e)
            } else {
                Log.e(tag, text)
            }
        }

        @JvmStatic
        fun logi(tag: String?, text: String?, e: Throwable? = null) {
            if (!isPrintLog(tag, text)) {
                return
            }
            if (e != null) {
                Log.i(tag, text, e)
            } else {
                Log.i(tag, text)
            }
        }

        @JvmStatic
        fun logv(tag: String?, text: String?, e: Throwable? = null) {
            if (!isPrintLog(tag, text)) {
                return
            }
            if (e != null) {
                Log.v(tag, text, e)
            } else {
                Log.v(tag, text)
            }

        }

        @JvmStatic
        fun logw(tag: String?, text: String?, e: Throwable? = null) {
            if (!isPrintLog(tag, text)) {
                return
            }
            if (e != null) {
                Log.w(tag, text, e)
            } else {
                Log.w(tag, text)
            }
        }

        /**
         * A String second argument picks the tag form loge(tag, msg) and a Throwable picks this
         * one. A bare null literal matches both, so it does not compile.
         */
        @JvmStatic
        fun loge(content: String?, e: Throwable? = null) {
            loge(DEFAULT_TAG, content, e)
        }

        @JvmStatic
        fun logi(content: String?, e: Throwable? = null) {
            logi(DEFAULT_TAG, content, e)
        }

        @JvmStatic
        fun logv(content: String?, e: Throwable? = null) {
            logv(DEFAULT_TAG, content, e)
        }

        @JvmStatic
        fun logw(content: String?, e: Throwable? = null) {
            logw(DEFAULT_TAG, content, e)
        }

        @JvmStatic
        fun logd(content: String?, e: Throwable? = null) {
            logd(DEFAULT_TAG, content, e)
        }

        /**
         * A one-argument call resolves here rather than to the content-and-Throwable overload, and
         * then runs through loge(tag, msg) to the full method.
         */
        @JvmStatic
        fun loge(content: String?) {
            loge(DEFAULT_TAG, content)
        }


        @JvmStatic
        fun logi(content: String?) {
            logi(DEFAULT_TAG, content)
        }

        @JvmStatic
        fun logv(content: String?) {
            logv(DEFAULT_TAG, content)
        }

        @JvmStatic
        fun logw(content: String?) {
            logw(DEFAULT_TAG, content)
        }

        @JvmStatic
        fun logd(content: String?) {
            logd(DEFAULT_TAG, content)
        }
    }
}
