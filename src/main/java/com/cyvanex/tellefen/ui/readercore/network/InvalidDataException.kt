/*
 * These extensions read the error code and message from an InvalidDataException. Any other
 * throwable gets code -2 and the default text, and isNetErr is true exactly when the code is -2.
 */
package com.cyvanex.tellefen.ui.readercore.network

import com.cyvanex.ksgb.fastread.commonlib.network.InvalidDataException

val Throwable.code: Int
    get() {
        if (this is InvalidDataException) {
            return this.code
        }
        return -2
    }

@JvmOverloads
fun Throwable.message(def: String = "网络不给力，请检查网络设置"):String {
    if (this is InvalidDataException) {
        message?.let {
            return it
        }
    }
    return def
}
fun Throwable.isNetErr(): Boolean {
    return code == -2
}
