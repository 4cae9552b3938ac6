/*
 * Wraps android.util.Log at five levels, each with tagged forms and info-only forms that fall back
 * to DEFAULT_TAG. Every call passes through isPrintLog, which requires isEnable plus a non-empty
 * tag and message. Because isEnable returns false, nothing reaches Log. The two-argument tagged
 * overloads pass a null Throwable to the three-argument form, so each level checks the gate in one
 * place.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils

import android.text.TextUtils
import android.util.Log

class LogUtils {

    companion object {
        /**
         * Tag used by the info-only overloads of each level.
         */
        val DEFAULT_TAG = "[DOUDOU]"

        @JvmStatic
        fun isEnable(): Boolean {
            return false
        }

        /**
         * A null or empty tag or message also blocks output, so logd("", "x") would write nothing
         * even if isEnable returned true.
         */
        private fun isPrintLog(tag: String?, info: String?): Boolean {
            return isEnable() && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(info)
        }


        @JvmStatic
        fun logd(tag: String?, info: String?) {
            logd(tag, info, null)
        }

        /**
         * Kotlin resolves logd(tag, info) to the explicit overload above, not to this default.
         * Without JvmOverloads, Java sees this method only with all three parameters.
         */
        @JvmStatic
        fun logd(tag: String?, info: String?, tr: Throwable? = null) {
            if (!isPrintLog(tag, info)) {
                return
            }
            // When a Throwable is given, Log also prints its stack trace. The info null check
            // always passes here because isPrintLog has already rejected null.
            if (tr != null) {
                Log.d(tag, info ,tr)
            } else if (info != null) {
                Log.d(tag, info)
            }
        }

        @JvmStatic
        fun logd(info: String?, tr: Throwable? = null) {
            logd(DEFAULT_TAG, info, tr)
        }

        @JvmStatic
        fun logd(info: String?) {
            logd(DEFAULT_TAG, info)
        }


        @JvmStatic
        fun loge(tag: String?, info: String?) {
            loge(tag, info, null)
        }

        /**
         * Uses the same gate and Throwable handling as logd, at error priority. The remaining
         * levels below follow this same shape.
         */
        @JvmStatic
        fun loge(tag: String?, info: String?, tr: Throwable? = null) {
            if (!isPrintLog(tag, info)) {
                return
            }
            if (tr != null) {
                Log.e(tag, info ,tr)
            } else if (info != null) {
                Log.e(tag, info)
            }
        }

        @JvmStatic
        fun loge(info: String?, tr: Throwable? = null) {
            loge(DEFAULT_TAG, info , tr)
        }

        @JvmStatic
        fun loge(info: String?) {
            loge(DEFAULT_TAG, info)
        }
        @JvmStatic
        fun logi(tag: String?, info: String?) {
            logi(tag, info, null)
        }

        @JvmStatic
        fun logi(tag: String?, info: String?, tr: Throwable? = null) {
            if (!isPrintLog(tag, info)) {
                return
            }
            if (tr != null) {
                Log.i(tag, info ,tr)
            } else if (info != null) {
                Log.i(tag, info)
            }
        }

        @JvmStatic
        fun logi(info: String?, tr: Throwable? = null) {
            logi(DEFAULT_TAG, info, tr)
        }

        @JvmStatic
        fun logi(info: String?) {
            logi(DEFAULT_TAG, info)
        }

        @JvmStatic
        fun logw(tag: String?, info: String?) {
            logw(tag, info, null)
        }

        @JvmStatic
        fun logw(tag: String?, info: String?, tr: Throwable? = null) {
            if (!isPrintLog(tag, info)) {
                return
            }
            if (tr != null) {
                Log.w(tag, info ,tr)
            } else if (info != null) {
                Log.w(tag, info)
            }
        }

        @JvmStatic
        fun logw(info: String?, tr: Throwable? = null) {
            logw(DEFAULT_TAG, info, tr)
        }

        @JvmStatic
        fun logw(info: String?) {
            logw(DEFAULT_TAG, info)
        }
        @JvmStatic
        fun logv(tag: String?, info: String?) {
            logv(tag, info, null)
        }

        @JvmStatic
        fun logv(tag: String?, info: String?, tr: Throwable? = null) {
            if (!isPrintLog(tag, info)) {
                return
            }
            if (tr != null) {
                Log.v(tag, info ,tr)
            } else if (info != null) {
                Log.v(tag, info)
            }
        }

        @JvmStatic
        fun logv(info: String?, tr: Throwable? = null) {
            logv(DEFAULT_TAG, info, tr)
        }

        @JvmStatic
        fun logv(info: String?) {
            logv(DEFAULT_TAG, info)
        }

        /**
         * Takes a string and an Int, but its body is empty, so it never logs whatever isEnable
         * returns.
         */
        fun logd(s: String, pageInnerAdCount: Int) {
        }
    }


}
