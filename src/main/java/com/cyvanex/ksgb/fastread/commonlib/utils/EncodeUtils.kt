/*
 * URL encode and decode helpers that return an empty string for null or empty input and otherwise
 * pass the text and charset name to the java.net codecs.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils

import android.text.TextUtils
import java.net.URLDecoder
import java.net.URLEncoder

class EncodeUtils {


    companion object {
        /**
         * 编码
         */
        @JvmStatic
        fun urlEncode(s: String?, format: String): String {
            if (TextUtils.isEmpty(s)) {
                return ""
            }
            // A charset name that Java does not support throws UnsupportedEncodingException
            // instead of returning a value.
            return URLEncoder.encode(s, format)
        }

        /**
         * 解码
         */
        @JvmStatic
        fun urlDecode(s: String?, format: String): String {
            if (TextUtils.isEmpty(s)) {
                return ""
            }
            return URLDecoder.decode(s, format)
        }
    }
}
